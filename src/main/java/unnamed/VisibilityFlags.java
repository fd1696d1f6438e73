/*
 * Holds seven boolean visibility flags under field ids 1 to 7 and moves them through a Protocol
 * stream. The flags have setters but no getters, so outside code reaches their values only through
 * write or Java serialization. write sends each non-null flag in id order under its _META header
 * and then a stop marker. read loops over headers until it meets type 0 and keeps each flag whose
 * type matches. readObject and writeObject run both directions through a BinaryProtocol on the
 * object stream.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class VisibilityFlags implements Message3 {
	/**
	 * Every flag starts as false rather than null, so a fresh instance writes all seven fields,
	 * each as false.
	 */
	private Boolean all = false;
	private Boolean school = false;
	private Boolean cert = false;
	private Boolean contact = false;
	private Boolean extra = false;
	private Boolean time = false;
	private Boolean attribute = false;

	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(s)));
		} catch (ProtocolException e) {
			// The protocol error's message is carried into an IOException so that serialization
			// callers see an ordinary stream failure.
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

	public void read(Protocol iprot) throws ProtocolException {
		while (true) {
			FieldMeta schemeField = iprot.readFieldBegin();
			// type 0 marks the end of the struct
			if (schemeField.type == 0) {
				break;
			}
			// Ids 1 to 7 map to all, school, cert, contact, extra, time and attribute, in that
			// order. Each is taken only when its header carries type 2, so a flag sent under
			// another type is skipped and keeps its current value.
			switch (schemeField.id) {
			case 1:
				if (schemeField.type == 2) {
					all = iprot.readBool();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 2:
				if (schemeField.type == 2) {
					school = iprot.readBool();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 3:
				if (schemeField.type == 2) {
					cert = iprot.readBool();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 4:
				if (schemeField.type == 2) {
					contact = iprot.readBool();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 5:
				if (schemeField.type == 2) {
					extra = iprot.readBool();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 6:
				if (schemeField.type == 2) {
					time = iprot.readBool();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 7:
				if (schemeField.type == 2) {
					attribute = iprot.readBool();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			default:
				// An id above 7 or below 1 is skipped whole by its declared type, which lets the
				// loop carry on with the next header.
				ProtocolUtil.skip(iprot, schemeField.type);
			}
			iprot.readFieldEnd();
		}
		validate();
	}

	/**
	 * Passing null here makes write leave the all field out completely, so a reader keeps whatever
	 * value it already has for that flag.
	 */
	public void setAll(Boolean all) {
		this.all = all;
	}

	public void setAttribute(Boolean attribute) {
		this.attribute = attribute;
	}

	public void setCert(Boolean cert) {
		this.cert = cert;
	}

	public void setContact(Boolean contact) {
		this.contact = contact;
	}

	public void setExtra(Boolean extra) {
		this.extra = extra;
	}

	public void setSchool(Boolean school) {
		this.school = school;
	}

	public void setTime(Boolean time) {
		this.time = time;
	}

	public void validate() throws ProtocolException {
	}

	/**
	 * The fields go out in id order, 1 to 7, using _META indexes 0 to 6.
	 */
	public void write(Protocol oprot) throws ProtocolException {
		validate();
		if (all != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeBool(all);
			oprot.writeFieldEnd();
		}
		if (school != null) {
			oprot.writeFieldBegin(_META[1]);
			oprot.writeBool(school);
			oprot.writeFieldEnd();
		}
		if (cert != null) {
			oprot.writeFieldBegin(_META[2]);
			oprot.writeBool(cert);
			oprot.writeFieldEnd();
		}
		if (contact != null) {
			oprot.writeFieldBegin(_META[3]);
			oprot.writeBool(contact);
			oprot.writeFieldEnd();
		}
		if (extra != null) {
			oprot.writeFieldBegin(_META[4]);
			oprot.writeBool(extra);
			oprot.writeFieldEnd();
		}
		if (time != null) {
			oprot.writeFieldBegin(_META[5]);
			oprot.writeBool(time);
			oprot.writeFieldEnd();
		}
		if (attribute != null) {
			oprot.writeFieldBegin(_META[6]);
			oprot.writeBool(attribute);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Every entry has type code 2, the type read checks for, and entry i carries field id i+1.
	 */
	public static FieldMeta[] _META = new FieldMeta[] { new FieldMeta((byte) 2, (short) 1),
			new FieldMeta((byte) 2, (short) 2), new FieldMeta((byte) 2, (short) 3),
			new FieldMeta((byte) 2, (short) 4), new FieldMeta((byte) 2, (short) 5),
			new FieldMeta((byte) 2, (short) 6), new FieldMeta((byte) 2, (short) 7) };
}
