/*
 * Checks the main screen on its first opening after setup with French and English, French being
 * the language of the titles. The database file exists, and the drawer lists the conversation
 * groups under their French names, each with a drawn number icon. The footer holds four fixed
 * entries, the drawer starts open, and the list shows the first group's lines.
 */
package com.velvenia.talk;

import static com.velvenia.talk.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public final TestRule process = Screens.newProcess();

    @Test
    public void opensWithTheGroupsInTheMotherLanguageAndGroupOneListed() {
        Screens.setup("fr", "fr", "en");
        CustomContainerActivity main = Screens.main();

        assertTrue(new File(main.getFilesDir(), "data.db").exists());
        List<String> groups = new ArrayList<>();
        for (IDrawerItem item : main.drawer.getDrawerItems()) {
            groups.add(((PrimaryDrawerItem) item).getName().getText(main));
            // Group icons are drawn text, not image resources.
            assertTrue(((PrimaryDrawerItem) item).getIcon().getIcon() instanceof FontIconDrawable);
        }
        assertEquals(Arrays.asList("Salutations", "Au restaurant"), groups);
        // The footer entries stay in English though the group names are French.
        for (String sticky : new String[]{"Words", "Phrases", "Favourites", "Our apps"}) {
            assertNotNull(sticky, Screens.find(main.drawer.getStickyFooter(), sticky));
        }
        assertTrue(main.drawer.isDrawerOpen());
        assertEquals(Arrays.asList("A: Bonjour !", "B: Comment allez-vous ?", "A: Bien, merci."),
                rows((ListView) main.findViewById(R.id.simpleListView)));
    }
}
