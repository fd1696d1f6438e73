package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's own small settings, in one preferences file. */
public final class PrefStore {

    private static final String NAME = "app_prefs";

    private PrefStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // A missing key gives null here, but 0 from getLong and getFloat, so a stored zero looks
        // the same as nothing stored.
        return prefs(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk later.
        prefs(context).edit().putString(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    public static float getFloat(Context context, String key) {
        return prefs(context).getFloat(key, 0f);
    }

    public static void putFloat(Context context, String key, float value) {
        prefs(context).edit().putFloat(key, value).apply();
    }
}
