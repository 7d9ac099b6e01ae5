/*
 * Stand-in for SQLCipher's SQLiteOpenHelper (see SQLiteDatabase here): only the constructor and
 * the two callbacks that subclasses implement. DatabaseHelper opens its file itself, so nothing
 * here opens a database.
 */
package net.sqlcipher.database;

import android.content.Context;

public abstract class SQLiteOpenHelper {
    public SQLiteOpenHelper(Context context, String name,
            android.database.sqlite.SQLiteDatabase.CursorFactory factory, int version) {
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
