/*
 * Carries one user's profile, ids, names and avatar as eleven nullable fields, and converts it to
 * and from a tagged-field format through a Protocol. The read method loops until a type 0 marker,
 * stores each field whose id and type code match _META, and skips any other. The write method
 * sends each non-null field in id order and then a stop marker. Gender goes over the wire as an
 * int: write sends gender.getValue, and read converts it with Gender.fromValue. id and avatar
 * start at zero and the rest at null, and TMaster embeds this class as a nested struct.
 */
package com.belnevia.scc.api.center.open.qa;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Gender;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtils;
import unnamed.StreamTransport;

/**
 * 用户信息VO
 */
public class TBoardUser implements Message3 {

	private static final long serialVersionUID = 1L;

	// field type codes: 8 = i32, 10 = i64, 11 = string
	public static FieldMeta _META[] = {
		new FieldMeta((byte) 10, 1),
		new FieldMeta((byte) 11, 2),
		new FieldMeta((byte) 11, 3),
		new FieldMeta((byte) 10, 4),
		new FieldMeta((byte) 8, 5),
		new FieldMeta((byte) 11, 6),
		new FieldMeta((byte) 11, 7),
		new FieldMeta((byte) 11, 8),
		new FieldMeta((byte) 11, 9),
		new FieldMeta((byte) 11, 10),
		new FieldMeta((byte) 11, 11),
	};

	/**
	 * Decodes the object stream with the tagged binary format rather than default serialization. A
	 * ProtocolException is rethrown as an IOException that holds just its message.
	 */
	private void readObject(ObjectInputStream stream)
			throws IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(stream)));
		} catch (ProtocolException pe) {
			throw new IOException(pe.getMessage());
		}
	}


	/**
	 * Encodes through write into the object stream and turns a ProtocolException into an
	 * IOException the same way.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(stream)));
		} catch (ProtocolException pe) {
			throw new IOException(pe.getMessage());
		}
	}

  public Long getAvatar() {
    return this.avatar;
  }

  public String getAvatarUrl() {
    return this.avatarUrl;
  }

  public String getDepartmentName() {
    return this.departmentName;
  }

  public String getExtId() {
    return this.extId;
  }

  public Gender getGender() {
    return this.gender;
  }

  public Long getId() {
    return this.id;
  }

  public String getIdsNo() {
    return this.idsNo;
  }

  public String getNickname() {
    return this.nickname;
  }

  public String getOrgName() {
    return this.orgName;
  }

  public String getSchoolName() {
    return this.schoolName;
  }

  public String getSpecialtyName() {
    return this.specialtyName;
  }

  /**
   * Fields may come in any order, and those that are absent keep their current value, so a fresh
   * instance keeps id and avatar at 0 and the strings and gender at null. A repeated id overwrites
   * the earlier value. When TMaster reads a nested user, this loop consumes the user's fields up
   * to its own stop marker and then returns control to the outer loop.
   */
  public void read(Protocol inProtocol) throws ProtocolException {
    FieldMeta __fieldMeta;
    while (true) {
      __fieldMeta = inProtocol.readFieldBegin();
      byte __fieldType = __fieldMeta.type;
      // type 0 marks the end of the fields
      if (__fieldType == 0) {
        break;
      }
      // Each case reads only when the type code matches _META, and a known id sent with another
      // type is skipped. For example, avatar sent as a string stays at 0.
      switch (__fieldMeta.id) {
      case 1:
        if (__fieldType == 10) {
          this.id = inProtocol.readI64();
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      case 2:
        if (__fieldType == 11) {
          this.idsNo = inProtocol.readString();
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      case 3:
        if (__fieldType == 11) {
          this.nickname = inProtocol.readString();
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      case 4:
        if (__fieldType == 10) {
          this.avatar = inProtocol.readI64();
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      case 5:
        if (__fieldType == 8) {
          // The int is converted by Gender.fromValue, and the stored value is whatever that call
          // returns for the number received.
          this.gender = Gender.fromValue(inProtocol.readI32());
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      case 6:
        if (__fieldType == 11) {
          this.departmentName = inProtocol.readString();
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      case 7:
        if (__fieldType == 11) {
          this.specialtyName = inProtocol.readString();
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      case 8:
        if (__fieldType == 11) {
          this.schoolName = inProtocol.readString();
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      case 9:
        if (__fieldType == 11) {
          this.extId = inProtocol.readString();
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      case 10:
        if (__fieldType == 11) {
          this.avatarUrl = inProtocol.readString();
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      case 11:
        if (__fieldType == 11) {
          this.orgName = inProtocol.readString();
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      default:
        // Unknown ids are skipped so that messages with extra fields still decode.
        ProtocolUtils.skip(inProtocol, __fieldMeta.type);
      }
      // Closes each field, read or skipped, before the next readFieldBegin.
      inProtocol.readFieldEnd();
    }
    // validate is empty, so no field is required.
    validate();
  }

  public void setAvatar(Long avatar) {
    this.avatar = avatar;
  }

  public void setAvatarUrl(String avatarUrl) {
    this.avatarUrl = avatarUrl;
  }

  public void setDepartmentName(String departmentName) {
    this.departmentName = departmentName;
  }

  public void setExtId(String extId) {
    this.extId = extId;
  }

  public void setGender(Gender gender) {
    this.gender = gender;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setIdsNo(String idsNo) {
    this.idsNo = idsNo;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public void setOrgName(String orgName) {
    this.orgName = orgName;
  }

  public void setSchoolName(String schoolName) {
    this.schoolName = schoolName;
  }

  public void setSpecialtyName(String specialtyName) {
    this.specialtyName = specialtyName;
  }

  public void validate() throws ProtocolException {
  }

  /**
   * What appears on the wire follows the null checks, in id order. With the defaults, an object
   * with only nickname set writes ids 1, 3 and 4 and then the stop marker; set id or avatar to
   * null to omit them.
   */
  public void write(Protocol outProtocol) throws ProtocolException {
    validate();
    if (this.id != null) {
      outProtocol.writeFieldBegin(_META[0]);
      outProtocol.writeI64(this.id);
      outProtocol.writeFieldEnd();
    }
    if (this.idsNo != null) {
      outProtocol.writeFieldBegin(_META[1]);
      outProtocol.writeString(this.idsNo);
      outProtocol.writeFieldEnd();
    }
    if (this.nickname != null) {
      outProtocol.writeFieldBegin(_META[2]);
      outProtocol.writeString(this.nickname);
      outProtocol.writeFieldEnd();
    }
    if (this.avatar != null) {
      outProtocol.writeFieldBegin(_META[3]);
      outProtocol.writeI64(this.avatar);
      outProtocol.writeFieldEnd();
    }
    if (this.gender != null) {
      outProtocol.writeFieldBegin(_META[4]);
      // Gender goes out as its int value, the form that read passes to Gender.fromValue.
      outProtocol.writeI32(this.gender.getValue());
      outProtocol.writeFieldEnd();
    }
    if (this.departmentName != null) {
      outProtocol.writeFieldBegin(_META[5]);
      outProtocol.writeString(this.departmentName);
      outProtocol.writeFieldEnd();
    }
    if (this.specialtyName != null) {
      outProtocol.writeFieldBegin(_META[6]);
      outProtocol.writeString(this.specialtyName);
      outProtocol.writeFieldEnd();
    }
    if (this.schoolName != null) {
      outProtocol.writeFieldBegin(_META[7]);
      outProtocol.writeString(this.schoolName);
      outProtocol.writeFieldEnd();
    }
    if (this.extId != null) {
      outProtocol.writeFieldBegin(_META[8]);
      outProtocol.writeString(this.extId);
      outProtocol.writeFieldEnd();
    }
    if (this.avatarUrl != null) {
      outProtocol.writeFieldBegin(_META[9]);
      outProtocol.writeString(this.avatarUrl);
      outProtocol.writeFieldEnd();
    }
    if (this.orgName != null) {
      outProtocol.writeFieldBegin(_META[10]);
      outProtocol.writeString(this.orgName);
      outProtocol.writeFieldEnd();
    }
    // Ends the struct. For a nested user, this marker lets the enclosing TMaster read return to
    // its own fields.
    outProtocol.writeFieldStop();
  }

  /**
   * avatar and id start at 0 rather than null, so they are written even when never set. The other
   * fields start null.
   */
  private Long avatar = Long.valueOf(0L);
  private String avatarUrl;
  private String departmentName;
  private String extId;
  private Gender gender;
  private Long id = Long.valueOf(0L);
  private String idsNo;
  private String nickname;
  private String orgName;
  private String schoolName;
  private String specialtyName;
}
