/*
 * Carries an optional department id and search keyword and converts them to and from a
 * field-tagged binary protocol. read() takes field 1 as a 64-bit value and field 2 as a string and
 * skips anything else, and write() sends only the non-null ones before a stop marker.
 */
package com.belnevia.msc.openapi.activity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.FieldMeta;
import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.Protocol;
import unnamed.ProtocolUtils;
import unnamed.BinaryProtocol;
import unnamed.StreamTransport;

public class TActivityQuery implements Message3 {

	private static final long serialVersionUID = 1L;

	/**
	 * The (type code, id) headers for write(), indexed by id minus one: (10, 1) for departId and
	 * (11, 2) for keyword.
	 */
	public static FieldMeta[] _META = new FieldMeta[] {
			new FieldMeta((byte) 10, 1), new FieldMeta((byte) 11, 2) };

	/**
	 * 部门ID
	 */
	private Long departId;
	/**
	 * 搜索关键字
	 */
	private String keyword;

	/**
	 * Java deserialization reuses read() over the object stream; failures become an IOException
	 * with only the protocol message.
	 */
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(in)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	private void writeObject(ObjectOutputStream out)
			throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(out)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	/**
	 * 部门ID
	 */
	public Long getDepartId() {
		return departId;
	}

	/**
	 * 搜索关键字
	 */
	public String getKeyword() {
		return keyword;
	}

	public void read(Protocol iProt) throws ProtocolException {

		while (true) {
			FieldMeta schemeField = iProt.readFieldBegin();
			// type 0 marks the end of the struct
			if (schemeField.type == 0) {
				break;
			}

			// A field with a mismatched type code or an unknown id is skipped; a field missing
			// from the input leaves its current value untouched.
			switch (schemeField.id) {
			case 1:
				if (schemeField.type == 10) {
					this.departId = iProt.readI64();
				} else {
					ProtocolUtils.skip(iProt, schemeField.type);
				}
				break;
			case 2:
				if (schemeField.type == 11) {
					this.keyword = iProt.readString();
				} else {
					ProtocolUtils.skip(iProt, schemeField.type);
				}
				break;
			default:
				ProtocolUtils.skip(iProt, schemeField.type);
			}
			iProt.readFieldEnd();
		}

		this.validate();
	}

	/**
	 * 部门ID
	 */
	public void setDepartId(Long departId) {
		this.departId = departId;
	}

	/**
	 * 搜索关键字
	 */
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void validate() throws ProtocolException {

	}

	public void write(Protocol oprot) throws ProtocolException {
		this.validate();

		// A null departId or keyword is omitted rather than sent; an empty keyword is non-null and
		// is sent.
		if (this.departId != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeI64(this.departId);
			oprot.writeFieldEnd();
		}
		if (this.keyword != null) {
			oprot.writeFieldBegin(_META[1]);
			oprot.writeString(this.keyword);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
	}

}
