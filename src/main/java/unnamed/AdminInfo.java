/*
 * Holds four 64-bit values (creator, timeCreate, modifier, timeModify) and converts them to and
 * from a field-tagged stream through a Protocol. write emits each non-null field as a header taken
 * from _META, then its value and an end mark, and closes with a stop mark. read loops over headers
 * until it meets type 0, keeps values whose id and type code match, and skips the rest. Java
 * serialization goes through the same pair by wrapping the object streams in BinaryProtocol and
 * StreamTransport.
 */
package unnamed;

@SuppressWarnings({"unused", "serial"})
public class AdminInfo implements Struct {

	private static final long serialVersionUID = 1L;

	// Entry i describes the i-th field that write emits: type code 10, the code that read pairs
	// with readI64, under ids 1 to 4.
	public static FieldMeta[] _META = {
		new FieldMeta((byte)10, (short)(1)),
		new FieldMeta((byte)10, (short)(2)),
		new FieldMeta((byte)10, (short)(3)),
		new FieldMeta((byte)10, (short)(4)),
	};

	// New instances start each value at 0L and so write all four fields by default; Java
	// deserialization skips field initializers, so through readObject a field missing from the
	// stream stays null.
	private Long creator = 0L;
	private Long timeCreate = 0L;
	private Long modifier = 0L;
	private Long timeModify = 0L;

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

	public Long getCreator() {
		return creator;
	}

	public Long getModifier() {
		return modifier;
	}

	public Long getTimeCreate() {
		return timeCreate;
	}

	public Long getTimeModify() {
		return timeModify;
	}

	public void read(final Protocol p) throws ProtocolException {
		FieldMeta _field;
		while ((_field = p.readFieldBegin()).type != 0) {
			switch (_field.id) {
			case 1: //FIELD CREATOR
				if (_field.type == 0x0a) {
					creator = p.readI64();
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			case 2: //FIELD TIMECREATE
				if (_field.type == 0x0a) {
					timeCreate = p.readI64();
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			case 3: //FIELD MODIFIER
				if (_field.type == 0x0a) {
					modifier = p.readI64();
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			case 4: //FIELD TIMEMODIFY
				if (_field.type == 0x0a) {
					timeModify = p.readI64();
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			default:
				ProtocolUtil.skip(p, _field.type);
			}
			p.readFieldEnd();
		}
		validate();
	}

	public void setCreator(Long v) {
		creator = v;
	}

	public void setModifier(Long v) {
		modifier = v;
	}

	public void setTimeCreate(Long v) {
		timeCreate = v;
	}

	public void setTimeModify(Long v) {
		timeModify = v;
	}

	public void validate() throws ProtocolException {
	}

	public void write(final Protocol p) throws ProtocolException {
		validate();
		if (creator != null) {
			p.writeFieldBegin(_META[0]);
			p.writeI64(creator);
			p.writeFieldEnd();
		}
		if (timeCreate != null) {
			p.writeFieldBegin(_META[1]);
			p.writeI64(timeCreate);
			p.writeFieldEnd();
		}
		if (modifier != null) {
			p.writeFieldBegin(_META[2]);
			p.writeI64(modifier);
			p.writeFieldEnd();
		}
		if (timeModify != null) {
			p.writeFieldBegin(_META[3]);
			p.writeI64(timeModify);
			p.writeFieldEnd();
		}
		p.writeFieldStop();
	}

}
