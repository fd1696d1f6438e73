/*
 * Holds one reply: its ids, a nested author, text, a creation time, file attachments, counters and
 * flags, plus an optional nested TPost. read and write map its fifteen fields to ids 1 to 15
 * through _META, nesting TBoardUser, TBoardFile and TPost by calling their own read and write.
 * Fields absent from the stream keep their defaults, and null fields are left out on write. The
 * private serialization hooks reuse the same encoding.
 */
package com.belnevia.scc.api.center.open.qa;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Protocol;
import unnamed.FieldSkipper;
import unnamed.StreamTransport;

/**
 * 回复
 */
@SuppressWarnings("all")
public class TReply implements Message3 {


	public Long getId() {
		return this.id;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	/**
	 * The nested user object is returned as stored; edits to it change what write sends.
	 */
	public TBoardUser getUser() {
		return this.user;
	}

	public void setUser(final TBoardUser user) {
		this.user = user;
	}

	/**
	 * 发布时间
	 *
	 * @return
	 */
	public Long getCreateTime() {
		return this.createTime;
	}

	/**
	 * 发布时间
	 *
	 * @param createTime
	 */
	public void setCreateTime(final Long createTime) {
		this.createTime = createTime;
	}

	/**
	 * 被回复人Idsno
	 *
	 * @return
	 */
	public String getReplyedIdsNo() {
		return this.replyedIdsNo;
	}

	/**
	 * 被回复人Idsno
	 *
	 * @param replyedIdsNo
	 */
	public void setReplyedIdsNo(final String replyedIdsNo) {
		this.replyedIdsNo = replyedIdsNo;
	}

	/**
	 * 被回复人名字
	 *
	 * @return
	 */
	public String getReplyedUserName() {
		return this.replyedUserName;
	}

	/**
	 * 被回复人名字
	 *
	 * @param replyedUserName
	 */
	public void setReplyedUserName(final String replyedUserName) {
		this.replyedUserName = replyedUserName;
	}

	/**
	 * 回复主题
	 *
	 * @return
	 */
	public String getBody() {
		return this.body;
	}

	/**
	 * 回复主题
	 *
	 * @param body
	 */
	public void setBody(final String body) {
		this.body = body;
	}

	/**
	 * 回复附件
	 *
	 * @return
	 */
	public List<TBoardFile> getFiles() {
		// The stored list is returned directly, not copied.
		return this.files;
	}

	/**
	 * 回复附件
	 *
	 * @param files
	 */
	public void setFiles(final List<TBoardFile> files) {
		this.files = files;
	}

	/**
	 * 被赞数
	 *
	 * @return
	 */
	public Long getFavorCount() {
		return this.favorCount;
	}

	/**
	 * 被赞数
	 *
	 * @param favorCount
	 */
	public void setFavorCount(final Long favorCount) {
		this.favorCount = favorCount;
	}

	/**
	 * 被采纳
	 *
	 * @return
	 */
	public Boolean isAccepted() {
		return this.accepted;
	}

	/**
	 * 被采纳
	 *
	 * @param accepted
	 */
	public void setAccepted(final Boolean accepted) {
		this.accepted = accepted;
	}

	/**
	 * 是否被喜欢
	 *
	 * @return
	 */
	public Boolean isIsFavor() {
		// Returns the raw Boolean, which is null on a fresh instance because isFavor has no
		// default.
		return this.isFavor;
	}

	/**
	 * 是否被喜欢
	 *
	 * @param isFavor
	 */
	public void setIsFavor(final Boolean isFavor) {
		this.isFavor = isFavor;
	}

	public Long getParentReplyId() {
		return this.parentReplyId;
	}

	public void setParentReplyId(final Long parentReplyId) {
		this.parentReplyId = parentReplyId;
	}

	public Long getPostId() {
		return this.postId;
	}

	public void setPostId(final Long postId) {
		this.postId = postId;
	}

	public TPost getPost() {
		return this.post;
	}

	public void setPost(final TPost post) {
		this.post = post;
	}

	/**
	 * point is the only field sent as an i32 (type 8); every other number in this class goes out
	 * as an i64.
	 */
	public Integer getPoint() {
		return this.point;
	}

	public void setPoint(final Integer point) {
		this.point = point;
	}

	public Boolean isMyReply() {
		return this.myReply;
	}

	public void setMyReply(final Boolean myReply) {
		this.myReply = myReply;
	}

	@Override
	public void read(final Protocol _iprot) throws ProtocolException {

		// It stops at type 0, skips any field whose id or type code does not match _META, and
		// calls readFieldEnd after each field whether read or skipped.
		while (true) {
			FieldMeta schemeField;
			schemeField = _iprot.readFieldBegin();
			if (schemeField.type == 0)
				break;
			switch (schemeField.id) {
			case 1:
				if (schemeField.type == 10) {
					this.id = _iprot.readI64();
				} else
					FieldSkipper.skip(_iprot, schemeField.type);
				break;
			case 2:
				// A new TBoardUser is built each time field 2 arrives, so a repeated field
				// replaces the earlier user rather than merging into it.
				if (schemeField.type == 12) {
					this.user = new TBoardUser();
					this.user.read(_iprot);
				} else
					FieldSkipper.skip(_iprot, schemeField.type);
				break;
			case 3:
				if (schemeField.type == 10) {
					this.createTime = _iprot.readI64();
				} else
					FieldSkipper.skip(_iprot, schemeField.type);
				break;
			case 4:
				if (schemeField.type == 11) {
					this.replyedIdsNo = _iprot.readString();
				} else
					FieldSkipper.skip(_iprot, schemeField.type);
				break;
			case 5:
				if (schemeField.type == 11) {
					this.replyedUserName = _iprot.readString();
				} else
					FieldSkipper.skip(_iprot, schemeField.type);
				break;
			case 6:
				if (schemeField.type == 11) {
					this.body = _iprot.readString();
				} else
					FieldSkipper.skip(_iprot, schemeField.type);
				break;
			case 7:
				if (schemeField.type == 15) {
					ListHeader fileList = _iprot.readListBegin();
					// The list is replaced, not appended to; its element type is not checked and
					// each element is read as a TBoardFile.
					this.files = new ArrayList<TBoardFile>(fileList.size);
					for (int i = 0; i < fileList.size; ++ i) {
						TBoardFile file;
						file = new TBoardFile();
						file.read(_iprot);
						this.files.add(file);
					}
					_iprot.readListEnd();
				} else
					FieldSkipper.skip(_iprot, schemeField.type);
				break;
			case 8:
				if (schemeField.type == 10) {
					this.favorCount = _iprot.readI64();
				} else
					FieldSkipper.skip(_iprot, schemeField.type);
				break;
			case 9:
				if (schemeField.type == 2) {
					// Field 9 overwrites the false default only when sent with type 2.
					this.accepted = _iprot.readBool();
				} else
					FieldSkipper.skip(_iprot, schemeField.type);
				break;
			case 10:
				if (schemeField.type == 2) {
					this.isFavor = _iprot.readBool();
				} else
					FieldSkipper.skip(_iprot, schemeField.type);
				break;
			case 11:
				if (schemeField.type == 10) {
					this.parentReplyId = _iprot.readI64();
				} else
					FieldSkipper.skip(_iprot, schemeField.type);
				break;
			case 12:
				if (schemeField.type == 10) {
					this.postId = _iprot.readI64();
				} else
					FieldSkipper.skip(_iprot, schemeField.type);
				break;
			case 13:
				if (schemeField.type == 12) {
					// A reply can embed a full TPost under field 13 besides the bare postId in
					// field 12; both are read independently and this class does not check that
					// they agree.
					this.post = new TPost();
					this.post.read(_iprot);
				} else
					FieldSkipper.skip(_iprot, schemeField.type);
				break;
			case 14:
				if (schemeField.type == 8) {
					// With any type other than 8 the value is skipped and point keeps its previous
					// value, null on a fresh instance.
					this.point = _iprot.readI32();
				} else
					FieldSkipper.skip(_iprot, schemeField.type);
				break;
			case 15:
				if (schemeField.type == 2) {
					this.myReply = _iprot.readBool();
				} else
					FieldSkipper.skip(_iprot, schemeField.type);
				break;
			default:
				FieldSkipper.skip(_iprot, schemeField.type);
				break;
			}
			_iprot.readFieldEnd();
		}
		this.validate();
	}

	/**
	 * Empty body: no field is required, so a reply with only an id still reads and writes.
	 */
	@Override
	public void validate() throws ProtocolException {

	}

	@Override
	public void write(final Protocol _oprot) throws ProtocolException {
		this.validate();

		// id starts at 0 and accepted at false, so both are written even on a fresh instance;
		// every other field is sent only after it is set.
		if (this.id != null) {
			_oprot.writeFieldBegin(_META[0]);
			_oprot.writeI64(this.id);
			_oprot.writeFieldEnd();
		}
		if (this.user != null) {
			_oprot.writeFieldBegin(_META[1]);
			this.user.write(_oprot);
			_oprot.writeFieldEnd();
		}
		if (this.createTime != null) {
			_oprot.writeFieldBegin(_META[2]);
			_oprot.writeI64(this.createTime);
			_oprot.writeFieldEnd();
		}
		if (this.replyedIdsNo != null) {
			_oprot.writeFieldBegin(_META[3]);
			_oprot.writeString(this.replyedIdsNo);
			_oprot.writeFieldEnd();
		}
		if (this.replyedUserName != null) {
			_oprot.writeFieldBegin(_META[4]);
			_oprot.writeString(this.replyedUserName);
			_oprot.writeFieldEnd();
		}
		if (this.body != null) {
			_oprot.writeFieldBegin(_META[5]);
			_oprot.writeString(this.body);
			_oprot.writeFieldEnd();
		}
		if (this.files != null) {
			_oprot.writeFieldBegin(_META[6]);
			// Element type 12 marks nested messages; a null entry in files would throw
			// NullPointerException at file.write.
			_oprot.writeListBegin(new ListHeader((byte) 12, this.files.size()));
			for (final TBoardFile file : this.files) {
				file.write(_oprot);
			}
			_oprot.writeListEnd();
			_oprot.writeFieldEnd();
		}
		if (this.favorCount != null) {
			_oprot.writeFieldBegin(_META[7]);
			_oprot.writeI64(this.favorCount);
			_oprot.writeFieldEnd();
		}
		if (this.accepted != null) {
			_oprot.writeFieldBegin(_META[8]);
			_oprot.writeBool(this.accepted);
			_oprot.writeFieldEnd();
		}
		if (this.isFavor != null) {
			_oprot.writeFieldBegin(_META[9]);
			_oprot.writeBool(this.isFavor);
			_oprot.writeFieldEnd();
		}
		if (this.parentReplyId != null) {
			_oprot.writeFieldBegin(_META[10]);
			_oprot.writeI64(this.parentReplyId);
			_oprot.writeFieldEnd();
		}
		if (this.postId != null) {
			_oprot.writeFieldBegin(_META[11]);
			_oprot.writeI64(this.postId);
			_oprot.writeFieldEnd();
		}
		// The embedded post is written with its own write call between the field begin and end
		// markers.
		if (this.post != null) {
			_oprot.writeFieldBegin(_META[12]);
			this.post.write(_oprot);
			_oprot.writeFieldEnd();
		}
		if (this.point != null) {
			_oprot.writeFieldBegin(_META[13]);
			_oprot.writeI32(this.point);
			_oprot.writeFieldEnd();
		}
		if (this.myReply != null) {
			_oprot.writeFieldBegin(_META[14]);
			_oprot.writeBool(this.myReply);
			_oprot.writeFieldEnd();
		}
		// The loop in read stops on the type 0 that marks the end of this reply's fields.
		_oprot.writeFieldStop();
	}

	/**
	 * Entry k is the type code and id k+1 used by write and checked by read; for example _META[13]
	 * is type 8 with id 14, the point field.
	 */
	public static FieldMeta[] _META = {
			new FieldMeta((byte) 10, 1),
			new FieldMeta((byte) 12, 2),
			new FieldMeta((byte) 10, 3),
			new FieldMeta((byte) 11, 4),
			new FieldMeta((byte) 11, 5),
			new FieldMeta((byte) 11, 6),
			new FieldMeta((byte) 15, 7),
			new FieldMeta((byte) 10, 8),
			new FieldMeta((byte) 2, 9),
			new FieldMeta((byte) 2, 10),
			new FieldMeta((byte) 10, 11),
			new FieldMeta((byte) 10, 12),
			new FieldMeta((byte) 12, 13),
			new FieldMeta((byte) 8, 14),
			new FieldMeta((byte) 2, 15) };

	private static final long serialVersionUID = 1L;

	/**
	 * Routes Java serialization through the binary read; a ProtocolException becomes an
	 * IOException keeping only its message.
	 */
	private void readObject(final ObjectInputStream in)
			throws IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(in)));
		} catch (final ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	private void writeObject(final ObjectOutputStream out)
			throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(out)));
		} catch (final ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	/**
	 * A default of 0 means a reply written without setId still carries id 0.
	 */
	private Long id = 0L;

	/**
	 * 回复人
	 */
	private TBoardUser user;

	/**
	 * 发布时间
	 */
	private Long createTime;

	/**
	 * 被回复人Idsno
	 */
	private String replyedIdsNo;

	/**
	 * 被回复人名字
	 */
	private String replyedUserName;

	/**
	 * 回复主题
	 */
	private String body;

	/**
	 * 回复附件
	 */
	private List<TBoardFile> files;

	/**
	 * 被赞数
	 */
	private Long favorCount;

	/**
	 * 被采纳
	 */
	private Boolean accepted = false;

	/**
	 * 是否被喜欢
	 */
	private Boolean isFavor;


	/**
	 * No default, so field 11 is omitted until a parent id is set.
	 */
	private Long parentReplyId;


	private Long postId;


	private TPost post;

	private Integer point;

	/**
	 * myReply has no default and is only written once set.
	 */
	private Boolean myReply;

}
