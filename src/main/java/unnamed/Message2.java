/*
 * Holds one message's fields and converts them to and from a field-tagged binary stream through a
 * Protocol. write emits each non-null field in id order 1 to 13 as a header from _META, the value
 * and an end marker, then a stop marker. read loops over field headers until it meets type 0,
 * fills the field whose id and type code match, and skips any other. Nested UserProfile and
 * ObjectInfo values use their own read and write on the same stream, and Java serialization goes
 * through this same pair.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Properties are nullable wrappers so that null can mean absent; write leaves a null field out of
 * the stream.
 */
public class Message2 implements Message3 {

	/**
	 * 消息ID
	 */
	private Long id;

	/**
	 * 消息的业务标识
	 */
	private String bizKey;

	/**
	 * 消息分类
	 */
	private String catalog;

	/**
	 * 消息上级ID
	 */
	private Long parentId;

	/**
	 * 消息发件人ID
	 */
	private Long senderId;

	/**
	 * 消息主题
	 */
	private String subject;

	/**
	 * 消息体
	 */
	private String body;

	/**
	 * 消息 URL
	 */
	private String url;

	/**
	 * 消息拓展属性
	 */
	private Map<String, String> attr;

	/**
	 * 消息附件ID
	 */
	private List<Long> attachmentIds;

	/**
	 * 消息创建时间
	 */
	private Long createAt;
	/**
	 * Field 12, a nested UserProfile structure carried whole inside this message.
	 */
	private UserProfile sender;
	/**
	 * Field 13, a list of nested ObjectInfo structures, separate from the numeric ids kept in
	 * attachmentIds (field 10).
	 */
	private List<ObjectInfo> attachments;

	private static final long serialVersionUID = 1L;

	/**
	 * Header for each written field as (type code, field id); write uses index i for field id i+1,
	 * so entries must keep that order and agree with the codes read accepts. The codes match the
	 * calls used with them: 10 with readI64, 11 with readString, 13 a map, 15 a list, 12 a nested
	 * structure.
	 */
	public static FieldMeta[] _META = new FieldMeta[]{
		new FieldMeta((byte) 10, 1),
		new FieldMeta((byte) 11, 2),
		new FieldMeta((byte) 11, 3),
		new FieldMeta((byte) 10, 4),
		new FieldMeta((byte) 10, 5),
		new FieldMeta((byte) 11, 6),
		new FieldMeta((byte) 11, 7),
		new FieldMeta((byte) 11, 8),
		new FieldMeta((byte) 13, 9),
		new FieldMeta((byte) 15, 10),
		new FieldMeta((byte) 10, 11),
		new FieldMeta((byte) 12, 12),
		new FieldMeta((byte) 15, 13)};

	/**
	 * Java deserialization hook that decodes with the same binary format as read; a
	 * ProtocolException becomes an IOException carrying only its message.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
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
	 * The four numeric ids start at 0 rather than null, so a new message always writes fields 1,
	 * 4, 5 and 11; strings, collections and nested objects stay null and are omitted.
	 */
	public Message2() {
		this.id = (long) 0;
		this.parentId = (long) 0;
		this.senderId = (long) 0;
		this.createAt = (long) 0;
	}

	public java.util.List<Long> getAttachmentIds() {
		return this.attachmentIds;
	}

	public java.util.List<ObjectInfo> getAttachments() {
		return this.attachments;
	}

	public java.util.Map<String, String> getAttr() {
		return this.attr;
	}

	public String getBizKey() {
		return this.bizKey;
	}

	public String getBody() {
		return this.body;
	}

	/**
	 * 消息分类
	 */
	public String getCatalog() {
		return this.catalog;
	}

	public Long getCreateAt() {
		return this.createAt;
	}

	/**
	 * 消息ID
	 */
	public Long getId() {
		return this.id;
	}

	/**
	 * 消息上级ID
	 */
	public Long getParentId() {
		return this.parentId;
	}

	public UserProfile getSender() {
		return this.sender;
	}

	/**
	 * 消息发件人ID
	 */
	public Long getSenderId() {
		return this.senderId;
	}

	/**
	 * 消息主题
	 */
	public String getSubject() {
		return this.subject;
	}

	/**
	 * 消息 URL
	 */
	public String getUrl() {
		return this.url;
	}

	/**
	 * Fields are not cleared first: a field absent from the stream keeps its current value, so on
	 * a new object id stays 0 and subject stays null. A known id arriving with another type code
	 * is skipped, not rejected.
	 */
	public void read(Protocol iprot) throws ProtocolException {
		while (true) {
			FieldMeta schemeField = iprot.readFieldBegin();
			// Type 0 is the stop marker written by writeFieldStop; it ends this structure,
			// including when read runs nested inside another structure's read.
			if (schemeField.type == 0) {
				break;
			}
			switch (schemeField.id) {
			case 1:
				if (schemeField.type == 10) {
					this.id = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 2:
				if (schemeField.type == 11) {
					this.bizKey = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 3:
				if (schemeField.type == 11) {
					this.catalog = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 4:
				if (schemeField.type == 10) {
					this.parentId = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 5:
				if (schemeField.type == 10) {
					this.senderId = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 6:
				if (schemeField.type == 11) {
					this.subject = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 7:
				if (schemeField.type == 11) {
					this.body = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 8:
				if (schemeField.type == 11) {
					this.url = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 9:
				if (schemeField.type == 13) {
					MapHeader mapHeader = iprot.readMapBegin();
					// LinkedHashMap keeps stream order; a key repeated in the stream overwrites
					// the earlier value, so the map can end up smaller than mapHeader.size.
					this.attr = new LinkedHashMap<String, String>(2 * mapHeader.size);
					for (int i = 0; i < mapHeader.size; i++) {
						String key = iprot.readString();
						String value = iprot.readString();

						this.attr.put(key, value);
					}
					iprot.readMapEnd();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 10:
				if (schemeField.type == 15) {
					ListHeader listHeader = iprot.readListBegin();
					// Presized from the header count; an empty list arrives as an empty ArrayList,
					// not null, so empty and absent stay distinct.
					this.attachmentIds = new ArrayList<Long>(listHeader.size);
					for (int i = 0; i < listHeader.size; i++) {
						Long attachmentId = iprot.readI64();

						this.attachmentIds.add(attachmentId);
					}
					iprot.readListEnd();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 11:
				if (schemeField.type == 10) {
					this.createAt = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 12:
				if (schemeField.type == 12) {
					// A fresh UserProfile replaces any earlier one; its read consumes up to its
					// own stop marker, leaving the stream at this message's next field header.
					this.sender = new UserProfile();
					this.sender.read(iprot);
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 13:
				if (schemeField.type == 15) {
					ListHeader listHeader = iprot.readListBegin();
					this.attachments = new ArrayList<ObjectInfo>(listHeader.size);
					for (int i = 0; i < listHeader.size; i++) {
						ObjectInfo attachment = new ObjectInfo();
						attachment.read(iprot);

						this.attachments.add(attachment);
					}
					iprot.readListEnd();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			// Unknown ids are skipped by their type code, so extra fields in the input do not stop
			// decoding.
			default:
				ProtocolUtil.skip(iprot, schemeField.type);
				break;
			}
			iprot.readFieldEnd();
		}
		this.validate();
	}

	public void setAttachmentIds(java.util.List<Long> attachmentIds) {
		this.attachmentIds = attachmentIds;
	}

	public void setAttachments(java.util.List<ObjectInfo> attachments) {
		this.attachments = attachments;
	}

	public void setAttr(java.util.Map<String, String> attr) {
		this.attr = attr;
	}

	public void setBizKey(String bizKey) {
		this.bizKey = bizKey;
	}

	public void setBody(String body) {
		this.body = body;
	}

	/**
	 * 消息分类
	 */
	public void setCatalog(String catalog) {
		this.catalog = catalog;
	}

	public void setCreateAt(Long createAt) {
		this.createAt = createAt;
	}

	/**
	 * 消息ID
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * 消息上级ID
	 */
	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public void setSender(UserProfile sender) {
		this.sender = sender;
	}

	/**
	 * 消息发件人ID
	 */
	public void setSenderId(Long senderId) {
		this.senderId = senderId;
	}

	/**
	 * 消息主题
	 */
	public void setSubject(String subject) {
		this.subject = subject;
	}

	/**
	 * 消息 URL
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	public void validate() throws ProtocolException {
	}

	/**
	 * Writes only non-null fields; setting parentId to null drops field 4, and a reader built with
	 * the constructor then gets 0 back instead of null.
	 */
	public void write(Protocol oprot) throws ProtocolException {
		this.validate();

		if (this.id != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeI64(this.id);
			oprot.writeFieldEnd();
		}
		if (this.bizKey != null) {
			oprot.writeFieldBegin(_META[1]);
			oprot.writeString(this.bizKey);
			oprot.writeFieldEnd();
		}
		if (this.catalog != null) {
			oprot.writeFieldBegin(_META[2]);
			oprot.writeString(this.catalog);
			oprot.writeFieldEnd();
		}
		if (this.parentId != null) {
			oprot.writeFieldBegin(_META[3]);
			oprot.writeI64(this.parentId);
			oprot.writeFieldEnd();
		}
		if (this.senderId != null) {
			oprot.writeFieldBegin(_META[4]);
			oprot.writeI64(this.senderId);
			oprot.writeFieldEnd();
		}
		if (this.subject != null) {
			oprot.writeFieldBegin(_META[5]);
			oprot.writeString(this.subject);
			oprot.writeFieldEnd();
		}
		if (this.body != null) {
			oprot.writeFieldBegin(_META[6]);
			oprot.writeString(this.body);
			oprot.writeFieldEnd();
		}
		if (this.url != null) {
			oprot.writeFieldBegin(_META[7]);
			oprot.writeString(this.url);
			oprot.writeFieldEnd();
		}
		if (this.attr != null) {
			oprot.writeFieldBegin(_META[8]);
			// Header declares string keys and values (code 11) and the entry count, which the
			// reader uses as its loop bound, so the map must not change while it is written.
			oprot.writeMapBegin(new MapHeader((byte) 11, (byte) 11, this.attr.size()));
			java.util.Iterator<Map.Entry<String, String>> entryIterator = this.attr.entrySet().iterator();
			while (entryIterator.hasNext()) {
				Map.Entry<String, String> entry = entryIterator.next();
				oprot.writeString(entry.getKey());
				oprot.writeString(entry.getValue());
			}
			oprot.writeMapEnd();
			oprot.writeFieldEnd();
		}
		if (this.attachmentIds != null) {
			oprot.writeFieldBegin(_META[9]);
			// Each Long is unboxed by writeI64, so the list must hold no null element, or a
			// NullPointerException stops the write mid-stream.
			oprot.writeListBegin(new ListHeader((byte) 10, this.attachmentIds.size()));
			java.util.Iterator<Long> idIterator = this.attachmentIds.iterator();
			while (idIterator.hasNext()) {
				Long attachmentId = idIterator.next();
				oprot.writeI64(attachmentId);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		if (this.createAt != null) {
			oprot.writeFieldBegin(_META[10]);
			oprot.writeI64(this.createAt);
			oprot.writeFieldEnd();
		}
		if (this.sender != null) {
			oprot.writeFieldBegin(_META[11]);
			this.sender.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.attachments != null) {
			oprot.writeFieldBegin(_META[12]);
			oprot.writeListBegin(new ListHeader((byte) 12, this.attachments.size()));
			java.util.Iterator<ObjectInfo> attachmentIterator = this.attachments.iterator();
			while (attachmentIterator.hasNext()) {
				ObjectInfo attachment = attachmentIterator.next();
				attachment.write(oprot);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		// The stop marker is what ends the reader's loop; without it the next bytes would be taken
		// as another field header.
		oprot.writeFieldStop();
	}

}
