/*
 * Defines the app's SQLite database, named pridevia at version 1, and creates its four tables the
 * first time the database is opened.
 */
package com.pridevia.tourism.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
        super(context, "pridevia", null, 1); //context,name,factory,version
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Each table keys rows by its own autoincrement _id, kept apart from the id column the app
        // stores. IF NOT EXISTS makes a repeated onCreate harmless.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS bookmarks (_id INTEGER PRIMARY KEY AUTOINCREMENT,id INTEGER,title TEXT,type INTEGER,pdate TEXT,read INTEGER)");
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS read (_id INTEGER PRIMARY KEY AUTOINCREMENT,id INTEGER)");
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS ads_dashboard (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT not null,title TEXT not null,icon TEXT,type TEXT,count INTEGER,parent INTEGER,sort INTEGER)");
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS relatedAds (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT not null,title TEXT not null,icon TEXT)");
    }

    /**
     * Left empty, so raising the version number passed in the constructor changes no schema.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
