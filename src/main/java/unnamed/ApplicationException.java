/*
 * Carries an error reply: read fills message and type from a protocol stream field by field until
 * the stop field, and write sends them with the same ids and type codes, so what one side writes
 * the other side's read takes back.
 */
package unnamed;

/**
 * Error of the call itself (unknown method, missing result, ...) sent in an exception reply:
 * field 1 the message, field 2 the type.
 */
public class ApplicationException extends ProtocolException implements Message3 {

	private static final long serialVersionUID = 1L;

	public static final int UNKNOWN = 0;
	public static final int UNKNOWN_METHOD = 1;

	private static final FieldMeta MESSAGE_FIELD = new FieldMeta((byte) 11, 1);
	private static final FieldMeta TYPE_FIELD = new FieldMeta((byte) 8, 2);

	private String message;
	private int type = UNKNOWN;

	public ApplicationException() {
	}

	public ApplicationException(int type, String message) {
		this.type = type;
		this.message = message;
	}

	public int getType() {
		return type;
	}

	@Override
	public String getMessage() {
		return message;
	}

	public void read(Protocol p) throws ProtocolException {
		FieldMeta field;
		// A field of type 0 is the stop marker; a field with an unknown id or an unexpected type
		// is skipped, so extra fields from the sender do not break the read.
		while ((field = p.readFieldBegin()).type != 0) {
			if (field.id == 1 && field.type == 11) {
				message = p.readString();
			} else if (field.id == 2 && field.type == 8) {
				type = p.readI32();
			} else {
				ProtocolUtil.skip(p, field.type);
			}
			p.readFieldEnd();
		}
	}

	public void write(Protocol p) throws ProtocolException {
		// A null message is left out, and a reader then keeps its message null; the type field is
		// always written.
		if (message != null) {
			p.writeFieldBegin(MESSAGE_FIELD);
			p.writeString(message);
			p.writeFieldEnd();
		}
		p.writeFieldBegin(TYPE_FIELD);
		p.writeI32(type);
		p.writeFieldEnd();
		p.writeFieldStop();
	}

	public void validate() {
	}
}
