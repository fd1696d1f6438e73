/*
 * Holds a copy of one preferences file's values, taken by load, and serves strings from that copy.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's key-value settings, read from one preferences file by load().
 */
public class AppConfig2 {

	private final SharedPreferences prefs;
	private final Map<String, Object> values = new HashMap<String, Object>();
	private boolean loaded;

	public AppConfig2(SharedPreferences prefs) {
		this.prefs = prefs;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Until load runs, getString gives every default; later writes to the file are seen only after
	 * another load.
	 */
	public void load() {
		values.putAll(prefs.getAll());
		loaded = true;
	}

	public String getString(String key, String defaultValue) {
		Object value = values.get(key);
		// A value stored under key with another type, such as an int, also gives the default.
		return value instanceof String ? (String) value : defaultValue;
	}
}
