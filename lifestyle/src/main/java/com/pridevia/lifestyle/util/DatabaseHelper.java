package com.pridevia.lifestyle.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        // The database file is named pridevia and has schema version 1.
        super(context, "pridevia", null, 1);
    }


    /**
     * Creates the four tables when the database file is first created; onUpgrade does nothing, so
     * raising the version would leave existing tables unchanged.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id is the local autoincrement key, while id holds the item's own identifier and has no
        // uniqueness constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS bookmarks (_id INTEGER PRIMARY KEY AUTOINCREMENT,id INTEGER,title TEXT,type INTEGER,pdate TEXT,read INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS read (_id INTEGER PRIMARY KEY AUTOINCREMENT,id INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS ads_dashboard (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT not null,title TEXT not null,icon TEXT,type TEXT,count INTEGER,parent INTEGER,sort INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS relatedAds (_id INTEGER PRIMARY KEY AUTOINCREMENT,id TEXT not null,title TEXT not null,icon TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


}
