/*
 * Maps one entity field to one SQLite column named after the field: of wraps the field, and
 * getSqlType, putValue and setValue convert between the field's Java type and the stored value.
 * Booleans go in as 1 or 0 and come back as nonzero tests, so a round trip keeps them; whole
 * numbers are stored as long and read back at the field's own width.
 */
package com.belnevia.sdk.db.table;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.reflect.Field;

/**
 * A column of a table mapped from an entity field. Id is the primary-key column.
 */
public class Property {

    /**
     * The entity field read and written by reflection; it is set only by of.
     */
    private Field field;

    /**
     * Picks the Id subclass for the primary-key field, so callers find the key with instanceof;
     * setAccessible lets private entity fields be read and set.
     */
    public static Property of(Field field, boolean isId) {
        Property p = isId ? new Id() : new Property();
        field.setAccessible(true);
        p.field = field;
        return p;
    }

    public String getColumn() {
        return field.getName();
    }

    /** The SQLite type of the column: INTEGER, REAL or TEXT. */
    public String getSqlType() {
        // Types are compared exactly, primitive and boxed alike; boolean lands on INTEGER to match
        // putValue's 1 or 0, while char, String or any other type falls through to TEXT.
        Class<?> t = field.getType();
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        return t == double.class || t == Double.class || t == float.class || t == Float.class ? "REAL" : "TEXT";
    }

    public Object getValue(Object entity) {
        try {
            return field.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The order of checks matters: Boolean before Number, and Double or Float before other
     * Numbers, which are stored as long, e.g. an Integer 7 is put as 7L.
     */
    public void putValue(Object entity, ContentValues values) {
        Object v = getValue(entity);
        if (v == null) {
            values.putNull(getColumn());
        } else if (v instanceof Boolean) {
            values.put(getColumn(), (Boolean) v ? 1 : 0);
        } else if (v instanceof Double || v instanceof Float) {
            values.put(getColumn(), ((Number) v).doubleValue());
        } else if (v instanceof Number) {
            values.put(getColumn(), ((Number) v).longValue());
        } else {
            values.put(getColumn(), v.toString());
        }
    }

    /** Sets the field from column i of the cursor's row. */
    public void setValue(Object entity, Cursor c, int i) {
        Class<?> t = field.getType();
        Object v;
        // A NULL column leaves a primitive field untouched, since null cannot be set into it, so
        // it keeps its current value.
        if (c.isNull(i)) {
            if (t.isPrimitive()) {
                return;
            }
            v = null;
        } else if (t == int.class || t == Integer.class) {
            v = c.getInt(i);
        } else if (t == long.class || t == Long.class) {
            v = c.getLong(i);
        } else if (t == short.class || t == Short.class) {
            v = c.getShort(i);
        } else if (t == byte.class || t == Byte.class) {
            // Read as int and narrowed, so a stored 300 comes back as the byte 44.
            v = (byte) c.getInt(i);
        } else if (t == boolean.class || t == Boolean.class) {
            v = c.getInt(i) != 0;
        } else if (t == double.class || t == Double.class) {
            v = c.getDouble(i);
        } else if (t == float.class || t == Float.class) {
            v = c.getFloat(i);
        } else {
            v = c.getString(i);
        }
        try {
            // Field.set unboxes v for primitive fields, so each branch's boxed value must match
            // the field's type.
            field.set(entity, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
