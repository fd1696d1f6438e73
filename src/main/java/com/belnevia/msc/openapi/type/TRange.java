/*
 * Holds two 64-bit bounds, each with a bound kind, and converts them to and from a four-field
 * binary struct through Protocol. read fills this object in place, field by field, until the
 * type-0 stop marker, so fields missing from the input keep their current values. write emits the
 * non-null fields in id order and then a stop marker. Java serialization goes through the same
 * read and write over a BinaryProtocol on the object stream.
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

public class TRange implements Message3 {

	private static final long serialVersionUID = 1L;

	/**
	 * lower and upper both start at 0, so they are written even if never set: with only
	 * setUpper(100L), write emits lower 0 and upper 100 and no bound kinds.
	 */
	private Long lower = 0L;

	/**
	 * Null by default, so this field and upperType are left out of the output until a setter gives
	 * them a value.
	 */
	private TBoundType lowerType;

	private Long upper = 0L;

	private TBoundType upperType;

	public Long getLower() {
		return lower;
	}

	public TBoundType getLowerType() {
		return lowerType;
	}

	public Long getUpper() {
		return upper;
	}

	public TBoundType getUpperType() {
		return upperType;
	}

	@Override
	public void read(Protocol protocol) throws ProtocolException {
		for (;;) {
			FieldMeta meta = protocol.readFieldBegin();

			// field type 0 marks the end of the struct
			if (meta.type == 0) {
				break;
			}

			// Each case reads only when the tag's type code matches the one write uses for that
			// id; otherwise the value is skipped and the field keeps what it had.
			switch (meta.id) {
			case 1:
				if (meta.type == 10) {
					this.lower = protocol.readI64();
				} else {
					SkipUtil.skip(protocol, meta.type);
				}
				break;
			case 2:
				if (meta.type == 8) {
					this.lowerType = TBoundType.findByValue(protocol.readI32());
				} else {
					SkipUtil.skip(protocol, meta.type);
				}
				break;
			case 3:
				if (meta.type == 10) {
					this.upper = protocol.readI64();
				} else {
					SkipUtil.skip(protocol, meta.type);
				}
				break;
			case 4:
				if (meta.type == 8) {
					this.upperType = TBoundType.findByValue(protocol.readI32());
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

	public void setLower(Long lower) {
		this.lower = lower;
	}

	public void setLowerType(TBoundType lowerType) {
		this.lowerType = lowerType;
	}

	public void setUpper(Long upper) {
		this.upper = upper;
	}

	public void setUpperType(TBoundType upperType) {
		this.upperType = upperType;
	}

	@Override
	public void validate() throws ProtocolException {

	}

	@Override
	public void write(Protocol protocol) throws ProtocolException {
		validate();
		if (this.lower != null) {
			protocol.writeFieldBegin(this._META[0]);
			protocol.writeI64(this.lower);
			protocol.writeFieldEnd();
		}
		if (this.lowerType != null) {
			protocol.writeFieldBegin(this._META[1]);
			protocol.writeI32(this.lowerType.getValue());
			protocol.writeFieldEnd();
		}
		if (this.upper != null) {
			protocol.writeFieldBegin(this._META[2]);
			protocol.writeI64(this.upper);
			protocol.writeFieldEnd();
		}
		if (this.upperType != null) {
			protocol.writeFieldBegin(this._META[3]);
			protocol.writeI32(this.upperType.getValue());
			protocol.writeFieldEnd();
		}
		protocol.writeFieldStop();
	}

	public static FieldMeta[] _META = new FieldMeta[] {
			new FieldMeta((byte) 10, (short) 1),
			new FieldMeta((byte) 8, (short) 2),
			new FieldMeta((byte) 10, (short) 3),
			new FieldMeta((byte) 8, (short) 4) };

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
