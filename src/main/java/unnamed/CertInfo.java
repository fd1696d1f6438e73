/*
 * Holds a user's certification summary: a name, an account nature, a review status and a list of
 * Cert records. It encodes them in the same field-tagged binary form as Cert. read and write
 * handle the scalar fields directly and hand each list element to Cert.read or Cert.write on the
 * same protocol, so the nested records sit inline between the list's begin and end marks. Java
 * serialization is routed through read and write by the private readObject and writeObject hooks.
 */
package unnamed;

import java.io.IOException;

//认证信息
public class CertInfo implements Message3 {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Entry i describes field id i+1 and is used only by write. Code 15 is the one read decodes as
	 * a list, and 8 carries the enum codes.
	 */
	public static FieldMeta[] _META = {
		new FieldMeta((byte)10, 1),
		new FieldMeta((byte)11, 2),
		new FieldMeta((byte)8, 3),
		new FieldMeta((byte)15, 4),
		new FieldMeta((byte)8, 5)
	};
	
	//用户id
	private java.lang.Long uid;
	//真实姓名
	private java.lang.String realname;
	//账户性质
	private AccountType nature;
	//认证记录
	private java.util.List<Cert> certs;
	//认证状态
	private ReviewStatus status;
	
	/**
	 * uid starts at 0 and status at DEFAULT, so both are written by default. realname, nature and
	 * certs stay null and are left out until set.
	 */
	public CertInfo() {
		this.uid = 0L;
		this.status = ReviewStatus.DEFAULT;
	}

	/**
	 * Decodes from the object stream through read and reports protocol errors as an IOException
	 * with the same message.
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
	 * Counterpart of readObject, encoding through write.
	 */
	private void writeObject(java.io.ObjectOutputStream output)
			throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(output)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	public java.util.List<Cert> getCerts() {
		return certs;
	}

	public AccountType getNature() {
		return nature;
	}

	public java.lang.String getRealname() {
		return realname;
	}

	public ReviewStatus getStatus() {
		return status;
	}

	public java.lang.Long getUid() {
		return uid;
	}

	/**
	 * Fields may arrive in any order. An absent or differently typed field leaves the current
	 * value, so for example status stays DEFAULT if field 5 never arrives.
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
					this.uid = protocol.readI64();
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 2:
				if (fieldMeta.type == 11) {
					this.realname = protocol.readString();
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 3:
				if (fieldMeta.type == 8) {
					int value = protocol.readI32();
					// What an unknown int code becomes is decided by AccountType's own lookup.
					this.nature = AccountType.fromValue(value);
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 4:
				if (fieldMeta.type == 15) {
					// The header's element type is not checked. Each of its size elements is
					// decoded as a Cert, whose own read consumes fields up to its stop mark before
					// the next element starts.
					ListHeader listHeader = protocol.readListBegin();
					// A fresh list replaces any earlier one, so a repeated field 4 keeps only the
					// last list. A size of 0 gives an empty list, not null, and write then emits
					// an empty list field.
					this.certs = new java.util.ArrayList<Cert>();
					for (int i = 0; i < listHeader.size; ++i) {
						Cert value;
						value = new Cert();
						value.read(protocol);
						certs.add(value);
					}
					protocol.readListEnd();
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 5:
				if (fieldMeta.type == 8) {
					int value = protocol.readI32();
					this.status = ReviewStatus
							.reviewStatusFromValue(value);
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
				
			default:
				// Unknown ids are skipped so input with extra fields still parses.
				ProtocolUtil.skip(protocol, fieldMeta.type);
			}
			protocol.readFieldEnd();
		}		
		validate();
	}

	public void setCerts(java.util.List<Cert> certs) {
		this.certs = certs;
	}
	
	public void setNature(AccountType nature) {
		this.nature = nature;
	}
	
	public void setRealname(java.lang.String realname) {
		this.realname = realname;
	}
	
	public void setStatus(ReviewStatus status) {
		this.status = status;
	}
	
	public void setUid(java.lang.Long uid) {
		this.uid = uid;
	}
	
	/**
	 * Runs after read and before write, so a check placed here guards both directions.
	 */
	public void validate() throws ProtocolException {
		
	}
	
	public void write(Protocol protocol)
			throws ProtocolException {
		validate();
		if (this.uid != null) {
			protocol.writeFieldBegin(_META[0]);
			protocol.writeI64(this.uid);
			protocol.writeFieldEnd();
		}
		if (this.realname != null) {
			protocol.writeFieldBegin(_META[1]);
			protocol.writeString(this.realname);
			protocol.writeFieldEnd();
		}
		if (this.nature != null) {
			protocol.writeFieldBegin(_META[2]);
			protocol.writeI32(this.nature.getValue());
			protocol.writeFieldEnd();
		}
		if (this.certs != null) {
			protocol.writeFieldBegin(_META[3]);
			// Element code 12 is the code used for nested records. Every element must be non-null,
			// since cert.write is called on it directly.
			protocol.writeListBegin(new ListHeader((byte) 12, certs.size()));
			for (Cert cert : certs) {
				cert.write(protocol);
			}
			protocol.writeListEnd();
			protocol.writeFieldEnd();
		}
		if (this.status != null) {
			protocol.writeFieldBegin(_META[4]);
			protocol.writeI32(this.status.getValue());
			protocol.writeFieldEnd();
		}
		// The stop mark ends the record, which lets an enclosing reader such as UserProfile.read
		// continue with its own next field.
		protocol.writeFieldStop();
	}
}
