package com.belnevia.sdk.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.belnevia.sdk.db.table.Id;
import com.belnevia.sdk.db.table.Property;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's database; the application gives its settings. An entity class is a table named after
 * the class; its fields of plain types (String, numbers, booleans) are the columns, and the field
 * named "id" or "_id" is the primary key. A table is made the first time its class is used.
 */
public class DbManager {

    /**
     * The manager lives in a static map, so only the application context is held; an activity
     * passed here is not kept alive by it.
     */
    public static class DbConfig {
        private final Context context;
        private final String dbName;
        private final int dbVersion;

        public DbConfig(Context context, String dbName, int dbVersion) {
            this.context = context.getApplicationContext();
            this.dbName = dbName;
            this.dbVersion = dbVersion;
        }
    }

    /**
     * Keyed by database name, so a later config with the same name gets the first manager, and its
     * context and version are not used.
     */
    private static final Map<String, DbManager> OPEN = new HashMap<String, DbManager>();

    private final DbConfig config;
    private final SQLiteOpenHelper helper;
    private final Map<Class<?>, List<Property>> tables = new HashMap<Class<?>, List<Property>>();

    private DbManager(final DbConfig config) {
        this.config = config;
        // Neither callback makes tables: table() creates each one with CREATE TABLE IF NOT EXISTS
        // on its first use.
        helper = new SQLiteOpenHelper(config.context, config.dbName, null, config.dbVersion) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The one manager of the config's database. */
    public static synchronized DbManager create(DbConfig config) {
        // Synchronized, so two threads asking at once still share one manager and one helper.
        DbManager db = OPEN.get(config.dbName);
        if (db == null) {
            db = new DbManager(config);
            OPEN.put(config.dbName, db);
        }
        return db;
    }

    /** Inserts the entity, replacing the row with the same id. */
    public void save(Object entity) {
        ContentValues values = new ContentValues();
        for (Property p : table(entity.getClass())) {
            // An id left null is not written, so SQLite picks the key. A primitive id is never
            // null, so its value, even 0, is always written.
            if (!(p instanceof Id) || p.getValue(entity) != null) {
                p.putValue(entity, values);
            }
        }
        // With CONFLICT_REPLACE, a row that has the same primary key is deleted and this one is
        // inserted in its place.
        helper.getWritableDatabase().insertWithOnConflict(tableName(entity.getClass()), null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Saves the entity; only its plain fields are stored, as save does. */
    public void saveDeep(Object entity) {
        save(entity);
    }

    /** Saves every entity of the list in one transaction. */
    public void saveDeep(List<?> entities, Class<?> type) {
        // The table is made before the transaction starts, so the CREATE TABLE never runs inside
        // it.
        madeTable(type);
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (Object entity : entities) {
                // If any save throws, endTransaction runs without the success mark and none of the
                // list is kept. An empty list commits nothing.
                save(entity);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void delete(Object entity) {
        // The id is bound as a string; SQLite's column affinity still matches it against an
        // INTEGER key. A null id becomes "null" and matches no row.
        Property id = id(entity.getClass());
        helper.getWritableDatabase().delete(tableName(entity.getClass()), id.getColumn() + " = ?",
                new String[]{String.valueOf(id.getValue(entity))});
    }

    public void deleteAll(Class<?> type) {
        // A null where clause deletes every row and keeps the table.
        helper.getWritableDatabase().delete(madeTable(type), null, null);
    }

    /** Deletes the rows that the where clause (SQL without "where") picks. */
    public void deleteByWhere(Class<?> type, String where) {
        helper.getWritableDatabase().delete(madeTable(type), where, null);
    }

    /** Every row, in the order of the orderBy clause (SQL without "order by"). */
    public <T> List<T> findAll(Class<T> type, String orderBy) {
        // A null orderBy leaves the row order to SQLite.
        return query(type, helper.getReadableDatabase().query(madeTable(type), null, null, null, null,
                null, orderBy));
    }

    /** The rows that the where clause (SQL without "where", which may end in "order by ...") picks. */
    public <T> List<T> findAllByWhere(Class<T> type, String where) {
        return query(type, helper.getReadableDatabase().rawQuery(
                "SELECT * FROM " + madeTable(type) + " WHERE " + where, null));
    }

    /** Deletes the whole database; tables are made again on their next use. */
    public synchronized void dropDb() {
        // The helper is closed before the file is deleted. The column cache is cleared so that
        // each table is created again on its next use.
        helper.close();
        config.context.deleteDatabase(config.dbName);
        tables.clear();
    }

    /** The entity with this id, or null. */
    public <T> T findById(Object idValue, Class<T> type) {
        Property id = id(type);
        // id(type) has already made the table. If more than one row matches, only the first is
        // returned.
        List<T> found = query(type, helper.getReadableDatabase().query(tableName(type), null,
                id.getColumn() + " = ?", new String[]{String.valueOf(idValue)}, null, null, null));
        return found.isEmpty() ? null : found.get(0);
    }

    /** Whether a row with the entity's id is there. */
    public boolean find(Object entity) {
        // An entity whose id is null is never found.
        return findById(id(entity.getClass()).getValue(entity), entity.getClass()) != null;
    }

    /** The entities of the cursor's rows; the cursor is closed. */
    private <T> List<T> query(Class<T> type, Cursor c) {
        List<Property> columns = table(type);
        List<T> out = new ArrayList<T>();
        try {
            while (c.moveToNext()) {
                T entity = type.getDeclaredConstructor().newInstance();
                for (Property p : columns) {
                    // Every mapped field needs a column of the same name in the result, or
                    // getColumnIndexOrThrow throws.
                    p.setValue(entity, c, c.getColumnIndexOrThrow(p.getColumn()));
                }
                out.add(entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type + " needs a no-argument constructor", e);
        } finally {
            // The cursor is closed on every path, including a failed constructor.
            c.close();
        }
        return out;
    }

    private static String tableName(Class<?> type) {
        // For example, com.app.Outer$Inner gives the table com_app_Outer_Inner.
        return type.getName().replace('.', '_').replace('$', '_');
    }

    /** The name of the entity's table, made first if it is not there. */
    private String madeTable(Class<?> type) {
        table(type);
        return tableName(type);
    }

    private Property id(Class<?> type) {
        for (Property p : table(type)) {
            if (p instanceof Id) {
                return p;
            }
        }
        throw new IllegalArgumentException(type + " has no id field");
    }

    /** The columns of the entity's table, made on first use. */
    private synchronized List<Property> table(Class<?> type) {
        List<Property> columns = tables.get(type);
        if (columns != null) {
            return columns;
        }
        columns = new ArrayList<Property>();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(type)).append(" (");
        // Subclass fields come first, then each superclass's, up to Object.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                // Static and transient fields are never columns, and neither are fields of other
                // types.
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || !isPlain(f.getType())) {
                    continue;
                }
                boolean isId = f.getName().equals("id") || f.getName().equals("_id");
                Property p = Property.of(f, isId);
                sql.append(columns.isEmpty() ? "" : ", ").append(p.getColumn()).append(' ').append(p.getSqlType());
                if (isId) {
                    sql.append(" PRIMARY KEY");
                }
                columns.add(p);
            }
        }
        // The columns are cached only after execSQL returns, so a create that fails is tried again
        // on the next use.
        helper.getWritableDatabase().execSQL(sql.append(')').toString());
        tables.put(type, columns);
        return columns;
    }

    private static boolean isPlain(Class<?> t) {
        // Character and all other object types are not plain, and so get no column.
        return t.isPrimitive() || t == String.class || Number.class.isAssignableFrom(t) || t == Boolean.class;
    }
}
