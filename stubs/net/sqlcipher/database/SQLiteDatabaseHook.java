/*
 * Stand-in for SQLCipher's SQLiteDatabaseHook (see SQLiteDatabase here): run around the key,
 * which this stand-in never applies.
 */
package net.sqlcipher.database;

public interface SQLiteDatabaseHook {
    void preKey(SQLiteDatabase database);

    void postKey(SQLiteDatabase database);
}
