/*
 * Holds a user's full profile and encodes it as 23 tagged fields in the same binary form as Cert
 * and CertInfo. Scalars are read and written directly. EducationInfo, CertInfo, ContactInfo,
 * BirthInfo, AuditInfo2 and each Role are handed to their own read and write on the same protocol.
 * The string map and the role set are framed by header and end marks around their entries. read
 * matches fields by id and type code and skips anything else. write emits only non-null fields in
 * id order, followed by a stop mark. Java serialization is routed through these two methods.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

//用户详细资料
public class UserProfile implements Message3 {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Entry i describes field id i+1; for example _META[11] is field 12, the attributes map. The
	 * codes follow read's decoding: 6 is a 16-bit value, 8 an enum int code, 10 a 64-bit value, 11
	 * a string, 12 a nested record, 13 a map and 14 a set. read does not consult this array, so
	 * both must be kept in step.
	 */
	public static FieldMeta[] _META = {
		new FieldMeta((byte)10, 1),
		new FieldMeta((byte)11, 2),
		new FieldMeta((byte)11, 3),
		new FieldMeta((byte)6, 4),
		new FieldMeta((byte)10, 5),
		new FieldMeta((byte)8, 6),
		new FieldMeta((byte)12, 7),
		new FieldMeta((byte)12, 8),
		new FieldMeta((byte)12, 9),
		new FieldMeta((byte)12, 10),
		new FieldMeta((byte)12, 11),
		new FieldMeta((byte)13, 12),
		new FieldMeta((byte)8, 13),
		new FieldMeta((byte)11, 14),
		new FieldMeta((byte)11, 15),
		new FieldMeta((byte)10, 16),
		new FieldMeta((byte)10, 17),
		new FieldMeta((byte)8, 18),
		new FieldMeta((byte)10, 19),
		new FieldMeta((byte)10, 20),
		new FieldMeta((byte)11, 21),
		new FieldMeta((byte)8, 22),
		new FieldMeta((byte)14, 23)
	};
	
	//用户id
	private java.lang.Long id;
	//用户昵称
	private java.lang.String nickname;
	//签名／简介
	private java.lang.String signature;
	//星级
	private java.lang.Short rank;
	//头像图片id
	private java.lang.Long avatar;
	//性别
	private Gender gender;
	//教育信息
	private EducationInfo schoolInfo;
	//认证信息
	private CertInfo certInfo;
	//联系信息
	private ContactInfo contactInfo;
	//生日信息
	private BirthInfo extraInfo;
	//审计信息
	private AuditInfo2 timeInfo;
	//扩展字段
	private java.util.Map<java.lang.String,java.lang.String> attributes;
	//类型
	private UserRole type;
	//身份证号
	private java.lang.String idsNo;
	//域名
	private java.lang.String domain;
	//积分
	private java.lang.Long points;
	//账户
	private java.lang.Long accountId;
	//用户初始化状态
	private InitStatus status;
	//用户经验		
	private java.lang.Long exp;
	//金币数
	private java.lang.Long coin;
	//身份证姓名	
	private java.lang.String idsNames;
	//账户状态
	private AccountStatus accountStatus;
	//用户角色：记录集合对象
	private java.util.Set<Role> roles;
	
	/**
	 * The numeric fields start at 0 and accountStatus at NORMAL. A new profile therefore writes
	 * id, rank, avatar, points, accountId, exp, coin and accountStatus even if they are never set.
	 * The strings, the other enums, the nested records, attributes and roles stay null and are
	 * left out.
	 */
	public UserProfile() {
		this.id = 0L;
		this.rank = 0;
		this.avatar = 0L;
		this.points = 0L;
		this.accountId = 0L;
		this.exp = 0L;
		this.coin = 0L;
		this.accountStatus = AccountStatus.NORMAL;
	}

	/**
	 * Decodes from the object stream through read, turning protocol errors into an IOException
	 * with the same message.
	 */
	private void readObject(java.io.ObjectInputStream input) throws IOException,
			ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(input)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}
	/**
	 * Counterpart of readObject, encoding through write so both directions share one layout.
	 */
	private void writeObject(java.io.ObjectOutputStream output)
			throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(output)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	public java.lang.Long getAccountId() {
		return accountId;
	}

	public AccountStatus getAccountStatus() {
		return accountStatus;
	}

	/**
	 * Returns the stored map itself, so changes made through it show up in the next write.
	 */
	public java.util.Map<java.lang.String, java.lang.String> getAttributes() {
		return attributes;
	}

	public java.lang.Long getAvatar() {
		return avatar;
	}

	public CertInfo getCertInfo() {
		return certInfo;
	}

	public java.lang.Long getCoin() {
		return coin;
	}

	public ContactInfo getContactInfo() {
		return contactInfo;
	}

	public java.lang.String getDomain() {
		return domain;
	}

	public java.lang.Long getExp() {
		return exp;
	}

	public BirthInfo getExtraInfo() {
		return extraInfo;
	}

	public Gender getGender() {
		return gender;
	}

	public java.lang.Long getId() {
		return id;
	}

	public java.lang.String getIdsNames() {
		return idsNames;
	}

	public java.lang.String getIdsNo() {
		return idsNo;
	}

	public java.lang.String getNickname() {
		return nickname;
	}

	public java.lang.Long getPoints() {
		return points;
	}

	public java.lang.Short getRank() {
		return rank;
	}

	/**
	 * Returns the stored set itself, whose contents write will encode.
	 */
	public java.util.Set<Role> getRoles() {
		return roles;
	}

	public EducationInfo getSchoolInfo() {
		return schoolInfo;
	}

	public java.lang.String getSignature() {
		return signature;
	}

	public InitStatus getStatus() {
		return status;
	}

	public AuditInfo2 getTimeInfo() {
		return timeInfo;
	}

	public UserRole getType() {
		return type;
	}

	/**
	 * Fields can arrive in any order. Any absent field keeps its current value, so on a new object
	 * the constructor defaults survive, and a repeated id overwrites the earlier value.
	 */
	public void read(Protocol protocol)
			throws ProtocolException {
 		while (true) {
			FieldMeta fieldMeta = protocol.readFieldBegin();
			if (fieldMeta.type == 0) {
				break;
			}
			switch (fieldMeta.id) {
			case 1:
				if (fieldMeta.type == 10) {
					this.id = protocol.readI64();
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 2:
				if (fieldMeta.type == 11) {
					this.nickname = protocol.readString();
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 3:
				if (fieldMeta.type == 11) {
					this.signature = protocol.readString();
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 4:
				if (fieldMeta.type == 6) {
					// Read as a 16-bit value to match rank's Short type and the writeI16 call in
					// write.
					this.rank = protocol.readI16();
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 5:
				if (fieldMeta.type == 10) {
					this.avatar = protocol.readI64();
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 6:
				if (fieldMeta.type == 8) {
					int value = protocol.readI32();
					// Enum codes go through each enum's own lookup, which decides what an unknown
					// code becomes. The same holds for type, status and accountStatus below.
					this.gender = Gender.fromValue(value);
					
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 7:
				if (fieldMeta.type == 12) {
					// A new nested object is built for each occurrence, so a repeated field
					// replaces rather than merges. Its read consumes the nested fields up to their
					// stop mark, leaving the stream at this record's next header. Fields 8 to 11
					// follow the same pattern.
					this.schoolInfo = new EducationInfo();
					schoolInfo.read(protocol);
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 8:
				if (fieldMeta.type == 12) {
					this.certInfo = new CertInfo();
					certInfo.read(protocol);
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 9:
				if (fieldMeta.type == 12) {
					this.contactInfo = new ContactInfo();
					contactInfo.read(protocol);
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 10:
				if (fieldMeta.type == 12) {
					this.extraInfo = new BirthInfo();
					extraInfo.read(protocol);
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 11:
				if (fieldMeta.type == 12) {
					this.timeInfo = new AuditInfo2();
					timeInfo.read(protocol);
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 12:
				if (fieldMeta.type == 13) {
					// The key and value types in the header are not checked. Each of the size
					// entries is read as two strings in a row.
					MapHeader mapHeader = protocol.readMapBegin();
					// LinkedHashMap keeps arrival order, so write re-emits entries in that order.
					// A duplicate key keeps its first position but takes the later value, leaving
					// fewer entries than the header size; for example, three entries with one
					// repeated key give a map of two.
					this.attributes = new java.util.LinkedHashMap<java.lang.String,java.lang.String>();
					for (int i = 0; i < mapHeader.size; ++i) {
						java.lang.String key;
						key = protocol.readString();
						java.lang.String value;
						value = protocol.readString();
						attributes.put(key, value);
					}
					protocol.readMapEnd();
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 13:
				if (fieldMeta.type == 8) {
					int value = protocol.readI32();
					this.type = UserRole.fromValue(value);
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 14:
				if (fieldMeta.type == 11) {
					this.idsNo = protocol.readString();
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 15:
				if (fieldMeta.type == 11) {
					this.domain = protocol.readString();
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 16:
				if (fieldMeta.type == 10) {
					this.points = protocol.readI64();
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 17:
				if (fieldMeta.type == 10) {
					this.accountId = protocol.readI64();
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 18:
				if (fieldMeta.type == 8) {
					int value = protocol.readI32();
					this.status = InitStatus.fromValue(value);
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 19:
				if (fieldMeta.type == 10) {
					this.exp = protocol.readI64();
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 20:
				if (fieldMeta.type == 10) {
					this.coin = protocol.readI64();
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 21:
				if (fieldMeta.type == 11) {
					this.idsNames = protocol.readString();
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 22:
				if (fieldMeta.type == 8) {
					int value = protocol.readI32();
					this.accountStatus = AccountStatus
							.accountStatusFromValue(value);
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
			case 23:
				if (fieldMeta.type == 14) {
					SetHeader setHeader = protocol.readSetBegin();
					// HashSet collapses elements that Role's equals and hashCode treat as equal,
					// so the set may hold fewer than setHeader.size roles. Its iteration order,
					// which write uses, need not match arrival order.
					this.roles = new java.util.HashSet<Role>();
					for (int i = 0; i < setHeader.size; ++i) {
						Role value;
						value = new Role();
						value.read(protocol);
						roles.add(value);
					}
					protocol.readSetEnd();
				} else {
					ProtocolUtil.skip(protocol, fieldMeta.type);
				}
				break;
				
			default:
				// Unknown ids are skipped, so input with fields this class lacks still parses.
				ProtocolUtil.skip(protocol, fieldMeta.type);
			}
			protocol.readFieldEnd();
		}		
		validate();
	}

	public void setAccountId(java.lang.Long accountId) {
		this.accountId = accountId;
	}
	
	public void setAccountStatus(AccountStatus accountStatus) {
		this.accountStatus = accountStatus;
	}
	
	public void setAttributes(
			java.util.Map<java.lang.String, java.lang.String> attributes) {
		this.attributes = attributes;
	}
	
	public void setAvatar(java.lang.Long avatar) {
		this.avatar = avatar;
	}
	
	public void setCertInfo(CertInfo certInfo) {
		this.certInfo = certInfo;
	}
	
	public void setCoin(java.lang.Long coin) {
		this.coin = coin;
	}
	
	public void setContactInfo(ContactInfo contactInfo) {
		this.contactInfo = contactInfo;
	}
	
	public void setDomain(java.lang.String domain) {
		this.domain = domain;
	}
	
	public void setExp(java.lang.Long exp) {
		this.exp = exp;
	}
	
	public void setExtraInfo(BirthInfo extraInfo) {
		this.extraInfo = extraInfo;
	}
	
	public void setGender(Gender gender) {
		this.gender = gender;
	}
	
	public void setId(java.lang.Long id) {
		this.id = id;
	}
	
	public void setIdsNames(java.lang.String idsNames) {
		this.idsNames = idsNames;
	}
	
	public void setIdsNo(java.lang.String idsNo) {
		this.idsNo = idsNo;
	}
	
	public void setNickname(java.lang.String nickname) {
		this.nickname = nickname;
	}
	
	public void setPoints(java.lang.Long points) {
		this.points = points;
	}
	
	public void setRank(java.lang.Short rank) {
		this.rank = rank;
	}
	
	public void setRoles(java.util.Set<Role> roles) {
		this.roles = roles;
	}
	
	public void setSchoolInfo(EducationInfo schoolInfo) {
		this.schoolInfo = schoolInfo;
	}
	
	public void setSignature(java.lang.String signature) {
		this.signature = signature;
	}
	
	public void setStatus(InitStatus status) {
		this.status = status;
	}
	
	public void setTimeInfo(AuditInfo2 timeInfo) {
		this.timeInfo = timeInfo;
	}
	
	public void setType(UserRole type) {
		this.type = type;
	}
	
	/**
	 * Called at the end of read and the start of write, so a check placed here applies to both.
	 */
	public void validate() throws ProtocolException {
		
	}
	
	public void write(Protocol protocol)
			throws ProtocolException {
		// Each present field is written as its _META header, the value and an end mark, in
		// ascending id order. Null fields produce nothing, so read leaves them at their defaults
		// on the other side.
		validate();
		if (this.id != null) {
			protocol.writeFieldBegin(_META[0]);
			protocol.writeI64(this.id);
			protocol.writeFieldEnd();
		}
		if (this.nickname != null) {
			protocol.writeFieldBegin(_META[1]);
			protocol.writeString(this.nickname);
			protocol.writeFieldEnd();
		}
		if (this.signature != null) {
			protocol.writeFieldBegin(_META[2]);
			protocol.writeString(this.signature);
			protocol.writeFieldEnd();
		}
		if (this.rank != null) {
			protocol.writeFieldBegin(_META[3]);
			protocol.writeI16(this.rank);
			protocol.writeFieldEnd();
		}
		if (this.avatar != null) {
			protocol.writeFieldBegin(_META[4]);
			protocol.writeI64(this.avatar);
			protocol.writeFieldEnd();
		}
		// Enums go out as their int code from getValue, which read turns back through the matching
		// lookup.
		if (this.gender != null) {
			protocol.writeFieldBegin(_META[5]);
			protocol.writeI32(this.gender.getValue());
			protocol.writeFieldEnd();
		}
		if (this.schoolInfo != null) {
			protocol.writeFieldBegin(_META[6]);
			// The nested record writes its own fields and stop mark between this field's begin and
			// end marks.
			schoolInfo.write(protocol);
			protocol.writeFieldEnd();
		}
		if (this.certInfo != null) {
			protocol.writeFieldBegin(_META[7]);
			certInfo.write(protocol);
			protocol.writeFieldEnd();
		}
		if (this.contactInfo != null) {
			protocol.writeFieldBegin(_META[8]);
			contactInfo.write(protocol);
			protocol.writeFieldEnd();
		}
		if (this.extraInfo != null) {
			protocol.writeFieldBegin(_META[9]);
			extraInfo.write(protocol);
			protocol.writeFieldEnd();
		}
		if (this.timeInfo != null) {
			protocol.writeFieldBegin(_META[10]);
			timeInfo.write(protocol);
			protocol.writeFieldEnd();
		}
		if (this.attributes != null) {
			protocol.writeFieldBegin(_META[11]);
			// Both key and value use code 11, the string code, matching the two readString calls
			// per entry in read. The entry count comes from attributes.size().
			protocol.writeMapBegin(new MapHeader((byte) 11, (byte) 11,
					attributes.size()));
			for (Map.Entry<java.lang.String, java.lang.String> entry : attributes
					.entrySet()) {
				protocol.writeString(entry.getKey());
				protocol.writeString(entry.getValue());
			}
			protocol.writeMapEnd();
			protocol.writeFieldEnd();
		}
		if (this.type != null) {
			protocol.writeFieldBegin(_META[12]);
			protocol.writeI32(this.type.getValue());
			protocol.writeFieldEnd();
		}
		if (this.idsNo != null) {
			protocol.writeFieldBegin(_META[13]);
			protocol.writeString(this.idsNo);
			protocol.writeFieldEnd();
		}
		if (this.domain != null) {
			protocol.writeFieldBegin(_META[14]);
			protocol.writeString(this.domain);
			protocol.writeFieldEnd();
		}
		if (this.points != null) {
			protocol.writeFieldBegin(_META[15]);
			protocol.writeI64(this.points);
			protocol.writeFieldEnd();
		}
		if (this.accountId != null) {
			protocol.writeFieldBegin(_META[16]);
			protocol.writeI64(this.accountId);
			protocol.writeFieldEnd();
		}
		if (this.status != null) {
			protocol.writeFieldBegin(_META[17]);
			protocol.writeI32(this.status.getValue());
			protocol.writeFieldEnd();
		}
		if (this.exp != null) {
			protocol.writeFieldBegin(_META[18]);
			protocol.writeI64(this.exp);
			protocol.writeFieldEnd();
		}
		if (this.coin != null) {
			protocol.writeFieldBegin(_META[19]);
			protocol.writeI64(this.coin);
			protocol.writeFieldEnd();
		}
		if (this.idsNames != null) {
			protocol.writeFieldBegin(_META[20]);
			protocol.writeString(this.idsNames);
			protocol.writeFieldEnd();
		}
		if (this.accountStatus != null) {
			protocol.writeFieldBegin(_META[21]);
			protocol.writeI32(this.accountStatus.getValue());
			protocol.writeFieldEnd();
		}
		if (this.roles != null) {
			protocol.writeFieldBegin(_META[22]);
			// Element code 12 marks nested records, and the count comes from roles.size(). Every
			// element must be non-null, since role.write is called on it directly.
			protocol.writeSetBegin(new SetHeader((byte) 12, roles.size()));
			for (Role role : roles) {
				role.write(protocol);
			}
			protocol.writeSetEnd();
			protocol.writeFieldEnd();
		}
		// The stop mark closes the profile so a reader looping on field headers knows where it
		// ends.
		protocol.writeFieldStop();
	}
}
