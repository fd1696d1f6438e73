/*
 * A throwable error carrying an integer code and a message, encoded as a two-field struct through
 * Protocol so it can be sent and decoded like the message types. read stops at the type-0 field
 * and skips unknown ids or mismatched types; write emits each non-null field followed by a stop
 * marker.
 */
package com.belnevia.msc.openapi.type;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.SkipUtil;
import unnamed.StreamTransport;

public class TSccException extends ProtocolException {

	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to 1, but because the class is a Throwable and so serializable, this initializer
	 * does not run during Java deserialization; if the encoded struct lacks field 1, code stays
	 * null there.
	 */
	private Integer code = 1;

	/**
	 * Field 2 of the struct, kept apart from the message held by the ProtocolException superclass.
	 */
	private String msg;

	public Integer getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public void read(Protocol protocol) throws ProtocolException {
		for (;;) {
			FieldMeta meta = protocol.readFieldBegin();

			// field type 0 marks the end of the struct
			if (meta.type == 0) {
				break;
			}

			switch (meta.id) {
			case 1:
				if (meta.type == 8) {
					this.code = protocol.readI32();
				} else {
					SkipUtil.skip(protocol, meta.type);
				}
				break;
			case 2:
				if (meta.type == 11) {
					this.msg = protocol.readString();
				} else {
					SkipUtil.skip(protocol, meta.type);
				}
				break;
			default:
				SkipUtil.skip(protocol, meta.type);
				break;
			}

			protocol.readFieldEnd();
		}
		validate();
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void validate() throws ProtocolException {

	}

	public void write(Protocol protocol) throws ProtocolException {
		validate();
		if (this.code != null) {
			protocol.writeFieldBegin(this._META[0]);
			protocol.writeI32(this.code);
			protocol.writeFieldEnd();
		}
		if (this.msg != null) {
			protocol.writeFieldBegin(this._META[1]);
			protocol.writeString(this.msg);
			protocol.writeFieldEnd();
		}
		protocol.writeFieldStop();
	}

	public static FieldMeta[] _META = new FieldMeta[] {
			new FieldMeta((byte) 8, (short) 1),
			new FieldMeta((byte) 11, (short) 2) };

	/**
	 * A decoding failure is rethrown as an IOException carrying only the original message text.
	 */
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		try {
			this.read(new BinaryProtocol(new StreamTransport(in)));
		} catch (ProtocolException pe) {
			throw new IOException(pe.getMessage());
		}
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			this.write(new BinaryProtocol(new StreamTransport(out)));
		} catch (ProtocolException pe) {
			throw new IOException(pe.getMessage());
		}
	}
}
