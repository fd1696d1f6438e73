/*
 * Holds one contact record, a uid, a nested Region and six text fields, and maps it to field ids 1
 * to 8 on a Protocol stream. write sends each non-null field in id order under its _META header
 * and then a stop marker. read loops over headers until it meets type 0, fills matching fields and
 * skips the rest by their declared type. readObject and writeObject route Java serialization
 * through these same two methods over a BinaryProtocol, so a change to the field layout affects
 * both paths at once.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ContactInfo implements Message3 {
	/**
	 * The text fields and region start null and are left out of the output until they are set.
	 * Only uid starts at 0, so a fresh instance writes field 1 alone, followed by the stop marker.
	 */
	private String address;
	private String email;
	private String mobile;
	private String qq;
	private Region region;
	private String telephone;
	private Long uid = (long) 0;
	private String zipcode;

	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(s)));
		} catch (ProtocolException e) {
			// Only the exception message survives this rewrap; the ProtocolException itself is not
			// attached as the cause.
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

	public String getAddress() {
		return address;
	}

	public String getEmail() {
		return email;
	}

	public String getMobile() {
		return mobile;
	}

	public String getQq() {
		return qq;
	}

	public Region getRegion() {
		return region;
	}

	public String getTelephone() {
		return telephone;
	}

	public Long getUid() {
		return uid;
	}

	public String getZipcode() {
		return zipcode;
	}

	public void read(Protocol iprot) throws ProtocolException {
		while (true) {
			FieldMeta schemeField = iprot.readFieldBegin();
			// type 0 marks the end of the struct
			if (schemeField.type == 0) {
				break;
			}
			// Field ids follow the wire layout, not declaration order. Id 1 is uid with type 10,
			// id 2 is region with type 12, and ids 3 to 8 are address, zipcode, telephone, qq,
			// mobile and email, all with type 11.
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
					// A new Region is made for each field-2 header, so an earlier region object is
					// replaced, not updated.
					region = new Region();
					region.read(iprot);
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 3:
				if (schemeField.type == 11) {
					address = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 4:
				if (schemeField.type == 11) {
					zipcode = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 5:
				if (schemeField.type == 11) {
					telephone = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 6:
				if (schemeField.type == 11) {
					qq = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 7:
				if (schemeField.type == 11) {
					mobile = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 8:
				if (schemeField.type == 11) {
					email = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			default:
				// Unrecognized ids are consumed and dropped. They are not kept, so writing the
				// object back out loses them.
				ProtocolUtil.skip(iprot, schemeField.type);
			}
			iprot.readFieldEnd();
		}
		validate();
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public void setRegion(Region region) {
		this.region = region;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

	public void validate() throws ProtocolException {
	}

	/**
	 * Output order is uid, region, address, zipcode, telephone, qq, mobile, email, which matches
	 * _META indexes 0 to 7 and ids 1 to 8.
	 */
	public void write(Protocol oprot) throws ProtocolException {
		validate();
		if (uid != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeI64(uid);
			oprot.writeFieldEnd();
		}
		if (region != null) {
			oprot.writeFieldBegin(_META[1]);
			region.write(oprot);
			oprot.writeFieldEnd();
		}
		if (address != null) {
			oprot.writeFieldBegin(_META[2]);
			oprot.writeString(address);
			oprot.writeFieldEnd();
		}
		if (zipcode != null) {
			oprot.writeFieldBegin(_META[3]);
			oprot.writeString(zipcode);
			oprot.writeFieldEnd();
		}
		if (telephone != null) {
			oprot.writeFieldBegin(_META[4]);
			oprot.writeString(telephone);
			oprot.writeFieldEnd();
		}
		if (qq != null) {
			oprot.writeFieldBegin(_META[5]);
			oprot.writeString(qq);
			oprot.writeFieldEnd();
		}
		if (mobile != null) {
			oprot.writeFieldBegin(_META[6]);
			oprot.writeString(mobile);
			oprot.writeFieldEnd();
		}
		if (email != null) {
			oprot.writeFieldBegin(_META[7]);
			oprot.writeString(email);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Entry i holds the type code and id used for field id i+1. Index 1 is the only struct entry,
	 * with type 12; indexes 2 to 7 are strings, with type 11.
	 */
	public static FieldMeta[] _META = new FieldMeta[] { new FieldMeta((byte) 10, (short) 1),
			new FieldMeta((byte) 12, (short) 2), new FieldMeta((byte) 11, (short) 3),
			new FieldMeta((byte) 11, (short) 4), new FieldMeta((byte) 11, (short) 5),
			new FieldMeta((byte) 11, (short) 6), new FieldMeta((byte) 11, (short) 7),
			new FieldMeta((byte) 11, (short) 8) };
}
