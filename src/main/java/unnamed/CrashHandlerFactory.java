package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Logs an uncaught error and then hands it to the handler that was there before.
 */
public final class CrashHandlerFactory {

	public static Thread.UncaughtExceptionHandler createHandler(Context context) {
		// Read when the handler is made, so create it after any handler it should pass errors on
		// to.
		final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		final String tag = context.getPackageName();
		return new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread thread, Throwable ex) {
				Log.e(tag, "Uncaught in " + thread.getName(), ex);
				// With no earlier handler the error is only logged.
				if (previous != null) previous.uncaughtException(thread, ex);
			}
		};
	}

	private CrashHandlerFactory() {
	}
}
