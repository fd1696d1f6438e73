/*
 * Content provider over a local SQLite file holding two tables, favorites and posters. Each call
 * first turns its Uri into a UriTarget that picks the table and, for an id Uri, a row filter; the
 * matching database operation then runs through a helper that creates or rebuilds the schema.
 * Writes that change rows notify observers of the Uri unless its notify query parameter turns this
 * off, and query cursors register for those notifications.
 */
package com.belnevia.wisedu.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import unnamed.Logger;

/**
 * 云平台多应用图标
 */
public class PlatformProvider extends ContentProvider {

	/**
	 * Maps a Uri to the table name and WHERE clause a database call should use.
	 */
	static class UriTarget {
		public final String table;
		public final String where;
		public final String[] whereArgs;

		UriTarget(Uri uri, String where, String[] whereArgs) {

			// One path segment, such as favorites, addresses the whole table and keeps the
			// caller's selection and arguments.
			if(uri.getPathSegments().size() == 1) {
				this.table = tableOf(uri);
				this.where = where;
				this.whereArgs = whereArgs;

			} else if(uri.getPathSegments().size() == 2) {
				
				// Two segments, such as favorites/5, address one row, so a caller's selection is
				// rejected and the row filter becomes "_id=5" with no arguments.
				if(!TextUtils.isEmpty(where)) {
					throw new UnsupportedOperationException("WHERE clause not supported: " + uri);
				}

				this.table = tableOf(uri);
				this.where = "_id=" + ContentUris.parseId(uri);
				this.whereArgs = null;
			} else {
				throw new IllegalArgumentException("Invalid URI: " + uri);
			}
		}
		
		private static String tableOf(Uri uri) {
			String table = uri.getPathSegments().get(0);
			// Only favorites and posters are accepted as the first segment; any other name throws.
			if(!"favorites".equals(table) && !"posters".equals(table)) {
				throw new IllegalArgumentException("Invalid URI: " + uri);
			}
			return table;
		}

		/**
		 * Insert form: only a whole-table Uri is allowed, since a new row cannot target an
		 * existing id.
		 */
		UriTarget(Uri uri) {
			if(uri.getPathSegments().size() == 1) {
				this.table = tableOf(uri);
				this.where = null;
				this.whereArgs = null;
			} else { 
				throw new IllegalArgumentException("Invalid URI: " + uri);
			}
		}
	}

	private SQLiteOpenHelper dbHelper;

	class DatabaseHelper extends SQLiteOpenHelper {

        private final Context mContext;

		public DatabaseHelper(Context context) {
			// Schema version 6; a different stored version makes the framework call onUpgrade.
			super(context, "platform.db", null, 6);
            mContext=context;
			Logger.e("PlatformProvider", "DatabaseHelper...");
		}

        //注意！！！！！onUpgrade 是 在 数据库版本号 改变时候 才执行，而 onCreate 不执行
		//注意！！！！！onCreate  数据库不存在 才会执行这个方法
        @Override
		public void onCreate(SQLiteDatabase db) {
            int dbVersion=6;
            //创建数据表
            updateDatabase(db, 0, dbVersion);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            updateDatabase(db, oldVersion, newVersion);

		}

        //更新 和 创建数据表 添加创建或更新数据表的代码即可
        private void updateDatabase(SQLiteDatabase db, int oldVersion, int newVersion) {
            Logger.e("PlatformProvider", "updateDatabase oldVersion = " + oldVersion + " newVersion = " + newVersion);
            // Work happens only when the target version is 6. Starting from 0, both tables are
            // dropped and recreated; starting from 1 to 5, the method calls itself with 0, so an
            // upgrade from 3 also drops and recreates both tables and their rows; starting from 6,
            // nothing runs.
            if(newVersion==6 && oldVersion<=newVersion) {
                if(oldVersion==0) {
                    //清楚任何旧数据库的存在============================================================
                    db.execSQL("DROP TABLE IF EXISTS favorites");
                    db.execSQL("DROP TABLE IF EXISTS posters");
                    //=============================================================

                    //初次创建------------------------------------
                    db.execSQL("CREATE TABLE IF NOT EXISTS favorites ( _id INTEGER PRIMARY KEY, app_id INTEGER,title TEXT,icon_url TEXT,install_url TEXT,open_url TEXT,run_type INTEGER,operate_type INTEGER,index_order INTEGER,download_url TEXT,version_name TEXT,os_type INTEGER,unread_num INTEGER,html TEXT );");

                    db.execSQL("CREATE TABLE IF NOT EXISTS posters ( _id INTEGER PRIMARY KEY, poster_id INTEGER,poster_image_url TEXT,poster_uri TEXT);");
                }else if(oldVersion<6) {
                    //递归调用，进行更新
                    updateDatabase(db, 0, newVersion);
                }

            }
        }
    }

	/**
	 * 注意，onCreate在UI主主线程执行的，所以在这个方法里边，不要执行耗时操作（如：网络请求，文件操作）
	 */
	@Override
	public boolean onCreate() {

		// Constructing the helper does not open the database; that happens on the first
		// getWritableDatabase call.
		dbHelper = new DatabaseHelper(getContext());

		return true;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {

		UriTarget target = new UriTarget(uri, selection, selectionArgs);
		
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int count = db.delete(target.table, target.where, target.whereArgs);

		// Observers are notified only when at least one row was removed.
		if(count > 0)
			notifyUriChanged(uri);
		
		return count;
	}

	@Override
	public String getType(Uri uri) {
		
		// Passing a null selection lets two-segment Uris through, so the row form can be told
		// apart here.
		UriTarget target = new UriTarget(uri, null, null);
		
		// A whole-table Uri yields "vnd.android.cursor.dir/favorites"; favorites/3 has an _id
		// filter and yields "vnd.android.cursor.item/favorites".
		if (TextUtils.isEmpty(target.where)) {
	        return "vnd.android.cursor.dir/" + target.table;
	    } else {
	        return "vnd.android.cursor.item/" + target.table;
	    }
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {

		Uri result = null;
		
		UriTarget target = new UriTarget(uri);
		
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		long id = db.insert(target.table, null, values);

		// SQLiteDatabase.insert returns -1 on failure, leaving the result null; on success
		// observers are told about the new row's Uri.
		if(id > 0) {
			result = ContentUris.withAppendedId(uri, id);
			notifyUriChanged(result);
		}
			
		return result;
	}
	
	@Override
	public int bulkInsert(Uri uri, ContentValues[] values) {
		
		UriTarget target = new UriTarget(uri);
		
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// All rows go in one transaction. If any insert fails, the method returns 0 before
		// setTransactionSuccessful, so endTransaction rolls back every row and no notification is
		// sent.
		db.beginTransaction();
		try {
			for(ContentValues value : values) {
				long id = db.insert(target.table, null, value);
				if(id < 0) {
					return 0;
				}
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		
		notifyUriChanged(uri);

		// Reaching this point means every insert succeeded, so the count equals the input length.
		return values.length;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

		UriTarget target = new UriTarget(uri, selection, selectionArgs);
		
		SQLiteQueryBuilder query = new SQLiteQueryBuilder();
		query.setTables(target.table);
		
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		Cursor result = query.query(db, projection, target.where, target.whereArgs, null, null, sortOrder);

		// Registers the cursor on the query Uri, so the notifyChange calls made by the writes
		// above reach its observers.
		result.setNotificationUri(getContext().getContentResolver(), uri);
		
		return result;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		UriTarget target = new UriTarget(uri, selection, selectionArgs);
		
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int count = db.update(target.table, values, target.where, target.whereArgs);
		
		if(count > 0)
			notifyUriChanged(uri);
		
		return count;
	}
	
	private void notifyUriChanged(Uri uri) {
		
		//为了减少IPC，如果是多key的批量操作请在塞入至数据库前，修改这个notify参数，自行通知数据变化
		String notifyFlag = uri.getQueryParameter("notify");
		// Notification is sent when the notify parameter is absent or exactly "true"; any other
		// value, such as "false", leaves notification to the caller.
		if(notifyFlag == null || "true".equals(notifyFlag)) {		
			getContext().getContentResolver().notifyChange(uri, null);
		}
	}
}
