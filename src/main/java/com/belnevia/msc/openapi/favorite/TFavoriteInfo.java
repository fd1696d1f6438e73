/*
 * Holds one stored favorite: its own id, the target object's type, id, title, summary, origin and
 * picture, a status and a creation time, using the same tagged-field read and write scheme. Its
 * biz fields match TFavoriteForm's but sit one id later (bizKey is id 2 here and id 1 there), so
 * neither encoding can be read as the other. createAt travels as a string and is not parsed.
 */
package com.belnevia.msc.openapi.favorite;

import com.belnevia.msc.openapi.type.TFile;
import com.belnevia.msc.openapi.type.TStatus;

import unnamed.Message3;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolUtil;

/**
 * 收藏内容.
 */
public class TFavoriteInfo implements Message3 {
	private static final long serialVersionUID = 1L;
	
	/**
	 * write picks tags by index: _META[7] is status as type 8, id 8, and _META[8] is createAt as
	 * type 11, id 9. Reordering the array mislabels fields.
	 */
	public static FieldMeta _META[] = {
		new FieldMeta((byte) 10, (short) 1),
		new FieldMeta((byte) 8, (short) 2),
		new FieldMeta((byte) 10, (short) 3),
		new FieldMeta((byte) 11, (short) 4),
		new FieldMeta((byte) 11, (short) 5),
		new FieldMeta((byte) 11, (short) 6),
		new FieldMeta((byte) 12, (short) 7),
		new FieldMeta((byte) 8, (short) 8),
		new FieldMeta((byte) 11, (short) 9)
	};
	
	/**
	 * 收藏id.
	 */
	private Long id;

	/**
	 * 对象业务类型.
	 */
	private TBizType bizKey;

	/**
	 * 对象id.
	 */
	private Long bizId;

	/**
	 * 对象标题.
	 */
	private String bizTitle;

	/**
	 * 对象简介.
	 */
	private String bizSummary;

	/**
	 * 对象来源.
	 */
	private String bizOrigin;

	/**
	 * 对象图片.
	 */
	private TFile photo;

	/**
	 * 对象状态.
	 */
	private TStatus status;

	/**
	 * 创建时间.
	 */
	private String createAt;

	/**
	 * Java serialization hook that decodes through read with BinaryProtocol and turns a
	 * ProtocolException into an IOException carrying only its message.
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

	public Long getBizId() {
		return this.bizId;
	}

	public TBizType getBizKey() {
		return this.bizKey;
	}

	public String getBizOrigin() {
		return this.bizOrigin;
	}

	public String getBizSummary() {
		return this.bizSummary;
	}

	public String getBizTitle() {
		return this.bizTitle;
	}

	public String getCreateAt() {
		return this.createAt;
	}

	public Long getId() {
		return this.id;
	}

	public TFile getPhoto() {
		return this.photo;
	}

	public TStatus getStatus() {
		return this.status;
	}

	public void read(Protocol _iprot_) throws unnamed.ProtocolException {
		// Members whose ids never arrive keep their prior values, and a repeated id overwrites the
		// earlier one. validate at the end has an empty body, so no field is required.
		while (true) {
			FieldMeta schemeField = _iprot_.readFieldBegin();
			// type 0 marks the end of the struct
			if (schemeField.type == 0) {
				break;
			}
			switch (schemeField.id) {
			case 1:
				// An id sent with any type but 10 is skipped, so id keeps its previous value.
				if (schemeField.type == 10) {
					this.id = _iprot_.readI64();
				} else {
					ProtocolUtil.skip(_iprot_, schemeField.type);
				}
				break;
			case 2:
				if (schemeField.type == 8) {
					// findByValue maps only 0; another int, such as 3, leaves bizKey null, and
					// write then drops it.
					this.bizKey = TBizType.findByValue(_iprot_.readI32());
				} else {
					ProtocolUtil.skip(_iprot_, schemeField.type);
				}
				break;
			case 3:
				if (schemeField.type == 10) {
					this.bizId = _iprot_.readI64();
				} else {
					ProtocolUtil.skip(_iprot_, schemeField.type);
				}
				break;
			case 4:
				if (schemeField.type == 11) {
					this.bizTitle = _iprot_.readString();
				} else {
					ProtocolUtil.skip(_iprot_, schemeField.type);
				}
				break;
			case 5:
				if (schemeField.type == 11) {
					this.bizSummary = _iprot_.readString();
				} else {
					ProtocolUtil.skip(_iprot_, schemeField.type);
				}
				break;
			case 6:
				if (schemeField.type == 11) {
					this.bizOrigin = _iprot_.readString();
				} else {
					ProtocolUtil.skip(_iprot_, schemeField.type);
				}
				break;
			case 7:
				if (schemeField.type == 12) {
					// A new TFile replaces any earlier photo and reads its own nested fields.
					this.photo = new TFile();
					this.photo.read(_iprot_);
				} else {
					ProtocolUtil.skip(_iprot_, schemeField.type);
				}
				break;
			case 8:
				if (schemeField.type == 8) {
					// status holds whatever TStatus.findByValue returns for the int; write sends
					// it back through getValue.
					this.status = TStatus.findByValue(_iprot_.readI32());
				} else {
					ProtocolUtil.skip(_iprot_, schemeField.type);
				}
				break;
			case 9:
				if (schemeField.type == 11) {
					this.createAt = _iprot_.readString();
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
		validate();
	}

	public void setBizId(Long bizId) {
		this.bizId = bizId;
	}

	public void setBizKey(TBizType bizKey) {
		this.bizKey = bizKey;
	}

	public void setBizOrigin(String bizOrigin) {
		this.bizOrigin = bizOrigin;
	}

	public void setBizSummary(String bizSummary) {
		this.bizSummary = bizSummary;
	}

	public void setBizTitle(String bizTitle) {
		this.bizTitle = bizTitle;
	}

	public void setCreateAt(String createAt) {
		this.createAt = createAt;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setPhoto(TFile photo) {
		this.photo = photo;
	}

	public void setStatus(TStatus status) {
		this.status = status;
	}

	public void validate() throws unnamed.ProtocolException {
	}

	/**
	 * Writes ids 1 to 9 in order, leaving out any null member so that a reader keeps its own value
	 * for it, then writes the field stop that ends read's loop.
	 */
	public void write(Protocol _oprot_) throws unnamed.ProtocolException {
		validate();
		if (id != null) {
			_oprot_.writeFieldBegin(_META[0]);
			_oprot_.writeI64(id);
			_oprot_.writeFieldEnd();
		}
		if (bizKey != null) {
			_oprot_.writeFieldBegin(_META[1]);
			_oprot_.writeI32(bizKey.getValue());
			_oprot_.writeFieldEnd();
		}
		if (bizId != null) {
			_oprot_.writeFieldBegin(_META[2]);
			_oprot_.writeI64(bizId);
			_oprot_.writeFieldEnd();
		}
		if (bizTitle != null) {
			_oprot_.writeFieldBegin(_META[3]);
			_oprot_.writeString(bizTitle);
			_oprot_.writeFieldEnd();
		}
		if (bizSummary != null) {
			_oprot_.writeFieldBegin(_META[4]);
			_oprot_.writeString(bizSummary);
			_oprot_.writeFieldEnd();
		}
		if (bizOrigin != null) {
			_oprot_.writeFieldBegin(_META[5]);
			_oprot_.writeString(bizOrigin);
			_oprot_.writeFieldEnd();
		}
		if (photo != null) {
			_oprot_.writeFieldBegin(_META[6]);
			photo.write(_oprot_);
			_oprot_.writeFieldEnd();
		}
		if (status != null) {
			_oprot_.writeFieldBegin(_META[7]);
			_oprot_.writeI32(status.getValue());
			_oprot_.writeFieldEnd();
		}
		if (createAt != null) {
			_oprot_.writeFieldBegin(_META[8]);
			_oprot_.writeString(createAt);
			_oprot_.writeFieldEnd();
		}
		_oprot_.writeFieldStop();
	}

}
