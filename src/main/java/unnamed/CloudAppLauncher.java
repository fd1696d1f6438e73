/*
 * Opens a cloud H5 app through one lazily created shared instance. It first tries an activity
 * loaded by class name, passing the URL as intent data. If no class name is given, or the class
 * can't be found, it falls back to the browser screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.belnevia.wisedu.activity.WebBroswerActivity_;

/**
 * Opens a cloud H5 app: in the screen named by className when there is one, else in the app's web
 * browser (which sends the session token along on redirects).
 */
public class CloudAppLauncher {

    private static final String TAG = "CloudAppLauncher";

    private static CloudAppLauncher instance;

    /**
     * Synchronized, so threads calling at the same time get the same single instance.
     */
    public static synchronized CloudAppLauncher getInstance() {
        if (instance == null) {
            instance = new CloudAppLauncher();
        }
        return instance;
    }

    public void launch(Context context, String className, String url, String label) {
        Log.i(TAG, "launch " + url + " (" + label + ")");
        // An empty or null class name goes straight to the browser.
        if (!TextUtils.isEmpty(className)) {
            try {
                Intent intent = new Intent(context, Class.forName(className));
                intent.setData(Uri.parse(url));
                intent.putExtra("NATIVE_APP_NAME", label);
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK, or Android throws.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return;
            } catch (ClassNotFoundException e) {
                Log.w(TAG, "no screen " + className + ", opening in the browser");
            }
        }
        WebBroswerActivity_.IntentBuilder builder = WebBroswerActivity_.intentBuilder(context).setWebUrl(url);
        if (!(context instanceof Activity)) {
            builder.flags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        builder.start();
    }
}
