/*
 * Holds one certificate record and converts it to and from a field-tagged binary stream. write
 * emits each non-null field as a header taken from _META, then the value, then an end mark, and
 * finishes with a stop mark. read walks field headers until one has type 0, matching each on field
 * id and checking its type code before decoding. Java serialization goes through the same read and
 * write via readObject and writeObject, so serialized objects use this same encoding. validate
 * runs after every read and before every write.
 */
package unnamed;

import java.io.IOException;

//认证记录
public class Cert implements Message3 {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Entry i pairs a type code with field id i+1, and only write uses it. read hard-codes the
	 * same id and type pairs, so the two must be changed together. The codes match the decoders in
	 * read: 10 is read with readI64, 8 with readI32 and 11 with readString.
	 */
	public static FieldMeta[] _META = {
		new FieldMeta((byte)10, 1),
		new FieldMeta((byte)10, 2),
		new FieldMeta((byte)8, 3),
		new FieldMeta((byte)11, 4),
		new FieldMeta((byte)10, 5),
		new FieldMeta((byte)11, 6)
	};
	
	//证件记录id
	private java.lang.Long id;
	//用户id
	private java.lang.Long uid;
	//证件类型
	private CertificateType type;
	//证件号码
	private java.lang.String no;
	//证件图片id
	private java.lang.Long img;
	private java.lang.String bizKey;
	
	/**
	 * id, uid and img start at 0 rather than null, so a new Cert writes those three fields even if
	 * they are never set. type, no and bizKey are left out until assigned.
	 */
	public Cert() {
		this.id = 0L;
		this.uid = 0L;
		this.img = 0L;
	}

	/**
	 * Replaces default field serialization: the object stream is wrapped as a transport and
	 * decoded with read. Protocol failures surface as an IOException with the same message.
	 */
	private void readObject(java.io.ObjectInputStream input) throws IOException,
			ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(input)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}
	/**
	 * Counterpart of readObject, encoding through write so both directions use one layout.
	 */
	private void writeObject(java.io.ObjectOutputStream output)
			throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(output)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	public java.lang.String getBizKey() {
		return bizKey;
	}

	public java.lang.Long getId() {
		return id;
	}

	public java.lang.Long getImg() {
		return img;
	}

	public java.lang.String getNo() {
		return no;
	}

	public CertificateType getType() {
		return type;
	}

	public java.lang.Long getUid() {
		return uid;
	}

	/**
	 * Fields may arrive in any order. A field absent from the input keeps its current value, which
	 * on a new object is the constructor default, and a repeated id overwrites the earlier value.
	 */
	public void read(Protocol protocol)
			throws ProtocolException {
 		while (true) {
			FieldMeta fieldMeta = protocol.readFieldBegin();
			if (fieldMeta.type == 0) {
				break;
			}
			switch (fieldMeta.id) {
			case 1:
				if (fieldMeta.type == 10) {
					this.id = protocol.readI64();
				} else {
					// A known id with an unexpected type code is skipped whole, which keeps the
					// stream aligned for the next header.
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 2:
				if (fieldMeta.type == 10) {
					this.uid = protocol.readI64();
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 3:
				if (fieldMeta.type == 8) {
					int value = protocol.readI32();
					// The int code is turned into the enum by CertificateType's own lookup, which
					// decides what an unknown code gives.
					this.type = CertificateType
							.certificateTypeFromValue(value);
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 4:
				if (fieldMeta.type == 11) {
					this.no = protocol.readString();
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 5:
				if (fieldMeta.type == 10) {
					this.img = protocol.readI64();
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 6:
				if (fieldMeta.type == 11) {
					this.bizKey = protocol.readString();
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
				
			// Unknown ids are skipped, so input carrying fields this class does not define still
			// parses.
			default:
				ProtocolUtil.skip(protocol, fieldMeta.type);
			}
			protocol.readFieldEnd();
		}		
		validate();
	}

	public void setBizKey(java.lang.String bizKey) {
		this.bizKey = bizKey;
	}
	
	public void setId(java.lang.Long id) {
		this.id = id;
	}
	
	public void setImg(java.lang.Long img) {
		this.img = img;
	}
	
	public void setNo(java.lang.String no) {
		this.no = no;
	}
	
	public void setType(CertificateType type) {
		this.type = type;
	}
	
	public void setUid(java.lang.Long uid) {
		this.uid = uid;
	}
	
	/**
	 * Called at the end of read and at the start of write, so any check added here applies in both
	 * directions.
	 */
	public void validate() throws ProtocolException {
		
	}
	
	public void write(Protocol protocol)
			throws ProtocolException {
		validate();
		if (this.id != null) {
			protocol.writeFieldBegin(_META[0]);
			protocol.writeI64(this.id);
			protocol.writeFieldEnd();
		}
		if (this.uid != null) {
			protocol.writeFieldBegin(_META[1]);
			protocol.writeI64(this.uid);
			protocol.writeFieldEnd();
		}
		if (this.type != null) {
			protocol.writeFieldBegin(_META[2]);
			protocol.writeI32(this.type.getValue());
			protocol.writeFieldEnd();
		}
		if (this.no != null) {
			protocol.writeFieldBegin(_META[3]);
			protocol.writeString(this.no);
			protocol.writeFieldEnd();
		}
		if (this.img != null) {
			protocol.writeFieldBegin(_META[4]);
			protocol.writeI64(this.img);
			protocol.writeFieldEnd();
		}
		if (this.bizKey != null) {
			protocol.writeFieldBegin(_META[5]);
			protocol.writeString(this.bizKey);
			protocol.writeFieldEnd();
		}
		// The closing stop mark is what lets a reader such as the loop in read find the end of
		// this record, which matters when a Cert sits inside a list.
		protocol.writeFieldStop();
	}
}
