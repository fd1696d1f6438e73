package unnamed;

/**
 * Base of every error of the wire layer, and of the exceptions a service declares. It is
 * unchecked: callers of a service Iface do not catch it.
 */
public class ProtocolException extends RuntimeException {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable when the class changes.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The throws clauses in Protocol document this exception; being unchecked, the compiler
	 * enforces none of them.
	 */
	public ProtocolException() {
	}

	public ProtocolException(String message) {
		super(message);
	}

	public ProtocolException(Throwable cause) {
		super(cause);
	}

	public ProtocolException(String message, Throwable cause) {
		super(message, cause);
	}
}
