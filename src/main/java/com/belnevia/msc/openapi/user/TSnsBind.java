/*
 * Holds a binding to a social network account: an id, a TSnsType, an access token, an expiry, a
 * refresh token and a signature. It writes itself to and reads itself from a Protocol using the
 * field ids in _META, and Client.snsLogin sends it as a struct argument. Java serialization is
 * routed through the same field encoding, with readObject and writeObject wrapping the object
 * stream in a BinaryProtocol.
 */
package com.belnevia.msc.openapi.user;

import com.belnevia.msc.openapi.type.TSnsType;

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

public class TSnsBind implements Message3{
	private static final long serialVersionUID = 1L;

	// (type code, field id) of each serialized field
	public static FieldMeta[] _META = {
			new FieldMeta((byte) 10, (short) 1),
			new FieldMeta((byte) 8, (short) 2),
			new FieldMeta((byte) 11, (short) 3),
			new FieldMeta((byte) 10, (short) 4),
			new FieldMeta((byte) 11, (short) 5),
			new FieldMeta((byte) 11, (short) 6) };
	
	private Long id;

	/**
	 * Kept as the enum but sent as its int value, and mapped back through TSnsType.findByValue
	 * when read.
	 */
	private TSnsType type;
	private String accessToken;
	private Long expire;
	private String refreshToken;
	private String signature;


    /**
     * The object stream is wrapped in a BinaryProtocol, so Java deserialization parses the same
     * tagged fields as read(Protocol). A ProtocolException is rethrown as an IOException carrying
     * only its message, since readObject may throw only IOException or ClassNotFoundException.
     */
    private void readObject(ObjectInputStream inputStream) throws IOException, ClassNotFoundException {
        try {
        	Protocol protocol = new BinaryProtocol(new StreamTransport(inputStream));
            this.read(protocol);
        } catch (ProtocolException ex) {
            throw new IOException(ex.getMessage());
        }
    }
    /**
     * Mirrors readObject: the fields are encoded through write(Protocol) onto the object stream,
     * and protocol errors become IOException.
     */
    private void writeObject(ObjectOutputStream outputStream) throws IOException {
        try {
        	Protocol protocol = new BinaryProtocol(new StreamTransport(outputStream));
            this.write(protocol);
        } catch (ProtocolException ex) {
            throw new IOException(ex.getMessage());
        }

    }

	public String getAccessToken() {
		return accessToken;
	}

	
	public Long getExpire() {
		return expire;
	}

	public Long getId() {
		return id;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public String getSignature() {
		return signature;
	}

	public TSnsType getType() {
		return type;
	}

	/**
	 * Assigns only the fields present in the stream with the expected type code. Absent fields
	 * keep their current values, and mismatched or unknown fields are skipped to keep the stream
	 * aligned.
	 */
	public void read(Protocol prot) throws ProtocolException {
		while (true) {
			FieldMeta schemeField = prot.readFieldBegin();
			if (schemeField.type == 0) {
				break;
			}
			switch (schemeField.id) {
			case 1:
				if (schemeField.type == 10) {
						this.id = prot.readI64();
				} else {
					ProtocolUtil.skip(prot, schemeField.type);
				}
				break;
			case 2:
				if (schemeField.type == 8) {
					this.type = TSnsType.findByValue(prot.readI32());
				} else {
					ProtocolUtil.skip(prot, schemeField.type);
				}
				break;
			case 3:
				if (schemeField.type == 11) {
						this.accessToken = prot.readString();
				} else {
					ProtocolUtil.skip(prot, schemeField.type);
				}
				break;
			case 4:
				if (schemeField.type == 10) {
						this.expire = prot.readI64();
				} else {
					ProtocolUtil.skip(prot, schemeField.type);
				}
				break;
			case 5:
				if (schemeField.type == 11) {
						this.refreshToken = prot.readString();
				} else {
					ProtocolUtil.skip(prot, schemeField.type);
				}
				break;
			case 6:
				if (schemeField.type == 11) {
					this.signature = prot.readString();
				} else {
					ProtocolUtil.skip(prot, schemeField.type);
				}
				break;
			default:
				ProtocolUtil.skip(prot, schemeField.type);
				break;
			}
			prot.readFieldEnd();
		}
		// validate has an empty body, so read accepts any combination of fields, including none.
		validate();
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setExpire(Long expire) {
		this.expire = expire;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public void setType(TSnsType type) {
		this.type = type;
	}

	
	public void validate() throws ProtocolException {
	}

	
	/**
	 * Writes each non-null field in _META order, ids 1 to 6, then a stop marker. For example, with
	 * only accessToken set, the output is field 3 as a string followed by stop.
	 */
	public void write(Protocol prot) throws ProtocolException {
		validate();
		if (id != null) {
			prot.writeFieldBegin(_META[0]);
			prot.writeI64(id);
			prot.writeFieldEnd();
		}
		if (type != null) {
			prot.writeFieldBegin(_META[1]);
			prot.writeI32(type.getValue());
			prot.writeFieldEnd();
		}
		if (accessToken != null) {
			prot.writeFieldBegin(_META[2]);
			prot.writeString(accessToken);
			prot.writeFieldEnd();
		}
		if (expire != null) {
			prot.writeFieldBegin(_META[3]);
			prot.writeI64(expire);
			prot.writeFieldEnd();
		}
		if(refreshToken != null){
			prot.writeFieldBegin(_META[4]);
			prot.writeString(refreshToken);
			prot.writeFieldEnd();
		}
		if(signature != null){
			prot.writeFieldBegin(_META[5]);
			prot.writeString(signature);
			prot.writeFieldEnd();
		}

		prot.writeFieldStop();
	}

}
