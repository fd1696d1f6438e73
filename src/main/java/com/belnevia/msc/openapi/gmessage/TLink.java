/*
 * Holds a link's title and url as two optional string fields and converts them to and from
 * protocol form; Java serialization goes through the same binary encoding.
 */
package com.belnevia.msc.openapi.gmessage;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TLink implements Message3 {
	private static final long serialVersionUID = 1L;

	/**
	 * Both entries use type 11, which read() expects for id 1 (title) and id 2 (url).
	 */
	public static FieldMeta[] _META = new FieldMeta[] { new FieldMeta((byte) 11, 1), new FieldMeta((byte) 11, 2) };

	private String title;
	private String url;
	
	/**
	 * Serialization hook: a ProtocolException is rethrown as an IOException carrying only its
	 * message.
	 */
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		try {
			this.read(new BinaryProtocol(new StreamTransport(stream)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}
	
	private void writeObject(ObjectOutputStream stream) throws IOException {
		try {
			this.write(new BinaryProtocol(new StreamTransport(stream)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	/**
	 * A title of the link
	 */
	public String getTitle() {
		return this.title;
	}

	/**
	 * A url of the link
	 */
	public String getUrl() {
		return this.url;
	}

	/**
	 * Reads until a type-0 field; a field with the wrong type or an unknown id is skipped, leaving
	 * the current value in place.
	 */
	@Override
	public void read(Protocol prot) throws ProtocolException {
		FieldMeta field;
		while (true) {
			field = prot.readFieldBegin();
			if (field.type == 0) {
				break;
			}
			switch (field.id) {
			case 1:
				if (field.type == 11) {
					this.title = prot.readString();
				} else {
					ProtocolUtil.skip(prot, field.type);
				}
				break;
			case 2:
				if (field.type == 11) {
					this.url = prot.readString();
				} else {
					ProtocolUtil.skip(prot, field.type);
				}
				break;
			default:
				ProtocolUtil.skip(prot, field.type);
				break;
			}
			prot.readFieldEnd();
		}
		this.validate();
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Performs no checks, so both fields may be null when reading or writing.
	 */
	public void validate() throws ProtocolException {
		return;
	}

	/**
	 * Writes only non-null fields, so a link with neither field set encodes as just the stop
	 * field.
	 */
	@Override
	public void write(Protocol prot) throws ProtocolException {
		this.validate();
		if (this.title != null) {
			prot.writeFieldBegin(_META[0]);
			prot.writeString(this.title);
			prot.writeFieldEnd();
		}
		if (this.url != null) {
			prot.writeFieldBegin(_META[1]);
			prot.writeString(this.url);
			prot.writeFieldEnd();
		}
		prot.writeFieldStop();
	}
}
