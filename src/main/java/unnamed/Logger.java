/*
 * Static helpers that write to android.util.Log. debug always tags its messages "Logger".
 */
package unnamed;

import android.util.Log;

/**
 * The app's log, over android.util.Log.
 */
public final class Logger {

	private static final Logger INSTANCE = new Logger();

	public static Logger getInstance() {
		return INSTANCE;
	}

	public static void info(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void debug(String msg) {
		Log.d("Logger", msg);
	}

	private Logger() {
	}
}
