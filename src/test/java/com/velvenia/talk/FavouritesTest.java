/*
 * Tests favourites through the screens: the pager's star menu item that adds and removes its item,
 * and the main screen's Favourites list that groups entries by kind and opens the pager at one. It
 * also covers the random item dialog, whose positive button likes the item and whose negative
 * button shares it. Entries are checked in the database through getFav and getinfosFav, keyed by
 * item ID, then kind: 1 conversations, 2 phrases, 3 words.
 */
package com.velvenia.talk;

import static com.velvenia.talk.Screens.click;
import static com.velvenia.talk.Screens.clickMenu;
import static com.velvenia.talk.Screens.idle;
import static com.velvenia.talk.Screens.menuItem;
import static com.velvenia.talk.Screens.nextStarted;
import static com.velvenia.talk.Screens.rows;
import static com.velvenia.talk.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    @Rule
    public final TestRule process = Screens.newProcess();

    /**
     * Reads the drawable resource the star's icon was made from, which tells the empty star from
     * the full one.
     */
    private static int starIcon(AndroidViewPagerExample pager) {
        return shadowOf(menuItem(pager.getWindow().getDecorView(), R.id.fav).getItemData().getIcon())
                .getCreatedFromResId();
    }

    @Test
    public void theStarAddsThePagesItemAndRemovesIt() {
        Screens.setup("en", "en");
        // The pager shows word 2, so the star stores ID 2 under kind 3, while ID 2 under kind 1
        // stays absent.
        AndroidViewPagerExample pager = Screens.pager(new Intent().putExtra("idword", 2));
        DatabaseHelper db = new DatabaseHelper(pager, pager.getFilesDir().getAbsolutePath());
        assertEquals(R.drawable.star_empty1, starIcon(pager));

        clickMenu(pager, R.id.fav);
        assertEquals(1, db.getFav(2, 3).size());
        assertEquals(0, db.getFav(2, 1).size());
        assertEquals(R.drawable.star_full1, starIcon(pager));
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());

        clickMenu(pager, R.id.fav);
        assertEquals(0, db.getFav(2, 3).size());
        assertEquals(R.drawable.star_empty1, starIcon(pager));
        assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouritesListTheirKindNewestFirstAndOpenThePagerAtTheEntry() {
        Screens.setup("es", "es");
        CustomContainerActivity main = Screens.main();
        // Phrase 4 is liked before phrase 1, yet the phrase list shows phrase 1 first, so entries
        // run newest first.
        CustomContainerActivity.dbHelper.insertFav(4, 2);
        CustomContainerActivity.dbHelper.insertFav(1, 2);
        CustomContainerActivity.dbHelper.insertFav(3, 1);
        ListView list = main.findViewById(R.id.simpleListView);

        click(main.drawer.getStickyFooter(), "Favourites");
        assertEquals(Arrays.asList("Conversations", "Phrases", "Words"), rows(list));
        tapRow(list, 1);
        assertEquals(Arrays.asList("¿Dónde está la estación?", "¿Cuánto cuesta?"), rows(list));
        // Tapping the second phrase sends fav 1, cpw 2 for phrases and idfav 1, and the pager
        // shows that phrase in Spanish.
        tapRow(list, 1);

        Intent intent = nextStarted();
        assertEquals(1, intent.getIntExtra("fav", 0));
        assertEquals(2, intent.getIntExtra("cpw", 0));
        assertEquals(1, intent.getIntExtra("idfav", 0));
        AndroidViewPagerExample pager = Screens.pager(intent);
        assertEquals("¿Cuánto cuesta?", ((TextView) Screens.page(pager).findViewById(R.id.conves)).getText().toString());
    }

    /** Likes random items until some come twice (12 items, 30 likes): each is kept once, under its own kind. */
    @Test
    public void theRandomItemIsLikedOnceUnderItsOwnKindAndShared() {
        Screens.setup("en", "en", "it");
        CustomContainerActivity main = Screens.main();
        DatabaseHelper db = CustomContainerActivity.dbHelper;
        Set<String> liked = new HashSet<>();
        // Thirty likes drawn from twelve possible items must repeat some, so the loop covers
        // liking an item that is already a favourite.
        for (int i = 0; i < 30; i++) {
            main.findViewById(R.id.randhk).performClick();
            idle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            String title = ((TextView) dialog.findViewById(R.id.txtitlealert)).getText().toString();
            // With English and Italian enabled, the message holds the English line, then the
            // Italian one; the English line identifies the item.
            String[] lines = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString().trim().split("\n");
            assertEquals(2, lines.length);
            assertTrue(lines[1], lines[1].startsWith("it: "));
            // The title gives the kind: phrases are kind 2, and any other title is taken as a
            // word, kind 3, so the next assert fails on a title that is neither.
            int kind = title.equals("Random phrase") ? 2 : 3;
            assertEquals(kind == 2 ? "Random phrase" : "Random word", title);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            // Keys join the kind and the English line, so the same text under two kinds counts as
            // two entries.
            liked.add(kind + lines[0]);
        }
        Set<String> kept = new HashSet<>();
        // Each stored favourite must be new to the set, so no item is kept twice, and the stored
        // set must equal the liked set.
        for (int kind = 1; kind <= 3; kind++) {
            for (favallitems item : db.getinfosFav(kind)) {
                assertTrue(kept.add(kind + "en: " + item.getNameen()));
            }
        }
        assertEquals(liked, kept);
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());

        // One more random item, this time shared: the negative button opens a chooser whose text
        // is the dialog's message, ignoring surrounding whitespace.
        main.findViewById(R.id.randhk).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String shown = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(shown.trim(), Screens.chooserText(chooser).trim());
    }
}
