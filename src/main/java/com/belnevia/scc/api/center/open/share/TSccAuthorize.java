/*
 * Carries a domain key and an app key as two optional string fields and converts them to and from
 * a Protocol, with the same binary encoding reused for Java object serialization.
 */
package com.belnevia.scc.api.center.open.share;

import java.io.IOException;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TSccAuthorize implements Message3 {
	private String appKey;
	private String domainKey;

	public TSccAuthorize() {
	}

	/**
	 * Field id 1 is domainKey and id 2 is appKey, the reverse of the declaration order above; read
	 * and write both follow these ids.
	 */
	public static FieldMeta[] _META = new FieldMeta[] {
			new FieldMeta((byte) 11, 1),
			new FieldMeta((byte) 11, 2) };
	private static final long serialVersionUID = 1L;

	/**
	 * Rebuilds state by decoding the stream with read; a ProtocolException becomes an IOException
	 * holding only its message.
	 */
	private void readObject(java.io.ObjectInputStream is) throws IOException,
			ClassNotFoundException {
		Protocol protocol = new BinaryProtocol(new StreamTransport(is));
		try {
			read(protocol);
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	private void writeObject(java.io.ObjectOutputStream os) throws IOException {
		Protocol protocol = new BinaryProtocol(new StreamTransport(os));
		try {
			write(protocol);
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	public String getAppKey() {
		return appKey;
	}

	public String getDomainKey() {
		return domainKey;
	}

	/**
	 * Reads until the type-0 stop; unknown ids and fields with a non-string type are skipped, and
	 * a field that is absent keeps its prior value.
	 */
	public void read(Protocol protocol) throws ProtocolException {
		while (true) {
			FieldMeta schemeField = protocol.readFieldBegin();
			if (schemeField.type == 0) {
				break;
			}
			switch (schemeField.id) {
				case 1:
					if (schemeField.type == 11) {
						this.domainKey = protocol.readString();
					} else {
						ProtocolUtil.skip(protocol, schemeField.type);
					}
					break;
				case 2:
					if (schemeField.type == 11) {
						this.appKey = protocol.readString();
					} else {
						ProtocolUtil.skip(protocol, schemeField.type);
					}
					break;
				default:
					ProtocolUtil.skip(protocol, schemeField.type);
					break;
			}
			protocol.readFieldEnd();
		}

		validate();
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setDomainKey(String domainKey) {
		this.domainKey = domainKey;
	}

	public void validate() throws ProtocolException {

	}

	/**
	 * Writes domainKey before appKey to match their ids; with both null, only the stop marker is
	 * written.
	 */
	public void write(Protocol protocol) throws ProtocolException {
		validate();

		if (this.domainKey != null) {
			protocol.writeFieldBegin((_META[0]));
			protocol.writeString(this.domainKey);
			protocol.writeFieldEnd();
		}
		if (this.appKey != null) {
			protocol.writeFieldBegin((_META[1]));
			protocol.writeString(this.appKey);
			protocol.writeFieldEnd();
		}
		protocol.writeFieldStop();
	}

}
