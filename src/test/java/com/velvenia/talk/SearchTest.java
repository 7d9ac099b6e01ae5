/*
 * Drives the search screen, opened from the main screen's fab, with Italian as the mother language
 * and Italian and English enabled. The test checks the list at the start, then after choosing kind
 * 1 and typing a query, and then after choosing kind 2. Tapping a row must start the pager with
 * "cpwnot" and the matching id extra. names reads each adapter row as a map and takes its "namehk"
 * text.
 */
package com.velvenia.talk;

import static com.velvenia.talk.Screens.idle;
import static com.velvenia.talk.Screens.nextStarted;
import static com.velvenia.talk.Screens.tapRow;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public final TestRule process = Screens.newProcess();

    /**
     * Each adapter item is expected to be a Map; a row without "namehk" adds null.
     */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add((String) ((Map<?, ?>) list.getAdapter().getItem(i)).get("namehk"));
        }
        return names;
    }

    @Test
    public void theKindsListInTheMotherLanguageFilterAsTypedAndOpenThePagerAtTheEntry() throws Exception {
        Screens.setup("it", "it", "en");
        CustomContainerActivity main = Screens.main();
        main.findViewById(R.id.fab).performClick();
        searchhk search = Robolectric.buildActivity(searchhk.class, nextStarted()).setup().get();
        idle();
        ListView list = search.findViewById(R.id.ListViewsearch);
        Spinner kinds = search.findViewById(R.id.cpw);
        // The expected order at the start is eight Italian rows, with "Al ristorante" after its
        // three phrases and "Saluti" after its three.
        assertEquals(Arrays.asList("Il conto, per favore.", "Ecco il menù.", "Un tavolo per due, per favore.",
                "Al ristorante", "Bene, grazie.", "Come stai?", "Ciao!", "Saluti"), names(list));

        kinds.setSelection(1);
        idle();
        assertEquals(6, list.getAdapter().getCount());
        // Passing false sets the text without submitting it, so the list narrows through the query
        // listener.
        search.searchView.setQuery("taxi", false);
        // The filter result lands later, so the loop sleeps and drains the looper until one row is
        // left: at most 250 rounds of 20 ms, about five seconds. If the list never narrows, the
        // assert below fails.
        for (int wait = 0; wait < 250 && list.getAdapter().getCount() != 1; wait++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(Arrays.asList("Ho bisogno di un taxi."), names(list));
        tapRow(list, 0);
        Intent phrase = nextStarted();
        assertEquals(2, phrase.getIntExtra("cpwnot", 0));
        assertEquals(2, phrase.getIntExtra("idphrasenot", 0));
        AndroidViewPagerExample pager = Screens.pager(phrase);
        assertEquals("Ho bisogno di un taxi.",
                ((TextView) Screens.page(pager).findViewById(R.id.convit)).getText().toString());

        // Switching the kind must clear the typed query and show that kind's full list.
        kinds.setSelection(2);
        idle();
        assertEquals("", search.searchView.getQuery().toString());
        assertEquals(Arrays.asList("tre", "due", "uno", "verde", "blu", "rosso"), names(list));
        // Row 1 is "due", which must open kind 3 with word id 5.
        tapRow(list, 1);
        Intent word = nextStarted();
        assertEquals(3, word.getIntExtra("cpwnot", 0));
        assertEquals(5, word.getIntExtra("idwordnot", 0));
    }
}
