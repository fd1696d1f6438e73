/*
 * Carries a uid, a birthday as a 64-bit value and an optional nested Region, and converts them to
 * and from a Protocol stream. write sends the non-null fields in id order, 1 to 3, and ends with a
 * stop marker. read takes field headers until it meets type 0. Java serialization delegates to
 * read and write through a BinaryProtocol on the object stream.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class BirthInfo implements Message3 {
	/**
	 * Unlike the numeric fields, this one starts null, so write leaves out field 3 until a Region
	 * is set or read.
	 */
	private Region birthRegion;
	private Long uid = (long) 0;
	private Long birthday = (long) 0;

	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(s)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	private void writeObject(ObjectOutputStream s) throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(s)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	public Region getBirthRegion() {
		return birthRegion;
	}

	public Long getBirthday() {
		return birthday;
	}

	public Long getUid() {
		return uid;
	}

	public void read(Protocol iprot) throws ProtocolException {
		while (true) {
			FieldMeta schemeField = iprot.readFieldBegin();
			// type 0 marks the end of the struct
			if (schemeField.type == 0) {
				break;
			}
			switch (schemeField.id) {
			case 1:
				if (schemeField.type == 10) {
					uid = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 2:
				if (schemeField.type == 10) {
					birthday = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 3:
				// Type 12 marks a nested struct. A new Region is made each time, so a second field
				// 3 in the same stream replaces the first instead of merging into it.
				if (schemeField.type == 12) {
					birthRegion = new Region();
					birthRegion.read(iprot);
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			default:
				// Unknown ids are skipped by their declared type, so a stream that carries extra
				// fields still reads without error.
				ProtocolUtil.skip(iprot, schemeField.type);
			}
			iprot.readFieldEnd();
		}
		validate();
	}

	public void setBirthRegion(Region birthRegion) {
		this.birthRegion = birthRegion;
	}

	public void setBirthday(Long birthday) {
		this.birthday = birthday;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}

	public void validate() throws ProtocolException {
	}

	public void write(Protocol oprot) throws ProtocolException {
		validate();
		if (uid != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeI64(uid);
			oprot.writeFieldEnd();
		}
		if (birthday != null) {
			oprot.writeFieldBegin(_META[1]);
			oprot.writeI64(birthday);
			oprot.writeFieldEnd();
		}
		if (birthRegion != null) {
			oprot.writeFieldBegin(_META[2]);
			// The Region serializes itself between this field's begin and end calls, so this
			// struct never handles the Region's inner fields.
			birthRegion.write(oprot);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Indexes 0, 1 and 2 hold the headers for ids 1, 2 and 3. The third entry uses type 12, which
	 * must agree with the struct check in read.
	 */
	public static FieldMeta[] _META = new FieldMeta[] { new FieldMeta((byte) 10, (short) 1),
			new FieldMeta((byte) 10, (short) 2), new FieldMeta((byte) 12, (short) 3) };
}
