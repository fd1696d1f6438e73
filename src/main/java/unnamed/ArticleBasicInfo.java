/*
 * Carries an article's title, summary, source, author, icon value, two long times, a time string
 * and a nested SiteConfig, and encodes them as tagged fields through a Protocol. write emits
 * non-null fields in field-id order 1 to 9 and nests subscribeSource by calling its own write
 * between the header and the end mark. read mirrors this: it creates a fresh SiteConfig and lets
 * it consume its fields up to its own stop mark before the outer loop resumes. readObject and
 * writeObject reuse read and write over the Java object streams.
 */
package unnamed;

@SuppressWarnings({"unused", "serial"})
public class ArticleBasicInfo implements Struct {

	private static final long serialVersionUID = 1L;

	// Indexed by write order, not by declaration order: entry 1 is id 2 with code 12 for the
	// nested struct, entries 3, 6 and 7 use code 10 for the longs, and the rest use 11 for
	// strings.
	public static FieldMeta[] _META = {
		new FieldMeta((byte)11, (short)(1)),
		new FieldMeta((byte)12, (short)(2)),
		new FieldMeta((byte)11, (short)(3)),
		new FieldMeta((byte)10, (short)(4)),
		new FieldMeta((byte)11, (short)(5)),
		new FieldMeta((byte)11, (short)(6)),
		new FieldMeta((byte)10, (short)(7)),
		new FieldMeta((byte)10, (short)(8)),
		new FieldMeta((byte)11, (short)(9)),
	};

	// The string fields and subscribeSource start null and are left out by write until set, while
	// the three Long fields start at 0L and so are written by default.
	private String author;
	private Long smallIcon = 0L;
	private String source;
	private String strTimePublish;
	private SiteConfig subscribeSource;
	private String summary;
	private String title;
	private Long timeCreate = 0L;
	private Long timePublish = 0L;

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

	public String getAuthor() {
		return author;
	}

	public Long getSmallIcon() {
		return smallIcon;
	}

	public String getSource() {
		return source;
	}

	public String getStrTimePublish() {
		return strTimePublish;
	}

	public SiteConfig getSubscribeSource() {
		return subscribeSource;
	}

	public String getSummary() {
		return summary;
	}

	public Long getTimeCreate() {
		return timeCreate;
	}

	public Long getTimePublish() {
		return timePublish;
	}

	public String getTitle() {
		return title;
	}

	public void read(final Protocol p) throws ProtocolException {
		FieldMeta _field;
		// The loop ends only on a header whose type is 0, which writeFieldStop produces; fields
		// may arrive in any order, and a repeated id overwrites the earlier value.
		while ((_field = p.readFieldBegin()).type != 0) {
			switch (_field.id) {
			case 1: //FIELD TITLE
				if (_field.type == 0x0b) {
					title = p.readString();
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			case 2: //FIELD SUBSCRIBESOURCE
				// A new SiteConfig replaces any earlier one rather than merging into it, and its
				// read has to consume everything through its own stop mark so the next outer
				// header lines up.
				if (_field.type == 0x0c) {
					subscribeSource = new SiteConfig();
					subscribeSource.read(p);
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			case 3: //FIELD SUMMARY
				if (_field.type == 0x0b) {
					summary = p.readString();
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			case 4: //FIELD SMALLICON
				if (_field.type == 0x0a) {
					smallIcon = p.readI64();
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			case 5: //FIELD SOURCE
				if (_field.type == 0x0b) {
					source = p.readString();
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			case 6: //FIELD AUTHOR
				if (_field.type == 0x0b) {
					author = p.readString();
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			case 7: //FIELD TIMEPUBLISH
				if (_field.type == 0x0a) {
					timePublish = p.readI64();
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			case 8: //FIELD TIMECREATE
				if (_field.type == 0x0a) {
					timeCreate = p.readI64();
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			case 9: //FIELD STRTIMEPUBLISH
				if (_field.type == 0x0b) {
					strTimePublish = p.readString();
				} else { ProtocolUtil.skip(p, _field.type); }
				break;
			default:
				// Unknown ids are skipped by their type code, so a stream carrying extra fields
				// still decodes.
				ProtocolUtil.skip(p, _field.type);
			}
			p.readFieldEnd();
		}
		// validate has an empty body, so read accepts any subset of fields, including none.
		validate();
	}

	public void setAuthor(String v) {
		author = v;
	}

	public void setSmallIcon(Long v) {
		smallIcon = v;
	}

	public void setSource(String v) {
		source = v;
	}

	public void setStrTimePublish(String v) {
		strTimePublish = v;
	}

	public void setSubscribeSource(SiteConfig v) {
		subscribeSource = v;
	}

	public void setSummary(String v) {
		summary = v;
	}

	public void setTimeCreate(Long v) {
		timeCreate = v;
	}

	public void setTimePublish(Long v) {
		timePublish = v;
	}

	public void setTitle(String v) {
		title = v;
	}

	public void validate() throws ProtocolException {
	}

	public void write(final Protocol p) throws ProtocolException {
		validate();
		if (title != null) {
			p.writeFieldBegin(_META[0]);
			p.writeString(title);
			p.writeFieldEnd();
		}
		if (subscribeSource != null) {
			p.writeFieldBegin(_META[1]);
			subscribeSource.write(p);
			p.writeFieldEnd();
		}
		if (summary != null) {
			p.writeFieldBegin(_META[2]);
			p.writeString(summary);
			p.writeFieldEnd();
		}
		if (smallIcon != null) {
			p.writeFieldBegin(_META[3]);
			p.writeI64(smallIcon);
			p.writeFieldEnd();
		}
		if (source != null) {
			p.writeFieldBegin(_META[4]);
			p.writeString(source);
			p.writeFieldEnd();
		}
		if (author != null) {
			p.writeFieldBegin(_META[5]);
			p.writeString(author);
			p.writeFieldEnd();
		}
		if (timePublish != null) {
			p.writeFieldBegin(_META[6]);
			p.writeI64(timePublish);
			p.writeFieldEnd();
		}
		if (timeCreate != null) {
			p.writeFieldBegin(_META[7]);
			p.writeI64(timeCreate);
			p.writeFieldEnd();
		}
		if (strTimePublish != null) {
			p.writeFieldBegin(_META[8]);
			p.writeString(strTimePublish);
			p.writeFieldEnd();
		}
		p.writeFieldStop();
	}

}
