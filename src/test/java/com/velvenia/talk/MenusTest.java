/*
 * Tests the menus and exits of the main screen. The options menu opens About and language setup,
 * and About's list entries each start something. Back closes the drawer, then shows a rating
 * dialog, then leaves, and the dialog's answers are covered too. The footer's Our apps entry and a
 * separate screen with its own drawer are also tested. Started activities are read through
 * Screens.nextStarted after each action.
 */
package com.velvenia.talk;

import static com.velvenia.talk.Screens.click;
import static com.velvenia.talk.Screens.idle;
import static com.velvenia.talk.Screens.main;
import static com.velvenia.talk.Screens.nextStarted;
import static com.velvenia.talk.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {
    @Rule
    public final TestRule process = Screens.newProcess();

    /**
     * The web store page of this package, which both Check for Updates and Yes in the rating
     * dialog open.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.velvenia.talk";

    @Test
    public void theMainMenuOpensAboutAndSetupWhichReturnsInTheNewLanguage() {
        Screens.setup("en", "en");
        CustomContainerActivity main = main();
        shadowOf(main).clickMenuItem(R.id.about);
        assertEquals(About_app.class.getName(), nextStarted().getComponent().getClassName());

        shadowOf(main).clickMenuItem(R.id.mLanguage);
        // Setup is built from the intent the menu started, so it stays open though setup is
        // already done; position 4 is German, and the main screen rebuilt from the save's intent
        // names group one Begrüßungen.
        choicelang setup = Robolectric.buildActivity(choicelang.class, nextStarted()).setup().get();
        idle();
        assertFalse(setup.isFinishing());
        ((Spinner) setup.findViewById(R.id.simpleSpinner)).setSelection(4);
        idle();
        setup.findViewById(R.id.btnsave).performClick();
        CustomContainerActivity german = Robolectric.buildActivity(CustomContainerActivity.class, nextStarted()).setup().get();
        idle();
        assertNotNull(Screens.find(german.drawer.getSlider(), "Begrüßungen"));
    }

    @Test
    public void aboutListsItsEntriesAndEachOneActs() {
        About_app about = Robolectric.buildActivity(About_app.class).setup().get();
        idle();
        ListView list = about.findViewById(R.id.listView_about);
        // One header row and seven entries, with Share App at row 2.
        assertEquals(1 + 7, list.getAdapter().getCount());
        assertEquals("Share App", list.getAdapter().getItem(2));

        // Share and Send Feedback start choosers, so the wrapped intent is read from EXTRA_INTENT.
        Screens.tapRow(list, 2);
        Intent share = (Intent) nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Talk\nhttp://play.google.com/store/apps/details?id=com.velvenia.talk",
                share.getStringExtra(Intent.EXTRA_TEXT));
        Screens.tapRow(list, 4);
        Intent mail = (Intent) nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getScheme());
        assertEquals("jane.doe@example.com", mail.getData().getSchemeSpecificPart());
        // Row 6 shows a dialog whose message begins with the drawer library's project address.
        Screens.tapRow(list, 6);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("https://github.com/mikepenz/MaterialDrawer"));

        // While started activities go unchecked, Rate at row 3 starts the market URI directly.
        Screens.tapRow(list, 3);
        assertEquals("market://details?id=com.velvenia.talk", nextStarted().getDataString());
        // With no store app, Rate and Check for Updates fall back to the web page; with no mail app,
        // Send Feedback says so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Once activities are checked, an intent needs a matching activity, so one accepting http
        // and https views is registered; market and mailto URIs still find none.
        ComponentName browser = new ComponentName("org.example.browser", "Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(about.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(about.getPackageManager()).addIntentFilterForActivity(browser, web);
        // Rate now falls back to the http store page, and Check for Updates at row 5 to the https
        // one.
        Screens.tapRow(list, 3);
        assertEquals("http://play.google.com/store/apps/details?id=com.velvenia.talk", nextStarted().getDataString());
        Screens.tapRow(list, 5);
        assertEquals(STORE_PAGE, nextStarted().getDataString());
        // Send Feedback at row 4 finds no mail app and shows the toast.
        Screens.tapRow(list, 4);
        assertEquals("No email", ShadowToast.getTextOfLatestToast());

        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }

    @Test
    public void backClosesTheDrawerThenAsksForARatingAndLeavesOnTheSecondPress() {
        Screens.setup("en", "en");
        CustomContainerActivity main = main();
        assertTrue(main.drawer.isDrawerOpen());
        main.onBackPressed();
        settle(main.drawer.getDrawerLayout());
        assertFalse(main.drawer.isDrawerOpen());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.yesbtn));
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** A first back press on a main screen whose drawer is closed. */
    private static CustomContainerActivity backWithTheDrawerClosed() {
        CustomContainerActivity main = main();
        // Settling lets the drawer finish closing, so the back press finds it shut and goes on to
        // the rating dialog.
        main.drawer.closeDrawer();
        settle(main.drawer.getDrawerLayout());
        main.onBackPressed();
        idle();
        return main;
    }

    @Test
    public void theRatingDialogsYesOpensTheStoreOnceAndNoLeaves() throws Exception {
        Screens.setup("en", "en");
        CustomContainerActivity main = backWithTheDrawerClosed();
        Dialog rating = ShadowDialog.getLatestDialog();
        rating.findViewById(R.id.yesbtn).performClick();
        Intent store = null;
        // The store page may start after the click rather than within it, so the test polls up to
        // 250 times at 20 ms, about five seconds, running the main looper before each look.
        for (int wait = 0; wait < 250 && store == null; wait++) {
            Thread.sleep(20);
            idle();
            store = nextStarted();
        }
        assertEquals(STORE_PAGE, store.getDataString());
        // liked 1 in the likedorlater preferences records the yes; a later back press opens no new
        // dialog, the latest one still being the dismissed rating dialog.
        assertEquals(1, main.getSharedPreferences("likedorlater", Context.MODE_PRIVATE).getInt("liked", 0));
        assertFalse(rating.isShowing());
        backWithTheDrawerClosed();
        assertEquals(rating, ShadowDialog.getLatestDialog());

        // With liked reset to 0 the dialog appears again, and No finishes the activity.
        main.getSharedPreferences("likedorlater", Context.MODE_PRIVATE).edit().putInt("liked", 0).commit();
        CustomContainerActivity declining = backWithTheDrawerClosed();
        assertFalse(declining.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.nobtn).performClick();
        assertTrue(declining.isFinishing());
    }

    @Test
    public void ourAppsOpensTheDevelopersStorePage() {
        Screens.setup("en", "en");
        CustomContainerActivity main = main();
        click(main.drawer.getStickyFooter(), "Our apps");
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", store.getDataString());
    }

    @Test
    public void theDrawerTestScreenClosesItsDrawerBeforeLeaving() {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, screen.toolbar.getVisibility());
        DrawerLayout drawer = (DrawerLayout) Screens.first(screen.getWindow().getDecorView(),
                view -> view instanceof DrawerLayout);
        assertNotNull(drawer);
        drawer.openDrawer(Gravity.START, false);
        idle();
        screen.onBackPressed();
        settle(drawer);
        assertFalse(screen.isFinishing());
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
