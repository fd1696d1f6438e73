/*
 * Represents one dictionary item with six string fields, code, parentCode, name, value, iconUrl
 * and initial, tagged with ids 1 to 6 in that order. write sends each non-null field in id order
 * and ends with a stop marker. read loops until the stop marker, stores a field only when its id
 * is known and its type is 11, and skips everything else. TItem is the element type nested inside
 * the lists of TDict, TDepartment and TDictService replies, so its stop marker is what tells those
 * list readers where one element ends.
 */
package com.belnevia.msc.openapi.dict;

import java.io.IOException;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.StreamTransport;
import unnamed.TProtocolUtil;

public class TItem implements Message3 {
	private static final long serialVersionUID = 1L;
	// field type codes: 0 stop, 11 string
	public static FieldMeta _META[] = {
		new FieldMeta((byte) 11, (short)1),
		new FieldMeta((byte) 11, (short)2),
		new FieldMeta((byte) 11, (short)3),
		new FieldMeta((byte) 11, (short)4),
		new FieldMeta((byte) 11, (short)5),
		new FieldMeta((byte) 11, (short)6)
	};
	/** 代码编号 */
	private String code;
	/** 父节点的代码编号 */
	private String parentCode;
	/** 文本内容 */
	private String name;
	/** 数值/key */
	private String value;
	/** Icon url */
	private String iconUrl;
	/** 首字母 */
	private String initial;
	/**
	 * Every field starts null, so a fresh item writes only the stop marker.
	 */
	public TItem() {
	}
	/**
	 * Decodes this item from the object stream through read; a ProtocolException becomes an
	 * IOException carrying only its message.
	 */
	private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			this.read(new BinaryProtocol(new StreamTransport(in)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}
	private void writeObject(java.io.ObjectOutputStream out) throws IOException {
		try {
			this.write(new BinaryProtocol(new StreamTransport(out)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}
	public String getCode() {
  		return this.code;
	}
	public String getIconUrl() {
  		return this.iconUrl;
	}
	public String getInitial() {
  		return this.initial;
	}
	public String getName() {
  		return this.name;
	}
	public String getParentCode() {
  		return this.parentCode;
	}
	public String getValue() {
  		return this.value;
	}
	/**
	 * Fields absent from the stream keep their prior values, and a repeated id overwrites the
	 * earlier one, so reusing an object for a second read can mix values from two items.
	 */
	public void read(Protocol messageIn) throws ProtocolException {
		while (true) {
			FieldMeta meta = messageIn.readFieldBegin();
			if (meta.type == 0) {
				break;
			}
			switch (meta.id) {
				case 1:
					if (meta.type == 11) {
						this.code = messageIn.readString();
					} else {
						TProtocolUtil.skip(messageIn, meta.type);
					}
					break;
				case 2:
					if (meta.type == 11) {
						this.parentCode = messageIn.readString();
					} else {
						TProtocolUtil.skip(messageIn, meta.type);
					}
					break;
				case 3:
					if (meta.type == 11) {
						this.name = messageIn.readString();
					} else {
						TProtocolUtil.skip(messageIn, meta.type);
					}
					break;
				case 4:
					if (meta.type == 11) {
						this.value = messageIn.readString();
					} else {
						TProtocolUtil.skip(messageIn, meta.type);
					}
					break;
				case 5:
					if (meta.type == 11) {
						this.iconUrl = messageIn.readString();
					} else {
						TProtocolUtil.skip(messageIn, meta.type);
					}
					break;
				case 6:
					if (meta.type == 11) {
						this.initial = messageIn.readString();
					} else {
						TProtocolUtil.skip(messageIn, meta.type);
					}
					break;
				default:
					// Unknown ids are skipped, so a stream with fields beyond id 6 still decodes
					// the six known ones.
					TProtocolUtil.skip(messageIn, meta.type);
			}
			messageIn.readFieldEnd();
		}
		validate();
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
	public void setInitial(String initial) {
		this.initial = initial;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public void validate() throws ProtocolException {
	}
	/**
	 * For code "a" and name "A" with the rest null, the output is field 1, field 3, then stop;
	 * validate runs first but performs no checks.
	 */
	public void write(Protocol messageOut) throws ProtocolException {
		validate();
		if (this.code != null) {
			messageOut.writeFieldBegin(_META[0]);
			messageOut.writeString(this.code);
			messageOut.writeFieldEnd();
		}
		if (this.parentCode != null) {
			messageOut.writeFieldBegin(_META[1]);
			messageOut.writeString(this.parentCode);
			messageOut.writeFieldEnd();
		}
		if (this.name != null) {
			messageOut.writeFieldBegin(_META[2]);
			messageOut.writeString(this.name);
			messageOut.writeFieldEnd();
		}
		if (this.value != null) {
			messageOut.writeFieldBegin(_META[3]);
			messageOut.writeString(this.value);
			messageOut.writeFieldEnd();
		}
		if (this.iconUrl != null) {
			messageOut.writeFieldBegin(_META[4]);
			messageOut.writeString(this.iconUrl);
			messageOut.writeFieldEnd();
		}
		if (this.initial != null) {
			messageOut.writeFieldBegin(_META[5]);
			messageOut.writeString(this.initial);
			messageOut.writeFieldEnd();
		}
		messageOut.writeFieldStop();
	}
}
