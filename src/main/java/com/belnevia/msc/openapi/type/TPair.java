/*
 * Holds a key and a value string and encodes them as tagged fields 1 and 2 through a Protocol;
 * read stores each matched id until a type 0 header, and write emits the non-null fields and then
 * a stop marker. The object-stream hooks reuse this encoding.
 */
package com.belnevia.msc.openapi.type;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.FieldSkipper;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.StreamTransport;

public class TPair implements Message3 {
	private static final long serialVersionUID = 1L;

	private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException {
		try {
			this.read(new BinaryProtocol(new StreamTransport(in)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			this.write(new BinaryProtocol(new StreamTransport(out)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	public static FieldMeta[] _META = new FieldMeta[] {
		new FieldMeta((byte)11, (short) 1),
		new FieldMeta((byte)11, (short) 2),
	};
	/**
	 * Both start null, so a new pair writes only the stop marker, and a read without id 1 or 2
	 * leaves the matching field null.
	 */
	private String key;
	private String value;
	public String getKey() {
		return key;
	}
	public String getValue() {
		return value;
	}
	/**
	 * Duplicate ids are not rejected: if id 1 arrives twice, the second string overwrites the
	 * first.
	 */
	public void read(Protocol protocol) throws ProtocolException {
		while (true) {
			FieldMeta __field = protocol.readFieldBegin();
			if (__field.type == (byte) 0) {
				break;
			}
			switch (__field.id) {
			case 1: {
				if (__field.type == (byte)11) {
					this.key = protocol.readString();
				} else {
					FieldSkipper.skip(protocol, __field.type);
				}
				break;
			}
			case 2: {
				if (__field.type == (byte)11) {
					this.value = protocol.readString();
				} else {
					FieldSkipper.skip(protocol, __field.type);
				}
				break;
			}
			default:
				FieldSkipper.skip(protocol, __field.type);
			}
			protocol.readFieldEnd();
		}
		this.validate();
	}
	public void setKey(String key) {
		this.key = key;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public void validate() throws ProtocolException {
	}
	/**
	 * key and value are tested separately, so a pair with only a value goes out as field 2 alone.
	 */
	public void write(Protocol protocol) throws ProtocolException {
		this.validate();
		if (this.key != null) {
			protocol.writeFieldBegin(_META[0]);
			protocol.writeString(this.key);
			protocol.writeFieldEnd();
		}
		if (this.value != null) {
			protocol.writeFieldBegin(_META[1]);
			protocol.writeString(this.value);
			protocol.writeFieldEnd();
		}
		protocol.writeFieldStop();
	}
}
