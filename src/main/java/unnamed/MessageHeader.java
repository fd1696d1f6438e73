package unnamed;

/**
 * Envelope of one call or reply: the method name, the message type and the sequence id.
 */
public class MessageHeader {

	/**
	 * Values of type: CALL for a request, REPLY for its answer, EXCEPTION for a failed call.
	 */
	public static final byte CALL = 1;
	public static final byte REPLY = 2;
	public static final byte EXCEPTION = 3;

	public final String name;
	public final byte type;
	public final int seqid;

	public MessageHeader(String name, byte type, int seqid) {
		this.name = name;
		this.type = type;
		this.seqid = seqid;
	}
}
