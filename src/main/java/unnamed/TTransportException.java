package unnamed;

/**
 * Failure of the byte transport under a protocol.
 */
public class TTransportException extends ProtocolException {

	/**
	 * A ProtocolException subclass, so transport failures pass through the protocol's throws
	 * clauses.
	 */
	private static final long serialVersionUID = 1L;

	public TTransportException(String message) {
		super(message);
	}

	public TTransportException(Throwable cause) {
		super(cause);
	}
}
