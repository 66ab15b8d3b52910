/*
 * Opens the app's local SQLite database under the name given to the superclass and, when the file
 * is first created, builds the tables bookmarks, read, ads_dashboard and relatedAds.
 * SQLiteOpenHelper chooses between onCreate and onUpgrade by comparing DATABASE_VERSION with the
 * version stored in the file.
 */
package com.pridevia.decoration.settings;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing databases instead of
     * onCreate, so any new table would have to be created there.
     */
    private static final int DATABASE_VERSION = 1;

    public DatabaseHelper(final Context context) {
        super(context, "pridevia", null, DATABASE_VERSION);

    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id is a local autoincrement key, and id is a separate column with no unique constraint,
        // so the same id can be inserted twice; IF NOT EXISTS makes a repeated run harmless.
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS bookmarks (" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "id INTEGER," +
                        "title TEXT," +
                        "type INTEGER," +
                        "pdate TEXT," +
                        "read INTEGER" +
                        ")"
        );
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS read (" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "id INTEGER" +
                        ")"
        );
        // id and title are NOT NULL, so an insert that lacks either fails with a constraint error.
        db.execSQL(
                "CREATE TABLE IF NOT EXISTS ads_dashboard (" +
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "id TEXT not null," +
                        "title TEXT not null," +
                        "icon TEXT," +
                        "type TEXT," +
                        "count INTEGER," +
                        "parent INTEGER," +
                        "sort INTEGER" +
                        ")"
        );
        db.execSQL( "CREATE TABLE IF NOT EXISTS relatedAds ("+
                        "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "id TEXT not null," +
                        "title TEXT not null," +
                        "icon TEXT" +
                        ")"
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
