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
 * "litepal.db", a table per class named after it and a column per field (String, int, long,
 * boolean, float, double, and List of String as a JSON array). Tables and columns are added when
 * first needed; the "id" column is the row id.
 */
public class LitePal {
    private static SQLiteOpenHelper helper;

    public static void initialize(Context context) {
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** All saved rows of the class, in the order they were first saved. */
    public static synchronized <T> List<T> findAll(Class<T> modelClass) {
        List<T> list = new ArrayList<>();
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = tableName(modelClass);
        if (DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table}) == 0) {
            return list;
        }
        try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" ORDER BY id", null)) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            List<Field> fields = fields(modelClass);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0 && !cursor.isNull(index)) field.set(model, read(cursor, index, field.getType()));
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException | org.json.JSONException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    /** Used by LitePalSupport.save(); a field named id (in any case) holds the row id. */
    public static synchronized boolean save(LitePalSupport model) {
        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            String table = tableName(model.getClass());
            db.execSQL("CREATE TABLE IF NOT EXISTS \"" + table + "\" (id INTEGER PRIMARY KEY AUTOINCREMENT)");
            Set<String> columns = new HashSet<>();
            try (Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
                while (cursor.moveToNext()) columns.add(cursor.getString(1).toLowerCase(Locale.ROOT));
            }
            Field idField = null;
            StringBuilder names = new StringBuilder();
            StringBuilder marks = new StringBuilder();
            StringBuilder sets = new StringBuilder();
            List<Object> args = new ArrayList<>();
            for (Field field : fields(model.getClass())) {
                String name = field.getName();
                if (name.equalsIgnoreCase("id")) {
                    idField = field;
                    continue;
                }
                if (!columns.contains(name.toLowerCase(Locale.ROOT))) {
                    db.execSQL("ALTER TABLE \"" + table + "\" ADD COLUMN \"" + name + "\" " + sqlType(field.getType()));
                }
                Object value = field.get(model);
                args.add(value instanceof List ? new JSONArray((List<?>) value).toString() : value);
                String separator = args.size() == 1 ? "" : ", ";
                names.append(separator).append('"').append(name).append('"');
                marks.append(separator).append('?');
                sets.append(separator).append('"').append(name).append("\" = ?");
            }
            long id = idField == null ? 0 : ((Number) idField.get(model)).longValue();
            if (id > 0) {
                args.add(id);
                db.execSQL("UPDATE \"" + table + "\" SET " + sets + " WHERE id = ?", args.toArray());
            } else {
                db.execSQL("INSERT INTO \"" + table + "\" (" + names + ") VALUES (" + marks + ")", args.toArray());
                id = DatabaseUtils.longForQuery(db, "SELECT last_insert_rowid()", null);
                if (idField != null && idField.getType() == long.class) idField.setLong(model, id);
                if (idField != null && idField.getType() == int.class) idField.setInt(model, (int) id);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /** The stored fields of the class and its superclasses below LitePalSupport. */
    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || sqlType(field.getType()) == null) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class || type == List.class) return "TEXT";
        if (type == int.class || type == long.class || type == boolean.class) return "INTEGER";
        if (type == double.class || type == float.class) return "REAL";
        return null;
    }

    private static Object read(Cursor cursor, int index, Class<?> type) throws org.json.JSONException {
        if (type == int.class) return cursor.getInt(index);
        if (type == long.class) return cursor.getLong(index);
        if (type == boolean.class) return cursor.getInt(index) != 0;
        if (type == double.class) return cursor.getDouble(index);
        if (type == float.class) return cursor.getFloat(index);
        if (type == List.class) {
            JSONArray array = new JSONArray(cursor.getString(index));
            List<String> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(array.getString(i));
            return list;
        }
        return cursor.getString(index);
    }
}
