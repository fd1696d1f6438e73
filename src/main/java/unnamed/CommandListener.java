package unnamed;

import com.belnevia.sdk.model.entity.Response;

/**
 * Hears how a command runs: it starts, succeeds or fails with its response, and finishes.
 */
public interface CommandListener {

	void onCommandStart();

	void onCommandSuccess(Response response);

	void onCommandRuning(Response response);

	void onCommandFailure(Response response);

	/**
	 * Called last on every run whose command was found, after success or failure.
	 */
	void onCommandFinish();
}
