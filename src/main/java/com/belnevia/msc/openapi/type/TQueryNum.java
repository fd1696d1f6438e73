/*
 * Holds a comparison kind and a 64-bit number and converts them to and from a field-tagged binary
 * struct through Protocol. write emits each non-null field framed by begin/end with its _META
 * entry, then a stop marker; read loops over incoming fields until that marker and dispatches on
 * field id. Java serialization reuses the same pair through BinaryProtocol on the object stream.
 */
package com.belnevia.msc.openapi.type;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.SkipUtil;
import unnamed.StreamTransport;

public class TQueryNum implements Message3 {

	private static final long serialVersionUID = 1L;

	private TCompareType compareType;

	/**
	 * Starts at 0 rather than null, so write emits field 2 even when setValue was never called;
	 * setting it to null drops the field from the output.
	 */
	private Long value = 0L;

	public TCompareType getCompareType() {
		return compareType;
	}

	public Long getValue() {
		return value;
	}

	@Override
	public void read(Protocol protocol) throws ProtocolException {
		for (;;) {
			FieldMeta meta = protocol.readFieldBegin();

			// field type 0 marks the end of the struct
			if (meta.type == 0) {
				break;
			}

			// Fields may arrive in any order and a repeated id overwrites the earlier value; an
			// unknown id or a mismatched type code is skipped, so the field keeps its prior value.
			switch (meta.id) {
			case 1:
				if (meta.type == 8) {
					this.compareType = TCompareType.findByValue(protocol
							.readI32());
				} else {
					SkipUtil.skip(protocol, meta.type);
				}
				break;
			case 2:
				if (meta.type == 10) {
					this.value = protocol.readI64();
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

	public void setCompareType(TCompareType compareType) {
		this.compareType = compareType;
	}

	public void setValue(Long value) {
		this.value = value;
	}

	@Override
	public void validate() throws ProtocolException {

	}

	@Override
	public void write(Protocol protocol) throws ProtocolException {
		validate();
		if (this.compareType != null) {
			protocol.writeFieldBegin(this._META[0]);
			protocol.writeI32(this.compareType.getValue());
			protocol.writeFieldEnd();
		}
		if (this.value != null) {
			protocol.writeFieldBegin(this._META[1]);
			protocol.writeI64(this.value);
			protocol.writeFieldEnd();
		}
		protocol.writeFieldStop();
	}

	/**
	 * Entry i describes field id i+1 with the type code that read checks before calling readI32 or
	 * readI64, so write, read and this table must change together.
	 */
	public static FieldMeta[] _META = new FieldMeta[] {
			new FieldMeta((byte) 8, (short) 1),
			new FieldMeta((byte) 10, (short) 2) };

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
