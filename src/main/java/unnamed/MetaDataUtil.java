package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import com.belnevia.msc.core.util.AppUtils;

import java.util.Map;

/**
 * The scc name for AppUtils' manifest meta-data and app_ config lookups, plus the terminal's
 * identity and version.
 */
public final class MetaDataUtil {

	public static Bundle getMeta(Context context) {
		return AppUtils.getMeta(context);
	}

	public static String getMetaString(Context context, String name) {
		return AppUtils.getMetaString(context, name);
	}

	public static Map<String, String> getMap(Context context, String name) {
		return AppUtils.getConfMap(context, name);
	}

	public static String[] getStringArray(Context context, String name) {
		return AppUtils.getConfArr(context, name);
	}

	/**
	 * The device's ANDROID_ID stands for the IMEI, which apps can no longer read.
	 */
	public static String getImei(Context context) {
		// ANDROID_ID can change after a factory reset. From Android 8 it also differs between apps
		// signed with different keys.
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static String getAppVersion(Context context) {
		// Any failure, including the package not being found, gives null.
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			return null;
		}
	}

	private MetaDataUtil() {
	}
}
