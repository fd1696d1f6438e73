/*
 * Checked exception that CommandManager throws when no command is registered under a key.
 */
package unnamed;

public class CommandException extends Exception {

	private static final long serialVersionUID = 1L;

	public CommandException(String message) {
		super(message);
	}
}
