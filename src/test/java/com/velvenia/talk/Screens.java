package com.velvenia.talk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.viewpager.widget.ViewPager;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/** What the tests do as a user does: the saved setup, the main looper, the texts on a screen. */
final class Screens {
    static final String[] CODES = {"ar", "en", "fr", "es", "de", "ru", "it"};

    private Screens() {
    }

    /**
     * Each test runs as in a new process: the helpers that the app keeps in static fields, and
     * with them the files folder of an earlier test, start over.
     */
    static TestRule newProcess() {
        return new ExternalResource() {
            @Override
            protected void before() throws ReflectiveOperationException {
                for (Class<?> owner : Arrays.asList(CustomContainerActivity.class, searchhk.class,
                        MyBroadcastReceiverAddFav.class, AlarmReceiver.class)) {
                    Field instance = owner.getDeclaredField("instance");
                    instance.setAccessible(true);
                    instance.set(null, null);
                }
            }
        };
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Stores a saved setup under the keys that choicelang's Save writes. */
    static void setup(String mlang, String... enabled) {
        SharedPreferences.Editor editor = prefs().edit().putString("mlang", mlang).putBoolean("settinglang7", true);
        for (String code : CODES) {
            editor.putBoolean(code, Arrays.asList(enabled).contains(code));
        }
        editor.commit();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen, opened as the launcher opens it once setup is saved. */
    static CustomContainerActivity main() {
        CustomContainerActivity main = Robolectric.buildActivity(CustomContainerActivity.class).setup().get();
        idle();
        return main;
    }

    /** The detail pager, opened with the intent that a screen of the app started. */
    static AndroidViewPagerExample pager(Intent intent) {
        AndroidViewPagerExample pager = Robolectric.buildActivity(AndroidViewPagerExample.class, intent).setup().get();
        idle();
        return pager;
    }

    /** The pager's current page. */
    static FragmentViewPager fragment(AndroidViewPagerExample pager) {
        int current = ((ViewPager) pager.findViewById(R.id.pager)).getCurrentItem();
        return (FragmentViewPager) pager.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + current);
    }

    static View page(AndroidViewPagerExample pager) {
        return fragment(pager).getView();
    }

    /** Lets a scroll or slide finish, as the frames that the host does not draw would. */
    static void settle(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.computeScroll();
        idle();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The first shown view under root that matches, or null. */
    static View first(View root, Predicate<View> match) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = first(((ViewGroup) root).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown view under root whose text is text, or null. */
    static TextView find(View root, String text) {
        return (TextView) first(root, view -> view instanceof TextView
                && text.equals(((TextView) view).getText().toString()));
    }

    /** Clicks the clickable view that holds the text, as a tap on it does. */
    static void click(View root, String text) {
        View view = find(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The rows that a list shows, as text. */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getItem(i).toString());
        }
        return rows;
    }

    /** Taps the action bar item with this id, as a user taps it. */
    static void clickMenu(Activity activity, int id) {
        idle();
        ActionMenuItemView item = menuItem(activity.getWindow().getDecorView(), id);
        item.performClick();
        idle();
    }

    static ActionMenuItemView menuItem(View root, int id) {
        return (ActionMenuItemView) first(root, view -> view instanceof ActionMenuItemView
                && ((ActionMenuItemView) view).getItemData().getItemId() == id);
    }

    /** The text that a started chooser offers. */
    static String chooserText(Intent chooser) {
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Taps row position of a list. */
    static void tapRow(ListView list, int position) {
        idle();
        shadowOf(list).performItemClick(position);
        idle();
    }
}
