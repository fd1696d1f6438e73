package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.belnevia.sdk.model.guice.util.Exec;

/**
 * Runs a task's call on the shared executor and hands its result or error to the task on the
 * main thread.
 */
public final class AsyncTaskRunner {

	public static <T> void execute(final AsyncCallTask<T> task) {
		// Bound to the main looper, so the callbacks reach the UI thread whichever thread calls
		// execute.
		final Handler handler = new Handler(Looper.getMainLooper());
		Exec.getExecutor().execute(new Runnable() {
			@Override
			public void run() {
				try {
					final T result = task.call();
					handler.post(new Runnable() {
						@Override
						public void run() {
							task.onComplete(result);
						}
					});
				} catch (final Exception e) {
					// Only Exception is caught; an Error thrown by call reaches neither callback.
					handler.post(new Runnable() {
						@Override
						public void run() {
							task.onError(e);
						}
					});
				}
			}
		});
	}

	private AsyncTaskRunner() {
	}
}
