package unnamed;

import com.belnevia.sdk.model.entity.Request;
import com.belnevia.sdk.model.entity.Response;

/**
 * One piece of work run by key through the CommandManager; it answers in the response.
 */
public abstract class Command {

	/**
	 * Writes its result into response; any exception it throws makes the run a failure.
	 */
	protected abstract void execute(Request request, Response response) throws Exception;
}
