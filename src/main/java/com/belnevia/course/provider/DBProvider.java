/*
 * Exposes two SQLite tables, course and userterm, through content-provider URIs. The static
 * UriMatcher turns each URI into a code, and every CRUD method switches on that code to pick the
 * table. For single-row codes, the method also builds a where clause from the last path segment.
 * All operations share the static helper that onCreate creates. Writes notify observers of the
 * changed URI, and query cursors register on their URI, so open cursors refresh after a change.
 * The schema is built by recreateTables for database version 2.
 */
package com.belnevia.course.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.text.Collator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ProviderContract;

public final class DBProvider extends ContentProvider {

    private static final String TAG = "DBProvider";

    /**
     * Static and shared by every operation; it is assigned in onCreate, so no CRUD method may run
     * before it.
     */
    private static DatabaseHelper dbHelper;

    /**
     * Codes: 1 is the whole course table, 2 is one course whose id is the numeric last segment, 3
     * is the whole userterm table, and 4 is one userterm row keyed by token; "#" matches only
     * digits.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {

        uriMatcher.addURI(ProviderContract.AUTHORITY, "course", 1);
        uriMatcher.addURI(ProviderContract.AUTHORITY, "course/#", 2);
        uriMatcher.addURI(ProviderContract.AUTHORITY, "userterm", 3);
        uriMatcher.addURI(ProviderContract.AUTHORITY, "userterm/#", 4);
    }

    /**
     * Identity mapping from requested column to table column; the query builder rejects any
     * requested column missing from the map, and a null projection selects all mapped columns.
     */
    private static HashMap<String, String> courseProjectionMap;

    private static HashMap<String, String> userTermProjectionMap;

    static {

        courseProjectionMap = new HashMap<String, String>();

        courseProjectionMap.put("courseid", "courseid");
        courseProjectionMap.put("name", "name");
        courseProjectionMap.put("teacher", "teacher");
        courseProjectionMap.put("weeks", "weeks");
        courseProjectionMap.put("week", "week");
        courseProjectionMap.put("classroom", "classroom");
        courseProjectionMap.put("lessons", "lessons");
        courseProjectionMap.put("beginTime", "beginTime");
        courseProjectionMap.put("endTime", "endTime");
        courseProjectionMap.put("year", "year");
        courseProjectionMap.put("term", "term");
        courseProjectionMap.put("eduNo", "eduNo");
        courseProjectionMap.put("updateAt", "updateAt");
        courseProjectionMap.put("token", "token");
        courseProjectionMap.put("isSysData", "isSysData");
    }

    static {
        // The userterm map has no id column, because single userterm rows are addressed by token
        // instead.
        userTermProjectionMap = new HashMap<String, String>();

        userTermProjectionMap.put("year", "year");
        userTermProjectionMap.put("term", "term");
        userTermProjectionMap.put("date", "date");
        userTermProjectionMap.put("token", "token");
    }

    @Override
    public boolean onCreate() {

        Log.d(TAG, "onCreate market provider");

        dbHelper = new DatabaseHelper(getContext());

        // Opening the database here makes DatabaseHelper create or upgrade the tables at provider
        // start rather than on the first request.
        dbHelper.getReadableDatabase();
        return true;
    }

    @Override
    public String getType(Uri uri) {
        String contentType = null;

        // Collection codes get a dir MIME type and single-row codes an item type; an unmatched URI
        // returns null.
        switch (uriMatcher.match(uri)) {
        case 1:
            contentType = "vnd.android.cursor.dir/vnd." + ProviderContract.AUTHORITY + ".course";
            break;
        case 3:
            contentType = "vnd.android.cursor.dir/vnd." + ProviderContract.AUTHORITY + ".userterm";
            break;
        case 2:
            contentType = "vnd.android.cursor.item/vnd." + ProviderContract.AUTHORITY + ".course";
            break;
        case 4:
            contentType = "vnd.android.cursor.item/vnd." + ProviderContract.AUTHORITY + ".userterm";
            break;
        default:

            Log.d(TAG, "UNKNOWN URI");
            break;
        }
        return contentType;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Null values return null at once without opening a writable database.
        if (values == null) {
            Log.e(TAG, "insert no values");
            return null;
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        Uri resultUri = null;

        long rowId;
        switch (uriMatcher.match(uri)) {

        case 1:
            // insert returns -1 on failure, so only a positive id yields a URI and a notification.
            // For example, id 7 gives the course content URI with /7 appended. Because courseid is
            // INTEGER PRIMARY KEY, this id equals courseid.
            rowId = db.insert("course", null, values);

            Log.d(TAG, "rowId=====COURSE_ALL==" + rowId);
            if (rowId > 0) {
                resultUri = ContentUris.withAppendedId(ProviderContract.Course.Columns.CONTENT_URI, rowId);
                getContext().getContentResolver().notifyChange(resultUri, null);
            }

            break;
        case 3:
            rowId = db.insert("userterm", null, values);

            Log.d(TAG, "rowId=====USER_TERM_ALL==" + rowId);
            if (rowId > 0) {
                resultUri = ContentUris.withAppendedId(ProviderContract.UserTerm.Columns.CONTENT_URI, rowId);
                getContext().getContentResolver().notifyChange(resultUri, null);
            }
            break;

        default:

            // Single-row URIs and unknown URIs insert nothing and return null.
            Log.d(TAG, "insert UNKNOWN URI INSERT");
        }

        return resultUri;
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] bulkValues) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // All rows go in one transaction; insertRow asks the helper again and gets the same
        // connection, so its inserts join this transaction and are committed or rolled back
        // together.
        db.beginTransaction();
        int length;
        try {
            length = bulkValues.length;
            for (int i = 0; i < length; i++) {
                insertRow(uri, bulkValues[i]);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // A single notification on the passed URI covers the whole batch. The return value is the
        // number of value sets given, not the number of rows actually inserted.
        if (length > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return length;
    }

    private void insertRow(Uri uri, ContentValues values) {
        if (values == null) {
            // A null entry is replaced by an empty set, so an insert is still attempted for that
            // row.
            values = new ContentValues();
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        switch (uriMatcher.match(uri)) {

        case 1:
            db.insert("course", null, values);
            break;
        case 3:
            db.insert("userterm", null, values);
            break;

        default:

            Log.d(TAG, "insert UNKNOWN URI INSERT");
        }

    }

    @Override
    public int delete(Uri uri, String where, String[] whereArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        int count = 0;

        // Collection codes use the caller's where clause, while single-row codes match the path
        // segment against courseid or token. An unknown URI deletes nothing and returns 0.
        switch (uriMatcher.match(uri)) {

        case 1:
            count = db.delete("course", where, whereArgs);
            break;
        case 2:
            String orderId = uri.getPathSegments().get(1);
            count = db.delete("course", "courseid=" + orderId, null);
            break;
        case 3:
            count = db.delete("userterm", where, whereArgs);
            break;
        case 4:
            String message_uri = uri.getPathSegments().get(1);
            count = db.delete("userterm", "token=" + message_uri, null);
            break;
        default:

            Log.d(TAG, "delete UNKNOWN URI");
        }
        // Observers are notified only when at least one row changed.
        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }

        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String where, String[] whereArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        int count = 0;

        // Same routing as delete: the caller's where clause for collections, and the path segment
        // against courseid or token for single rows.
        switch (uriMatcher.match(uri)) {
        case 1:
            count = db.update("course", values, where, whereArgs);
            break;
        case 2:
            String orderId = uri.getPathSegments().get(1);
            count = db.update("course", values, "courseid=" + orderId, null);

            break;

        case 3:
            count = db.update("userterm", values, where, whereArgs);
            break;
        case 4:
            String orderId1 = uri.getPathSegments().get(1);
            count = db.update("userterm", values, "token=" + orderId1, null);

            break;
        default:
            Log.d(TAG, "update UNKNOWN URI INSERT");
        }
        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }

        return count;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        List<String> selectionArgList = new ArrayList<String>();
        // The limit query parameter is passed straight to the builder; when it is absent it is
        // null and no limit applies.
        String limit = uri.getQueryParameter("limit");
        String filter = uri.getQueryParameter("filter");
        String[] selectionArgsForQuery = null;
        if (filter != null) {
            filter = Uri.decode(filter).trim();
            Log.d(TAG, "filter:" + filter);
            if (!TextUtils.isEmpty(filter)) {
                // The filter is parsed but not applied to the selection.
                filter.split(" ");

                Collator.getInstance().setStrength(Collator.PRIMARY);
            }
        }

        Log.d(TAG, "query:" + uriMatcher.match(uri));
        switch (uriMatcher.match(uri)) {
        case 1:
            qb.setTables("course");
            qb.setProjectionMap(courseProjectionMap);

            // Only the course collection gets a default order, courseid ascending; the other codes
            // keep the caller's order, which may be null.
            if (TextUtils.isEmpty(sortOrder)) {
                sortOrder = "courseid asc";

            }

            break;
        case 2:
            qb.setTables("course");
            qb.setProjectionMap(courseProjectionMap);
            // The query builder ANDs this clause with the caller's selection, so both must hold.
            qb.appendWhere("courseid=" + uri.getPathSegments().get(1));

            break;
        case 3:
            qb.setTables("userterm");
            qb.setProjectionMap(userTermProjectionMap);

            break;
        case 4:
            qb.setTables("userterm");
            qb.setProjectionMap(userTermProjectionMap);
            qb.appendWhere("token=" + uri.getPathSegments().get(1));

            break;

        default:
            Log.d(TAG, "query UNKNOWN URI");
            // An unmatched URI yields a null cursor rather than an exception.
            return null;

        }

        // Bind arguments are dropped when there is no selection to hold their placeholders.
        if (TextUtils.isEmpty(selection)) {
            selectionArgsForQuery = null;
        } else {
            selectionArgsForQuery = selectionArgs;
        }

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // selectionArgList is never filled here, so mergeSelectionArgs returns the caller's
        // arguments unchanged.
        Cursor c = qb.query(db, projection, selection,
                mergeSelectionArgs(selectionArgList, selectionArgsForQuery), null, null, sortOrder,
                limit);

        Log.d(TAG, "query result:" + c.getCount());

        // The cursor watches the query URI, so notifyChange on that URI from the write methods
        // refreshes it.
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    /**
     * Puts args1 first and then args2; for example, ["a"] and ["b","c"] give ["a","b","c"]. An
     * empty args1 returns args2 as it is, even when it is null.
     */
    private String[] mergeSelectionArgs(List<String> args1, String[] args2) {
        int size1 = args1.size();
        if (size1 == 0) {
            return args2;
        }
        int size2 = args2 != null ? args2.length : 0;
        String[] merged = new String[size1 + size2];
        for (int i = 0; i < size1; i++) {
            merged[i] = args1.get(i);
        }
        for (int i = 0; i < size2; i++) {
            merged[size1 + i] = args2[i];
        }
        return merged;
    }

    /**
     * Acts only when the target version is 2 and the old version is not higher. It drops both
     * tables before recreating them, so an upgrade discards all stored rows.
     */
    private void recreateTables(SQLiteDatabase db, int oldVersion, int newVersion) {

        if (newVersion != 2) {
            Log.d(TAG, "database version error");
        } else if (oldVersion > newVersion) {
            Log.d(TAG, "new version is smaller error");
        } else {
            db.execSQL("DROP TABLE IF EXISTS course");
            db.execSQL("DROP TABLE IF EXISTS userterm");

            db.execSQL("CREATE TABLE IF NOT EXISTS course ( courseid INTEGER PRIMARY KEY, name TEXT , teacher TEXT , weeks TEXT , week TEXT , classroom TEXT , lessons TEXT , beginTime TEXT , endTime TEXT , year TEXT , term TEXT , eduNo TEXT , updateAt NUMERIC , isSysData TEXT , token TEXT  );");

            // Without a declared key, userterm rows get SQLite's implicit rowid, which insert
            // returns.
            db.execSQL("CREATE TABLE IF NOT EXISTS userterm ( year TEXT , term TEXT , date TEXT , token TEXT );");
        }
    }

    final class DatabaseHelper extends SQLiteOpenHelper {
        private Context mContext;

        public DatabaseHelper(Context context) {
            // The database file is course.db at schema version 2; a lower stored version triggers
            // onUpgrade.
            super(context, "course.db", null, 2);
            mContext = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.d(TAG, "create table");
            // Passing 0 as the old version sends a fresh database down the recreate path.
            recreateTables(db, 0, 2);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

            Log.d(TAG, "upgrade table");
            recreateTables(db, oldVersion, newVersion);
        }

        @Override
        public synchronized void close() {
            super.close();
        }

    }
}
