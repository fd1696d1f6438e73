/*
 * Holds eleven counters and flags (read, comment, like, fav, join and rate values) and moves them
 * to and from a field-tagged stream through a Protocol. write emits each non-null field as a
 * begin, value and end sequence keyed by the matching _META entry, then a stop marker. read loops
 * over incoming field headers until it sees type 0, storing each known id whose type code matches
 * and handing everything else to FieldSkipper.skip. Both call validate, which has no checks, so no
 * field is required; the private readObject and writeObject reuse this encoding over Java object
 * streams through BinaryProtocol.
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

public class TContentStat implements Message3 {
	private static final long serialVersionUID = 1L;

	/**
	 * Decodes with the same read loop used for any Protocol; a ProtocolException becomes an
	 * IOException carrying only its message, so its cause is not attached.
	 */
	private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException {
		try {
			this.read(new BinaryProtocol(new StreamTransport(in)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	/**
	 * Encodes through write, so the object stream receives the tagged fields followed by the stop
	 * marker.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			this.write(new BinaryProtocol(new StreamTransport(out)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	/**
	 * Entry i describes field id i+1 with the type code write sends; code 8 pairs with
	 * readI32/writeI32 and code 2 with readBool/writeBool, so a change here must match both read
	 * and write.
	 */
	public static FieldMeta[] _META = new FieldMeta[] {
		new FieldMeta((byte)8, (short) 1),
		new FieldMeta((byte)8, (short) 2), 
		new FieldMeta((byte)8, (short) 3),
		new FieldMeta((byte)8, (short) 4),
		new FieldMeta((byte)2, (short) 5),
		new FieldMeta((byte)2, (short) 6),
		new FieldMeta((byte)8, (short) 7),
		new FieldMeta((byte)2, (short) 8),
		new FieldMeta((byte)8, (short) 9),
		new FieldMeta((byte)8, (short) 10),
		new FieldMeta((byte)8, (short) 11),
		
	};
	/**
	 * Every field starts at 0 or false, so a fresh object writes all eleven fields; only a setter
	 * call with null removes one from the output.
	 */
	private Integer readCount = 0;
	private Integer commentCount = 0;
	private Integer likeCount = 0;
	private Integer favCount = 0;
	private Boolean like = false;
	private Boolean fav = false;
	private Integer joinCount = 0;
	private Boolean join = false;
	private Integer rate = 0;
	private Integer rateCount = 0;
	private Integer rateAvg = 0;

	public Integer getCommentCount() {
		return commentCount;
	}
	public Integer getFavCount() {
		return favCount;
	}
	public Integer getJoinCount() {
		return joinCount;
	}
	public Integer getLikeCount() {
		return likeCount;
	}
	public Integer getRate() {
		return rate;
	}
	public Integer getRateAvg() {
		return rateAvg;
	}
	public Integer getRateCount() {
		return rateCount;
	}
	public Integer getReadCount() {
		return readCount;
	}
	public Boolean isFav() {
		return fav;
	}
	public Boolean isJoin() {
		return join;
	}
	public Boolean isLike() {
		return like;
	}
	/**
	 * Fields may arrive in any order, and missing ones keep their current values, so reading into
	 * a reused object can mix old and new data. Example: a stream holding only id 3 with code 8
	 * sets likeCount and leaves the other ten fields untouched.
	 */
	public void read(Protocol protocol) throws ProtocolException {
		while (true) {
			FieldMeta __field = protocol.readFieldBegin();
			// Type 0 ends the struct; write produces it through writeFieldStop.
			if (__field.type == (byte) 0) {
				break;
			}
			switch (__field.id) {
			case 1: {
				// A known id with the wrong type code is skipped rather than read, so the field
				// keeps its prior value instead of the read failing.
				if (__field.type == (byte)8) {
					this.readCount = protocol.readI32();
				} else {
					FieldSkipper.skip(protocol, __field.type);
				}
				break;
			}
			case 2: {
				if (__field.type == (byte)8) {
					this.commentCount = protocol.readI32();
				} else {
					FieldSkipper.skip(protocol, __field.type);
				}
				break;
			}
			case 3: {
				if (__field.type == (byte)8) {
					this.likeCount = protocol.readI32();
				} else {
					FieldSkipper.skip(protocol, __field.type);
				}
				break;
			}
			case 4: {
				if (__field.type == (byte)8) {
					this.favCount = protocol.readI32();
				} else {
					FieldSkipper.skip(protocol, __field.type);
				}
				break;
			}
			case 5: {
				if (__field.type == (byte)2) {
					this.like = protocol.readBool();
				} else {
					FieldSkipper.skip(protocol, __field.type);
				}
				break;
			}
			case 6: {
				if (__field.type == (byte)2) {
					this.fav = protocol.readBool();
				} else {
					FieldSkipper.skip(protocol, __field.type);
				}
				break;
			}
			case 7: {
				if (__field.type == (byte)8) {
					this.joinCount = protocol.readI32();
				} else {
					FieldSkipper.skip(protocol, __field.type);
				}
				break;
			}
			case 8: {
				if (__field.type == (byte)2) {
					this.join = protocol.readBool();
				} else {
					FieldSkipper.skip(protocol, __field.type);
				}
				break;
			}
			case 9: {
				if (__field.type == (byte)8) {
					this.rate = protocol.readI32();
				} else {
					FieldSkipper.skip(protocol, __field.type);
				}
				break;
			}
			case 10: {
				if (__field.type == (byte)8) {
					this.rateCount = protocol.readI32();
				} else {
					FieldSkipper.skip(protocol, __field.type);
				}
				break;
			}
			case 11: {
				if (__field.type == (byte)8) {
					this.rateAvg = protocol.readI32();
				} else {
					FieldSkipper.skip(protocol, __field.type);
				}
				break;
			}
			// Ids other than 1 to 11 are handed to FieldSkipper.skip and never stored, so they
			// leave this object unchanged.
			default:
				FieldSkipper.skip(protocol, __field.type);
			}
			// Runs after every field, skipped ones included, to pair with the readFieldBegin at
			// the top of the loop.
			protocol.readFieldEnd();
		}
		this.validate();
	}
	public void setCommentCount(Integer commentCount) {
		this.commentCount = commentCount;
	}
	public void setFav(Boolean fav) {
		this.fav = fav;
	}
	public void setFavCount(Integer favCount) {
		this.favCount = favCount;
	}
	public void setJoin(Boolean join) {
		this.join = join;
	}
	public void setJoinCount(Integer joinCount) {
		this.joinCount = joinCount;
	}
	public void setLike(Boolean like) {
		this.like = like;
	}
	public void setLikeCount(Integer likeCount) {
		this.likeCount = likeCount;
	}
	public void setRate(Integer rate) {
		this.rate = rate;
	}
	public void setRateAvg(Integer rateAvg) {
		this.rateAvg = rateAvg;
	}
	public void setRateCount(Integer rateCount) {
		this.rateCount = rateCount;
	}
	public void setReadCount(Integer readCount) {
		this.readCount = readCount;
	}
	/**
	 * Has no checks, so read and write accept any mix of present and absent fields.
	 */
	public void validate() throws ProtocolException {
	}
	/**
	 * Output order is fixed by id, 1 through 11, whatever order the setters ran in; a null field
	 * is left out entirely, so a reader sees it as absent and keeps its own value.
	 */
	public void write(Protocol protocol) throws ProtocolException {
		this.validate();
		if (this.readCount != null) {
			protocol.writeFieldBegin(_META[0]);
			protocol.writeI32(this.readCount);
			protocol.writeFieldEnd();
		}
		if (this.commentCount != null) {
			protocol.writeFieldBegin(_META[1]);
			protocol.writeI32(this.commentCount);
			protocol.writeFieldEnd();
		}
		if (this.likeCount != null) {
			protocol.writeFieldBegin(_META[2]);
			protocol.writeI32(this.likeCount);
			protocol.writeFieldEnd();
		}
		if (this.favCount != null) {
			protocol.writeFieldBegin(_META[3]);
			protocol.writeI32(this.favCount);
			protocol.writeFieldEnd();
		}
		if (this.like != null) {
			protocol.writeFieldBegin(_META[4]);
			protocol.writeBool(this.like);
			protocol.writeFieldEnd();
		}
		if (this.fav != null) {
			protocol.writeFieldBegin(_META[5]);
			protocol.writeBool(this.fav);
			protocol.writeFieldEnd();
		}
		if (this.joinCount != null) {
			protocol.writeFieldBegin(_META[6]);
			protocol.writeI32(this.joinCount);
			protocol.writeFieldEnd();
		}
		if (this.join != null) {
			protocol.writeFieldBegin(_META[7]);
			protocol.writeBool(this.join);
			protocol.writeFieldEnd();
		}
		if (this.rate != null) {
			protocol.writeFieldBegin(_META[8]);
			protocol.writeI32(this.rate);
			protocol.writeFieldEnd();
		}
		if (this.rateCount != null) {
			protocol.writeFieldBegin(_META[9]);
			protocol.writeI32(this.rateCount);
			protocol.writeFieldEnd();
		}
		if (this.rateAvg != null) {
			protocol.writeFieldBegin(_META[10]);
			protocol.writeI32(this.rateAvg);
			protocol.writeFieldEnd();
		}
		// read on the other side leaves its loop only on this type 0 marker.
		protocol.writeFieldStop();
	}
}
