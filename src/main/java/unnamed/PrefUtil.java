package unnamed;

import android.content.SharedPreferences;

/** Writes one string into the given preferences. */
public final class PrefUtil {

	private PrefUtil() {
	}

	public static void save(String key, String value, SharedPreferences preferences) {
		// apply: the value can be read back at once, and the disk write happens later.
		preferences.edit().putString(key, value).apply();
	}
}
