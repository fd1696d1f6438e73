/*
 * Carries a position as latE6 and lngE6, plus an address string and a distance, and moves it to
 * and from tagged fields through a Protocol. write emits each non-null field by id with the type
 * code from _META and then a stop marker; read loops until a type 0 header, storing matched ids
 * and skipping the rest. The object-stream hooks reuse this encoding.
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

public class TLocation implements Message3 {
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

	/**
	 * Entry i carries id i+1; code 8 pairs with the I32 calls and 11 with the String calls in read
	 * and write.
	 */
	public static FieldMeta[] _META = new FieldMeta[] {
		new FieldMeta((byte)8, (short) 1),
		new FieldMeta((byte)8, (short) 2), 
		new FieldMeta((byte)11, (short) 3),
		new FieldMeta((byte)8, (short) 4),
	};
	/**
	 * The three integers start at 0, so they are written unless set to null, while address starts
	 * null and is written only once set.
	 */
	private Integer latE6 = 0;
	private Integer lngE6 = 0;
	private String address;
	private Integer distance = 0;
	public String getAddress() {
		return address;
	}
	public Integer getDistance() {
		return distance;
	}
	public Integer getLatE6() {
		return latE6;
	}
	public Integer getLngE6() {
		return lngE6;
	}
	/**
	 * An absent id keeps the current value; for example a stream with only id 3 sets address and
	 * leaves latE6, lngE6 and distance at 0 on a new object.
	 */
	public void read(Protocol protocol) throws ProtocolException {
		while (true) {
			FieldMeta __field = protocol.readFieldBegin();
			if (__field.type == (byte) 0) {
				break;
			}
			switch (__field.id) {
			case 1: {
				if (__field.type == (byte)8) {
					this.latE6 = protocol.readI32();
				} else {
					FieldSkipper.skip(protocol, __field.type);
				}
				break;
			}
			case 2: {
				if (__field.type == (byte)8) {
					this.lngE6 = protocol.readI32();
				} else {
					FieldSkipper.skip(protocol, __field.type);
				}
				break;
			}
			case 3: {
				if (__field.type == (byte)11) {
					this.address = protocol.readString();
				} else {
					FieldSkipper.skip(protocol, __field.type);
				}
				break;
			}
			case 4: {
				if (__field.type == (byte)8) {
					this.distance = protocol.readI32();
				} else {
					FieldSkipper.skip(protocol, __field.type);
				}
				break;
			}
			// Unknown ids and mismatched type codes go to FieldSkipper.skip without touching any
			// field.
			default:
				FieldSkipper.skip(protocol, __field.type);
			}
			protocol.readFieldEnd();
		}
		this.validate();
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setDistance(Integer distance) {
		this.distance = distance;
	}
	public void setLatE6(Integer latE6) {
		this.latE6 = latE6;
	}
	public void setLngE6(Integer lngE6) {
		this.lngE6 = lngE6;
	}
	public void validate() throws ProtocolException {
	}
	/**
	 * Output order is latE6, lngE6, address, distance, matching ids 1 to 4 and _META indexes 0 to
	 * 3.
	 */
	public void write(Protocol protocol) throws ProtocolException {
		this.validate();
		if (this.latE6 != null) {
			protocol.writeFieldBegin(_META[0]);
			protocol.writeI32(this.latE6);
			protocol.writeFieldEnd();
		}
		if (this.lngE6 != null) {
			protocol.writeFieldBegin(_META[1]);
			protocol.writeI32(this.lngE6);
			protocol.writeFieldEnd();
		}
		if (this.address != null) {
			protocol.writeFieldBegin(_META[2]);
			protocol.writeString(this.address);
			protocol.writeFieldEnd();
		}
		if (this.distance != null) {
			protocol.writeFieldBegin(_META[3]);
			protocol.writeI32(this.distance);
			protocol.writeFieldEnd();
		}
		protocol.writeFieldStop();
	}
}
