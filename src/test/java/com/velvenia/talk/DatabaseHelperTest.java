/*
 * Checks DatabaseHelper against the database file it keeps in the files directory. One test covers
 * when the bundled copy is written again, the other how favourites are stored, listed per kind and
 * deleted. Each test builds its helper on the same directory and calls prepareDatabase before any
 * query.
 */
package com.velvenia.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final String dir = context.getFilesDir().getAbsolutePath();

    @Test
    public void theAssetIsCopiedOnceAndReplacedOnlyForANewerVersion() throws Exception {
        File file = new File(dir, "data.db");
        assertTrue(!file.exists());
        DatabaseHelper db = new DatabaseHelper(context, dir);
        db.prepareDatabase();
        assertEquals(2, db.getcatwords(0).size());

        // The favourite marks the stored file: it survives a second prepareDatabase, so the file
        // was kept, and it is lost once the stored version is set to 0, so the file was copied
        // again.
        db.insertFav(1, 3);
        new DatabaseHelper(context, dir).prepareDatabase();
        assertEquals(1, db.getFav(1, 3).size());

        android.database.sqlite.SQLiteDatabase stored =
                android.database.sqlite.SQLiteDatabase.openDatabase(file.getPath(), null, 0);
        stored.execSQL("UPDATE dbversion SET version = 0");
        stored.close();
        new DatabaseHelper(context, dir).prepareDatabase();
        assertEquals(0, db.getFav(1, 3).size());
    }

    @Test
    public void favouritesAreFoundAndRemovedByKindAndJoinedToTheirOwnTable() throws Exception {
        DatabaseHelper db = new DatabaseHelper(context, dir);
        db.prepareDatabase();
        // ID 1 is stored under kinds 1, 2 and 3 as separate entries (conversations, phrases,
        // words). Deleting the word entry by its id_fav leaves the other two, and getCpw reports
        // kind 3.
        db.insertFav(1, 1);
        db.insertFav(1, 2);
        db.insertFav(1, 3);
        db.insertFav(2, 3);

        assertEquals("Greetings", db.getinfosFav(1).get(0).getNameen());
        assertEquals("Where is the station?", db.getinfosFav(2).get(0).getNameen());
        List<favallitems> words = db.getinfosFav(3);
        assertEquals(Arrays.asList("blue", "red"), Arrays.asList(words.get(0).getNameen(), words.get(1).getNameen()));
        assertEquals(3, words.get(1).getCpw());

        List<Fav_list> word = db.getFav(1, 3);
        assertEquals(1, word.size());
        db.delFav(word.get(0).getId_fav());
        assertEquals(0, db.getFav(1, 3).size());
        assertEquals(1, db.getFav(1, 2).size());
        assertEquals(1, db.getFav(1, 1).size());
    }
}
