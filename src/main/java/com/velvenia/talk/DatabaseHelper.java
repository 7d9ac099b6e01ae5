/*
 * Ships an encrypted SQLCipher database as an app asset, copies it to a directory the caller
 * chooses, and serves read queries and favourite edits on that copy. prepareDatabase must run
 * first: it copies the asset when the file is missing, or when the version stored in the file's
 * dbversion table is below DATABASE_VERSION. Each query method then opens the file by its path
 * with the shared password and cipher hook. It reads the cursor by column position into a list of
 * plain item objects, then closes the cursor and the database before returning. Favourites live in
 * fav_list, where cpw names the source table: 1 conversations, 2 phrases, 3 words.
 */
package com.velvenia.talk;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;
import net.sqlcipher.database.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String TAG = "DatabaseHelper";

    private static final String DATABASE_NAME = "data.db";
    /**
     * Only handed to SQLiteOpenHelper; the upgrade decision in prepareDatabase uses
     * DATABASE_VERSION instead.
     */
    private static final int SCHEMA = 1; // database version passed to SQLiteOpenHelper

    /**
     * Full path of the working copy, built once in the constructor; every open, copy, delete and
     * existence check uses it.
     */
    private String pathToSaveDBFile;
    private final Context myContext;

    /**
     * Compared with the version stored in the copied file; raising it makes prepareDatabase
     * replace an older copy with the asset.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * Passed as the key to every openOrCreateDatabase call in this class.
     */
    private static final String password = "YOUR_DB_PASSWORD";

    /**
     * preKey runs before the key is applied, so these default cipher settings take effect for the
     * opened file; they must match the settings the asset was encrypted with, or opening it fails.
     */
    SQLiteDatabaseHook hook = new SQLiteDatabaseHook() {
        public void preKey(SQLiteDatabase database) {
            database.execSQL("PRAGMA cipher_default_use_hmac = OFF;");
            database.execSQL("PRAGMA cipher_default_page_size = 4096;");
            database.execSQL("PRAGMA cipher_default_kdf_iter = 4000;");
        }

        public void postKey(SQLiteDatabase database) {
        }
    };

    public DatabaseHelper(Context context, String dirPathFile) {
        super(context, DATABASE_NAME, null, SCHEMA);
        // SQLCipher's native libraries must be loaded before any database call made by this class.
        SQLiteDatabase.loadLibs(context);
        this.myContext = context;

        // For a dirPathFile of "/x/databases" this yields "/x/databases/data.db"; the directory
        // itself is not created here.
        pathToSaveDBFile = new StringBuffer(dirPathFile).append("/")
                .append(DATABASE_NAME).toString();
    }

    /**
     * Must be called before any query method: on a missing file, openOrCreateDatabase would create
     * an empty database that lacks the tables.
     */
    public void prepareDatabase() throws IOException {
        boolean dbExist = checkDataBase();
        int newDatabaseVersion;
        int oldDatabaseVersion;

        if (dbExist) {
            Log.d(TAG, "Database exists.");
            newDatabaseVersion = DATABASE_VERSION;
            // Opens the existing copy, so the copy must be readable with the current password and
            // hook.
            oldDatabaseVersion = getVersionId();

            // Example: stored version 0 and DATABASE_VERSION 1 gives a delete and recopy; stored 1
            // keeps the file. Replacing the file also discards any fav_list rows added on the
            // device.
            if (newDatabaseVersion > oldDatabaseVersion) {
                Log.d(TAG, "Database version is higher than old.");
                deleteDb();

                // Copy failures are logged and rethrown, so the caller does not go on with a
                // missing or incomplete file.
                try {
                    copyDataBase();
                } catch (IOException e) {
                    Log.e(TAG, e.getMessage());
                    throw e;
                }
            }
        } else {
            try {
                copyDataBase();
            } catch (IOException e) {
                Log.e(TAG, e.getMessage());
                throw e;
            }
        }
    }

    /**
     * Checks only whether the file exists, not whether it is a valid or readable database.
     */
    private boolean checkDataBase() {
        File dbFile = null;
        boolean checkdb = false;
        try {
            dbFile = new File(pathToSaveDBFile);
            checkdb = dbFile.exists();
        } catch (SQLiteException e) {
            Log.d(TAG, e.getMessage());
        }
        return checkdb;
    }

    /**
     * FileOutputStream truncates any existing file at the path, so a partial earlier copy is
     * overwritten.
     */
    private void copyDataBase() throws IOException {
        OutputStream os = new FileOutputStream(pathToSaveDBFile);
        // The asset is read from the "data" folder under the same name as the target file.
        InputStream is = myContext.getAssets().open("data" + "/" + DATABASE_NAME);
        byte[] buff = new byte[1024];
        int length = 0;

        // read returns -1 at end of stream, which ends the loop; each pass writes only the bytes
        // actually read, at most 1024.
        while ((length = is.read(buff)) > 0) {
            os.write(buff, 0, length);
        }

        is.close();
        os.flush();
        os.close();
    }

    /**
     * Does nothing when the file is absent, so it can be called before the first copy.
     */
    public void deleteDb() {
        File file = new File(pathToSaveDBFile);
        if (file.exists()) {
            file.delete();
            Log.d(TAG, "Database deleted.");
        }
    }

    /**
     * The schema comes from the copied asset and the query methods open the file directly, so
     * there is nothing to create here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d(TAG, "onCreate");
    }

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
  

	/**
	 * whatsearch picks the table: 1 conversations, 2 phrases, 3 words, newest ID first. Column
	 * aliases line all three queries up in the same 16-column order for searchitems. Phrases and
	 * words have no per* columns, so namefr fills those slots.
	 */
	public List <searchitems> getsearch(int whatsearch) {
        SQLiteDatabase sdb = SQLiteDatabase.openOrCreateDatabase(
                pathToSaveDBFile, password, null,hook);

                Cursor cur = null; 
    			if(whatsearch==1)
    				                	{String query = "SELECT conversations.ID,conversations.parrent as `parent`,conversations.conven as `nameen`,conversations.convar as `namear`,conversations.convfr as `namefr`,conversations.perar,conversations.peren,conversations.perfr,conversations.peres,conversations.conves as `namees`,conversations.perde,conversations.convde as `namede`,conversations.perru,conversations.convru as `nameru`,conversations.perit,conversations.convit as `nameit` FROM conversations  ORDER BY ID DESC ";
                		                    	cur = sdb.rawQuery(query, null);}	
                	if(whatsearch==2)
                	{String query = "SELECT phrases.ID,phrases.parent,phrases.nameen,phrases.namear,phrases.namefr,phrases.namefr as `perar`,phrases.namefr as `peren`,phrases.namefr as `perfr`,phrases.namefr as `peres`,phrases.namees,phrases.namefr as `perde`,phrases.namede,phrases.namefr as `perru`,phrases.nameru,phrases.namefr as `perit`,phrases.nameit FROM phrases  ORDER BY ID DESC ";
                    cur = sdb.rawQuery(query, null);}
                if(whatsearch==3)
            	{String query = "SELECT words.ID,words.parent,words.nameen,words.namear,words.namefr,words.namefr as `perar`,words.namefr as `peren`,words.namefr as `perfr`,words.namefr as `peres`,words.namees,words.namefr as `perde`,words.namede,words.namefr as `perru`,words.nameru,words.namefr as `perit`,words.nameit FROM words ORDER BY ID DESC ";
                cur = sdb.rawQuery(query, null);}
                
        List<searchitems> list = new ArrayList<searchitems>();
        // Reads by position, so the column order in each SELECT above must match these setter
        // indexes.
        while (cur.moveToNext()) {
            searchitems item = new searchitems();
            item.setId(cur.getInt(0));
            item.setParent(cur.getInt(1));
            item.setNameen(cur.getString(2));
            item.setNamear(cur.getString(3));
            item.setNamefr(cur.getString(4));
            item.setPerar(cur.getString(5));
            item.setPeren(cur.getString(6));
            item.setPerfr(cur.getString(7));
            item.setPeres(cur.getString(8));
            item.setNamees(cur.getString(9));
            item.setPerde(cur.getString(10));
            item.setNamede(cur.getString(11));
            item.setPerru(cur.getString(12));
            item.setNameru(cur.getString(13));
            item.setPerit(cur.getString(14));
            item.setNameit(cur.getString(15));
            list.add(item);
        }
        cur.close();
        sdb.close();
        return list;
    }
	/**
	 * An index of 0 returns every category sorted by nb; any other index, for example 3, runs
	 * "where nb=3" with no ORDER BY.
	 */
	public List <catwords> getcatwords(int index) {
        SQLiteDatabase sdb = SQLiteDatabase.openOrCreateDatabase(
                pathToSaveDBFile, password, null,hook);
        String query = "SELECT * FROM wordscat "+(index!=0?"where nb="+index:" ORDER BY `nb` ASC ");
         Cursor cur = sdb.rawQuery(query, null);
        List<catwords> list = new ArrayList<catwords>();
        while (cur.moveToNext()) {
            // Relies on SELECT * returning wordscat columns in table order: ID, nb, then the seven
            // language names.
            catwords item = new catwords();
            item.setID(cur.getInt(0));
            item.setNb(cur.getInt(1));
            item.setNameen(cur.getString(2));
            item.setNamear(cur.getString(3));
            item.setNamefr(cur.getString(4));
            item.setNamees(cur.getString(5));
            item.setNameru(cur.getString(6));
            item.setNamede(cur.getString(7));
            item.setNameit(cur.getString(8));
            list.add(item);
        }
        cur.close();
        sdb.close();
        return list;
    }
	
	/**
	 * parent takes precedence over id: parent=2 with id=5 lists the children of 2 sorted by nb and
	 * ignores id; both 0 returns every word.
	 */
	public List <wordsitems> getwords(int parent,int id) {
        SQLiteDatabase sdb = SQLiteDatabase.openOrCreateDatabase(
                pathToSaveDBFile, password, null,hook);
        String query;
        if(parent!=0)
        	query = "SELECT * FROM words where parent="+parent+" ORDER BY `nb` ASC ";
        else if(id!=0)
        	query = "SELECT * FROM words where ID="+id;
        else
        	query = "SELECT * FROM words ORDER BY `nb` ASC ";
         Cursor cur = sdb.rawQuery(query, null);
        List<wordsitems> list = new ArrayList<wordsitems>();
        while (cur.moveToNext()) {
            // Positions follow the words table's own column order: ID, nb, parent, then seven
            // names.
            wordsitems item = new wordsitems();
            item.setID(cur.getInt(0));
            item.setNb(cur.getInt(1));
            item.setParent(cur.getInt(2));
            item.setNameen(cur.getString(3));
            item.setNamear(cur.getString(4));
            item.setNamefr(cur.getString(5));
            item.setNamees(cur.getString(6));
            item.setNameru(cur.getString(7));
            item.setNamede(cur.getString(8));
            item.setNameit(cur.getString(9));
            list.add(item);
        }
        cur.close();
        sdb.close();
        return list;
    }
	
	//phrases
	
public List <catphrasesitems> getcatphrases(int index) {
        SQLiteDatabase sdb = SQLiteDatabase.openOrCreateDatabase(
                pathToSaveDBFile, password, null,hook);
        String query = "SELECT * FROM phrasescat "+(index!=0?"where nb="+index:" ORDER BY `nb` ASC ");
         Cursor cur = sdb.rawQuery(query, null);
        List<catphrasesitems> list = new ArrayList<catphrasesitems>();
        while (cur.moveToNext()) {
            catphrasesitems item = new catphrasesitems();
            item.setID(cur.getInt(0));
            item.setNb(cur.getInt(1));
            item.setNameen(cur.getString(2));
            item.setNamear(cur.getString(3));
            item.setNamefr(cur.getString(4));
            item.setNamees(cur.getString(5));
            item.setNameru(cur.getString(6));
            item.setNamede(cur.getString(7));
            item.setNameit(cur.getString(8));
            list.add(item);
        }
        cur.close();
        sdb.close();
        return list;
    }
	
	/**
	 * Same precedence as getwords: a non-zero parent wins over id, and both 0 returns all phrases
	 * sorted by nb.
	 */
	public List <phrasesitems> getphrases(int parent,int id) {
        SQLiteDatabase sdb = SQLiteDatabase.openOrCreateDatabase(
                pathToSaveDBFile, password, null,hook);
        String query;
        if(parent!=0)
        	query = "SELECT * FROM phrases where parent="+parent+" ORDER BY `nb` ASC ";
        else if(id!=0)
        	query = "SELECT * FROM phrases where ID="+id;
        else
        	query = "SELECT * FROM phrases ORDER BY `nb` ASC ";
         Cursor cur = sdb.rawQuery(query, null);
        List<phrasesitems> list = new ArrayList<phrasesitems>();
        while (cur.moveToNext()) {
            phrasesitems item = new phrasesitems();
            item.setID(cur.getInt(0));
            item.setNb(cur.getInt(1));
            item.setParent(cur.getInt(2));
            item.setNameen(cur.getString(3));
            item.setNamear(cur.getString(4));
            item.setNamefr(cur.getString(5));
            item.setNamees(cur.getString(6));
            item.setNameru(cur.getString(7));
            item.setNamede(cur.getString(8));
            item.setNameit(cur.getString(9));
            list.add(item);
        }
        cur.close();
        sdb.close();
        return list;
    }
	
	//conv
	
	public List <convitems> getconversation(int parrent, int id,int nbinparrent) {
        SQLiteDatabase sdb = SQLiteDatabase.openOrCreateDatabase(
                pathToSaveDBFile, password, null,hook);
        String query;
        if(parrent!=0&&nbinparrent==0)
        	query = "SELECT * FROM conversations where nbinparrent <> 0 and parrent="+parrent+" ORDER BY `nbinparrent` ASC ";
        else if(parrent==0&&id!=0)
           query = "SELECT * FROM conversations where ID="+id;
        else if(parrent!=0&&nbinparrent!=0)
            query = "SELECT * FROM conversations where parrent="+parrent+" and nbinparrent=0";
        else
        	query = "SELECT * FROM conversations where nbinparrent=0 ORDER BY `parrent` ASC ";
         Cursor cur = sdb.rawQuery(query, null);
        List<convitems> list = new ArrayList<convitems>();
        while (cur.moveToNext()) {
            // Column layout is ID, nbinparrent, parrent, then a per/conv pair for each language in
            // the order ar, en, fr, es, de, ru, it.
            convitems item = new convitems();
            item.setID(cur.getInt(0));
            item.setNbinparrent(cur.getInt(1));
            item.setParrent(cur.getInt(2));
            item.setPerar(cur.getString(3));
            item.setConvar(cur.getString(4));
            item.setPeren(cur.getString(5));
            item.setConven(cur.getString(6));
            item.setPerfr(cur.getString(7));
            item.setConvfr(cur.getString(8));
            item.setPeres(cur.getString(9));
            item.setConves(cur.getString(10));
            item.setPerde(cur.getString(11));
            item.setConvde(cur.getString(12));
            item.setPerru(cur.getString(13));
            item.setConvru(cur.getString(14));
            item.setPerit(cur.getString(15));
            item.setConvit(cur.getString(16));
            list.add(item);
        }
        cur.close();
        sdb.close();
        return list;
    }
	

	
	
	//elhikam
	
	public List <elhikamItems> getelhikam(int cat,int id) {
        SQLiteDatabase sdb = SQLiteDatabase.openOrCreateDatabase(
                pathToSaveDBFile, password, null,hook);
        String query;
        if(id!=0)
        	query = "SELECT * FROM elhikam where ID="+id+" ORDER BY `ID` ASC ";
        else if(cat!=0)
        	query = "SELECT * FROM elhikam where category="+cat+" ORDER BY `ID` ASC ";
        else
        	query = "SELECT * FROM elhikam ORDER BY `ID` ASC ";
        Cursor cur = sdb.rawQuery(query, null);
        List<elhikamItems> list = new ArrayList<elhikamItems>();
        while (cur.moveToNext()) {
            elhikamItems item = new elhikamItems();
            item.setId(cur.getInt(0));
            item.setElhikma(cur.getString(1));
            item.setCategory(cur.getInt(2));
            item.setHkby(cur.getString(3));
            list.add(item);
        }
        cur.close();
        sdb.close();
        return list;
    }
	

	
	//category
	
		public List <categoryitems> getcategory(int cat) {
	        SQLiteDatabase sdb = SQLiteDatabase.openOrCreateDatabase(
	                pathToSaveDBFile, password, null,hook);
	        String query;
	        // cat 0 leaves out the WHERE clause and returns every category; otherwise it returns
	        // at most the rows with that ID.
	        query = "SELECT * FROM category "+(cat!=0 ? "where ID="+cat:"" )+" ORDER BY `ID` ASC ";
	         Cursor cur = sdb.rawQuery(query, null);
	        List<categoryitems> list = new ArrayList<categoryitems>();
	        while (cur.moveToNext()) {
	            categoryitems item = new categoryitems();
	            item.setIdcat(cur.getInt(0));
	            item.setNamecat(cur.getString(1));
	            list.add(item);
	        }
	        cur.close();
	        sdb.close();
	        return list;
	    }
	
	/**
	 * Joins fav_list to the table chosen by whatsfav (1, 2 or 3, matching cpw), most recently
	 * added favourite first. Phrases and words fill the per* slots with empty strings so all three
	 * produce the same 18-column layout for favallitems.
	 */
	public List <favallitems> getinfosFav(int whatsfav) {
        SQLiteDatabase sdb = SQLiteDatabase.openOrCreateDatabase(
                pathToSaveDBFile, password, null,hook);

        Cursor cur = null; 
         String query;
         if(whatsfav==1)
         {query = "SELECT conversations.ID,conversations.parrent as `parent`,conversations.conven as `nameen`,conversations.convar as `namear`,conversations.convfr as `namefr`,conversations.perar,conversations.peren,conversations.perfr,fav_list.cpw,fav_list.id_fav,conversations.peres,conversations.conves as `namees`,conversations.perde,conversations.convde as `namede`,conversations.perru,conversations.convru as `nameru`,conversations.perit,conversations.convit as `nameit` FROM fav_list INNER JOIN conversations ON conversations.ID = fav_list.idhk and fav_list.cpw = 1  ORDER BY fav_list.id_fav DESC ";
          cur = sdb.rawQuery(query, null);}
 	if(whatsfav==2)
 	{ query = "SELECT phrases.ID,phrases.parent,phrases.nameen,phrases.namear,phrases.namefr,'' as `perar`,'' as `peren`,'' as `perfr`,fav_list.cpw,fav_list.id_fav,'' as `peres`,phrases.namees,'' as `perde`,phrases.namede,'' as `perru`,phrases.nameru,'' as `perit`,phrases.nameit FROM fav_list INNER JOIN phrases ON phrases.ID = fav_list.idhk and fav_list.cpw = 2  ORDER BY fav_list.id_fav DESC ";
     cur = sdb.rawQuery(query, null);}
 if(whatsfav==3)
 	{ query = "SELECT words.ID,words.parent,words.nameen,words.namear,words.namefr,'' as `perar`,'' as `peren`,'' as `perfr`,fav_list.cpw,fav_list.id_fav,'' as `peres`,words.namees,'' as `perde`,words.namede,'' as `perru`,words.nameru,'' as `perit`,words.nameit  FROM fav_list INNER JOIN words ON words.ID = fav_list.idhk and fav_list.cpw = 3  ORDER BY fav_list.id_fav DESC ";
     cur = sdb.rawQuery(query, null);}
 
        List<favallitems> list = new ArrayList<favallitems>();
        while (cur.moveToNext()) {
    
        	favallitems item = new favallitems();
            item.setId(cur.getInt(0));
            item.setParent(cur.getInt(1));
            item.setNameen(cur.getString(2));
            item.setNamear(cur.getString(3));
            item.setNamefr(cur.getString(4));
            item.setPerar(cur.getString(5));
            item.setPeren(cur.getString(6));
            item.setPerfr(cur.getString(7));
            // Positions 8 and 9 carry fav_list.cpw and fav_list.id_fav; id_fav is what delFav
            // needs to remove the entry.
            item.setCpw(cur.getInt(8));
            item.setIdfav(cur.getInt(9));
            item.setPeres(cur.getString(10));
            item.setNamees(cur.getString(11));
            item.setPerde(cur.getString(12));
            item.setNamede(cur.getString(13));
            item.setPerru(cur.getString(14));
            item.setNameru(cur.getString(15));
            item.setPerit(cur.getString(16));
            item.setNameit(cur.getString(17));
            list.add(item);
        }
        cur.close();
        sdb.close();
        return list;
    }
	
	/**
	 * cpw 2 picks a phrase; any other value picks a word. LIMIT 1 means the list holds one item,
	 * or none when the table is empty.
	 */
	public List <randhkitem> randpw(int cpw) {
        SQLiteDatabase sdb = SQLiteDatabase.openOrCreateDatabase(
                pathToSaveDBFile, password, null,hook);
 		String query="";
       	if(cpw==2)query="SELECT phrases.ID,phrases.parent,phrases.nameen,phrases.namear,phrases.namefr,phrases.namees,phrases.namede,phrases.nameru,phrases.nameit  FROM phrases ORDER BY RANDOM() LIMIT 1";
       	else query="SELECT words.ID,words.parent,words.nameen,words.namear,words.namefr,words.namees,words.namede,words.nameru,words.nameit from words ORDER BY RANDOM() LIMIT 1";
        
         Cursor cur = sdb.rawQuery(query, null);
        List<randhkitem> list = new ArrayList<randhkitem>();
        while (cur.moveToNext()) {
            randhkitem item = new randhkitem();
            item.setID(cur.getInt(0));
            item.setParent(cur.getInt(1));
            item.setNameen(cur.getString(2));
            item.setNamear(cur.getString(3));
            item.setNamefr(cur.getString(4));
            item.setNamees(cur.getString(5));
            item.setNamede(cur.getString(6));
            item.setNameru(cur.getString(7));
            item.setNameit(cur.getString(8));
            list.add(item);
        }
        cur.close();
        sdb.close();
        return list;
    }
	/**
	 * Only id_fav and idhk are read here, so cpw stays at its default 0 in each returned item.
	 */
	public List <Fav_list> getFav() {
        SQLiteDatabase sdb = SQLiteDatabase.openOrCreateDatabase(
                pathToSaveDBFile, password, null,hook);

        Cursor cur = null; 
         String query = "SELECT * FROM fav_list ORDER BY `id_fav` DESC ";
         cur = sdb.rawQuery(query, null);
 

        List<Fav_list> list = new ArrayList<Fav_list>();
        while (cur.moveToNext()) {
    
        	Fav_list item = new Fav_list();
            item.setId_fav(cur.getInt(0));
            item.setidhk(cur.getInt(1));
            list.add(item);
        }
        cur.close();
        sdb.close();
        return list;
    }
	
	/**
	 * Returns the favourite rows for one item of one type; an empty list means that item is not
	 * yet a favourite.
	 */
	public List <Fav_list> getFav(int id,int type) {
        SQLiteDatabase sdb = SQLiteDatabase.openOrCreateDatabase(
                pathToSaveDBFile, password, null,hook);

        Cursor cur = null; 
         String query = "SELECT * FROM fav_list where idhk="+id+" and cpw="+type;
         cur = sdb.rawQuery(query, null);
 

        List<Fav_list> list = new ArrayList<Fav_list>();
        while (cur.moveToNext()) {
    
        	Fav_list item = new Fav_list();
            item.setId_fav(cur.getInt(0));
            item.setidhk(cur.getInt(1));
            item.setCpw(cur.getInt(2));
            list.add(item);
        }
        cur.close();
        sdb.close();
        return list;
    }
	
	/**
	 * Deletes by the favourite's own id_fav, not by the item id stored in idhk.
	 */
	public void delFav(int id) {
		SQLiteDatabase sdb = SQLiteDatabase.openOrCreateDatabase(
                pathToSaveDBFile, password, null,hook);

		String query = "delete FROM fav_list where id_fav="+id;
		sdb.execSQL(query);
        sdb.close();
	}
	
	/**
	 * id_fav is not supplied, so its value comes from the table definition; type uses the same cpw
	 * codes as getinfosFav.
	 */
	public void insertFav(int id,int type) {
		SQLiteDatabase sdb = SQLiteDatabase.openOrCreateDatabase(
                pathToSaveDBFile, password, null,hook);

		String query = "INSERT INTO `fav_list` ( `idhk`,`cpw`) VALUES "
        		+ " ( "+id+","+type+")";
		sdb.execSQL(query);
        sdb.close();
	}
	
	/**
	 * Reads the first row of dbversion; prepareDatabase calls it only after checking that the file
	 * exists.
	 */
	private int getVersionId() {
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(
                pathToSaveDBFile, password, null,hook);
        String query = "SELECT version FROM dbversion";
        Cursor cursor = db.rawQuery(query, null);
        cursor.moveToFirst();
        int versionId = cursor.getInt(0);
        cursor.close();
        db.close();
        return versionId;
    }
}
