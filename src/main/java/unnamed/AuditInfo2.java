/*
 * Holds five 64-bit audit values under field ids 1 to 5 and moves them through a Protocol. write
 * sends each non-null value under its _META header, in id order, and ends with a stop marker. read
 * loops over incoming field headers until it meets type 0, stores the values whose id and type
 * both match, and skips everything else. Java serialization goes through the same pair over a
 * BinaryProtocol on the object stream, so both paths share one wire layout.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class AuditInfo2 implements Message3 {
	/**
	 * Every field starts at 0 rather than null, so write sends all five unless a setter stores
	 * null.
	 */
	private Long createTime = (long) 0;
	private Long creator = (long) 0;
	private Long uid = (long) 0;
	private Long updateTime = (long) 0;
	private Long updator = (long) 0;

	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		try {
			// A ProtocolException is rethrown as an IOException that carries only its message,
			// because readObject may throw only stream exceptions; the original cause is dropped.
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

	public Long getCreateTime() {
		return createTime;
	}

	public Long getCreator() {
		return creator;
	}

	public Long getUid() {
		return uid;
	}

	public Long getUpdateTime() {
		return updateTime;
	}

	public Long getUpdator() {
		return updator;
	}

	/**
	 * If a known id arrives with a type other than 10, it is skipped rather than treated as an
	 * error. That field, like any field missing from the stream, keeps its current value, for
	 * example the initial 0.
	 */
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
					createTime = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 3:
				if (schemeField.type == 10) {
					creator = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 4:
				if (schemeField.type == 10) {
					updateTime = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 5:
				if (schemeField.type == 10) {
					updator = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			default:
				ProtocolUtil.skip(iprot, schemeField.type);
			}
			// Each field, whether stored or skipped, is closed here before the next header is
			// read.
			iprot.readFieldEnd();
		}
		validate();
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public void setCreator(Long creator) {
		this.creator = creator;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}

	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}

	public void setUpdator(Long updator) {
		this.updator = updator;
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
		if (createTime != null) {
			oprot.writeFieldBegin(_META[1]);
			oprot.writeI64(createTime);
			oprot.writeFieldEnd();
		}
		if (creator != null) {
			oprot.writeFieldBegin(_META[2]);
			oprot.writeI64(creator);
			oprot.writeFieldEnd();
		}
		if (updateTime != null) {
			oprot.writeFieldBegin(_META[3]);
			oprot.writeI64(updateTime);
			oprot.writeFieldEnd();
		}
		if (updator != null) {
			oprot.writeFieldBegin(_META[4]);
			oprot.writeI64(updator);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Each entry pairs a wire type code with a field id, and write uses index i for field id i+1.
	 * read checks the same type codes separately, so a change here must be matched in read.
	 */
	public static FieldMeta[] _META = new FieldMeta[] { new FieldMeta((byte) 10, (short) 1),
			new FieldMeta((byte) 10, (short) 2), new FieldMeta((byte) 10, (short) 3),
			new FieldMeta((byte) 10, (short) 4), new FieldMeta((byte) 10, (short) 5) };
}
