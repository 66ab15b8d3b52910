// Stand-in for ActiveAndroid's Model (com.activeandroid, not served): a row of the table named by
// the subclass's @Table, its @Column fields stored in SQLite with an integer primary key "Id".
package com.activeandroid;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;

public abstract class Model {
    /** The row id, null while the model has not been saved. */
    Long id;

    public Model() {
    }

    /** Inserts the row (or updates it when it was saved or read before) and returns its id. */
    public Long save() {
        SQLiteDatabase db = ActiveAndroid.open(getClass());
        String table = ActiveAndroid.tableName(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : ActiveAndroid.columns(getClass())) {
                String column = ActiveAndroid.columnName(field);
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(column);
                } else if (value instanceof Integer || value instanceof Long) {
                    values.put(column, ((Number) value).longValue());
                } else if (value instanceof Boolean) {
                    values.put(column, (Boolean) value ? 1 : 0);
                } else if (value instanceof Double || value instanceof Float) {
                    values.put(column, ((Number) value).doubleValue());
                } else {
                    values.put(column, value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot save " + getClass().getName(), e);
        }
        if (id != null) {
            db.update("\"" + table + "\"", values, "Id = ?", new String[]{id.toString()});
        } else {
            long rowId = db.insert("\"" + table + "\"", null, values);
            id = rowId == -1 ? null : rowId;
        }
        return id;
    }

    /** Deletes the row of this model (nothing happens when it was never saved). */
    public void delete() {
        if (id == null) {
            return;
        }
        ActiveAndroid.open(getClass()).delete("\"" + ActiveAndroid.tableName(getClass()) + "\"", "Id = ?", new String[]{id.toString()});
        id = null;
    }
}
