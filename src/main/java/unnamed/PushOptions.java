/*
 * Carries push delivery settings (channel type, send and expiry times, priority, a push flag and
 * target OS) and encodes them as tagged fields through a Protocol. type is written
 * unconditionally, so write needs it to be set; the other fields are emitted only when non-null.
 * read decodes matching fields and skips the others, and readObject and writeObject route Java
 * serialization through the same pair.
 */
package unnamed;

@SuppressWarnings({"unused", "serial"})
public class PushOptions implements Struct {

	private static final long serialVersionUID = 1L;

	// Code 8 marks i32 values, used for type, priority and os; code 10 marks the two longs, and
	// code 2 marks the boolean push.
	public static FieldMeta[] _META = {
		new FieldMeta((byte)8, (short)(1)),
		new FieldMeta((byte)10, (short)(2)),
		new FieldMeta((byte)10, (short)(3)),
		new FieldMeta((byte)8, (short)(4)),
		new FieldMeta((byte)2, (short)(5)),
		new FieldMeta((byte)8, (short)(6)),
	};

	// No field has a default, so a new instance holds only nulls, and write throws a
	// NullPointerException at type.getValue() until setType is called.
	private Long expireAt;
	private OsType os;
	private Integer priority;
	private Boolean push;
	private Long sendAt;
	private ChannelType type;

	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(in)));
		} catch (ProtocolException e) {
			throw new java.io.IOException(e.getMessage());
		}
	}

	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(out)));
		} catch (ProtocolException e) {
			throw new java.io.IOException(e.getMessage());
		}
	}

	public Long getExpireAt() {
		return expireAt;
	}

	public OsType getOs() {
		return os;
	}

	public Integer getPriority() {
		return priority;
	}

	public Long getSendAt() {
		return sendAt;
	}

	public ChannelType getType() {
		return type;
	}

	public void read(final Protocol p) throws ProtocolException {
		FieldMeta _field;
		while ((_field = p.readFieldBegin()).type != 0) {
			switch (_field.id) {
			case 1: //FIELD TYPE
				if (_field.type == 0x08) {
					// Enum fields are rebuilt from their i32 code through fromValue, paired with
					// getValue on the write side.
					type = ChannelType.fromValue(p.readI32());
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			case 2: //FIELD EXPIREAT
				if (_field.type == 0x0a) {
					expireAt = p.readI64();
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			case 3: //FIELD SENDAT
				if (_field.type == 0x0a) {
					sendAt = p.readI64();
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			case 4: //FIELD PRIORITY
				if (_field.type == 0x08) {
					priority = p.readI32();
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			case 5: //FIELD PUSH
				if (_field.type == 0x02) {
					push = p.readBool();
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			case 6: //FIELD OS
				if (_field.type == 0x08) {
					os = OsType.fromValue(p.readI32());
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			default:
				ProtocolUtil.skip(p, _field.type);
			}
			p.readFieldEnd();
		}
		validate();
	}

	public void setExpireAt(Long v) {
		expireAt = v;
	}

	public void setOs(OsType v) {
		os = v;
	}

	public void setPriority(Integer v) {
		priority = v;
	}

	public void setPush(Boolean v) {
		push = v;
	}

	public void setSendAt(Long v) {
		sendAt = v;
	}

	public void setType(ChannelType v) {
		type = v;
	}

	public void validate() throws ProtocolException {
	}

	public void write(final Protocol p) throws ProtocolException {
		validate();
		// Field 1 is emitted without a null check, so every encoded PushOptions carries a type.
		p.writeFieldBegin(_META[0]);
		p.writeI32(type.getValue());
		p.writeFieldEnd();
		if (expireAt != null) {
			p.writeFieldBegin(_META[1]);
			p.writeI64(expireAt);
			p.writeFieldEnd();
		}
		if (sendAt != null) {
			p.writeFieldBegin(_META[2]);
			p.writeI64(sendAt);
			p.writeFieldEnd();
		}
		if (priority != null) {
			p.writeFieldBegin(_META[3]);
			p.writeI32(priority);
			p.writeFieldEnd();
		}
		if (push != null) {
			p.writeFieldBegin(_META[4]);
			p.writeBool(push);
			p.writeFieldEnd();
		}
		if (os != null) {
			p.writeFieldBegin(_META[5]);
			p.writeI32(os.getValue());
			p.writeFieldEnd();
		}
		// The stop mark ends the struct, so the read loop sees type 0 and returns instead of
		// consuming the caller's next field.
		p.writeFieldStop();
	}

}
