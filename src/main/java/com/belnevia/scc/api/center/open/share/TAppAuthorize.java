/*
 * Holds an application's id, key, secret and redirect address and moves them to and from a
 * Protocol as four optional string fields with ids 1 to 4 in declaration order. write emits only
 * the fields that are set and ends with a stop marker; read fills fields from whatever arrives
 * until that marker. The private serialization hooks reuse the same encoding through a
 * BinaryProtocol over the object stream.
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

public class TAppAuthorize implements Message3 {
	private String appId;
	private String appKey;
	private String appSecret;
	private String redirectUrl;

	public TAppAuthorize() {
	}

	/**
	 * Entry i tags the i-th field written by write; type 11 is the code that read pairs with
	 * readString.
	 */
	public static FieldMeta[] _META = new FieldMeta[] {
			new FieldMeta((byte) 11, 1),
			new FieldMeta((byte) 11, 2),
			new FieldMeta((byte) 11, 3),
			new FieldMeta((byte) 11, 4) };
	private static final long serialVersionUID = 1L;

	/**
	 * Private hook that Java object serialization looks for: state is decoded with read on a fresh
	 * BinaryProtocol over the stream, and a ProtocolException is rethrown as an IOException
	 * carrying only its message.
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

	public String getAppId() {
		return appId;
	}

	public String getAppKey() {
		return appKey;
	}

	public String getAppSecret() {
		return appSecret;
	}

	public String getRedirectUrl() {
		return redirectUrl;
	}

	/**
	 * Fields may arrive in any order; a known id with the wrong type, or an unknown id such as 9,
	 * is skipped, and a field that never arrives keeps the value the object already had rather
	 * than becoming null.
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
						this.appId = protocol.readString();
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
				case 3:
					if (schemeField.type == 11) {
						this.appSecret = protocol.readString();
					} else {
						ProtocolUtil.skip(protocol, schemeField.type);
					}
					break;
				case 4:
					if (schemeField.type == 11) {
						this.redirectUrl = protocol.readString();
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

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setAppSecret(String appSecret) {
		this.appSecret = appSecret;
	}

	public void setRedirectUrl(String redirectUrl) {
		this.redirectUrl = redirectUrl;
	}

	public void validate() throws ProtocolException {

	}

	/**
	 * Null fields are omitted, so a freshly built object writes only the stop marker.
	 */
	public void write(Protocol protocol) throws ProtocolException {
		validate();

		if (this.appId != null) {
			protocol.writeFieldBegin((_META[0]));
			protocol.writeString(this.appId);
			protocol.writeFieldEnd();
		}
		if (this.appKey != null) {
			protocol.writeFieldBegin((_META[1]));
			protocol.writeString(this.appKey);
			protocol.writeFieldEnd();
		}
		if (this.appSecret != null) {
			protocol.writeFieldBegin((_META[2]));
			protocol.writeString(this.appSecret);
			protocol.writeFieldEnd();
		}
		if (this.redirectUrl != null) {
			protocol.writeFieldBegin((_META[3]));
			protocol.writeString(this.redirectUrl);
			protocol.writeFieldEnd();
		}
		protocol.writeFieldStop();
	}

}
