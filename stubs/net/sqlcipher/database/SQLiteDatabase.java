/*
 * Stand-in for SQLCipher's SQLiteDatabase. The real library's native code is built only for
 * Android devices and cannot load on the JVM where Robolectric runs, so every call is handed on
 * to Android's own android.database.sqlite. There is no encryption: the password is not used and
 * the file is plain SQLite.
 */
package net.sqlcipher.database;

import android.content.Context;
import android.database.Cursor;

public class SQLiteDatabase {
    private final android.database.sqlite.SQLiteDatabase database;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    /** Android's SQLite needs no native library of its own to be loaded. */
    public static void loadLibs(Context context) {
    }

    /** Opens (or creates) the file, then runs the hook's preKey and postKey on it. */
    public static SQLiteDatabase openOrCreateDatabase(String path, String password,
            android.database.sqlite.SQLiteDatabase.CursorFactory factory, SQLiteDatabaseHook hook) {
        SQLiteDatabase opened = new SQLiteDatabase(
                android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(path, factory));
        hook.preKey(opened);
        hook.postKey(opened);
        return opened;
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return database.rawQuery(sql, selectionArgs);
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public void close() {
        database.close();
    }
}
