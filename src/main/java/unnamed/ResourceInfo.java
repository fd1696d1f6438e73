/*
 * Describes a resource by id, name, directory, a urlList string and repaceParam, and encodes it as
 * tagged fields through a Protocol. write emits non-null fields in id order 1 to 5, followed by a
 * stop mark. read loops until that mark, keeping fields whose id and code match and skipping the
 * rest. Java serialization goes through the same read and write, with BinaryProtocol over the
 * object streams.
 */
package unnamed;

@SuppressWarnings({"unused", "serial"})
public class ResourceInfo implements Struct {

	private static final long serialVersionUID = 1L;

	// Entry 0 gives id code 10 for a long; the four string fields use 11, in the order name,
	// directory, urlList, repaceParam.
	public static FieldMeta[] _META = {
		new FieldMeta((byte)10, (short)(1)),
		new FieldMeta((byte)11, (short)(2)),
		new FieldMeta((byte)11, (short)(3)),
		new FieldMeta((byte)11, (short)(4)),
		new FieldMeta((byte)11, (short)(5)),
	};

	private String directory;
	// Only id starts non-null, at 0L, so an untouched instance writes field 1 and nothing else
	// before the stop mark.
	private Long id = 0L;
	private String name;
	private String repaceParam;
	private String urlList;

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

	public String getDirectory() {
		return directory;
	}

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getRepaceParam() {
		return repaceParam;
	}

	public String getUrlList() {
		return urlList;
	}

	public void read(final Protocol p) throws ProtocolException {
		FieldMeta _field;
		// A field whose id matches but whose type code differs is skipped rather than read, which
		// leaves the current value in place.
		while ((_field = p.readFieldBegin()).type != 0) {
			switch (_field.id) {
			case 1: //FIELD ID
				if (_field.type == 0x0a) {
					id = p.readI64();
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			case 2: //FIELD NAME
				if (_field.type == 0x0b) {
					name = p.readString();
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			case 3: //FIELD DIRECTORY
				if (_field.type == 0x0b) {
					directory = p.readString();
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			case 4: //FIELD URLLIST
				if (_field.type == 0x0b) {
					urlList = p.readString();
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			case 5: //FIELD REPACEPARAM
				if (_field.type == 0x0b) {
					repaceParam = p.readString();
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			default:
				ProtocolUtil.skip(p, _field.type);
			}
			p.readFieldEnd();
		}
		// validate has no body, so any mix of present and absent fields is accepted after reading.
		validate();
	}

	public void setDirectory(String v) {
		directory = v;
	}

	public void setId(Long v) {
		id = v;
	}

	public void setName(String v) {
		name = v;
	}

	public void setRepaceParam(String v) {
		repaceParam = v;
	}

	public void setUrlList(String v) {
		urlList = v;
	}

	public void validate() throws ProtocolException {
	}

	public void write(final Protocol p) throws ProtocolException {
		validate();
		if (id != null) {
			p.writeFieldBegin(_META[0]);
			p.writeI64(id);
			p.writeFieldEnd();
		}
		if (name != null) {
			p.writeFieldBegin(_META[1]);
			p.writeString(name);
			p.writeFieldEnd();
		}
		if (directory != null) {
			p.writeFieldBegin(_META[2]);
			p.writeString(directory);
			p.writeFieldEnd();
		}
		if (urlList != null) {
			p.writeFieldBegin(_META[3]);
			p.writeString(urlList);
			p.writeFieldEnd();
		}
		if (repaceParam != null) {
			p.writeFieldBegin(_META[4]);
			p.writeString(repaceParam);
			p.writeFieldEnd();
		}
		p.writeFieldStop();
	}

}
