/*
 * Describes a file record with id, type, name, url, thumbUrl, size, duration, ts, status, width
 * and height, and encodes or decodes it as tagged fields through a Protocol. read loops over field
 * headers until type 0, storing each known id whose type code matches; write emits the non-null
 * fields in id order followed by a stop marker. The two enum fields travel as integer codes: write
 * sends getValue() and read converts back with findByValue. readObject and writeObject reuse the
 * same encoding over Java object streams.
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

public class TFile implements Message3 {
	private static final long serialVersionUID = 1L;

	/**
	 * A ProtocolException from read is rethrown as an IOException with only its message.
	 */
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
	 * Entry i carries id i+1; codes 10, 8 and 11 pair with the I64, I32 and String calls in read
	 * and write, so all three places must stay in step.
	 */
	public static FieldMeta[] _META = new FieldMeta[] {
		new FieldMeta((byte)10, (short) 1),
		new FieldMeta((byte)8, (short) 2),
		new FieldMeta((byte)11, (short) 3),
		new FieldMeta((byte)11, (short) 4),
		new FieldMeta((byte)11, (short) 5),
		new FieldMeta((byte)10, (short) 6),
		new FieldMeta((byte)10, (short) 7),
		new FieldMeta((byte)10, (short) 8),
		new FieldMeta((byte)8, (short) 9),
		new FieldMeta((byte)8, (short) 10),
		new FieldMeta((byte)8, (short) 11),
	};
	/**
	 * Apart from status, every field starts null and is left out of write until set.
	 */
	private Long id;
	private TFileType type;
	private String name;
	private String url;
	private String thumbUrl;
	private Long size;
	private Long duration;
	private Long ts;
	/**
	 * Defaults to ENABLED, so a new TFile writes field 9 even when nothing else is set, and read
	 * keeps ENABLED when the stream omits id 9.
	 */
	private TStatus status = TStatus.ENABLED;
	private Integer width;
	private Integer height;
	public Long getDuration() {
		return duration;
	}
	public Integer getHeight() {
		return height;
	}
	public Long getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public Long getSize() {
		return size;
	}
	public TStatus getStatus() {
		return status;
	}
	public String getThumbUrl() {
		return thumbUrl;
	}
	public Long getTs() {
		return ts;
	}
	public TFileType getType() {
		return type;
	}
	public String getUrl() {
		return url;
	}
	public Integer getWidth() {
		return width;
	}
	public void read(Protocol protocol) throws ProtocolException {
		while (true) {
			FieldMeta __field = protocol.readFieldBegin();
			if (__field.type == (byte) 0) {
				break;
			}
			switch (__field.id) {
			case 1: {
				if (__field.type == (byte)10) {
					this.id = protocol.readI64();
				} else {
					FieldSkipper.skip(protocol, __field.type);
				}
				break;
			}
			case 2: {
				if (__field.type == (byte)8) {
					// An unknown code gives null here; for example a code of 7 yields no
					// TFileType, and a later write then leaves out field 2.
					this.type = TFileType.findByValue(protocol.readI32());
				} else {
					FieldSkipper.skip(protocol, __field.type);
				}
				break;
			}
			case 3: {
				if (__field.type == (byte)11) {
					this.name = protocol.readString();
				} else {
					FieldSkipper.skip(protocol, __field.type);
				}
				break;
			}
			case 4: {
				if (__field.type == (byte)11) {
					this.url = protocol.readString();
				} else {
					FieldSkipper.skip(protocol, __field.type);
				}
				break;
			}
			case 5: {
				if (__field.type == (byte)11) {
					this.thumbUrl = protocol.readString();
				} else {
					FieldSkipper.skip(protocol, __field.type);
				}
				break;
			}
			case 6: {
				if (__field.type == (byte)10) {
					this.size = protocol.readI64();
				} else {
					FieldSkipper.skip(protocol, __field.type);
				}
				break;
			}
			case 7: {
				if (__field.type == (byte)10) {
					this.duration = protocol.readI64();
				} else {
					FieldSkipper.skip(protocol, __field.type);
				}
				break;
			}
			case 8: {
				if (__field.type == (byte)10) {
					this.ts = protocol.readI64();
				} else {
					FieldSkipper.skip(protocol, __field.type);
				}
				break;
			}
			case 9: {
				if (__field.type == (byte)8) {
					// Stores whatever TStatus.findByValue returns, replacing the ENABLED default
					// whenever id 9 arrives with code 8.
					this.status = TStatus.findByValue(protocol.readI32());
				} else {
					FieldSkipper.skip(protocol, __field.type);
				}
				break;
			}
			case 10: {
				if (__field.type == (byte)8) {
					this.width = protocol.readI32();
				} else {
					FieldSkipper.skip(protocol, __field.type);
				}
				break;
			}
			case 11: {
				if (__field.type == (byte)8) {
					this.height = protocol.readI32();
				} else {
					FieldSkipper.skip(protocol, __field.type);
				}
				break;
			}
			// Ids outside 1 to 11 go to FieldSkipper.skip, as do known ids with a mismatched type
			// code, and neither changes the object.
			default:
				FieldSkipper.skip(protocol, __field.type);
			}
			protocol.readFieldEnd();
		}
		this.validate();
	}
	public void setDuration(Long duration) {
		this.duration = duration;
	}
	public void setHeight(Integer height) {
		this.height = height;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setSize(Long size) {
		this.size = size;
	}
	public void setStatus(TStatus status) {
		this.status = status;
	}
	public void setThumbUrl(String thumbUrl) {
		this.thumbUrl = thumbUrl;
	}
	public void setTs(Long ts) {
		this.ts = ts;
	}
	public void setType(TFileType type) {
		this.type = type;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setWidth(Integer width) {
		this.width = width;
	}
	public void validate() throws ProtocolException {
	}
	/**
	 * Enums go out through getValue(); for example type IMAGE is written as 2 under field 2, and
	 * status as its TStatus code under field 9.
	 */
	public void write(Protocol protocol) throws ProtocolException {
		this.validate();
		if (this.id != null) {
			protocol.writeFieldBegin(_META[0]);
			protocol.writeI64(this.id);
			protocol.writeFieldEnd();
		}
		if (this.type != null) {
			protocol.writeFieldBegin(_META[1]);
			protocol.writeI32(this.type.getValue());
			protocol.writeFieldEnd();
		}
		if (this.name != null) {
			protocol.writeFieldBegin(_META[2]);
			protocol.writeString(this.name);
			protocol.writeFieldEnd();
		}
		if (this.url != null) {
			protocol.writeFieldBegin(_META[3]);
			protocol.writeString(this.url);
			protocol.writeFieldEnd();
		}
		if (this.thumbUrl != null) {
			protocol.writeFieldBegin(_META[4]);
			protocol.writeString(this.thumbUrl);
			protocol.writeFieldEnd();
		}
		if (this.size != null) {
			protocol.writeFieldBegin(_META[5]);
			protocol.writeI64(this.size);
			protocol.writeFieldEnd();
		}
		if (this.duration != null) {
			protocol.writeFieldBegin(_META[6]);
			protocol.writeI64(this.duration);
			protocol.writeFieldEnd();
		}
		if (this.ts != null) {
			protocol.writeFieldBegin(_META[7]);
			protocol.writeI64(this.ts);
			protocol.writeFieldEnd();
		}
		if (this.status != null) {
			protocol.writeFieldBegin(_META[8]);
			protocol.writeI32(this.status.getValue());
			protocol.writeFieldEnd();
		}
		if (this.width != null) {
			protocol.writeFieldBegin(_META[9]);
			protocol.writeI32(this.width);
			protocol.writeFieldEnd();
		}
		if (this.height != null) {
			protocol.writeFieldBegin(_META[10]);
			protocol.writeI32(this.height);
			protocol.writeFieldEnd();
		}
		// Closes the struct so the peer's read loop stops.
		protocol.writeFieldStop();
	}
}
