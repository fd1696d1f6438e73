/*
 * Static helpers over Android app configuration and storage. Manifest meta-data reads go through
 * getMeta(Context), which never returns null. Resource config reads resolve names through getResId
 * with an app_ prefix and fall back to 0, false, an empty array or a given default. Each
 * preference setter commits one change synchronously. The object file helpers store one serialized
 * object per private file and return null when it cannot be read back.
 */
package com.belnevia.msc.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 常用工具
 * 
 * 
 */
public final class AppUtils {
	
	/**
	 * 获取 <tt>&lt;meta-data&gt;</tt>
	 */
	public static Bundle getMeta(Context context) {
		// Stays null if the package lookup fails or the manifest declares no meta-data; the return
		// turns that into Bundle.EMPTY so callers can chain lookups.
		Bundle meta = null;
		try {
			PackageManager pm = context.getPackageManager();
			ApplicationInfo item = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			if (null != item.metaData)
				meta = item.metaData;
		} catch (PackageManager.NameNotFoundException e) {
		}

		return null != meta ? meta : Bundle.EMPTY;
	}

	/**
	 * 获取指定名称为 <tt>name</tt> 的 <tt>&lt;meta-data&gt;</tt> 的值
	 * 
	 * @param name
	 *            meta 数据的名字
	 * @return 对应值
	 */
	public static String getMeta(Context context, String name) {
		return getMeta(context).getString(name);
	}

	public static String getMeta(Context context, String name,
			String defaultValue) {
		String value = getMeta(context).getString(name);
		// Both null and an empty string fall back to defaultValue, unlike getConf.
		return !TextUtils.isEmpty(value) ? value : defaultValue;
	}

	public static int getMetaInt(Context context, String name) {
		// Bundle.getInt gives 0 for a missing or non-integer entry, so 0 cannot be told apart from
		// an absent key.
		return getMeta(context).getInt(name);
	}

	public static String getMetaString(Context context, String name) {
		return getMeta(context).getString(name);
	}

	public static boolean getMetaBool(Context context, String name) {
		return getMeta(context).getBoolean(name);
	}

	public static String getConf(Context context, String name) {
		// Name "host" resolves to the string resource app_host; null means no such resource.
		int id = getResId(context, name, "string"); //$NON-NLS-1$
		if (id > 0)
			return context.getResources().getString(id);

		return null;
	}

	public static String getConf(Context context, String name, String defaultValue) {
		int id = getResId(context, name, "string"); //$NON-NLS-1$
		// defaultValue is used only when no such resource exists, so an existing resource is
		// returned even when it is empty.
		if (id > 0)
			return context.getResources().getString(id);

		return defaultValue;
	}

	public static int getConfInt(Context context, String name) {
		int id = getResId(context, name, "integer"); //$NON-NLS-1$
		if (id > 0)
			return context.getResources().getInteger(id);

		return 0;
	}

	public static int getConfInt(Context context, String name, int defaultValue) {
		int id = getResId(context, name, "integer"); //$NON-NLS-1$
		if (id > 0)
			return context.getResources().getInteger(id);

		return defaultValue;
	}

	public static boolean getConfBool(Context context, String name) {
		int id = getResId(context, name, "bool"); //$NON-NLS-1$
		if (id > 0)
			return context.getResources().getBoolean(id);

		return false;
	}

	public static boolean getConfBool(Context context, String name, boolean defaultValue) {
		int id = getResId(context, name, "bool"); //$NON-NLS-1$
		if (id > 0)
			return context.getResources().getBoolean(id);

		return defaultValue;
	}

	public static String[] getConfArr(Context context, String name) {
		int id = getResId(context, name, "array"); //$NON-NLS-1$
		if (id > 0)
			return context.getResources().getStringArray(id);

		// An empty array rather than null lets getConfMap iterate without a check.
		return new String[0];
	}

	public static Map<String, String> getConfMap(Context context, String name) {
		Map<String, String> map = new HashMap<String, String>();

		String[] array = getConfArr(context, name);
		for (String str : array) {
			// Splits on the first colon only: " a : b:c " gives key "a" and value "b:c".
			int pos = str.indexOf(':');

			// pos > 0 also excludes a leading colon, so ":x" becomes the key ":x" with a null
			// value, like an entry with no colon.
			if (pos > 0) {
				String mapKey = str.substring(0, pos).trim();
				String mapValue = str.substring(pos + 1).trim();

				map.put(mapKey, mapValue);
			} else {
				map.put(str.trim(), null);
			}
		}

		return map;
	}

	public static void setPrefs(SharedPreferences prefs, String key, String value) {
		// commit writes synchronously on the calling thread; its boolean result is discarded.
		prefs.edit().putString(key, value).commit();
	}

	public static void setPrefs(SharedPreferences prefs, String key, int value) {
		prefs.edit().putInt(key, value).commit();
	}

	public static void setPrefs(SharedPreferences prefs, String key, boolean value) {
		prefs.edit().putBoolean(key, value).commit();
	}

	public static void removePrefs(SharedPreferences prefs, String key) {
		prefs.edit().remove(key).commit();
	}

	public static void saveObjectToFile(Context context, Object obj, String fileName) {
		FileOutputStream fos = null;
		ObjectOutputStream os = null;
		try {
			fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
			os = new ObjectOutputStream(fos);
			os.writeObject(obj);

			FileDescriptor fd = fos.getFD();
			// fd.sync() 的目的是直接把数据写到基层存储介质上。
			// 否则 flush() 只是把数据写入缓存并没持久化。
			// 减少了这步，不能 100% 保证数据已写上。（很小的概率数据丢失）
			fd.sync();
		} catch (IOException e) {
			// Failures are only printed, so callers get no signal that the write did not happen.
			e.printStackTrace();
		} finally {
			if (null != os)
				try {
					os.close();
				} catch (IOException e) {
				}
		}
	}

	@SuppressWarnings("unchecked")
	public static <T> T readObjectFromFile(Context context, String fileName, Class<T> cls) {
		T result = null;
		ObjectInputStream is = null;

		try {
			// Reads through the application context; a missing file lands in the
			// FileNotFoundException branch and yields null.
			FileInputStream fis = context.getApplicationContext().openFileInput(
					fileName);

			is = new ObjectInputStream(fis);

			// The cast is unchecked, so an object of another type is not detected inside this
			// method.
			result = (T) is.readObject();
		} catch (FileNotFoundException e) {
			// ignore this exception.
			// when file not exists.
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (null != is) {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
		}

		// null means the file was missing, unreadable or held a class not on the classpath.
		return result;
	}

	public static void deleteObjectFromFile(Context context, String fileName) {
		// The boolean result of deleteFile is discarded, so deleting a missing file is silent.
		context.getApplicationContext().deleteFile(fileName);
	}

	/**
	 * Looks up the id of the resource named <tt>app_</tt> + name.
	 * 
	 * @param context
	 * @param name
	 * @param type
	 * @return resource id, 0 if not found
	 */
	private static int getResId(Context context, String name, String type) {
		Resources resources = context.getResources();
		// getIdentifier returns 0 when nothing matches, which is why callers test id > 0.
		int id = resources.getIdentifier("app_" + name, type, context.getPackageName()); //$NON-NLS-1$
		return id;
	}

	private AppUtils() {
	}
}
