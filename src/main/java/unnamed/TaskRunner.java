/*
 * Runs each Task on the executor from Exec, first sleeping on that worker thread for the task's
 * delay; an interrupt during the sleep drops the task and keeps the interrupt flag set.
 */
package unnamed;

import com.belnevia.sdk.model.guice.util.Exec;

/**
 * Runs a generated class's background method on the shared executor, after the task's delay.
 */
public final class TaskRunner {

	public static void submit(final Task task) {
		Exec.getExecutor().execute(new Runnable() {
			@Override
			public void run() {
				if (task.delay > 0) {
					try {
						Thread.sleep(task.delay);
					} catch (InterruptedException e) {
						Thread.currentThread().interrupt();
						return;
					}
				}
				task.execute();
			}
		});
	}

	public abstract static class Task {

		final String id;
		/**
		 * Milliseconds; zero or less runs the task at once.
		 */
		final long delay;
		final String serial;

		public Task(String id, long delay, String serial) {
			this.id = id;
			this.delay = delay;
			this.serial = serial;
		}

		public abstract void execute();
	}

	private TaskRunner() {
	}
}
