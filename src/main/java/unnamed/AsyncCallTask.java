/*
 * Base for tasks that AsyncTaskRunner runs off the main thread, then completes on it.
 */
package unnamed;

import com.belnevia.msc.core.util.Task;

public abstract class AsyncCallTask<T> extends Task<T> {
}
