/*
 * Holds an id, a text body, a reply count and a solved flag, and reads and writes them as
 * numbered, typed fields keyed by _META, with serialization hooks that reuse the same encoding.
 */
package com.belnevia.scc.api.center.open.qa;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.FieldSkipper;
import unnamed.StreamTransport;

@SuppressWarnings("all")
public class TPostSuggest implements Message3 {

	public Long getId() {
		return this.id;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public String getBody() {
		return this.body;
	}

	public void setBody(final String body) {
		this.body = body;
	}

	public Long getReplyCount() {
		return this.replyCount;
	}

	public void setReplyCount(final Long replyCount) {
		this.replyCount = replyCount;
	}

	public Boolean isSolved() {
		return this.solved;
	}

	public void setSolved(final Boolean solved) {
		this.solved = solved;
	}

	@Override
	public void read(final Protocol _iprot) throws ProtocolException {

		// Unknown ids, and known ids sent with another type code, are skipped and leave the fields
		// unchanged; the loop ends at type 0.
		while (true) {
			FieldMeta schemeField;
			schemeField = _iprot.readFieldBegin();
			if (schemeField.type == 0)
				break;
			switch (schemeField.id) {
			case 1:
				if (schemeField.type == 10) {
					this.id = _iprot.readI64();
				} else
					FieldSkipper.skip(_iprot, schemeField.type);
				break;
			case 2:
				if (schemeField.type == 11) {
					this.body = _iprot.readString();
				} else
					FieldSkipper.skip(_iprot, schemeField.type);
				break;
			case 3:
				if (schemeField.type == 10) {
					this.replyCount = _iprot.readI64();
				} else
					FieldSkipper.skip(_iprot, schemeField.type);
				break;
			case 4:
				// Type 2 is the code paired with readBool here and with writeBool in write.
				if (schemeField.type == 2) {
					this.solved = _iprot.readBool();
				} else
					FieldSkipper.skip(_iprot, schemeField.type);
				break;
			default:
				FieldSkipper.skip(_iprot, schemeField.type);
				break;
			}
			_iprot.readFieldEnd();
		}
		this.validate();
	}

	@Override
	public void validate() throws ProtocolException {

	}

	@Override
	public void write(final Protocol _oprot) throws ProtocolException {
		this.validate();

		if (this.id != null) {
			_oprot.writeFieldBegin(_META[0]);
			_oprot.writeI64(this.id);
			_oprot.writeFieldEnd();
		}
		if (this.body != null) {
			_oprot.writeFieldBegin(_META[1]);
			_oprot.writeString(this.body);
			_oprot.writeFieldEnd();
		}
		if (this.replyCount != null) {
			_oprot.writeFieldBegin(_META[2]);
			_oprot.writeI64(this.replyCount);
			_oprot.writeFieldEnd();
		}
		// solved starts as false, so it is written unless set to null; replyCount has no default
		// and is omitted until set.
		if (this.solved != null) {
			_oprot.writeFieldBegin(_META[3]);
			_oprot.writeBool(this.solved);
			_oprot.writeFieldEnd();
		}
		_oprot.writeFieldStop();
	}

	/**
	 * Entry k pairs the type code with id k+1, in the order write emits them.
	 */
	public static FieldMeta[] _META = { new FieldMeta((byte) 10, 1),
			new FieldMeta((byte) 11, 2),
			new FieldMeta((byte) 10, 3),
			new FieldMeta((byte) 2, 4) };

	private static final long serialVersionUID = 1L;

	/**
	 * Both hooks wrap the object stream in a StreamTransport and BinaryProtocol, so Java
	 * serialization uses the same encoding as read and write and rethrows protocol errors as
	 * IOException carrying only the message.
	 */
	private void readObject(final ObjectInputStream in)
			throws IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(in)));
		} catch (final ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	private void writeObject(final ObjectOutputStream out)
			throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(out)));
		} catch (final ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	private Long id = 0L;

	private String body;

	private Long replyCount;

	/**
	 * isSolved returns this Boolean as is, so a caller that unboxes it fails with
	 * NullPointerException once it has been set to null.
	 */
	private Boolean solved = false;

}
