/*
 * Creates the SQLite schema of four tables when the database is first created: bookmarks, read,
 * ads_dashboard and relatedAds. Each table has an autoincrement _id key that is separate from its
 * own id column.
 */
package co.pridevia.cooking.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
	
    public DatabaseHelper(Context context){
        // Database file "pridevia" at version 1. onCreate runs only when the file does not exist
        // yet.
        super(context, "pridevia", null, 1);
    }
    
    
    @Override
    public void onCreate(SQLiteDatabase db) {
    	// IF NOT EXISTS lets this statement run against a database that already holds the table
    	// without raising an error.
    	db.execSQL("CREATE TABLE IF NOT EXISTS bookmarks " +
        "(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
        "id INTEGER," +
        "title TEXT," +
        "type INTEGER," +
        "pdate TEXT," +
        "read INTEGER)");
    	
    	db.execSQL("CREATE TABLE IF NOT EXISTS read " +
        "(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
        "id INTEGER)");
    	
		// Here id and title are NOT NULL text, so inserts that omit them fail, while the id
		// columns in bookmarks and read are nullable integers.
		db.execSQL("CREATE TABLE IF NOT EXISTS ads_dashboard " +
        "(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
        "id TEXT not null," +
		"title TEXT not null," +
		"icon TEXT," +
		"type TEXT," +
		"count INTEGER," +
		"parent INTEGER," +
		"sort INTEGER)");

        // For Related Ads
		db.execSQL("CREATE TABLE IF NOT EXISTS relatedAds " +
        "(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
        "id TEXT not null," +
		"title TEXT not null," +
		"icon TEXT)");
	}

    
    /**
     * The body is empty, so raising the version passed to the constructor runs this method without
     * changing any existing table.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        
    }


}
