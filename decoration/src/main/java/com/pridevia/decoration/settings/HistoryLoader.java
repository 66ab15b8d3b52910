package com.pridevia.decoration.settings;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads the bookmarks that the app's old database kept, for the move to the starred articles.
 */
public class HistoryLoader {
    private final Context context;

    public HistoryLoader(Context context) {
        this.context = context;
    }

    /**
     * The bookmarks of the given type, each with its "id", "title" and "pdate".
     */
    public ArrayList<HashMap<String, String>> getHistory(int type) {
        ArrayList<HashMap<String, String>> history = new ArrayList<>();
        SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT id, title, pdate FROM bookmarks WHERE type = ?",
                new String[]{String.valueOf(type)});
        try {
            while (cursor.moveToNext()) {
                HashMap<String, String> row = new HashMap<>();
                row.put("id", cursor.getString(0));
                row.put("title", cursor.getString(1));
                row.put("pdate", cursor.getString(2));
                history.add(row);
            }
        } finally {
            cursor.close();
            db.close();
        }
        return history;
    }
}
