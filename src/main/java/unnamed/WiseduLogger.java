/*
 * Logger that writes to Logcat under the tag "Wisedu" only when the app is debuggable and the
 * static logLevel allows it. Debug messages are prefixed with the thread name, file and line of
 * the first stack frame outside Thread and this class, so the log points at the real caller.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.belnevia.wisedu.application.LauncherApplication;

public class WiseduLogger {
    /**
     * Global threshold shared by all callers; VERBOSE lets both debug and error messages through.
     */
    public static int logLevel = Log.VERBOSE;

    /**
     * Created when the class loads, so LauncherApplication.getAppContext must already return the
     * context; otherwise isDebuggable catches the failure and logging stays off.
     */
    private static WiseduLogger instance = new WiseduLogger();

    private boolean debug = true;

    private WiseduLogger() {
        Context context = LauncherApplication.getAppContext();
        this.debug = isDebuggable(context);
        Log.v("ddd","isDebug:"+debug);
    }



    public static WiseduLogger getInstance() {
        return instance;
    }

    private String getCallerTag() {
        StackTraceElement[] stacks = Thread.currentThread().getStackTrace();
        if (null != stacks) {
            for (StackTraceElement stack : stacks) {
                if (!stack.isNativeMethod()
                        && !stack.getClassName().equals(
                        Thread.class.getName())
                        && !stack.getClassName().equals(
                        this.getClass().getName())) {
                    return "[ " + Thread.currentThread().getName() + ": "
                            + stack.getFileName() + ":"
                            + stack.getLineNumber() + " ]";
                }
            }
        }
        // Reached when every frame was skipped; logDebug then logs the bare message.
        return null;
    }

    public void logError(Exception exception) {
        if (!debug) {
            return;
        }
        if (logLevel <= Log.ERROR) {
            Log.e("Wisedu", "error", exception);
        }
    }

    public void logDebug(Object message) {
        if (!debug) {
            return;
        }
        if (logLevel <= Log.DEBUG) {
            String caller = getCallerTag();
            if (null != caller) {
                Log.d("Wisedu", caller + " - " + message);
            } else {
                // Unlike the concatenation branch, toString throws NullPointerException for a null
                // message.
                Log.d("Wisedu", message.toString());
            }
        }
    }

    public static boolean isDebuggable(Context context) {
        boolean debuggable = false;

        try {
            // FLAG_DEBUGGABLE mirrors the manifest's debuggable setting, so release builds
            // normally log nothing.
            if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                debuggable = true;
            }
        }
        catch (Exception e)
        {
            //debuggable variable will remain false
        }

        return debuggable;
    }
}
