/*
 * Holds a user profile of twenty optional fields, including a nested TUserStat, and converts it to
 * and from a field-tagged binary struct through Protocol. write emits every non-null field in id
 * order 1 to 20, each framed by writeFieldBegin and writeFieldEnd with its _META entry, and ends
 * with a stop marker. read loops over incoming fields in any order until the type-0 marker and
 * stores each one whose id and type code it recognises. Java serialization reuses the same pair
 * through BinaryProtocol on the object stream, so all three paths share one encoding.
 */
package com.belnevia.msc.openapi.type;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.SkipUtil;
import unnamed.StreamTransport;

public class TUser implements Message3 {

	private static final long serialVersionUID = 1L;

	/**
	 * Every field except status and cert starts null, so it is left out of the output until a
	 * setter gives it a value.
	 */
	private Long id;

	private String name;

	private Long avatar; // 头像

	private String avatarUrl;

	private String largeAvatarUrl;

	private TGender gender;

	private String sign;

	private TUserStat stat;

	private String school;// 学校

	private String department;// 学院

	/**
	 * enterYear and rank travel as 16-bit values through readI16 and writeI16, so they are limited
	 * to the Short range.
	 */
	private Short enterYear;// 入学年份

	private Short rank;

	private String wallUrl;

	private Long date;

	private Long ts;

	/**
	 * status and cert have non-null defaults, so they are written even for a fresh object: a TUser
	 * with only setId(7L) emits field 1 = 7, field 16 = 0 (the code of ENABLED) and field 17 = 0,
	 * then the stop marker.
	 */
	private TStatus status = TStatus.ENABLED;

	private Long cert = 0L;

	private String organ;// 机构

	/**
	 * 真实名字
	 */
	private String trueName;

	/**
	 * 显示名字
	 */
	private String viewName;

	public Long getAvatar() {
		return avatar;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public Long getCert() {
		return cert;
	}

	public Long getDate() {
		return date;
	}

	public String getDepartment() {
		return department;
	}

	public Short getEnterYear() {
		return enterYear;
	}

	public TGender getGender() {
		return gender;
	}

	public Long getId() {
		return id;
	}

	public String getLargeAvatarUrl() {
		return largeAvatarUrl;
	}

	public String getName() {
		return name;
	}

	public String getOrgan() {
		return organ;
	}

	public Short getRank() {
		return rank;
	}

	public String getSchool() {
		return school;
	}

	public String getSign() {
		return sign;
	}

	public TUserStat getStat() {
		return stat;
	}

	public TStatus getStatus() {
		return status;
	}

	public String getTrueName() {
		return trueName;
	}

	public Long getTs() {
		return ts;
	}

	public String getViewName() {
		return viewName;
	}

	public String getWallUrl() {
		return wallUrl;
	}

	/**
	 * Fills this object in place rather than resetting it, so fields absent from the input keep
	 * their current values, including the status and cert defaults on a fresh instance.
	 */
	@Override
	public void read(Protocol protocol) throws ProtocolException {
		for (;;) {
			FieldMeta meta = protocol.readFieldBegin();

			// field type 0 marks the end of the struct
			if (meta.type == 0) {
				break;
			}

			// Each case stores the value only when the tag's type code matches the one write uses
			// for that id; a mismatch or an unknown id is skipped, leaving the field as it was,
			// and a repeated id overwrites the earlier value.
			switch (meta.id) {
			case 1:
				if (meta.type == 10) {
					this.id = protocol.readI64();
				} else {
					SkipUtil.skip(protocol, meta.type);
				}
				break;
			case 2:
				if (meta.type == 11) {
					this.name = protocol.readString();
				} else {
					SkipUtil.skip(protocol, meta.type);
				}
				break;
			case 3:
				if (meta.type == 10) {
					this.avatar = protocol.readI64();
				} else {
					SkipUtil.skip(protocol, meta.type);
				}
				break;
			case 4:
				if (meta.type == 11) {
					this.avatarUrl = protocol.readString();
				} else {
					SkipUtil.skip(protocol, meta.type);
				}
				break;
			case 5:
				if (meta.type == 11) {
					this.largeAvatarUrl = protocol.readString();
				} else {
					SkipUtil.skip(protocol, meta.type);
				}
				break;
			case 6:
				if (meta.type == 8) {
					this.gender = TGender.findByValue(protocol.readI32());
				} else {
					SkipUtil.skip(protocol, meta.type);
				}
				break;
			case 7:
				if (meta.type == 11) {
					this.sign = protocol.readString();
				} else {
					SkipUtil.skip(protocol, meta.type);
				}
				break;
			case 8:
				// For type 12 a fresh TUserStat reads its own fields from the same protocol, after
				// which this loop resumes with readFieldEnd.
				if (meta.type == 12) {
					this.stat = new TUserStat();
					this.stat.read(protocol);
				} else {
					SkipUtil.skip(protocol, meta.type);
				}
				break;
			case 9:
				if (meta.type == 11) {
					this.school = protocol.readString();
				} else {
					SkipUtil.skip(protocol, meta.type);
				}
				break;
			case 10:
				if (meta.type == 11) {
					this.department = protocol.readString();
				} else {
					SkipUtil.skip(protocol, meta.type);
				}
				break;
			case 11:
				if (meta.type == 6) {
					this.enterYear = protocol.readI16();
				} else {
					SkipUtil.skip(protocol, meta.type);
				}
				break;
			case 12:
				if (meta.type == 6) {
					this.rank = protocol.readI16();
				} else {
					SkipUtil.skip(protocol, meta.type);
				}
				break;
			case 13:
				if (meta.type == 11) {
					this.wallUrl = protocol.readString();
				} else {
					SkipUtil.skip(protocol, meta.type);
				}
				break;
			case 14:
				if (meta.type == 10) {
					this.date = protocol.readI64();
				} else {
					SkipUtil.skip(protocol, meta.type);
				}
				break;
			case 15:
				if (meta.type == 10) {
					this.ts = protocol.readI64();
				} else {
					SkipUtil.skip(protocol, meta.type);
				}
				break;
			case 16:
				// TStatus.findByValue returns null for codes other than 0 to 3, so an unknown
				// status replaces the ENABLED default with null, and write then omits field 16.
				if (meta.type == 8) {
					this.status = TStatus.findByValue(protocol.readI32());
				} else {
					SkipUtil.skip(protocol, meta.type);
				}
				break;
			case 17:
				if (meta.type == 10) {
					this.cert = protocol.readI64();
				} else {
					SkipUtil.skip(protocol, meta.type);
				}
				break;
			case 18:
				if (meta.type == 11) {
					this.organ = protocol.readString();
				} else {
					SkipUtil.skip(protocol, meta.type);
				}
				break;
			case 19:
				if (meta.type == 11) {
					this.trueName = protocol.readString();
				} else {
					SkipUtil.skip(protocol, meta.type);
				}
				break;
			case 20:
				if (meta.type == 11) {
					this.viewName = protocol.readString();
				} else {
					SkipUtil.skip(protocol, meta.type);
				}
				break;
			default:
				SkipUtil.skip(protocol, meta.type);
				break;
			}

			protocol.readFieldEnd();
		}
		validate();
	}

	public void setAvatar(Long avatar) {
		this.avatar = avatar;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public void setCert(Long cert) {
		this.cert = cert;
	}

	public void setDate(Long date) {
		this.date = date;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public void setEnterYear(Short enterYear) {
		this.enterYear = enterYear;
	}

	public void setGender(TGender gender) {
		this.gender = gender;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setLargeAvatarUrl(String largeAvatarUrl) {
		this.largeAvatarUrl = largeAvatarUrl;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrgan(String organ) {
		this.organ = organ;
	}

	public void setRank(Short rank) {
		this.rank = rank;
	}

	public void setSchool(String school) {
		this.school = school;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setStat(TUserStat stat) {
		this.stat = stat;
	}

	public void setStatus(TStatus status) {
		this.status = status;
	}

	public void setTrueName(String trueName) {
		this.trueName = trueName;
	}

	public void setTs(Long ts) {
		this.ts = ts;
	}

	public void setViewName(String viewName) {
		this.viewName = viewName;
	}

	public void setWallUrl(String wallUrl) {
		this.wallUrl = wallUrl;
	}

	@Override
	public void validate() throws ProtocolException {

	}

	@Override
	public void write(Protocol protocol) throws ProtocolException {
		// Validation runs first, before any field goes out to the protocol.
		validate();
		if (this.id != null) {
			protocol.writeFieldBegin(this._META[0]);
			protocol.writeI64(this.id);
			protocol.writeFieldEnd();
		}
		if (this.name != null) {
			protocol.writeFieldBegin(this._META[1]);
			protocol.writeString(this.name);
			protocol.writeFieldEnd();
		}
		if (this.avatar != null) {
			protocol.writeFieldBegin(this._META[2]);
			protocol.writeI64(this.avatar);
			protocol.writeFieldEnd();
		}
		if (this.avatarUrl != null) {
			protocol.writeFieldBegin(this._META[3]);
			protocol.writeString(this.avatarUrl);
			protocol.writeFieldEnd();
		}
		if (this.largeAvatarUrl != null) {
			protocol.writeFieldBegin(this._META[4]);
			protocol.writeString(this.largeAvatarUrl);
			protocol.writeFieldEnd();
		}
		if (this.gender != null) {
			protocol.writeFieldBegin(this._META[5]);
			protocol.writeI32(this.gender.getValue());
			protocol.writeFieldEnd();
		}
		if (this.sign != null) {
			protocol.writeFieldBegin(this._META[6]);
			protocol.writeString(this.sign);
			protocol.writeFieldEnd();
		}
		// The nested stat writes its own fields inside this field's begin/end frame, matching the
		// nested read in case 8.
		if (this.stat != null) {
			protocol.writeFieldBegin(this._META[7]);
			this.stat.write(protocol);
			protocol.writeFieldEnd();
		}
		if (this.school != null) {
			protocol.writeFieldBegin(this._META[8]);
			protocol.writeString(this.school);
			protocol.writeFieldEnd();
		}
		if (this.department != null) {
			protocol.writeFieldBegin(this._META[9]);
			protocol.writeString(this.department);
			protocol.writeFieldEnd();
		}
		if (this.enterYear != null) {
			protocol.writeFieldBegin(this._META[10]);
			protocol.writeI16(this.enterYear);
			protocol.writeFieldEnd();
		}
		if (this.rank != null) {
			protocol.writeFieldBegin(this._META[11]);
			protocol.writeI16(this.rank);
			protocol.writeFieldEnd();
		}
		if (this.wallUrl != null) {
			protocol.writeFieldBegin(this._META[12]);
			protocol.writeString(this.wallUrl);
			protocol.writeFieldEnd();
		}
		if (this.date != null) {
			protocol.writeFieldBegin(this._META[13]);
			protocol.writeI64(this.date);
			protocol.writeFieldEnd();
		}
		if (this.ts != null) {
			protocol.writeFieldBegin(this._META[14]);
			protocol.writeI64(this.ts);
			protocol.writeFieldEnd();
		}
		if (this.status != null) {
			protocol.writeFieldBegin(this._META[15]);
			protocol.writeI32(this.status.getValue());
			protocol.writeFieldEnd();
		}
		if (this.cert != null) {
			protocol.writeFieldBegin(this._META[16]);
			protocol.writeI64(this.cert);
			protocol.writeFieldEnd();
		}
		if (this.organ != null) {
			protocol.writeFieldBegin(this._META[17]);
			protocol.writeString(this.organ);
			protocol.writeFieldEnd();
		}
		if (this.trueName != null) {
			protocol.writeFieldBegin(this._META[18]);
			protocol.writeString(this.trueName);
			protocol.writeFieldEnd();
		}
		if (this.viewName != null) {
			protocol.writeFieldBegin(this._META[19]);
			protocol.writeString(this.viewName);
			protocol.writeFieldEnd();
		}
		// The stop marker is what ends the reader's loop; without it read would continue into
		// whatever bytes follow.
		protocol.writeFieldStop();
	}

	/**
	 * Index i describes field id i+1; write picks entries by that index, so adding a field means a
	 * new entry here, a new block in write and a matching case in read.
	 */
	public static FieldMeta[] _META = new FieldMeta[] {
			new FieldMeta((byte) 10, (short) 1),
			new FieldMeta((byte) 11, (short) 2),
			new FieldMeta((byte) 10, (short) 3),
			new FieldMeta((byte) 11, (short) 4),
			new FieldMeta((byte) 11, (short) 5),
			new FieldMeta((byte) 8, (short) 6),
			new FieldMeta((byte) 11, (short) 7),
			new FieldMeta((byte) 12, (short) 8),
			new FieldMeta((byte) 11, (short) 9),
			new FieldMeta((byte) 11, (short) 10),
			new FieldMeta((byte) 6, (short) 11),
			new FieldMeta((byte) 6, (short) 12),
			new FieldMeta((byte) 11, (short) 13),
			new FieldMeta((byte) 10, (short) 14),
			new FieldMeta((byte) 10, (short) 15),
			new FieldMeta((byte) 8, (short) 16),
			new FieldMeta((byte) 10, (short) 17),
			new FieldMeta((byte) 11, (short) 18),
			new FieldMeta((byte) 11, (short) 19),
			new FieldMeta((byte) 11, (short) 20) };

	/**
	 * Decoding fills only the fields present in the stream on top of what this object already
	 * holds; a ProtocolException becomes an IOException carrying just its message text.
	 */
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		try {
			this.read(new BinaryProtocol(new StreamTransport(in)));
		} catch (ProtocolException pe) {
			throw new IOException(pe.getMessage());
		}
	}

	/**
	 * Encodes with the same write used on the wire, so the Java-serialized form of this class's
	 * fields is the binary struct rather than the default field-by-field form.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			this.write(new BinaryProtocol(new StreamTransport(out)));
		} catch (ProtocolException pe) {
			throw new IOException(pe.getMessage());
		}
	}
}
