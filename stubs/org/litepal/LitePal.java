// Stand-in for the LitePal library: rows kept in SQLite.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for the LitePal library: keeps LitePalSupport objects in the SQLite database
 * "litepal.db", a table per class named after it with a column per field (String, int, long,
 * boolean, double, and List of String as a JSON array). A field named id holds the row id.
 */
public class LitePal {
    private static SQLiteOpenHelper helper;

    public static void initialize(Context context) {
        // The database name and version are fixed here, unlike LitePal, which reads them and its
        // class list from litepal.xml in the app's assets.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** All saved rows of the class, in the order they were saved. */
    public static synchronized <T> List<T> findAll(Class<T> modelClass) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = helper.getWritableDatabase().rawQuery("SELECT * FROM " + table(modelClass) + " ORDER BY id", null)) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (Field field : fields(modelClass)) {
                    int i = cursor.getColumnIndex(field.getName());
                    if (i < 0 || cursor.isNull(i)) continue;
                    Class<?> type = field.getType();
                    if (type == List.class) {
                        JSONArray array = new JSONArray(cursor.getString(i));
                        List<String> items = new ArrayList<>();
                        for (int k = 0; k < array.length(); k++) items.add(array.getString(k));
                        field.set(model, items);
                    } else if (type == String.class) {
                        field.set(model, cursor.getString(i));
                    } else if (type == double.class) {
                        field.set(model, cursor.getDouble(i));
                    } else if (type == boolean.class) {
                        field.set(model, cursor.getLong(i) != 0);
                    } else {
                        field.set(model, type == int.class ? (Object) cursor.getInt(i) : (Object) cursor.getLong(i));
                    }
                }
                list.add(model);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    /** Used by LitePalSupport.save(): inserts a new row, or updates the row of a saved object. */
    public static synchronized boolean save(LitePalSupport model) {
        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            String table = table(model.getClass());
            Set<String> columns = new HashSet<>();
            try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
                while (cursor.moveToNext()) columns.add(cursor.getString(1).toLowerCase(Locale.ROOT));
            }
            Field idField = null;
            List<String> names = new ArrayList<>();
            List<Object> args = new ArrayList<>();
            boolean altered = false;
            for (Field field : fields(model.getClass())) {
                String name = field.getName();
                if (name.equalsIgnoreCase("id")) {
                    idField = field;
                    continue;
                }
                if (!columns.contains(name.toLowerCase(Locale.ROOT))) {
                    // Columns are added as saving meets new fields, unlike LitePal, which builds
                    // tables from its configured class list and changes them when the version goes
                    // up.
                    db.execSQL("ALTER TABLE " + table + " ADD COLUMN \"" + name + "\"");
                    altered = true;
                }
                Object value = field.get(model);
                // List fields go into one JSON text column here; LitePal keeps a generic
                // collection field in a table of its own.
                args.add(value instanceof List ? new JSONArray((List<?>) value).toString() : value);
                names.add("\"" + name + "\"");
            }
            long id = idField == null ? 0 : ((Number) idField.get(model)).longValue();
            if (id > 0) {
                args.add(id);
                db.execSQL("UPDATE " + table + " SET " + String.join(" = ?, ", names) + " = ? WHERE id = ?", args.toArray());
            } else {
                String marks = String.join(", ", java.util.Collections.nCopies(names.size(), "?"));
                db.execSQL("INSERT INTO " + table + " (" + String.join(", ", names) + ") VALUES (" + marks + ")", args.toArray());
                id = DatabaseUtils.longForQuery(db, "SELECT last_insert_rowid()", null);
                if (idField != null) idField.set(model, idField.getType() == int.class ? (Object) (int) id : (Object) id);
            }
            // A new connection, so no statement prepared before the new columns is reused.
            if (altered) helper.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The class's table, made if missing. */
    private static String table(Class<?> modelClass) {
        String table = "\"" + modelClass.getSimpleName().toLowerCase(Locale.ROOT) + "\"";
        helper.getWritableDatabase().execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
        return table;
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Class<?> t = field.getType();
                // Boxed types, float, Date and the other types LitePal also stores are skipped
                // here, so such fields are never saved or read.
                boolean stored = t == String.class || t == List.class || t == int.class || t == long.class || t == boolean.class || t == double.class;
                if (!stored || Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
