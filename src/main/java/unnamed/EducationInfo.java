/*
 * Holds one education record and maps it to field ids 1 to 8 on a Protocol stream. The record has
 * a uid and an enter date as 64-bit values, three nested structs (School, Organization, Major) and
 * three name strings. write sends the non-null fields in id order under their _META headers and
 * then a stop marker. read loops over headers until it meets type 0, builds a fresh nested object
 * for each struct field, and skips any field whose id or type does not match. Java serialization
 * goes through the same methods via a BinaryProtocol on the object stream.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class EducationInfo implements Message3 {
	/**
	 * Each nested struct has a separate name string beside it. They are independent fields on the
	 * wire, and setting one never fills the other.
	 */
	private Organization department;
	private String departmentName;
	/**
	 * Only uid and enterDate start at 0; the nested and string fields start null and are left out
	 * of the output until they are set.
	 */
	private Long enterDate = (long) 0;
	private School school;
	private String schoolName;
	private Major specialty;
	private String specialtyName;
	private Long uid = (long) 0;

	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(s)));
		} catch (ProtocolException e) {
			// This rethrows a protocol failure as an IOException with the same message, because
			// Java serialization hooks cannot throw ProtocolException.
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

	public Organization getDepartment() {
		return department;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public Long getEnterDate() {
		return enterDate;
	}

	public School getSchool() {
		return school;
	}

	public String getSchoolName() {
		return schoolName;
	}

	public Major getSpecialty() {
		return specialty;
	}

	public String getSpecialtyName() {
		return specialtyName;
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
			// The ids interleave the kinds. 1 is uid with type 10, 2 is school with type 12, 3 is
			// enterDate with type 10, 4 is department with type 12, 5 is departmentName with type
			// 11, 6 is specialty with type 12, 7 is specialtyName with type 11 and 8 is schoolName
			// with type 11.
			switch (schemeField.id) {
			case 1:
				if (schemeField.type == 10) {
					uid = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 2:
				if (schemeField.type == 12) {
					// Each nested object is built new and then reads its own fields from the same
					// protocol, so a repeated id replaces the earlier object.
					school = new School();
					school.read(iprot);
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 3:
				if (schemeField.type == 10) {
					enterDate = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 4:
				if (schemeField.type == 12) {
					department = new Organization();
					department.read(iprot);
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 5:
				if (schemeField.type == 11) {
					departmentName = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 6:
				if (schemeField.type == 12) {
					specialty = new Major();
					specialty.read(iprot);
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 7:
				if (schemeField.type == 11) {
					specialtyName = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 8:
				if (schemeField.type == 11) {
					schoolName = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			default:
				ProtocolUtil.skip(iprot, schemeField.type);
			}
			// This must run after every field, including skipped ones, or the next header read
			// would start in the wrong place.
			iprot.readFieldEnd();
		}
		validate();
	}

	public void setDepartment(Organization department) {
		this.department = department;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public void setEnterDate(Long enterDate) {
		this.enterDate = enterDate;
	}

	public void setSchool(School school) {
		this.school = school;
	}

	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}

	public void setSpecialty(Major specialty) {
		this.specialty = specialty;
	}

	public void setSpecialtyName(String specialtyName) {
		this.specialtyName = specialtyName;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}

	public void validate() throws ProtocolException {
	}

	/**
	 * The write order follows ids 1 to 8, so schoolName goes last even though school goes second.
	 */
	public void write(Protocol oprot) throws ProtocolException {
		validate();
		if (uid != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeI64(uid);
			oprot.writeFieldEnd();
		}
		if (school != null) {
			oprot.writeFieldBegin(_META[1]);
			school.write(oprot);
			oprot.writeFieldEnd();
		}
		if (enterDate != null) {
			oprot.writeFieldBegin(_META[2]);
			oprot.writeI64(enterDate);
			oprot.writeFieldEnd();
		}
		if (department != null) {
			oprot.writeFieldBegin(_META[3]);
			department.write(oprot);
			oprot.writeFieldEnd();
		}
		if (departmentName != null) {
			oprot.writeFieldBegin(_META[4]);
			oprot.writeString(departmentName);
			oprot.writeFieldEnd();
		}
		if (specialty != null) {
			oprot.writeFieldBegin(_META[5]);
			specialty.write(oprot);
			oprot.writeFieldEnd();
		}
		if (specialtyName != null) {
			oprot.writeFieldBegin(_META[6]);
			oprot.writeString(specialtyName);
			oprot.writeFieldEnd();
		}
		if (schoolName != null) {
			oprot.writeFieldBegin(_META[7]);
			oprot.writeString(schoolName);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Entry i is the header for field id i+1. Indexes 1, 3 and 5 are the three struct fields with
	 * type 12. These type codes must match the checks in read, or a round trip would skip the
	 * affected fields.
	 */
	public static FieldMeta[] _META = new FieldMeta[] { new FieldMeta((byte) 10, (short) 1),
			new FieldMeta((byte) 12, (short) 2), new FieldMeta((byte) 10, (short) 3),
			new FieldMeta((byte) 12, (short) 4), new FieldMeta((byte) 11, (short) 5),
			new FieldMeta((byte) 12, (short) 6), new FieldMeta((byte) 11, (short) 7),
			new FieldMeta((byte) 11, (short) 8) };
}
