/*
 * Builds a full article record and encodes it field by field through a Protocol: an id, nested
 * basic info, admin info and view stats, body content, an attachment list, a status enum, a detail
 * URL and a string attribute map. Nested structs delegate to their own read and write inside the
 * field header, so one stream carries the whole tree. The list and the map are framed by headers
 * that carry their counts. Reading keeps only fields whose id and type code match, and Java
 * serialization funnels through the same read and write.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unused", "serial"})
public class ArticleDetail implements Struct {

	private static final long serialVersionUID = 1L;

	// Entry i matches the i-th block in write: code 15 frames the attachments list, 13 the
	// attributes map, 8 the status sent as an i32, and 12 each nested struct.
	public static FieldMeta[] _META = {
		new FieldMeta((byte)10, (short)(1)),
		new FieldMeta((byte)12, (short)(2)),
		new FieldMeta((byte)11, (short)(3)),
		new FieldMeta((byte)15, (short)(4)),
		new FieldMeta((byte)12, (short)(5)),
		new FieldMeta((byte)8, (short)(6)),
		new FieldMeta((byte)12, (short)(7)),
		new FieldMeta((byte)11, (short)(8)),
		new FieldMeta((byte)13, (short)(9)),
	};

	private AdminInfo adminInfo;
	private List<ObjectInfo> attachments;
	private Map<String, String> attributes;
	private ArticleBasicInfo basicInfo;
	private String content;
	private String detailUrl;
	// id is the only field with a non-null default, so a new instance writes field 1 even if never
	// set, unless setId(null) is called.
	private Long id = 0L;
	private NewsViewStats stat;
	private SecurityMode status;

	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(in)));
		} catch (ProtocolException e) {
			throw new java.io.IOException(e.getMessage());
		}
	}

	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(out)));
		} catch (ProtocolException e) {
			throw new java.io.IOException(e.getMessage());
		}
	}

	public AdminInfo getAdminInfo() {
		return adminInfo;
	}

	public List<ObjectInfo> getAttachments() {
		return attachments;
	}

	public Map<String, String> getAttributes() {
		return attributes;
	}

	public ArticleBasicInfo getBasicInfo() {
		return basicInfo;
	}

	public String getContent() {
		return content;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

	public Long getId() {
		return id;
	}

	public NewsViewStats getStat() {
		return stat;
	}

	public SecurityMode getStatus() {
		return status;
	}

	public void read(final Protocol p) throws ProtocolException {
		FieldMeta _field;
		while ((_field = p.readFieldBegin()).type != 0) {
			switch (_field.id) {
			case 1: //FIELD ID
				if (_field.type == 0x0a) {
					id = p.readI64();
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			case 2: //FIELD BASICINFO
				if (_field.type == 0x0c) {
					basicInfo = new ArticleBasicInfo();
					basicInfo.read(p);
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			case 3: //FIELD CONTENT
				if (_field.type == 0x0b) {
					content = p.readString();
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			case 4: //FIELD ATTACHMENTS
				if (_field.type == 0x0f) {
					// The list is sized from the header count, and each element is read as an
					// ObjectInfo struct without checking the element type recorded in the header;
					// a count of 0 yields an empty list, not null.
					ListHeader _list = p.readListBegin();
					attachments = new ArrayList<ObjectInfo>(_list.size);
					for (int i = 0; i < _list.size; ++i) {
						ObjectInfo _element = new ObjectInfo();
						_element.read(p);
						attachments.add(_element);
					}
					p.readListEnd();
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			case 5: //FIELD ADMININFO
				if (_field.type == 0x0c) {
					adminInfo = new AdminInfo();
					adminInfo.read(p);
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			case 6: //FIELD STATUS
				if (_field.type == 0x08) {
					// The enum is rebuilt from its i32 code with SecurityMode.fromValue, paired
					// with getValue on the write side.
					status = SecurityMode.fromValue(p.readI32());
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			case 7: //FIELD STAT
				if (_field.type == 0x0c) {
					stat = new NewsViewStats();
					stat.read(p);
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			case 8: //FIELD DETAILURL
				if (_field.type == 0x0b) {
					detailUrl = p.readString();
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			case 9: //FIELD ATTRIBUTES
				if (_field.type == 0x0d) {
					MapHeader _map = p.readMapBegin();
					// A capacity of twice the count keeps the map under the default 0.75 load
					// factor; for example, 3 entries give capacity 6, which is rounded to 8 with
					// threshold 6, so no rehash happens. LinkedHashMap keeps stream order, so
					// writing the map back emits its entries in the same order, and a repeated key
					// keeps the later value.
					attributes = new LinkedHashMap<String, String>(2 * _map.size);
					for (int i = 0; i < _map.size; ++i) {
						String _key = p.readString();
						String _value = p.readString();
						attributes.put(_key, _value);
					}
					p.readMapEnd();
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			default:
				ProtocolUtil.skip(p, _field.type);
			}
			p.readFieldEnd();
		}
		validate();
	}

	public void setAdminInfo(AdminInfo v) {
		adminInfo = v;
	}

	public void setAttachments(List<ObjectInfo> v) {
		attachments = v;
	}

	public void setAttributes(Map<String, String> v) {
		attributes = v;
	}

	public void setBasicInfo(ArticleBasicInfo v) {
		basicInfo = v;
	}

	public void setContent(String v) {
		content = v;
	}

	public void setDetailUrl(String v) {
		detailUrl = v;
	}

	public void setId(Long v) {
		id = v;
	}

	public void setStat(NewsViewStats v) {
		stat = v;
	}

	public void setStatus(SecurityMode v) {
		status = v;
	}

	public void validate() throws ProtocolException {
	}

	public void write(final Protocol p) throws ProtocolException {
		validate();
		if (id != null) {
			p.writeFieldBegin(_META[0]);
			p.writeI64(id);
			p.writeFieldEnd();
		}
		if (basicInfo != null) {
			p.writeFieldBegin(_META[1]);
			basicInfo.write(p);
			p.writeFieldEnd();
		}
		if (content != null) {
			p.writeFieldBegin(_META[2]);
			p.writeString(content);
			p.writeFieldEnd();
		}
		if (attachments != null) {
			p.writeFieldBegin(_META[3]);
			// The header declares element code 12 and the current size; each element then writes
			// its own fields and stop mark, so read can parse one struct per counted element.
			p.writeListBegin(new ListHeader((byte) 0x0c, attachments.size()));
			for (ObjectInfo _element : attachments) {
				_element.write(p);
			}
			p.writeListEnd();
			p.writeFieldEnd();
		}
		if (adminInfo != null) {
			p.writeFieldBegin(_META[4]);
			adminInfo.write(p);
			p.writeFieldEnd();
		}
		if (status != null) {
			p.writeFieldBegin(_META[5]);
			p.writeI32(status.getValue());
			p.writeFieldEnd();
		}
		if (stat != null) {
			p.writeFieldBegin(_META[6]);
			stat.write(p);
			p.writeFieldEnd();
		}
		if (detailUrl != null) {
			p.writeFieldBegin(_META[7]);
			p.writeString(detailUrl);
			p.writeFieldEnd();
		}
		if (attributes != null) {
			p.writeFieldBegin(_META[8]);
			// Keys and values are both written as strings under code 11, key before value,
			// matching the pair of readString calls in read.
			p.writeMapBegin(new MapHeader((byte) 0x0b, (byte) 0x0b, attributes.size()));
			for (Map.Entry<String, String> _entry : attributes.entrySet()) {
				p.writeString(_entry.getKey());
				p.writeString(_entry.getValue());
			}
			p.writeMapEnd();
			p.writeFieldEnd();
		}
		p.writeFieldStop();
	}

}
