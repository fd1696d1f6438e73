/*
 * Carries a user's third-party id, access token and refresh token as three optional string fields
 * with ids 1 to 3, converting them to and from a Protocol. The serialization hooks reuse read and
 * write over a BinaryProtocol, so Java object serialization and the service calls share one field
 * encoding.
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

// 用户授权信息
public class TUserAuthorize implements Message3 {
	// 第三方平台用户id
	private String uid;
	// 第三方授权标识
	private String accessToken;
	private String refreshToken;

	public TUserAuthorize() {
	}

	/**
	 * Entry order matches uid, accessToken, refreshToken, which is also the order write emits them
	 * in.
	 */
	public static FieldMeta[] _META = new FieldMeta[] {
			new FieldMeta((byte) 11, 1),
			new FieldMeta((byte) 11, 2),
			new FieldMeta((byte) 11, 3) };
	private static final long serialVersionUID = 1L;

	/**
	 * Decodes the stream through read; any ProtocolException is rethrown as an IOException holding
	 * just its message.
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

	public String getAccessToken() {
		return accessToken;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public String getUid() {
		return uid;
	}

	/**
	 * Reads until the type-0 stop; a field with id 4, or a token sent with a non-string type, is
	 * skipped, and absent fields keep their current values.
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
						this.uid = protocol.readString();
					} else {
						ProtocolUtil.skip(protocol, schemeField.type);
					}
					break;
				case 2:
					if (schemeField.type == 11) {
						this.accessToken = protocol.readString();
					} else {
						ProtocolUtil.skip(protocol, schemeField.type);
					}
					break;
				case 3:
					if (schemeField.type == 11) {
						this.refreshToken = protocol.readString();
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

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void validate() throws ProtocolException {

	}

	/**
	 * Writes uid, accessToken and refreshToken in id order, leaving out any that are null, then
	 * the stop marker.
	 */
	public void write(Protocol protocol) throws ProtocolException {
		validate();

		if (this.uid != null) {
			protocol.writeFieldBegin((_META[0]));
			protocol.writeString(this.uid);
			protocol.writeFieldEnd();
		}
		if (this.accessToken != null) {
			protocol.writeFieldBegin((_META[1]));
			protocol.writeString(this.accessToken);
			protocol.writeFieldEnd();
		}
		if (this.refreshToken != null) {
			protocol.writeFieldBegin((_META[2]));
			protocol.writeString(this.refreshToken);
			protocol.writeFieldEnd();
		}
		protocol.writeFieldStop();
	}

}
