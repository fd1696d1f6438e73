/*
 * Maps keys to Command classes. execute builds a fresh instance and runs it with a new Response.
 * The listener hears start, then either success or failure, and always finish last.
 */
package unnamed;

import com.belnevia.sdk.model.entity.Request;
import com.belnevia.sdk.model.entity.Response;
import com.google.inject.Singleton;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs the command registered under a key with a new instance of its class, and tells the
 * listener how it went.
 */
@Singleton
public class CommandManager {

	private final Map<String, Class<? extends Command>> commands = new HashMap<String, Class<? extends Command>>();

	public void register(String commandKey, Class<? extends Command> commandClass) {
		// Registering a key again replaces the earlier class.
		commands.put(commandKey, commandClass);
	}

	public void execute(String commandKey, Request request, CommandListener listener) throws CommandException {
		Class<? extends Command> commandClass = commands.get(commandKey);
		// An unknown key throws before any listener call, so onCommandStart and onCommandFinish
		// are not called at all.
		if (commandClass == null) {
			throw new CommandException("No command registered for " + commandKey);
		}
		Response response = new Response();
		listener.onCommandStart();
		try {
			// The no-arg constructor runs on every call. Instantiation errors are caught below
			// too, so they reach onCommandFailure with the error stored in the response.
			commandClass.newInstance().execute(request, response);
			listener.onCommandSuccess(response);
		} catch (Exception e) {
			response.setError(e);
			listener.onCommandFailure(response);
		} finally {
			listener.onCommandFinish();
		}
	}
}
