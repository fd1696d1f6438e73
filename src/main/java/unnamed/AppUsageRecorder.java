package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Records which apps are used, in the shared preferences "app_usage": under the app's key the
 * number of uses, and under key + ".last" the time of the last use.
 */
public class AppUsageRecorder {

    public static final String PREFS_NAME = "app_usage";

    /**
     * Synchronized so two calls through this class cannot read the same count and lose an
     * increment. A null key records nothing.
     */
    public static synchronized void record(Context context, String key) {
        if (key == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The count and the last-use time go in one commit, which writes before returning.
        prefs.edit()
                .putInt(key, prefs.getInt(key, 0) + 1)
                .putLong(key + ".last", System.currentTimeMillis())
                .commit();
    }
}
