/*
 * Holds six optional reply options, five Boolean flags and one nested TPostDataOptions, and
 * converts them to and from a field-tagged Protocol stream. read walks tagged fields until a
 * header of type 0 and assigns each known id whose type matches. write emits each non-null field
 * in id order 1 to 6 and then a stop marker. Both Java serialization hooks route through these
 * same read and write calls over a BinaryProtocol, so object-stream output has the same layout as
 * protocol output.
 */
package com.belnevia.scc.api.center.open.qa;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtils;
import unnamed.StreamTransport;

public class TReplyDataOptions implements Message3 {
	private static final long serialVersionUID = 1L;
	/**
	 * Each entry pairs a wire type with a field id, and write uses index id minus 1. The types
	 * match what read expects: 2 for the Boolean flags, read with readBool, and 12 for the nested
	 * options object.
	 */
	public static FieldMeta[] _META = new FieldMeta[] {
			new FieldMeta((byte) 2, 1),
			new FieldMeta((byte) 2, 2),
			new FieldMeta((byte) 2, 3),
			new FieldMeta((byte) 2, 4),
			new FieldMeta((byte) 2, 5),
			new FieldMeta((byte) 12, 6) };
	private Boolean accepted;
	private Boolean all;
	private Boolean favorCount;
	private Boolean isFavor;
	private TPostDataOptions postDataOptions;
	private Boolean user;

	/**
	 * The five flags start as false, so a freshly built instance writes all five. postDataOptions
	 * starts null and is left out of the output until it is set.
	 */
	public TReplyDataOptions() {
		this.all = Boolean.valueOf(false);
		this.user = Boolean.valueOf(false);
		this.favorCount = Boolean.valueOf(false);
		this.accepted = Boolean.valueOf(false);
		this.isFavor = Boolean.valueOf(false);
	}

	/**
	 * A ProtocolException is rethrown as an IOException that carries only its message. When Java
	 * deserialization runs this, the constructor has not run, so flags absent from the stream stay
	 * null instead of false.
	 */
	private void readObject(ObjectInputStream stream)
			throws IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(stream)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	private void writeObject(ObjectOutputStream stream)
			throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(stream)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	public TPostDataOptions getPostDataOptions() {
		return this.postDataOptions;
	}

	public Boolean isAccepted() {
		return this.accepted;
	}

	public Boolean isAll() {
		return this.all;
	}

	public Boolean isFavorCount() {
		return this.favorCount;
	}

	public Boolean isIsFavor() {
		return this.isFavor;
	}

	public Boolean isUser() {
		return this.user;
	}

	public void read(Protocol protocol) throws ProtocolException {
		// Each pass reads one field header. A field whose id is unknown, or whose type differs
		// from the expected one, is skipped rather than rejected, and the matching field keeps its
		// earlier value. For example, id 3 with type 2 sets favorCount, but id 3 with type 10 is
		// skipped and favorCount stays false.
		assign_fields: while (true) {
			FieldMeta field = protocol.readFieldBegin();

			switch (field.type) {
			case 0:
				break assign_fields;
			default:
				switch (field.id) {
				case 1:
					if (field.type == 2) {
						this.all = protocol.readBool();
					} else {
						ProtocolUtils.skip(protocol, field.type);
					}
					break;

				case 2:
					if (field.type == 2) {
						this.user = protocol.readBool();
					} else {
						ProtocolUtils.skip(protocol, field.type);
					}
					break;

				case 3:
					if (field.type == 2) {
						this.favorCount = protocol.readBool();
					} else {
						ProtocolUtils.skip(protocol, field.type);
					}
					break;

				case 4:
					if (field.type == 2) {
						this.accepted = protocol.readBool();
					} else {
						ProtocolUtils.skip(protocol, field.type);
					}
					break;

				case 5:
					if (field.type == 2) {
						this.isFavor = protocol.readBool();
					} else {
						ProtocolUtils.skip(protocol, field.type);
					}
					break;

				case 6:
					if (field.type == 12) {
						// A fresh instance replaces any earlier one, so a repeated id 6 keeps only
						// the last nested object.
						this.postDataOptions = new TPostDataOptions();
						this.postDataOptions.read(protocol);
					} else {
						ProtocolUtils.skip(protocol, field.type);
					}
					break;

				default:
					ProtocolUtils.skip(protocol, field.type);
				}
			}

			protocol.readFieldEnd();
		}

		validate();
	}

	public void setAccepted(Boolean accepted) {
		this.accepted = accepted;
	}

	public void setAll(Boolean all) {
		this.all = all;
	}

	public void setFavorCount(Boolean favorCount) {
		this.favorCount = favorCount;
	}

	public void setIsFavor(Boolean isFavor) {
		this.isFavor = isFavor;
	}

	public void setPostDataOptions(TPostDataOptions postDataOptions) {
		this.postDataOptions = postDataOptions;
	}

	public void setUser(Boolean user) {
		this.user = user;
	}

	public void validate() throws ProtocolException {
	}

	public void write(Protocol protocol) throws ProtocolException {
		validate();
		// A null flag is left out entirely, so a reader keeps its own default for that field.
		if (this.all != null) {
			protocol.writeFieldBegin(_META[0]);
			protocol.writeBool(this.all.booleanValue());
			protocol.writeFieldEnd();
		}
		if (this.user != null) {
			protocol.writeFieldBegin(_META[1]);
			protocol.writeBool(this.user.booleanValue());
			protocol.writeFieldEnd();
		}
		if (this.favorCount != null) {
			protocol.writeFieldBegin(_META[2]);
			protocol.writeBool(this.favorCount.booleanValue());
			protocol.writeFieldEnd();
		}
		if (this.accepted != null) {
			protocol.writeFieldBegin(_META[3]);
			protocol.writeBool(this.accepted.booleanValue());
			protocol.writeFieldEnd();
		}
		if (this.isFavor != null) {
			protocol.writeFieldBegin(_META[4]);
			protocol.writeBool(this.isFavor.booleanValue());
			protocol.writeFieldEnd();
		}
		if (this.postDataOptions != null) {
			protocol.writeFieldBegin(_META[5]);
			this.postDataOptions.write(protocol);
			protocol.writeFieldEnd();
		}
		protocol.writeFieldStop();
	}
}
