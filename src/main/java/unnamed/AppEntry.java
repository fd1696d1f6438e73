/*
 * Serializable cache record for one launcher app, copied into ContentValues under fixed column
 * names for SQL writes. toContentValues writes the app fields and then calls putIndexValues, which
 * adds the display order.
 */
package unnamed;

import android.content.ContentValues;
import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * sql缓存的实体类。
 */
public class AppEntry implements Serializable {
    public static final long NO_ID = -1;
    /**
     * Values for the sync field; a new entry starts at FLAG_SYNC_OFF.
     */
    public static final int FLAG_SYNC_ON = 1;
    public static final int FLAG_SYNC_OFF = 0;

    public long id;         //数据库id，非AppId
    public String title;
    public String iconUrl;
    public String openUrl;
    public String packFileName = "";        //本地装置文件名
    public int index;

    public long appId;
    public String intallUrl;
    public int runType;
    public int operateType;
    public int unReadNum;
    public int osType;
    public int newVersion;
    public String versionName;
    public String downloadUrl;
    public String h5;                   //h5的值

    public int sync = FLAG_SYNC_OFF;

    /**
     * Transient, so Java serialization skips it and a deserialized entry has a null bitmap.
     */
    public transient Bitmap iconBitmap;

    public void setIcon(Bitmap bitmap) {
        iconBitmap = bitmap;
    }

    /**
     * 更新桌面appindex调用<BR>
     */
    public void putIndexValues(ContentValues values) {
        // The display order goes into the "index_order" column; used alone when only the position
        // changes.
        values.put("index_order", index);
        putIcon(values, iconBitmap);
    }

    /**
     * Fills the caller's ContentValues, overwriting keys already present. id, packFileName,
     * unReadNum, newVersion and sync are never written here.
     */
    public void toContentValues(ContentValues values){
        values.put("app_id",appId);
        values.put("title",title);
        values.put("icon_url", iconUrl);
        values.put("install_url", intallUrl);
        values.put("open_url", openUrl);
        values.put("run_type", runType);
        values.put("operate_type", operateType);
        values.put("download_url", downloadUrl);
        values.put("version_name", versionName);
        values.put("os_type", osType);
        // The h5 field is stored in the "html" column.
        values.put("html", h5);
        putIndexValues(values);
    }

    private void putIcon(ContentValues values, Bitmap icon) {
    }

    /**
     * Text used for logging; only title and openUrl appear.
     */
    public String toString() {
        return "app title:" + title + " openUrl:" + openUrl;
    }

}
