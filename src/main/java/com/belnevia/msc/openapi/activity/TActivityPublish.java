/*
 * Describes one activity entry with fifteen optional fields, including a nested TFile and
 * TActivityDepart, and converts it to and from a field-tagged binary protocol. read() dispatches
 * each incoming field by id, keeps it only when its type code matches the one paired with that id
 * in _META, and skips anything else. write() emits the non-null fields in id order, then a stop
 * marker. validate() runs after reading and before writing but checks nothing. Java serialization
 * is routed through the same read and write by the private readObject and writeObject hooks.
 */
package com.belnevia.msc.openapi.activity;

import com.belnevia.msc.openapi.type.TFile;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.FieldMeta;
import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.Protocol;
import unnamed.ProtocolUtils;
import unnamed.BinaryProtocol;
import unnamed.StreamTransport;

public class TActivityPublish implements Message3 {

	private static final long serialVersionUID = 1L;

	/**
	 * Header per field as (type code, id), indexed by id minus one, so _META[9] is (2, 10) for
	 * isExpired. The codes follow the reader's pairing: 10 with readI64, 11 with readString, 12
	 * with a nested struct, 2 with readBool and 8 with readI32.
	 */
	public static FieldMeta[] _META = new FieldMeta[] {
			new FieldMeta((byte) 10, 1), new FieldMeta((byte) 11, 2),
			new FieldMeta((byte) 12, 3), new FieldMeta((byte) 11, 4),
			new FieldMeta((byte) 11, 5), new FieldMeta((byte) 11, 6),
			new FieldMeta((byte) 11, 7), new FieldMeta((byte) 11, 8),
			new FieldMeta((byte) 12, 9), new FieldMeta((byte) 2, 10),
			new FieldMeta((byte) 8, 11), new FieldMeta((byte) 8, 12),
			new FieldMeta((byte) 8, 13), new FieldMeta((byte) 2, 14),
			new FieldMeta((byte) 2, 15) };

	/**
	 * id
	 */
	private Long id;
	/**
	 * 所属公示板块
	 */
	private String categoryName;
	/**
	 * 图片
	 */
	private TFile photo;
	/**
	 * 标题
	 */
	private String title;
	/**
	 * 内容
	 */
	private String content;
	/**
	 * 开始时间
	 */
	private String startTime;
	/**
	 * 发布时间
	 */
	private String publishTime;
	/**
	 * 活动地点
	 */
	private String holdPlace;
	/**
	 * 所属部门
	 */
	private TActivityDepart department;
	/**
	 * 活动是否过期
	 */
	private Boolean isExpired;
	/**
	 * 浏览次数
	 */
	private Integer viewCnt;
	/**
	 * 赞数
	 */
	private Integer praiseCnt;
	/**
	 * 评论数
	 */
	private Integer commentCnt;
	/**
	 * 当前用户是否已赞
	 */
	private Boolean praiseStatus;
	/**
	 * 当前用户是否已收藏
	 */
	private Boolean collectStatus;

	/**
	 * Java deserialization hook that reads this object's fields in binary protocol form from the
	 * wrapped object stream; protocol failures surface as an IOException carrying only the
	 * original message.
	 */
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(in)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	/**
	 * Counterpart of readObject; Java serialization writes the same bytes as write() on a
	 * BinaryProtocol, so the two hooks must change together.
	 */
	private void writeObject(ObjectOutputStream out)
			throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(out)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	/**
	 * 所属公示板块
	 */
	public String getCategoryName() {
		return categoryName;
	}

	/**
	 * 评论数
	 */
	public Integer getCommentCnt() {
		return commentCnt;
	}

	/**
	 * 内容
	 */
	public String getContent() {
		return content;
	}

	/**
	 * 所属部门
	 */
	public TActivityDepart getDepartment() {
		return department;
	}

	/**
	 * 活动地点
	 */
	public String getHoldPlace() {
		return holdPlace;
	}

	/**
	 * id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * 活动是否过期
	 */
	public Boolean isIsExpired() {
		// Returns the boxed value, which is null when field 10 was never set or read; unboxing it
		// directly would then throw.
		return isExpired;
	}

	/**
	 * 图片
	 */
	public TFile getPhoto() {
		return photo;
	}

	/**
	 * 赞数
	 */
	public Integer getPraiseCnt() {
		return praiseCnt;
	}

	/**
	 * 发布时间
	 */
	public String getPublishTime() {
		return publishTime;
	}

	/**
	 * 开始时间
	 */
	public String getStartTime() {
		return startTime;
	}

	/**
	 * 标题
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * 浏览次数
	 */
	public Integer getViewCnt() {
		return viewCnt;
	}

	/**
	 * 当前用户是否已赞
	 */
	public Boolean isPraiseStatus() {
		return praiseStatus;
	}
	
	/**
	 * 当前用户是否已收藏
	 */
	public Boolean isCollectStatus() {
		return collectStatus;
	}

	public void read(Protocol iProt) throws ProtocolException {

		while (true) {
			// Each pass of the loop handles one field header, until a header with type 0 arrives.
			FieldMeta schemeField = iProt.readFieldBegin();
			// type 0 marks the end of the struct
			if (schemeField.type == 0) {
				break;
			}

			// A field present in the input replaces the current value, and a repeated id keeps the
			// last one read. A field missing from the input leaves the value already on this
			// object, so reading into a reused instance can mix old and new data.
			switch (schemeField.id) {
			case 1:
				if (schemeField.type == 10) {
					this.id = iProt.readI64();
				} else {
					// A known id with the wrong type code is skipped as a whole, leaving id
					// unchanged rather than failing the read.
					ProtocolUtils.skip(iProt, schemeField.type);
				}
				break;
			case 2:
				if (schemeField.type == 11) {
					this.categoryName = iProt.readString();
				} else {
					ProtocolUtils.skip(iProt, schemeField.type);
				}
				break;
			case 3:
				if (schemeField.type == 12) {
					// A fresh TFile is created and reads its own fields up to its own stop marker,
					// after which this loop continues with the next header.
					this.photo = new TFile();
					this.photo.read(iProt);
				} else {
					ProtocolUtils.skip(iProt, schemeField.type);
				}
				break;
			case 4:
				if (schemeField.type == 11) {
					this.title = iProt.readString();
				} else {
					ProtocolUtils.skip(iProt, schemeField.type);
				}
				break;
			case 5:
				if (schemeField.type == 11) {
					this.content = iProt.readString();
				} else {
					ProtocolUtils.skip(iProt, schemeField.type);
				}
				break;
			case 6:
				if (schemeField.type == 11) {
					this.startTime = iProt.readString();
				} else {
					ProtocolUtils.skip(iProt, schemeField.type);
				}
				break;
			case 7:
				if (schemeField.type == 11) {
					this.publishTime = iProt.readString();
				} else {
					ProtocolUtils.skip(iProt, schemeField.type);
				}
				break;
			case 8:
				if (schemeField.type == 11) {
					this.holdPlace = iProt.readString();
				} else {
					ProtocolUtils.skip(iProt, schemeField.type);
				}
				break;
			case 9:
				if (schemeField.type == 12) {
					this.department = new TActivityDepart();
					this.department.read(iProt);
				} else {
					ProtocolUtils.skip(iProt, schemeField.type);
				}
				break;
			case 10:
				if (schemeField.type == 2) {
					// readBool yields a primitive that is boxed here; isExpired becomes non-null
					// only when field 10 arrives with type code 2.
					this.isExpired = iProt.readBool();
				} else {
					ProtocolUtils.skip(iProt, schemeField.type);
				}
				break;
			case 11:
				if (schemeField.type == 8) {
					// Counts are 32-bit values; a count sent with type code 10 is skipped here
					// rather than converted.
					this.viewCnt = iProt.readI32();
				} else {
					ProtocolUtils.skip(iProt, schemeField.type);
				}
				break;
			case 12:
				if (schemeField.type == 8) {
					this.praiseCnt = iProt.readI32();
				} else {
					ProtocolUtils.skip(iProt, schemeField.type);
				}
				break;
			case 13:
				if (schemeField.type == 8) {
					this.commentCnt = iProt.readI32();
				} else {
					ProtocolUtils.skip(iProt, schemeField.type);
				}
				break;
			case 14:
				if (schemeField.type == 2) {
					this.praiseStatus = iProt.readBool();
				} else {
					ProtocolUtils.skip(iProt, schemeField.type);
				}
				break;
			case 15:
				if (schemeField.type == 2) {
					this.collectStatus = iProt.readBool();
				} else {
					ProtocolUtils.skip(iProt, schemeField.type);
				}
				break;
			default:
				// Ids outside 1 to 15 are skipped, so extra fields in the input do not stop the
				// read.
				ProtocolUtils.skip(iProt, schemeField.type);
			}
			iProt.readFieldEnd();
		}

		// validate() is empty, so no combination of present or missing fields is rejected.
		this.validate();
	}

	/**
	 * 所属公示板块
	 */
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	
	/**
	 * 当前用户是否已收藏
	 */
	public void setCollectStatus(Boolean collectStatus) {
		this.collectStatus = collectStatus;
	}
	
	/**
	 * 评论数
	 */
	public void setCommentCnt(Integer commentCnt) {
		this.commentCnt = commentCnt;
	}

	/**
	 * 内容
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * 所属部门
	 */
	public void setDepartment(TActivityDepart department) {
		this.department = department;
	}

	/**
	 * 活动地点
	 */
	public void setHoldPlace(String holdPlace) {
		this.holdPlace = holdPlace;
	}

	/**
	 * id
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * 活动是否过期
	 */
	public void setIsExpired(Boolean isExpired) {
		this.isExpired = isExpired;
	}

	/**
	 * 图片
	 */
	public void setPhoto(TFile photo) {
		this.photo = photo;
	}

	/**
	 * 赞数
	 */
	public void setPraiseCnt(Integer praiseCnt) {
		this.praiseCnt = praiseCnt;
	}

	/**
	 * 当前用户是否已赞
	 */
	public void setPraiseStatus(Boolean praiseStatus) {
		this.praiseStatus = praiseStatus;
	}

	/**
	 * 发布时间
	 */
	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}

	/**
	 * 开始时间
	 */
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	/**
	 * 标题
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * 浏览次数
	 */
	public void setViewCnt(Integer viewCnt) {
		this.viewCnt = viewCnt;
	}

	public void validate() throws ProtocolException {

	}

	public void write(Protocol oprot) throws ProtocolException {
		this.validate();

		// Each block writes only when its field is non-null, so a reader sees unset fields as
		// absent; the output order follows ids 1 to 15.
		if (this.id != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeI64(this.id);
			oprot.writeFieldEnd();
		}
		if (this.categoryName != null) {
			oprot.writeFieldBegin(_META[1]);
			oprot.writeString(this.categoryName);
			oprot.writeFieldEnd();
		}
		if (this.photo != null) {
			oprot.writeFieldBegin(_META[2]);
			// The nested TFile writes its own fields and stop marker between this field's begin
			// and end.
			this.photo.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.title != null) {
			oprot.writeFieldBegin(_META[3]);
			oprot.writeString(this.title);
			oprot.writeFieldEnd();
		}
		if (this.content != null) {
			oprot.writeFieldBegin(_META[4]);
			oprot.writeString(this.content);
			oprot.writeFieldEnd();
		}
		if (this.startTime != null) {
			oprot.writeFieldBegin(_META[5]);
			oprot.writeString(this.startTime);
			oprot.writeFieldEnd();
		}
		if (this.publishTime != null) {
			oprot.writeFieldBegin(_META[6]);
			oprot.writeString(this.publishTime);
			oprot.writeFieldEnd();
		}
		if (this.holdPlace != null) {
			oprot.writeFieldBegin(_META[7]);
			oprot.writeString(this.holdPlace);
			oprot.writeFieldEnd();
		}
		if (this.department != null) {
			oprot.writeFieldBegin(_META[8]);
			this.department.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.isExpired != null) {
			oprot.writeFieldBegin(_META[9]);
			// The null check above is what keeps this unboxing from throwing.
			oprot.writeBool(this.isExpired);
			oprot.writeFieldEnd();
		}
		if (this.viewCnt != null) {
			oprot.writeFieldBegin(_META[10]);
			oprot.writeI32(this.viewCnt);
			oprot.writeFieldEnd();
		}
		if (this.praiseCnt != null) {
			oprot.writeFieldBegin(_META[11]);
			oprot.writeI32(this.praiseCnt);
			oprot.writeFieldEnd();
		}
		if (this.commentCnt != null) {
			oprot.writeFieldBegin(_META[12]);
			oprot.writeI32(this.commentCnt);
			oprot.writeFieldEnd();
		}
		if (this.praiseStatus != null) {
			oprot.writeFieldBegin(_META[13]);
			oprot.writeBool(this.praiseStatus);
			oprot.writeFieldEnd();
		}
		if (this.collectStatus != null) {
			oprot.writeFieldBegin(_META[14]);
			oprot.writeBool(this.collectStatus);
			oprot.writeFieldEnd();
		}
		// Closes the struct; the enclosing reader of a nested TActivityPublish, such as a list
		// loop, depends on it to find where this object ends.
		oprot.writeFieldStop();
	}
}
