/*
 * Carries four boolean switches and two nested VisibilityFlags structures, encoded with the same
 * field-tagged protocol as the other message types. write emits fields 1 to 6 in order when
 * non-null and ends with a stop marker, and read loops over field headers until type 0, keeping
 * fields whose id and type code match. Java serialization calls the same read and write.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class MessageFilter implements Message3 {

	private Boolean all;
	private Boolean attr;
	private Boolean parent;
	private Boolean attachment;
	private VisibilityFlags sender;
	private VisibilityFlags receiver;

	private static final long serialVersionUID = 1L;

	/**
	 * Index i describes field id i+1; code 2 is the one read with readBool, and 12 marks a nested
	 * structure.
	 */
	public static FieldMeta[] _META = new FieldMeta[]{
		new FieldMeta((byte) 2, 1),
		new FieldMeta((byte) 2, 2),
		new FieldMeta((byte) 2, 3),
		new FieldMeta((byte) 2, 4),
		new FieldMeta((byte) 12, 5),
		new FieldMeta((byte) 12, 6)};

	/**
	 * Deserializes through read; a ProtocolException becomes an IOException holding only its
	 * message.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			this.read(new BinaryProtocol(new StreamTransport(in)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			this.write(new BinaryProtocol(new StreamTransport(out)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	/**
	 * The flags start as false rather than null, so write always emits fields 1 to 4 for a new
	 * filter; sender and receiver stay null and are omitted until set.
	 */
	public MessageFilter() {
		this.all = false;
		this.attr = false;
		this.parent = false;
		this.attachment = false;
	}

	public VisibilityFlags getReceiver() {
		return this.receiver;
	}

	public VisibilityFlags getSender() {
		return this.sender;
	}

	/**
	 * Only fields present in the stream are overwritten: a stream with just field 1 leaves the
	 * other three flags false and both nested values null. Mismatched type codes and unknown ids
	 * are skipped.
	 */
	public void read(Protocol iprot) throws ProtocolException {
		while (true) {
			FieldMeta schemeField = iprot.readFieldBegin();
			if (schemeField.type == 0) {
				break;
			}
			switch (schemeField.id) {
			case 1:
				if (schemeField.type == 2) {
					this.all = iprot.readBool();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 2:
				if (schemeField.type == 2) {
					this.attr = iprot.readBool();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 3:
				if (schemeField.type == 2) {
					this.parent = iprot.readBool();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 4:
				if (schemeField.type == 2) {
					this.attachment = iprot.readBool();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 5:
				if (schemeField.type == 12) {
					// A new VisibilityFlags reads its own fields up to its stop marker, returning
					// the stream to this structure's next field header.
					this.sender = new VisibilityFlags();
					this.sender.read(iprot);
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 6:
				if (schemeField.type == 12) {
					this.receiver = new VisibilityFlags();
					this.receiver.read(iprot);
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			default:
				ProtocolUtil.skip(iprot, schemeField.type);
				break;
			}
			iprot.readFieldEnd();
		}
		this.validate();
	}

	public void setAll(Boolean all) {
		this.all = all;
	}

	public void setAttachment(Boolean attachment) {
		this.attachment = attachment;
	}

	public void setAttr(Boolean attr) {
		this.attr = attr;
	}

	public void setParent(Boolean parent) {
		this.parent = parent;
	}

	public void setReceiver(VisibilityFlags receiver) {
		this.receiver = receiver;
	}

	public void setSender(VisibilityFlags sender) {
		this.sender = sender;
	}

	public void validate() throws ProtocolException {
	}

	public void write(Protocol oprot) throws ProtocolException {
		this.validate();

		// A flag set to null through its setter is left out, and the reader then keeps its own
		// default, false for a new filter.
		if (this.all != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeBool(this.all);
			oprot.writeFieldEnd();
		}
		if (this.attr != null) {
			oprot.writeFieldBegin(_META[1]);
			oprot.writeBool(this.attr);
			oprot.writeFieldEnd();
		}
		if (this.parent != null) {
			oprot.writeFieldBegin(_META[2]);
			oprot.writeBool(this.parent);
			oprot.writeFieldEnd();
		}
		if (this.attachment != null) {
			oprot.writeFieldBegin(_META[3]);
			oprot.writeBool(this.attachment);
			oprot.writeFieldEnd();
		}
		if (this.sender != null) {
			oprot.writeFieldBegin(_META[4]);
			this.sender.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.receiver != null) {
			oprot.writeFieldBegin(_META[5]);
			this.receiver.write(oprot);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
	}

}
