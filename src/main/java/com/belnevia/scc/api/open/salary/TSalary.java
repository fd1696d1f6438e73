/*
 * One salary item, made of a type and an amount, both strings, that encodes itself as numbered
 * protocol fields and decodes them back. read and write mirror each other: type is string field 1
 * and amount is string field 2, and write omits either one when it is null. readObject and
 * writeObject route Java serialization through this same encoding.
 */
package com.belnevia.scc.api.open.salary;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TSalary implements Message3 {

	private static final long serialVersionUID = 1L;

	// 字段类型: 0=结束, 11=string
	public static FieldMeta[] _META = new FieldMeta[] {
		new FieldMeta((byte) 11, 1),
		new FieldMeta((byte) 11, 2)
	};

	private String amount;
	private String type;

	public TSalary() {
	}

	/**
	 * Java serialization hook that decodes the object with the binary protocol over the stream. A
	 * ProtocolException becomes an IOException that keeps only its message.
	 */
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

	/**
	 * 获取: 金额.
	 */
	public String getAmount() {
		return this.amount;
	}

	/**
	 * 获取: 类型.
	 */
	public String getType() {
		return this.type;
	}

	public void read(Protocol _iprot) throws ProtocolException {
		for (;;) {
			FieldMeta _b = _iprot.readFieldBegin();
			if (_b.type == 0) {
				break;
			}
			// When a known id arrives with a non-string type, the value is skipped rather than
			// read, and the property keeps its prior value.
			switch (_b.id) {
				case 1: {
					if (_b.type == 11) {
						this.type = _iprot.readString();
					} else {
						ProtocolUtil.skip(_iprot, _b.type);
					}
				}
				break;
				case 2: {
					if (_b.type == 11) {
						this.amount = _iprot.readString();
					} else {
						ProtocolUtil.skip(_iprot, _b.type);
					}
				}
				break;
				default: {
					ProtocolUtil.skip(_iprot, _b.type);
				}
				break;
			}
			_iprot.readFieldEnd();
		}
		validate();
	}

	/**
	 * 设置: 金额.
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}

	/**
	 * 设置: 类型.
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Has no checks; read calls it after decoding and write calls it before encoding.
	 */
	public void validate() throws ProtocolException {
	}

	public void write(Protocol _oprot) throws ProtocolException {
		validate();

		if (this.type != null) {
			_oprot.writeFieldBegin(_META[0]);
			_oprot.writeString(this.type);
			_oprot.writeFieldEnd();
		}
		if (this.amount != null) {
			_oprot.writeFieldBegin(_META[1]);
			_oprot.writeString(this.amount);
			_oprot.writeFieldEnd();
		}
		// The stop marker closes the struct, and read's loop ends on this same marker.
		_oprot.writeFieldStop();
	}
}
