/*
 * Describes one delivery of a message to a receiver: record id, receiver id and profile, the
 * message and its parent as nested Message2 structures, a FolderType status, and the values sendAt
 * and readAt. write emits fields 1 to 8 in order when non-null and ends with a stop marker; read
 * loops over field headers until type 0, decoding nested values through their own read. The status
 * travels as the integer from FolderType.getValue and comes back through FolderType.fromValue.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class MessageRecord implements Message3 {

	/**
	 * 收件记录ID
	 */
	private Long id;

	/**
	 * 消息内容
	 */
	private Message2 message;

	/**
	 * 消息收件人ID
	 */
	private Long receiverId;

	/**
	 * 上级消息
	 */
	private Message2 parent;

	private FolderType status;
	private Long sendAt;

	/**
	 * 消息读取时间
	 */
	private Long readAt;
	private UserProfile receiver;

	private static final long serialVersionUID = 1L;

	/**
	 * Index i is field id i+1; code 8 for the status integer, 10 for 64-bit values, 12 for nested
	 * structures.
	 */
	public static FieldMeta[] _META = new FieldMeta[]{
		new FieldMeta((byte) 10, 1),
		new FieldMeta((byte) 12, 2),
		new FieldMeta((byte) 10, 3),
		new FieldMeta((byte) 12, 4),
		new FieldMeta((byte) 8, 5),
		new FieldMeta((byte) 10, 6),
		new FieldMeta((byte) 10, 7),
		new FieldMeta((byte) 12, 8)};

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
	 * Ids and both times start at 0 and status at INBOX, so a new record always writes fields 1,
	 * 3, 5, 6 and 7; message, parent and receiver stay null and are omitted.
	 */
	public MessageRecord() {
		this.id = (long) 0;
		this.receiverId = (long) 0;
		this.status = FolderType.INBOX;
		this.sendAt = (long) 0;
		this.readAt = (long) 0;
	}

	/**
	 * 收件记录ID
	 */
	public Long getId() {
		return this.id;
	}

	/**
	 * 消息内容
	 */
	public Message2 getMessage() {
		return this.message;
	}

	/**
	 * 上级消息
	 */
	public Message2 getParent() {
		return this.parent;
	}

	/**
	 * 消息读取时间
	 */
	public Long getReadAt() {
		return this.readAt;
	}

	public UserProfile getReceiver() {
		return this.receiver;
	}

	/**
	 * 消息收件人ID
	 */
	public Long getReceiverId() {
		return this.receiverId;
	}

	public Long getSendAt() {
		return this.sendAt;
	}

	public FolderType getStatus() {
		return this.status;
	}

	/**
	 * Fields missing from the stream keep their current values, and a known id arriving with
	 * another type code is skipped.
	 */
	public void read(Protocol iprot) throws ProtocolException {
		while (true) {
			FieldMeta schemeField = iprot.readFieldBegin();
			if (schemeField.type == 0) {
				break;
			}
			switch (schemeField.id) {
			case 1:
				if (schemeField.type == 10) {
					this.id = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 2:
				if (schemeField.type == 12) {
					// A new Message2 is built on each occurrence, so a repeated field 2 replaces
					// the earlier message instead of merging into it.
					this.message = new Message2();
					this.message.read(iprot);
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 3:
				if (schemeField.type == 10) {
					this.receiverId = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 4:
				if (schemeField.type == 12) {
					this.parent = new Message2();
					this.parent.read(iprot);
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 5:
				if (schemeField.type == 8) {
					// fromValue returns null for any integer outside 0 to 5, so a stream carrying
					// 9 leaves status null, and a later write then omits field 5 rather than
					// restoring INBOX.
					this.status = FolderType.fromValue(iprot.readI32());
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 6:
				if (schemeField.type == 10) {
					this.sendAt = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 7:
				if (schemeField.type == 10) {
					this.readAt = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 8:
				if (schemeField.type == 12) {
					this.receiver = new UserProfile();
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

	/**
	 * 收件记录ID
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * 消息内容
	 */
	public void setMessage(Message2 message) {
		this.message = message;
	}

	/**
	 * 上级消息
	 */
	public void setParent(Message2 parent) {
		this.parent = parent;
	}

	/**
	 * 消息读取时间
	 */
	public void setReadAt(Long readAt) {
		this.readAt = readAt;
	}

	public void setReceiver(UserProfile receiver) {
		this.receiver = receiver;
	}

	/**
	 * 消息收件人ID
	 */
	public void setReceiverId(Long receiverId) {
		this.receiverId = receiverId;
	}

	public void setSendAt(Long sendAt) {
		this.sendAt = sendAt;
	}

	public void setStatus(FolderType status) {
		this.status = status;
	}

	public void validate() throws ProtocolException {
	}

	public void write(Protocol oprot) throws ProtocolException {
		this.validate();

		if (this.id != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeI64(this.id);
			oprot.writeFieldEnd();
		}
		if (this.message != null) {
			oprot.writeFieldBegin(_META[1]);
			this.message.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.receiverId != null) {
			oprot.writeFieldBegin(_META[2]);
			oprot.writeI64(this.receiverId);
			oprot.writeFieldEnd();
		}
		if (this.parent != null) {
			oprot.writeFieldBegin(_META[3]);
			this.parent.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.status != null) {
			oprot.writeFieldBegin(_META[4]);
			// The enum goes out as its declared integer, RECYCLE as 4 for example, so those
			// values, not declaration order, define the encoding.
			oprot.writeI32(this.status.getValue());
			oprot.writeFieldEnd();
		}
		if (this.sendAt != null) {
			oprot.writeFieldBegin(_META[5]);
			oprot.writeI64(this.sendAt);
			oprot.writeFieldEnd();
		}
		if (this.readAt != null) {
			oprot.writeFieldBegin(_META[6]);
			oprot.writeI64(this.readAt);
			oprot.writeFieldEnd();
		}
		if (this.receiver != null) {
			oprot.writeFieldBegin(_META[7]);
			this.receiver.write(oprot);
			oprot.writeFieldEnd();
		}
		// Ends the record so an enclosing reader, such as MessagePage.read, moves on to its next
		// list element.
		oprot.writeFieldStop();
	}

}
