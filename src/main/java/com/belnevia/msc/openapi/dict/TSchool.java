/*
 * Holds a school record and converts it to and from a tagged-field encoding through a Protocol.
 * write sends each non-null member under its _META tag, nests every TItem and TDepartment through
 * their own write, and then writes a field stop. read loops over incoming fields until that stop,
 * fills the member whose id and type both match, and skips the rest. readObject and writeObject
 * route Java serialization through the same read and write, so both paths share one field
 * encoding.
 */
package com.belnevia.msc.openapi.dict;

import java.util.ArrayList;
import java.util.List;

import unnamed.Message3;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Protocol;
import unnamed.ProtocolUtil;

/**
 * 学校.
 */
public class TSchool implements Message3 {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Each entry is a tag of (type code, field id), and write picks entries by index: _META[4]
	 * tags campuses as type 15, id 5, so reordering the array mislabels fields. The codes match
	 * the reader calls: 11 goes with readString, 15 with readListBegin and 10 with readI64.
	 */
	public static FieldMeta _META[] = {
		new FieldMeta((byte) 11, (short) 1),
		new FieldMeta((byte) 11, (short) 2),
		new FieldMeta((byte) 11, (short) 3),
		new FieldMeta((byte) 11, (short) 4),
		new FieldMeta((byte) 15, (short) 5),
		new FieldMeta((byte) 15, (short) 6),
		new FieldMeta((byte) 10, (short) 7)
	};
	
	/**
	 * 唯一id.
	 */
	private String code;

	/**
	 * 学校名称.
	 */
	private String name;

	/**
	 * 学校短名称.
	 */
	private String shortName;

	/**
	 * 学校LOGO的URL.
	 */
	private String iconUrl;

	/**
	 * 校区.
	 */
	private List<TItem> campuses = new ArrayList<TItem>();

	/**
	 * 部门.
	 */
	private List<TDepartment> departments = new ArrayList<TDepartment>();

	/**
	 * 时间戳.
	 */
	private Long ts;

	/**
	 * Java serialization hook: it decodes from the object stream with BinaryProtocol and rethrows
	 * any ProtocolException as an IOException carrying only its message.
	 */
	private void readObject(java.io.ObjectInputStream ois) throws java.io.IOException, ClassNotFoundException {
		try {
			read(new unnamed.BinaryProtocol(new unnamed.StreamTransport(ois)));
		} catch (unnamed.ProtocolException pe) {
			throw new java.io.IOException(pe.getMessage());
		}
	}

	private void writeObject(java.io.ObjectOutputStream oos) throws java.io.IOException {
		try {
			write(new unnamed.BinaryProtocol(new unnamed.StreamTransport(oos)));
		} catch (unnamed.ProtocolException pe) {
			throw new java.io.IOException(pe.getMessage());
		}
	}

	/**
	 * Returns the stored list itself, so changes made through it appear in the next write.
	 */
	public List<TItem> getCampuses() {
		return this.campuses;
	}

	public String getCode() {
		return this.code;
	}

	public List<TDepartment> getDepartments() {
		return this.departments;
	}

	public String getIconUrl() {
		return this.iconUrl;
	}

	public String getName() {
		return this.name;
	}

	public String getShortName() {
		return this.shortName;
	}

	public Long getTs() {
		return this.ts;
	}

	/**
	 * Members whose ids never arrive keep their current values: on a new object the lists stay
	 * empty and the strings and ts stay null. A repeated id overwrites the earlier value.
	 */
	public void read(Protocol _iprot_) throws unnamed.ProtocolException {
		while (true) {
			FieldMeta schemeField = _iprot_.readFieldBegin();
			// type 0 marks the end of the struct
			if (schemeField.type == 0) {
				break;
			}
			switch (schemeField.id) {
			case 1:
				// A known id with an unexpected type is skipped, not misread; for example, id 1
				// arriving as type 10 leaves code unchanged.
				if (schemeField.type == 11) {
					this.code = _iprot_.readString();
				} else {
					ProtocolUtil.skip(_iprot_, schemeField.type);
				}
				break;
			case 2:
				if (schemeField.type == 11) {
					this.name = _iprot_.readString();
				} else {
					ProtocolUtil.skip(_iprot_, schemeField.type);
				}
				break;
			case 3:
				if (schemeField.type == 11) {
					this.shortName = _iprot_.readString();
				} else {
					ProtocolUtil.skip(_iprot_, schemeField.type);
				}
				break;
			case 4:
				if (schemeField.type == 11) {
					this.iconUrl = _iprot_.readString();
				} else {
					ProtocolUtil.skip(_iprot_, schemeField.type);
				}
				break;
			case 5:
				if (schemeField.type == 15) {
					{
						ListHeader listHeader = _iprot_.readListBegin();
						// Replaces the list rather than appending to it, presized from the header
						// count. A count of 0 gives an empty list, and each TItem reads its own
						// nested fields.
						this.campuses = new ArrayList<TItem>(listHeader.size);
						for (int i = 0; i < listHeader.size; i++) {
							TItem item = new TItem();
							item.read(_iprot_);
							this.campuses.add(item);
						}
						_iprot_.readListEnd();
					}
				} else {
					ProtocolUtil.skip(_iprot_, schemeField.type);
				}
				break;
			case 6:
				if (schemeField.type == 15) {
					{
						ListHeader listHeader = _iprot_.readListBegin();
						this.departments = new ArrayList<TDepartment>(listHeader.size);
						for (int i = 0; i < listHeader.size; i++) {
							TDepartment department = new TDepartment();
							department.read(_iprot_);
							this.departments.add(department);
						}
						_iprot_.readListEnd();
					}
				} else {
					ProtocolUtil.skip(_iprot_, schemeField.type);
				}
				break;
			case 7:
				if (schemeField.type == 10) {
					this.ts = _iprot_.readI64();
				} else {
					ProtocolUtil.skip(_iprot_, schemeField.type);
				}
				break;
			default:
				// Unknown ids are skipped, so input with extra fields still reads.
				ProtocolUtil.skip(_iprot_, schemeField.type);
			}
			_iprot_.readFieldEnd();
		}
		// validate has an empty body, so any mix of present and missing fields is accepted.
		validate();
	}

	public void setCampuses(List<TItem> campuses) {
		this.campuses = campuses;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setDepartments(List<TDepartment> departments) {
		this.departments = departments;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public void setTs(Long ts) {
		this.ts = ts;
	}

	public void validate() throws unnamed.ProtocolException {
	}

	/**
	 * Writes ids 1 to 7 in order. A null member is left out rather than written empty, so a reader
	 * sees it as absent and keeps its own value.
	 */
	public void write(Protocol _oprot_) throws unnamed.ProtocolException {
		validate();
		if (code != null) {
			_oprot_.writeFieldBegin(_META[0]);
			_oprot_.writeString(code);
			_oprot_.writeFieldEnd();
		}
		if (name != null) {
			_oprot_.writeFieldBegin(_META[1]);
			_oprot_.writeString(name);
			_oprot_.writeFieldEnd();
		}
		if (shortName != null) {
			_oprot_.writeFieldBegin(_META[2]);
			_oprot_.writeString(shortName);
			_oprot_.writeFieldEnd();
		}
		if (iconUrl != null) {
			_oprot_.writeFieldBegin(_META[3]);
			_oprot_.writeString(iconUrl);
			_oprot_.writeFieldEnd();
		}
		if (campuses != null) {
			_oprot_.writeFieldBegin(_META[4]);
			{
				// The header carries element type 12 and the list size; each element then writes
				// itself as a nested struct ending in its own stop.
				_oprot_.writeListBegin(new ListHeader((byte) 12, campuses.size()));
				for (TItem item : campuses) {
					item.write(_oprot_);
				}
				_oprot_.writeListEnd();
			}
			_oprot_.writeFieldEnd();
		}
		if (departments != null) {
			_oprot_.writeFieldBegin(_META[5]);
			{
				_oprot_.writeListBegin(new ListHeader((byte) 12, departments.size()));
				for (TDepartment department : departments) {
					department.write(_oprot_);
				}
				_oprot_.writeListEnd();
			}
			_oprot_.writeFieldEnd();
		}
		if (ts != null) {
			_oprot_.writeFieldBegin(_META[6]);
			_oprot_.writeI64(ts);
			_oprot_.writeFieldEnd();
		}
		_oprot_.writeFieldStop();
	}

}
