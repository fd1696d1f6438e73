package unnamed;

import com.belnevia.sdk.model.entity.Request;
import com.belnevia.sdk.model.entity.Response;

/**
 * A command that handles the request it is run with and answers in the response.
 */
public abstract class RequestHandler extends Command {

	@Override
	protected void execute(Request request, Response response) throws Exception {
		// Only unchecked exceptions can come out of handleRequest, and they propagate.
		handleRequest(request, response);
	}

	protected abstract void handleRequest(Request request, Response response);
}
