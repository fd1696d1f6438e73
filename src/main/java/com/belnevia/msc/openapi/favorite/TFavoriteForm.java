/*
 * Holds a favorite entry, with the target object's type, id, title, summary, origin and picture,
 * and converts it to and from a tagged-field encoding through a Protocol. write sends each
 * non-null member under its _META tag and ends with a field stop; read consumes fields until that
 * stop, keeping those whose id and type match. The enum goes on the wire as its int and the
 * picture as a nested TFile struct.
 */
package com.belnevia.msc.openapi.favorite;

import com.belnevia.msc.openapi.type.TFile;

import unnamed.Message3;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolUtil;

/**
 * 收藏表单.
 */
public class TFavoriteForm implements Message3 {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Indexed by write, so _META[0] tags bizKey as type 8, id 1. The codes match the reader calls:
	 * 8 goes with readI32, 10 with readI64, 11 with readString and 12 with a nested struct read.
	 */
	public static FieldMeta _META[] = {
		new FieldMeta((byte) 8, (short) 1),
		new FieldMeta((byte) 10, (short) 2),
		new FieldMeta((byte) 11, (short) 3),
		new FieldMeta((byte) 11, (short) 4),
		new FieldMeta((byte) 11, (short) 5),
		new FieldMeta((byte) 12, (short) 6)
	};
	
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
	 * Java serialization hook that routes through read with BinaryProtocol; a ProtocolException
	 * becomes an IOException with only its message.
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

	public TFile getPhoto() {
		return this.photo;
	}

	public void read(Protocol _iprot_) throws unnamed.ProtocolException {
		while (true) {
			FieldMeta schemeField = _iprot_.readFieldBegin();
			// type 0 marks the end of the struct
			if (schemeField.type == 0) {
				break;
			}
			switch (schemeField.id) {
			case 1:
				if (schemeField.type == 8) {
					// An int with no constant, such as 5, makes findByValue return null. bizKey is
					// then left null, and a later write omits field 1 instead of echoing 5.
					this.bizKey = TBizType.findByValue(_iprot_.readI32());
				} else {
					ProtocolUtil.skip(_iprot_, schemeField.type);
				}
				break;
			case 2:
				if (schemeField.type == 10) {
					this.bizId = _iprot_.readI64();
				} else {
					ProtocolUtil.skip(_iprot_, schemeField.type);
				}
				break;
			case 3:
				if (schemeField.type == 11) {
					this.bizTitle = _iprot_.readString();
				} else {
					ProtocolUtil.skip(_iprot_, schemeField.type);
				}
				break;
			case 4:
				if (schemeField.type == 11) {
					this.bizSummary = _iprot_.readString();
				} else {
					ProtocolUtil.skip(_iprot_, schemeField.type);
				}
				break;
			case 5:
				if (schemeField.type == 11) {
					this.bizOrigin = _iprot_.readString();
				} else {
					ProtocolUtil.skip(_iprot_, schemeField.type);
				}
				break;
			case 6:
				if (schemeField.type == 12) {
					// A new TFile replaces any earlier photo and reads its own nested fields up to
					// their stop before this loop continues.
					this.photo = new TFile();
					this.photo.read(_iprot_);
				} else {
					ProtocolUtil.skip(_iprot_, schemeField.type);
				}
				break;
			// Unknown ids are skipped, so input carrying extra fields still reads.
			default:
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

	public void setPhoto(TFile photo) {
		this.photo = photo;
	}

	public void validate() throws unnamed.ProtocolException {
	}

	public void write(Protocol _oprot_) throws unnamed.ProtocolException {
		validate();
		if (bizKey != null) {
			_oprot_.writeFieldBegin(_META[0]);
			// The enum travels as getValue, so ACTIVITY_PUBLISH is written as 0.
			_oprot_.writeI32(bizKey.getValue());
			_oprot_.writeFieldEnd();
		}
		if (bizId != null) {
			_oprot_.writeFieldBegin(_META[1]);
			_oprot_.writeI64(bizId);
			_oprot_.writeFieldEnd();
		}
		if (bizTitle != null) {
			_oprot_.writeFieldBegin(_META[2]);
			_oprot_.writeString(bizTitle);
			_oprot_.writeFieldEnd();
		}
		if (bizSummary != null) {
			_oprot_.writeFieldBegin(_META[3]);
			_oprot_.writeString(bizSummary);
			_oprot_.writeFieldEnd();
		}
		if (bizOrigin != null) {
			_oprot_.writeFieldBegin(_META[4]);
			_oprot_.writeString(bizOrigin);
			_oprot_.writeFieldEnd();
		}
		if (photo != null) {
			_oprot_.writeFieldBegin(_META[5]);
			photo.write(_oprot_);
			_oprot_.writeFieldEnd();
		}
		// read's loop ends only on this marker, so without it read would run on into whatever
		// bytes follow.
		_oprot_.writeFieldStop();
	}

}
