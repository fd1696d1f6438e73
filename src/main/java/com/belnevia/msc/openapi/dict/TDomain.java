/*
 * Represents one domain entry, an i32 id plus three strings schoolCode, school and name, and
 * converts it to and from tagged protocol fields with ids 1 to 4. write emits only the non-null
 * fields in id order, followed by a stop marker. read takes fields in any order, stores each one
 * whose id and type match, and skips the rest. The private serialization hooks send Java object
 * streams through these two methods using a BinaryProtocol.
 */
package com.belnevia.msc.openapi.dict;

import java.io.IOException;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.StreamTransport;
import unnamed.TProtocolUtil;

/**
 * 域类型
 */
public class TDomain implements Message3 {
	private static final long serialVersionUID = 1L;
	// field type codes: 0 stop, 8 i32, 11 string
	public static FieldMeta _META[] = {
		new FieldMeta((byte) 8, (short)1),
		new FieldMeta((byte) 11, (short)2),
		new FieldMeta((byte) 11, (short)3),
		new FieldMeta((byte) 11, (short)4)
	};
	/** ID */
	private Integer id;
	/**
	 * Read from and written to field id 2 as a string.
	 */
	private String schoolCode;
	/** 学校 */
	private String school;
	/** 域名 */
	private String name;
	/**
	 * All four fields start null, so writing a fresh TDomain produces only the stop marker.
	 */
	public TDomain() {
	}
	private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			this.read(new BinaryProtocol(new StreamTransport(in)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}
	private void writeObject(java.io.ObjectOutputStream out) throws IOException {
		try {
			this.write(new BinaryProtocol(new StreamTransport(out)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}
	public Integer getId() {
  		return this.id;
	}
	public String getName() {
  		return this.name;
	}
	public String getSchool() {
  		return this.school;
	}
	public String getSchoolCode() {
  		return this.schoolCode;
	}
	public void read(Protocol messageIn) throws ProtocolException {
		while (true) {
			FieldMeta meta = messageIn.readFieldBegin();
			if (meta.type == 0) {
				break;
			}
			switch (meta.id) {
				case 1:
					if (meta.type == 8) {
						// Only type 8 is accepted for the id; a field 1 of another type is skipped
						// and id stays as it was.
						this.id = messageIn.readI32();
					} else {
						TProtocolUtil.skip(messageIn, meta.type);
					}
					break;
				case 2:
					if (meta.type == 11) {
						this.schoolCode = messageIn.readString();
					} else {
						TProtocolUtil.skip(messageIn, meta.type);
					}
					break;
				case 3:
					if (meta.type == 11) {
						this.school = messageIn.readString();
					} else {
						TProtocolUtil.skip(messageIn, meta.type);
					}
					break;
				case 4:
					if (meta.type == 11) {
						this.name = messageIn.readString();
					} else {
						TProtocolUtil.skip(messageIn, meta.type);
					}
					break;
				default:
					TProtocolUtil.skip(messageIn, meta.type);
			}
			messageIn.readFieldEnd();
		}
		validate();
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setSchool(String school) {
		this.school = school;
	}
	public void setSchoolCode(String schoolCode) {
		this.schoolCode = schoolCode;
	}
	public void validate() throws ProtocolException {
	}
	/**
	 * For id 7 with only name set, the output is field 1 as an i32, field 4 as a string, then
	 * stop; fields 2 and 3 are left out.
	 */
	public void write(Protocol messageOut) throws ProtocolException {
		validate();
		if (this.id != null) {
			messageOut.writeFieldBegin(_META[0]);
			messageOut.writeI32(this.id);
			messageOut.writeFieldEnd();
		}
		if (this.schoolCode != null) {
			messageOut.writeFieldBegin(_META[1]);
			messageOut.writeString(this.schoolCode);
			messageOut.writeFieldEnd();
		}
		if (this.school != null) {
			messageOut.writeFieldBegin(_META[2]);
			messageOut.writeString(this.school);
			messageOut.writeFieldEnd();
		}
		if (this.name != null) {
			messageOut.writeFieldBegin(_META[3]);
			messageOut.writeString(this.name);
			messageOut.writeFieldEnd();
		}
		messageOut.writeFieldStop();
	}
}
