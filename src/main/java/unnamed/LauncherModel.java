/*
 * Keeps the home screen apps as rows of the favorites table, through the ContentResolver, and
 * reads them back as AppEntry in index_order. Rows are looked up by app_id when an app is added or
 * checked, and by open_url for unread counts. Loading with mappings fills an empty table with the
 * built-in apps first. saveOrder writes back the positions after the user moves entries.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.belnevia.wisedu.bean.launcher.Mapping;
import com.belnevia.wisedu.bean.launcher.UriMatch;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The apps on the home screen, kept as rows of the favorites table of PlatformProvider and read
 * back as AppEntry in index_order.
 */
public class LauncherModel {

    public LauncherModel() {
    }

    /**
     * Whether the home screen already holds an entry for the app.
     */
    public static boolean hasItemForApp(Context context, long appId) {
        // Asks only for _id, since just the count of rows with this app_id matters; a null cursor
        // counts as no entry.
        Cursor cursor = context.getContentResolver().query(ProviderContract2.FavoriteColumns.CONTENT_URI,
                new String[]{"_id"}, "app_id = ?", new String[]{String.valueOf(appId)}, null);
        if (cursor == null) {
            return false;
        }
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * The unread count shown on the entry opening openUrl; 0 if there is none.
     */
    public static int queryUnreadNum(Context context, String openUrl) {
        Cursor cursor = context.getContentResolver().query(ProviderContract2.FavoriteColumns.CONTENT_URI,
                new String[]{"unread_num"}, "open_url = ?", new String[]{openUrl}, null);
        if (cursor == null) {
            return 0;
        }
        try {
            // When several rows share the openUrl, the first one returned gives the count.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public static void updateUnreadNum(Context context, String openUrl, long unreadNum) {
        ContentValues values = new ContentValues();
        values.put("unread_num", unreadNum);
        // Updates every row with that open_url; if none match, nothing changes and no row is
        // added.
        context.getContentResolver().update(ProviderContract2.FavoriteColumns.CONTENT_URI, values,
                "open_url = ?", new String[]{openUrl});
    }

    /**
     * Writes the entry over the row of the same app, keeping that row's place, or adds it as the
     * last entry. entry.id is set to the row id.
     */
    public void insertOrUpdateInDatabase(Context context, AppEntry entry) {
        ContentResolver resolver = context.getContentResolver();
        // Stays NO_ID when no row has this app_id, and that picks the insert branch below.
        long id = AppEntry.NO_ID;
        Cursor cursor = resolver.query(ProviderContract2.FavoriteColumns.CONTENT_URI,
                new String[]{"_id", "index_order"}, "app_id = ?", new String[]{String.valueOf(entry.appId)}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    id = cursor.getLong(0);
                    // Taking the stored index means the update writes the same index_order back,
                    // so the entry keeps its place.
                    entry.index = cursor.getInt(1);
                }
            } finally {
                cursor.close();
            }
        }

        ContentValues values = new ContentValues();
        if (id != AppEntry.NO_ID) {
            entry.id = id;
            entry.toContentValues(values);
            resolver.update(ProviderContract2.FavoriteColumns.favoriteUri(id, true), values, null, null);
        } else {
            // A new entry goes after all the others. For example, with entries at 0 to 3 it gets
            // index 4. This reads the whole table just to count it.
            entry.index = loadFavorites(context).size();
            entry.toContentValues(values);
            Uri uri = resolver.insert(ProviderContract2.FavoriteColumns.CONTENT_URI, values);
            // If the insert returns no uri, entry.id keeps the value it had.
            if (uri != null) {
                entry.id = ContentUris.parseId(uri);
            }
        }
    }

    /**
     * The home screen entries in index_order. When there are none yet, the native apps of the
     * launcher mappings that have a label are put there first, ordered by key.
     */
    public List<AppEntry> loadFavorites(Context context, Map<String, Mapping> mappings) {
        List<AppEntry> entries = loadFavorites(context);
        // Seeding happens only when the table is empty, so entries the user removed later do not
        // come back while any row is left.
        if (entries.isEmpty() && mappings != null) {
            List<ContentValues> rows = new ArrayList<ContentValues>();
            // The TreeMap sorts the mappings by key. With keys "b" and "a", "a" is placed first.
            for (Mapping mapping : new TreeMap<String, Mapping>(mappings).values()) {
                if (TextUtils.isEmpty(mapping.getLabel())) {
                    continue;
                }
                AppEntry entry = new AppEntry();
                entry.openUrl = UriMatch.getBizUri(mapping.getKey());
                entry.title = mapping.getLabel();
                entry.runType = AppKind.BUILD_IN.getValue();
                entry.osType = OsType.Android.getValue();
                // The index counts only the rows already added, so skipped mappings leave no gaps.
                // With labels on a and c but none on b, a gets 0 and c gets 1.
                entry.index = rows.size();
                ContentValues values = new ContentValues();
                entry.toContentValues(values);
                rows.add(values);
            }
            if (!rows.isEmpty()) {
                context.getContentResolver().bulkInsert(ProviderContract2.FavoriteColumns.CONTENT_URI,
                        rows.toArray(new ContentValues[rows.size()]));
                // Read again so the entries carry the _id values the provider assigned.
                entries = loadFavorites(context);
            }
        }
        return entries;
    }

    private List<AppEntry> loadFavorites(Context context) {
        List<AppEntry> entries = new ArrayList<AppEntry>();
        // A null projection returns all columns. getColumnIndexOrThrow then throws
        // IllegalArgumentException if any expected column is missing.
        Cursor cursor = context.getContentResolver().query(ProviderContract2.FavoriteColumns.CONTENT_URI,
                null, null, null, "index_order ASC");
        if (cursor == null) {
            return entries;
        }
        try {
            while (cursor.moveToNext()) {
                AppEntry entry = new AppEntry();
                entry.id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                entry.appId = cursor.getLong(cursor.getColumnIndexOrThrow("app_id"));
                entry.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                entry.iconUrl = cursor.getString(cursor.getColumnIndexOrThrow("icon_url"));
                entry.intallUrl = cursor.getString(cursor.getColumnIndexOrThrow("install_url"));
                entry.openUrl = cursor.getString(cursor.getColumnIndexOrThrow("open_url"));
                entry.runType = cursor.getInt(cursor.getColumnIndexOrThrow("run_type"));
                entry.operateType = cursor.getInt(cursor.getColumnIndexOrThrow("operate_type"));
                entry.index = cursor.getInt(cursor.getColumnIndexOrThrow("index_order"));
                entry.downloadUrl = cursor.getString(cursor.getColumnIndexOrThrow("download_url"));
                entry.versionName = cursor.getString(cursor.getColumnIndexOrThrow("version_name"));
                entry.osType = cursor.getInt(cursor.getColumnIndexOrThrow("os_type"));
                entry.unReadNum = cursor.getInt(cursor.getColumnIndexOrThrow("unread_num"));
                entry.h5 = cursor.getString(cursor.getColumnIndexOrThrow("html"));
                entries.add(entry);
            }
        } finally {
            cursor.close();
        }
        return entries;
    }

    /**
     * Stores the order of entries as shown: each entry whose index changed gets its new place
     * written, and observers are told once at the end.
     */
    public void saveOrder(Context context, List<AppEntry> entries) {
        ContentResolver resolver = context.getContentResolver();
        boolean changed = false;
        for (int i = 0; i < entries.size(); i++) {
            AppEntry entry = entries.get(i);
            // Only moved entries are written. Moving D from [A,B,C,D] to the second place gives
            // [A,D,B,C]: D, B and C get updated and A is skipped.
            if (entry.index == i) {
                continue;
            }
            entry.index = i;
            ContentValues values = new ContentValues();
            entry.putIndexValues(values);
            resolver.update(ProviderContract2.FavoriteColumns.favoriteUri(entry.id, false), values, null, null);
            changed = true;
        }
        if (changed) {
            // Observers get one notification for the whole reorder, and none if no index changed.
            resolver.notifyChange(ProviderContract2.FavoriteColumns.CONTENT_URI, null);
        }
    }
}
