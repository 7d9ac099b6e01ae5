/*
 * Tests the browsing path from the main screen to the pager activity under Robolectric. The
 * drawer, the footer and the list send the pager an extra naming a conversation line, a word, a
 * phrase, a random-mode entry or a favourite. Each test checks the extra that was sent, then the
 * pager's page count, its current page, its subtitle and the texts of its current page. One test
 * also covers a page's speech buttons, the arrows that step the pager and hide at either end, the
 * share menu and back. Each test first sets the languages up with Screens.setup.
 */
package com.velvenia.talk;

import static com.velvenia.talk.Screens.chooserText;
import static com.velvenia.talk.Screens.click;
import static com.velvenia.talk.Screens.clickMenu;
import static com.velvenia.talk.Screens.main;
import static com.velvenia.talk.Screens.nextStarted;
import static com.velvenia.talk.Screens.page;
import static com.velvenia.talk.Screens.pager;
import static com.velvenia.talk.Screens.rows;
import static com.velvenia.talk.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    @Rule
    public final TestRule process = Screens.newProcess();

    /** Taps an arrow, then lets the pager's scroll finish as a drawn frame would. */
    private static void step(View arrow, ViewPager viewPager) {
        arrow.performClick();
        Screens.settle(viewPager);
    }

    /**
     * Reads a TextView on a page by its ID; the page must hold that view, or the call on the null
     * result throws.
     */
    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void aConversationLineOpensThePagerAtItUnderItsGroupsTitle() {
        Screens.setup("en", "en", "fr");
        CustomContainerActivity main = main();
        click(main.drawer.getSlider(), "At the restaurant");
        ListView list = main.findViewById(R.id.simpleListView);
        assertEquals(Arrays.asList("A: A table for two, please.", "B: Here is the menu.", "A: The bill, please."),
                rows(list));
        tapRow(list, 1);
        Intent intent = nextStarted();
        assertEquals(7, intent.getIntExtra("idconv", 0));

        AndroidViewPagerExample pager = pager(intent);
        ViewPager viewPager = pager.findViewById(R.id.pager);
        assertEquals(3, viewPager.getAdapter().getCount());
        assertEquals(1, viewPager.getCurrentItem());
        // A pager laid out with no height would still report a current item, so its height is
        // checked as well.
        assertTrue("the page has room on the screen", viewPager.getHeight() > 0);
        assertEquals("At the restaurant", pager.getSupportActionBar().getSubtitle());
        assertEquals("B: Here is the menu.", text(page(pager), R.id.conven));
    }

    @Test
    public void wordsAndPhrasesListTheirCategoriesThenItemsThenOpenThePager() {
        Screens.setup("de", "de");
        CustomContainerActivity main = main();
        ListView list = main.findViewById(R.id.simpleListView);
        click(main.drawer.getStickyFooter(), "Words");
        assertEquals(Arrays.asList("1- Farben", "2- Zahlen"), rows(list));
        tapRow(list, 1);
        assertEquals(Arrays.asList("eins", "zwei", "drei"), rows(list));
        // The third word, drei, has ID 6 and opens as page 2 of the Zahlen pager, so the pager is
        // placed by the word's position within its category, not by its ID.
        tapRow(list, 2);
        Intent word = nextStarted();
        assertEquals(6, word.getIntExtra("idword", 0));
        AndroidViewPagerExample words = pager(word);
        assertEquals(2, ((ViewPager) words.findViewById(R.id.pager)).getCurrentItem());
        assertEquals("Zahlen", words.getSupportActionBar().getSubtitle());
        assertEquals("drei", text(page(words), R.id.convde));

        // The footer click refills the same list with phrase categories, replacing the word rows.
        click(main.drawer.getStickyFooter(), "Phrases");
        assertEquals(Arrays.asList("1- Reisen", "2- Einkaufen"), rows(list));
        tapRow(list, 0);
        assertEquals(Arrays.asList("Wo ist der Bahnhof?", "Ich brauche ein Taxi.", "Eine Fahrkarte, bitte."), rows(list));
        tapRow(list, 1);
        Intent phrase = nextStarted();
        assertEquals(2, phrase.getIntExtra("idphrase", 0));
        AndroidViewPagerExample phrases = pager(phrase);
        assertEquals(1, ((ViewPager) phrases.findViewById(R.id.pager)).getCurrentItem());
        assertEquals("Reisen", phrases.getSupportActionBar().getSubtitle());
    }

    @Test
    public void aPageShowsTheEnabledLanguagesSpeaksThemStepsWithTheArrowsAndShares() {
        Screens.setup("fr", "fr", "en", "ru");
        AndroidViewPagerExample pager = pager(new Intent().putExtra("idconv", 2));
        View page = page(pager);
        assertEquals("A: Bonjour !", text(page, R.id.convfr));
        assertEquals("А: Привет!", text(page, R.id.convru));
        for (int id : new int[]{R.id.lyfr, R.id.lyen, R.id.lyru}) {
            assertEquals(View.VISIBLE, page.findViewById(id).getVisibility());
        }
        for (int id : new int[]{R.id.lyar, R.id.lyes, R.id.lyde, R.id.lyit}) {
            assertEquals(View.GONE, page.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, page.findViewById(R.id.arvoice).getVisibility());

        // Each speech button speaks its own language's text without the speaker prefix: А: Привет!
        // is spoken as Привет! in locale ru_RU, and the English button then replaces the queue
        // rather than adding to it.
        page.findViewById(R.id.ruvoice).performClick();
        ShadowTextToSpeech speech = shadowOf(Screens.fragment(pager).text_to_speech);
        assertEquals("Привет!", speech.getLastSpokenText());
        assertEquals(new Locale("ru", "RU"), speech.getCurrentLanguage());
        page.findViewById(R.id.envoice).performClick();
        assertEquals("Hello!", speech.getLastSpokenText());
        assertEquals(TextToSpeech.QUEUE_FLUSH, speech.getQueueMode());

        View left = pager.findViewById(R.id.arrowleft);
        View right = pager.findViewById(R.id.arrowright);
        ViewPager viewPager = pager.findViewById(R.id.pager);
        // The left arrow is hidden on the first page, and after two steps right the right arrow is
        // hidden on the last page.
        assertEquals(View.INVISIBLE, left.getVisibility());
        step(right, viewPager);
        assertEquals(1, viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, left.getVisibility());
        step(right, viewPager);
        assertEquals(2, viewPager.getCurrentItem());
        assertEquals(View.INVISIBLE, right.getVisibility());
        // The speech shadow was taken from the fragment shown first, so its shutdown shows that
        // leaving that page tears its engine down.
        assertTrue("the first page's view is gone, and its speech engine with it", speech.isShutdown());
        step(left, viewPager);
        assertEquals(1, viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, right.getVisibility());
        step(left, viewPager);
        // Back on page 0, share sends each enabled language's text after its code, one per line,
        // ending with a newline and a space.
        clickMenu(pager, R.id.share);
        assertEquals("fr: Bonjour !\nen: Hello!\nru: Привет!\n ", chooserText(nextStarted()));

        pager.onBackPressed();
        assertTrue(pager.isFinishing());
    }

    @Test
    public void highlightTextColoursTheMatchInTheOriginalText() {
        // The text spells its accent as a combining mark, so a normalised copy would be one
        // character shorter; the span still covers exactly noir, which shows the offsets come from
        // the original text.
        Spanned text = (Spanned) FragmentViewPager.highlightText("noir", "Cafe\u0301 noir");
        ForegroundColorSpan span = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals("noir", text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
    }

    @Test
    public void theExtrasChooseThePagersModeAndUpLeaves() {
        Screens.setup("en", "en");
        AndroidViewPagerExample phrase = pager(new Intent().putExtra("cpwnot", 2)
                .putExtra("idconvnot", 5).putExtra("idphrasenot", 5).putExtra("idwordnot", 5));
        assertEquals("Shopping", phrase.getSupportActionBar().getSubtitle());
        assertEquals("I am just looking.", text(page(phrase), R.id.conven));
        AndroidViewPagerExample word = pager(new Intent().putExtra("cpwnot", 3)
                .putExtra("idconvnot", 5).putExtra("idphrasenot", 5).putExtra("idwordnot", 5));
        assertEquals("Numbers", word.getSupportActionBar().getSubtitle());
        assertEquals("two", text(page(word), R.id.conven));
        AndroidViewPagerExample line = pager(new Intent().putExtra("cpwnot", 1)
                .putExtra("idconvnot", 6).putExtra("idphrasenot", 6).putExtra("idwordnot", 6));
        assertEquals("At the restaurant", line.getSupportActionBar().getSubtitle());
        assertEquals("A: A table for two, please.", text(page(line), R.id.conven));

        DatabaseHelper db = new DatabaseHelper(line, line.getFilesDir().getAbsolutePath());
        // insertFav takes the item ID, then the kind, so this stores word 3; opened with fav 1 and
        // cpw 3, the pager holds just that favourite, green, and idconv 2 is ignored.
        db.insertFav(3, 3);
        AndroidViewPagerExample favourite = pager(new Intent().putExtra("fav", 1).putExtra("cpw", 3)
                .putExtra("idfav", 1).putExtra("idconv", 2));
        assertEquals(1, ((ViewPager) favourite.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals("green", text(page(favourite), R.id.conven));

        // Up in the action bar finishes the pager.
        shadowOf(favourite).clickMenuItem(android.R.id.home);
        assertTrue(favourite.isFinishing());
    }
}
