/*
 * Holds a name and an asc flag and encodes them as two tagged fields through a Protocol, with read
 * looping over field headers until type 0 and write ending with a stop marker. The object-stream
 * hooks reuse this encoding.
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

public class TOrder implements Message3 {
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
		new FieldMeta((byte)2, (short) 2),
	};
	private String name;
	/**
	 * Starts false, so an object read from a stream without id 2 keeps false.
	 */
	private Boolean asc = false;
	public String getName() {
		return name;
	}
	public Boolean isAsc() {
		return asc;
	}
	/**
	 * Any id other than 1 or 2, or a known id with a mismatched type code, goes to
	 * FieldSkipper.skip without changing either field.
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
					this.name = protocol.readString();
				} else {
					FieldSkipper.skip(protocol, __field.type);
				}
				break;
			}
			case 2: {
				if (__field.type == (byte)2) {
					this.asc = protocol.readBool();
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
	public void setAsc(Boolean asc) {
		this.asc = asc;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void validate() throws ProtocolException {
	}
	/**
	 * name is written on every call with no presence test, while asc is written only when
	 * non-null.
	 */
	public void write(Protocol protocol) throws ProtocolException {
		this.validate();
		protocol.writeFieldBegin(_META[0]);
		protocol.writeString(this.name);
		protocol.writeFieldEnd();
		if (this.asc != null) {
			protocol.writeFieldBegin(_META[1]);
			protocol.writeBool(this.asc);
			protocol.writeFieldEnd();
		}
		protocol.writeFieldStop();
	}
}
