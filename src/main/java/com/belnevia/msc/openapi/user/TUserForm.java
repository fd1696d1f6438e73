/*
 * Holds the seventeen optional fields of a user form and converts them to and from a tagged binary
 * field stream. write emits each non-null field as a header taken from _META, then its value and a
 * field end, and closes with a stop marker. read walks field headers until that stop marker,
 * assigning a value only when both its id and its wire type match. Java serialization goes through
 * readObject and writeObject, which wrap the object stream in BinaryProtocol so that the same
 * encoding is used there too. validate runs before writing and after reading.
 */
package com.belnevia.msc.openapi.user;

import com.belnevia.msc.openapi.type.TGender;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolUtils;
import unnamed.StreamTransport;

public class TUserForm implements Message3 {

    /**
     * Kept fixed because readObject and writeObject define the serialized form; if this value
     * changes, streams serialized with the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    // Field type codes: 8 = i32, 10 = i64, 11 = string
    public static FieldMeta[] _META = new FieldMeta[]{
        new FieldMeta((byte) 11, 1),
        new FieldMeta((byte) 11, 2),
        new FieldMeta((byte) 11, 3),
        new FieldMeta((byte) 11, 4),
        new FieldMeta((byte) 11, 5),
        new FieldMeta((byte) 11, 6),
        new FieldMeta((byte) 10, 7),
        new FieldMeta((byte) 8, 8),
        new FieldMeta((byte) 11, 9),
        new FieldMeta((byte) 8, 10),
        new FieldMeta((byte) 11, 11),
        new FieldMeta((byte) 11, 12),
        new FieldMeta((byte) 11, 13),
        new FieldMeta((byte) 8, 14),
        new FieldMeta((byte) 10, 15),
        new FieldMeta((byte) 10, 16),
        new FieldMeta((byte) 11, 17)};
    /**
     * Every field is a nullable reference, and null means absent. write leaves a null field out,
     * and read leaves a field untouched when the stream lacks it. Field ids follow declaration
     * order, from name as id 1 to wallUrl as id 17, and _META[id - 1] holds the matching header.
     * For example, birthday is id 7, found at _META[6] with type 10.
     */
    private String name;
    private String viewName;
    private String email;
    private String password;
    private String mobile;
    private String location;
    /**
     * Read and written as i64 (type code 10) under id 7; no conversion is applied in either
     * direction.
     */
    private Long birthday;
    /**
     * Read and written as i32 (type code 8) under id 8, and cityDomain uses the same encoding
     * under id 10.
     */
    private Integer domain;
    private String schoolCode;
    private Integer cityDomain;
    private String departmentCode;
    private String majorCode;
    private String qq;
    /**
     * Kept in memory as the enum; on the wire it is the i32 from getValue under id 14, and read
     * maps it back with TGender.findByValue.
     */
    private TGender gender;
    /**
     * avatar (id 15) and largeAvatar (id 16) are both i64 values with type code 10.
     */
    private Long avatar;
    private Long largeAvatar;
    private String wallUrl;

    /**
     * Replaces default field deserialization: read() parses the binary field encoding directly
     * from the object stream. A ProtocolException becomes an IOException that carries only its
     * message, so callers of ObjectInputStream see an ordinary I/O failure.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            Protocol protocol = new BinaryProtocol(new StreamTransport(in));
            this.read(protocol);
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Mirror of readObject: write() puts the binary field encoding straight into the object
     * stream, and a ProtocolException is rethrown as an IOException with the same message.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            Protocol protocol = new BinaryProtocol(new StreamTransport(out));
            this.write(protocol);
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Leaves every field null, so calling write on a fresh instance emits only the stop marker.
     */
    public TUserForm() {
    }

    public Long getAvatar() {
        return avatar;
    }

    public Long getBirthday() {
        return birthday;
    }

    public Integer getCityDomain() {
        return cityDomain;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public Integer getDomain() {
        return domain;
    }

    public String getEmail() {
        return email;
    }

    public TGender getGender() {
        return gender;
    }

    public Long getLargeAvatar() {
        return largeAvatar;
    }

    public String getLocation() {
        return location;
    }

    public String getMajorCode() {
        return majorCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getQq() {
        return qq;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public String getViewName() {
        return viewName;
    }

    public String getWallUrl() {
        return wallUrl;
    }

    /**
     * Reads field headers and dispatches on id until a header of type 0 arrives. A value is
     * assigned only if its wire type matches the expected code; otherwise it goes to
     * ProtocolUtils.skip and the field keeps its earlier value. Fields missing from the stream are
     * not cleared, so reading into a used instance keeps its old values. Example: header id 8 with
     * type 8 sets domain from readI32, while id 8 with type 11 is skipped.
     */
    @Override
    public void read(Protocol iprot) throws ProtocolException {

        while (true) {
            FieldMeta field = iprot.readFieldBegin();
            // Type 0 is the stop marker that write emits last; the loop exits here without calling
            // readFieldEnd.
            if (field.type == 0) {
                break;
            }
            // These ids must match the ids in _META that write uses, or values written by one side
            // land in the wrong field on the other.
            switch (field.id) {
                case 1:
                    if (field.type == 11) {
                        this.name = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 11) {
                        this.viewName = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 11) {
                        this.email = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 11) {
                        this.password = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 11) {
                        this.mobile = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 11) {
                        this.location = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 10) {
                        this.birthday = iprot.readI64();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 8:
                    if (field.type == 8) {
                        this.domain = iprot.readI32();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 9:
                    if (field.type == 11) {
                        this.schoolCode = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 10:
                    if (field.type == 8) {
                        this.cityDomain = iprot.readI32();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 11:
                    if (field.type == 11) {
                        this.departmentCode = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 12:
                    if (field.type == 11) {
                        this.majorCode = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 13:
                    if (field.type == 11) {
                        this.qq = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 14:
                    if (field.type == 8) {
                        // The i32 is converted immediately, so gender holds whatever findByValue
                        // returns for that number.
                        this.gender = TGender.findByValue(iprot.readI32());
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 15:
                    if (field.type == 10) {
                        this.avatar = iprot.readI64();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 16:
                    if (field.type == 10) {
                        this.largeAvatar = iprot.readI64();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 17:
                    if (field.type == 11) {
                        this.wallUrl = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                // Ids this class does not know are passed to skip, so a stream with extra fields
                // can still be parsed field by field.
                default:
                    ProtocolUtils.skip(iprot, field.type);
            }
            // Called after every field, including skipped ones, to keep each field header paired
            // with its end.
            iprot.readFieldEnd();
        }
        // Runs only after the stop marker, so any check sees the fully read object.
        validate();
    }

    public void setAvatar(Long avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public void setCityDomain(Integer cityDomain) {
        this.cityDomain = cityDomain;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public void setDomain(Integer domain) {
        this.domain = domain;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(TGender gender) {
        this.gender = gender;
    }

    public void setLargeAvatar(Long largeAvatar) {
        this.largeAvatar = largeAvatar;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMajorCode(String majorCode) {
        this.majorCode = majorCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public void setWallUrl(String wallUrl) {
        this.wallUrl = wallUrl;
    }

    /**
     * Has no checks and never throws. read calls it at the end and write calls it at the start, so
     * a check added here applies at both ends.
     */
    public void validate() throws ProtocolException {
    }

    @Override
    public void write(Protocol oprot) throws ProtocolException {

        // Called before any output, so a failing check would stop the write before the first field
        // is sent.
        validate();
        // Each field follows this pattern: skipped when null, otherwise header, value and field
        // end.
        if (this.name != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        if (this.viewName != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(this.viewName);
            oprot.writeFieldEnd();
        }
        if (this.email != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(this.email);
            oprot.writeFieldEnd();
        }
        if (this.password != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeString(this.password);
            oprot.writeFieldEnd();
        }
        if (this.mobile != null) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeString(this.mobile);
            oprot.writeFieldEnd();
        }
        if (this.location != null) {
            oprot.writeFieldBegin(_META[5]);
            oprot.writeString(this.location);
            oprot.writeFieldEnd();
        }
        if (this.birthday != null) {
            // _META[6] is id 7 with type 10, which matches the readI64 branch in read.
            oprot.writeFieldBegin(_META[6]);
            oprot.writeI64(this.birthday);
            oprot.writeFieldEnd();
        }
        if (this.domain != null) {
            oprot.writeFieldBegin(_META[7]);
            oprot.writeI32(this.domain);
            oprot.writeFieldEnd();
        }
        if (this.schoolCode != null) {
            oprot.writeFieldBegin(_META[8]);
            oprot.writeString(this.schoolCode);
            oprot.writeFieldEnd();
        }
        if (this.cityDomain != null) {
            oprot.writeFieldBegin(_META[9]);
            oprot.writeI32(this.cityDomain);
            oprot.writeFieldEnd();
        }
        if (this.departmentCode != null) {
            oprot.writeFieldBegin(_META[10]);
            oprot.writeString(this.departmentCode);
            oprot.writeFieldEnd();
        }
        if (this.majorCode != null) {
            oprot.writeFieldBegin(_META[11]);
            oprot.writeString(this.majorCode);
            oprot.writeFieldEnd();
        }
        if (this.qq != null) {
            oprot.writeFieldBegin(_META[12]);
            oprot.writeString(this.qq);
            oprot.writeFieldEnd();
        }
        if (this.gender != null) {
            oprot.writeFieldBegin(_META[13]);
            // The enum is reduced to its getValue number, written as i32 under id 14.
            oprot.writeI32(this.gender.getValue());
            oprot.writeFieldEnd();
        }
        if (this.avatar != null) {
            oprot.writeFieldBegin(_META[14]);
            oprot.writeI64(this.avatar);
            oprot.writeFieldEnd();
        }
        if (this.largeAvatar != null) {
            oprot.writeFieldBegin(_META[15]);
            oprot.writeI64(this.largeAvatar);
            oprot.writeFieldEnd();
        }
        if (this.wallUrl != null) {
            oprot.writeFieldBegin(_META[16]);
            oprot.writeString(this.wallUrl);
            oprot.writeFieldEnd();
        }
        // Emits the type-0 header that ends read's loop; without it the reader would carry on into
        // whatever data follows.
        oprot.writeFieldStop();
    }
}
