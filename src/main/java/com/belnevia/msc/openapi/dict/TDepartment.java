/*
 * Holds one department record, made of a code, a name and a list of TItem majors, and converts it
 * to and from a field-tagged protocol stream. write emits each non-null field in id order, tagged
 * with the matching _META entry, and ends with a stop marker. read loops over tagged fields until
 * the stop marker, storing the ones whose id and type match and skipping the rest. The private
 * readObject and writeObject hooks send Java object-stream serialization through these same two
 * methods using a BinaryProtocol.
 */
package com.belnevia.msc.openapi.dict;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.StreamTransport;
import unnamed.TProtocolUtil;

public class TDepartment implements Message3 {
	private static final long serialVersionUID = 1L;
	// field type codes: 0 stop, 11 string, 12 struct, 15 list
	public static FieldMeta _META[] = {
		new FieldMeta((byte) 11, (short)1),
		new FieldMeta((byte) 11, (short)2),
		new FieldMeta((byte) 15, (short)3)
	};
	private String code;
	private String name;
	private List<TItem> majors;
	public TDepartment() {
		// Starting with an empty list means a fresh object writes field 3 as a list of size 0
		// rather than leaving it out; only setMajors(null) keeps the field out of the output.
		majors = new ArrayList<com.belnevia.msc.openapi.dict.TItem>();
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
	public String getCode() {
  		return this.code;
	}
	public List<TItem> getMajors() {
  		return this.majors;
	}
	public String getName() {
  		return this.name;
	}
	public void read(Protocol messageIn) throws ProtocolException {
		while (true) {
			FieldMeta meta = messageIn.readFieldBegin();
			if (meta.type == 0) {
				break;
			}
			switch (meta.id) {
				case 1:
					if (meta.type == 11) {
						this.code = messageIn.readString();
					} else {
						TProtocolUtil.skip(messageIn, meta.type);
					}
					break;
				case 2:
					if (meta.type == 11) {
						this.name = messageIn.readString();
					} else {
						TProtocolUtil.skip(messageIn, meta.type);
					}
					break;
				case 3:
					if (meta.type == 15) {
						ListHeader header = messageIn.readListBegin();
						// Each list occurrence replaces majors with a new list presized to the
						// declared count, so a header size of 3 reads exactly three nested TItem
						// structs in order.
						this.majors = new ArrayList<com.belnevia.msc.openapi.dict.TItem>(header.size);
						for (int i = 0; i < header.size; ++i) {
							TItem item;
							item = new com.belnevia.msc.openapi.dict.TItem();
							item.read(messageIn);
							this.majors.add(item);
						}
						messageIn.readListEnd();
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
	public void setCode(String code) {
		this.code = code;
	}
	public void setMajors(List<TItem> majors) {
		this.majors = majors;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void validate() throws ProtocolException {
	}
	public void write(Protocol messageOut) throws ProtocolException {
		validate();
		if (this.code != null) {
			messageOut.writeFieldBegin(_META[0]);
			messageOut.writeString(this.code);
			messageOut.writeFieldEnd();
		}
		if (this.name != null) {
			messageOut.writeFieldBegin(_META[1]);
			messageOut.writeString(this.name);
			messageOut.writeFieldEnd();
		}
		if (this.majors != null) {
			messageOut.writeFieldBegin(_META[2]);
			// Element type 12 marks each entry as a nested struct; for code "c", name null and an
			// empty list, the output is field 1, the field 3 header with size 0, list end, then
			// stop.
			messageOut.writeListBegin(new ListHeader((byte) 12, this.majors.size()));
			for (TItem item : this.majors) {
				item.write(messageOut);
			}
			messageOut.writeListEnd();
			messageOut.writeFieldEnd();
		}
		messageOut.writeFieldStop();
	}
}
