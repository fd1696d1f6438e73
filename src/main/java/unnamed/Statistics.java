package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.belnevia.wisedu.bean.launcher.LauncherHandler_;

/**
 * Counts kept on the device, in the shared preferences "statistics": "launch:" + url for each
 * launch of a uri, and "session_failed" for each expired session.
 */
public class Statistics {

    public static final String PREFS_NAME = "statistics";

    private static Statistics instance;

    private final Context context;

    private Statistics(Context context) {
        // The application context keeps this process-wide instance from holding an activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized Statistics getInstance(Context context) {
        if (instance == null) {
            instance = new Statistics(context);
        }
        return instance;
    }

    /**
     * The url goes into the key as it is, so each distinct url is counted apart and null gives
     * "launch:null".
     */
    public void recordLaunch(Context context, String url) {
        increment("launch:" + url);
    }

    /**
     * Opens uri through the launcher, which counts the launch.
     */
    public void open(Context context, String uri) {
        // Nothing is counted here; the launcher does that.
        LauncherHandler_.getInstance_(context).start(context, uri);
    }

    public void onSessionFailed(Context context) {
        increment("session_failed");
    }

    /**
     * Synchronized so two increments cannot read the same old count and lose one.
     */
    private synchronized void increment(String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key starts at 0; commit writes before it returns.
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).commit();
    }
}
