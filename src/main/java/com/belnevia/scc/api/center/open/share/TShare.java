/*
 * Holds one share payload of five text fields and one integer type and encodes it as optional
 * tagged fields 1 to 6 for the service calls. read accepts the fields in any order until the stop
 * marker. write emits only the non-null ones in id order, followed by that marker. The Java
 * serialization hooks route through the same two methods with a BinaryProtocol.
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

//分享
public class TShare implements Message3 {
	private String content;
	private String url;
	private String imageUrl;
	private String owner;
	/**
	 * Boxed so that an unset type can be told apart from 0 and left off the wire; it is the only
	 * field sent as type 8, the code paired with readI32 and writeI32.
	 */
	private Integer type;
    private String userId;

	public TShare() {
	}

//	content	内容
//	url	url
//	imageUrl	分享的图片链接
//	owner	所有者
//	type	类型
//	userId		需要分享用户的id
	public static FieldMeta[] _META = new FieldMeta[] {
			new FieldMeta((byte) 11, 1),
			new FieldMeta((byte) 11, 2),
			new FieldMeta((byte) 11, 3),
			new FieldMeta((byte) 11, 4),
			new FieldMeta((byte) 8, 5),
            new FieldMeta((byte) 11, 6)    };
	private static final long serialVersionUID = 1L;

	/**
	 * Deserialization hook that decodes the stream with read; a ProtocolException surfaces as an
	 * IOException with only its message.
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

	public String getContent() {
		return content;
	}

	public String getUrl() {
		return url;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getOwner() {
		return owner;
	}

	public Integer getType() {
		return type;
	}

    public String getUserId() {
        return userId;
    }

    /**
     * Each case checks the wire type before reading: field 5 must be type 8 to be read with
     * readI32, so a field 5 sent as a string is skipped and leaves type unchanged; ids above 6 are
     * skipped too.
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
						this.content = protocol.readString();
					} else {
						ProtocolUtil.skip(protocol, schemeField.type);
					}
					break;
				case 2:
					if (schemeField.type == 11) {
						this.url = protocol.readString();
					} else {
						ProtocolUtil.skip(protocol, schemeField.type);
					}
					break;
				case 3:
					if (schemeField.type == 11) {
						this.imageUrl = protocol.readString();
					} else {
						ProtocolUtil.skip(protocol, schemeField.type);
					}
					break;
				case 4:
					if (schemeField.type == 11) {
						this.owner = protocol.readString();
					} else {
						ProtocolUtil.skip(protocol, schemeField.type);
					}
					break;
				case 5:
					if (schemeField.type == 8) {
						this.type = protocol.readI32();
					} else {
						ProtocolUtil.skip(protocol, schemeField.type);
					}
					break;
                case 6:
                    if (schemeField.type == 11) {
                        this.userId = protocol.readString();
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

	public void setContent(String content) {
		this.content = content;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public void setType(Integer type) {
		this.type = type;
	}

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void validate() throws ProtocolException {

	}

	/**
	 * Order follows _META, content first and userId last; writeI32 unboxes type only after the
	 * null check, so an unset type is never dereferenced.
	 */
	public void write(Protocol protocol) throws ProtocolException {
		validate();

		if (this.content != null) {
			protocol.writeFieldBegin((_META[0]));
			protocol.writeString(this.content);
			protocol.writeFieldEnd();
		}
		if (this.url != null) {
			protocol.writeFieldBegin((_META[1]));
			protocol.writeString(this.url);
			protocol.writeFieldEnd();
		}
		if (this.imageUrl != null) {
			protocol.writeFieldBegin((_META[2]));
			protocol.writeString(this.imageUrl);
			protocol.writeFieldEnd();
		}
		if (this.owner != null) {
			protocol.writeFieldBegin((_META[3]));
			protocol.writeString(this.owner);
			protocol.writeFieldEnd();
		}
		if (this.type != null) {
			protocol.writeFieldBegin((_META[4]));
			protocol.writeI32(this.type);
			protocol.writeFieldEnd();
		}
        if (this.userId != null) {
            protocol.writeFieldBegin((_META[5]));
            protocol.writeString(this.userId);
            protocol.writeFieldEnd();
        }

        // The stop marker comes after userId, so field 6 stays inside this record's field list.
        protocol.writeFieldStop();
	}

}
