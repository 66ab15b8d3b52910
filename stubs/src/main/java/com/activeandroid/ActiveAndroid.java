// Stand-in for ActiveAndroid (com.activeandroid, not served): opens the SQLite database of the
// models, creates a model's table when first needed and reads rows back into model instances.
package com.activeandroid;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ActiveAndroid {
    private static SQLiteDatabase database;
    private static final Set<Class<?>> created = new HashSet<Class<?>>();

    private ActiveAndroid() {
    }

    /** Opens (or reopens, for a new application context) the database "Application.db". */
    public static synchronized void initialize(Context context) {
        if (database != null) {
            database.close();
        }
        // The database name is fixed here, while ActiveAndroid reads it from the AA_DB_NAME
        // meta-data of the manifest and uses Application.db only as the default.
        database = context.openOrCreateDatabase("Application.db", Context.MODE_PRIVATE, null);
        created.clear();
    }

    /** The database, with the table of the given model created if it does not exist yet. */
    static synchronized SQLiteDatabase open(Class<?> type) {
        if (database == null) {
            throw new IllegalStateException("ActiveAndroid.initialize(Context) was not called");
        }
        // This stub creates a model's table and indexes lazily, on the first use of that model
        // after initialize, while ActiveAndroid creates the tables of all models when it first
        // creates the database.
        if (created.add(type)) {
            String table = tableName(type);
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"" + table + "\" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(type)) {
                sql.append(", \"").append(columnName(field)).append("\" ").append(sqlType(field.getType()));
            }
            database.execSQL(sql.append(')').toString());
            for (Field field : columns(type)) {
                if (field.getAnnotation(Column.class).index()) {
                    String column = columnName(field);
                    database.execSQL("CREATE INDEX IF NOT EXISTS \"index_" + table + "_" + column + "\" ON \"" + table + "\" (\"" + column + "\")");
                }
            }
        }
        return database;
    }

    static String tableName(Class<?> type) {
        return type.getAnnotation(Table.class).name();
    }

    static String columnName(Field field) {
        return field.getAnnotation(Column.class).name();
    }

    /** The @Column fields of the class and its superclasses up to Model. */
    static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<Field>();
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        return "TEXT";
    }

    /**
     * Runs SELECT * on the model's table with the given clause (its values bound as parameters), order
     * and limit (each may be null), and returns the rows as new instances of the model.
     */
    public static <T extends Model> List<T> query(Class<T> type, String where, Object[] args, String orderBy, String limit) {
        SQLiteDatabase db = open(type);
        String sql = "SELECT * FROM \"" + tableName(type) + "\""
                + (where != null ? " WHERE " + where : "")
                + (orderBy != null ? " ORDER BY " + orderBy : "")
                + (limit != null ? " LIMIT " + limit : "");
        String[] values = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = args[i] instanceof Boolean ? ((Boolean) args[i] ? "1" : "0") : String.valueOf(args[i]);
        }
        List<T> rows = new ArrayList<T>();
        Cursor cursor = db.rawQuery(sql, values);
        try {
            List<Field> fields = columns(type);
            while (cursor.moveToNext()) {
                T row = type.getDeclaredConstructor().newInstance();
                row.id = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
                for (Field field : fields) {
                    field.set(row, read(cursor, cursor.getColumnIndexOrThrow(columnName(field)), field.getType()));
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot read a row of " + type.getName(), e);
        } finally {
            cursor.close();
        }
        return rows;
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (!type.isPrimitive() && cursor.isNull(index)) {
            return null;
        }
        if (type == int.class || type == Integer.class) return cursor.getInt(index);
        if (type == long.class || type == Long.class) return cursor.getLong(index);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(index) != 0;
        if (type == double.class || type == Double.class) return cursor.getDouble(index);
        if (type == float.class || type == Float.class) return cursor.getFloat(index);
        return cursor.getString(index);
    }
}
