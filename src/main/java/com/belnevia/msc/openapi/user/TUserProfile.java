/*
 * Holds a user profile and converts it to and from the tagged binary field stream. Field 1 is a
 * nested TUser struct, and ids 2 to 17 are optional strings, numbers and a boolean. write always
 * emits field 1 and calls user.write, so user must be set before writing; every other field is
 * written only when non-null. read loops over field headers until the stop marker, assigning
 * values whose id and wire type match and skipping the rest, and validate runs at both ends. Java
 * serialization reuses this encoding through readObject and writeObject.
 */
package com.belnevia.msc.openapi.user;

import com.belnevia.msc.openapi.type.TUser;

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

public class TUserProfile implements Message3 {

    /**
     * Fixed because the custom writeObject and readObject define the serialized form; changing it
     * breaks deserialization of streams written with the old value.
     */
    private static final long serialVersionUID = 1L;
    // Field type codes: 2 = bool, 8 = i32, 10 = i64, 11 = string, 12 = struct
    public static FieldMeta[] _META = new FieldMeta[]{
        new FieldMeta((byte) 12, 1),
        new FieldMeta((byte) 10, 2),
        new FieldMeta((byte) 11, 3),
        new FieldMeta((byte) 11, 4),
        new FieldMeta((byte) 11, 5),
        new FieldMeta((byte) 11, 6),
        new FieldMeta((byte) 11, 7),
        new FieldMeta((byte) 11, 8),
        new FieldMeta((byte) 11, 9),
        new FieldMeta((byte) 11, 10),
        new FieldMeta((byte) 11, 11),
        new FieldMeta((byte) 8, 12),
        new FieldMeta((byte) 10, 13),
        new FieldMeta((byte) 2, 14),
        new FieldMeta((byte) 8, 15),
        new FieldMeta((byte) 11, 16),
        new FieldMeta((byte) 11, 17)};
    /**
     * Nested struct (type code 12) under id 1. read builds a new TUser each time this field
     * appears.
     */
    private TUser user;
    /**
     * Ids follow declaration order, from user as id 1 to viewName as id 17, and _META[id - 1]
     * holds each header. For example, ts is id 13, found at _META[12] with type 10.
     */
    private Long birthday;
    private String schoolCode;
    private String departmentCode;
    private String majorCode;
    private String regionCode;
    private String major;
    private String region;
    private String email;
    private String mobile;
    private String qq;
    /**
     * point is i32 under id 12, and domain uses the same encoding under id 15.
     */
    private Integer point;
    private Long ts;
    /**
     * Boolean wire type 2 under id 14. It stays null when absent, so unboxing the result of
     * isComplete into a primitive boolean throws NullPointerException.
     */
    private Boolean complete;
    private Integer domain;
    private String domainName;
    private String viewName;

    /**
     * Reads the binary field encoding directly from the object stream, and turns a
     * ProtocolException into an IOException that carries only its message.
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
     * Writes through write(), so the rule that user must be non-null applies to Java serialization
     * as well.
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
     * Leaves user null, so setUser must be called before write or serialization.
     */
    public TUserProfile() {
    }

    public Long getBirthday() {
        return birthday;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public Integer getDomain() {
        return domain;
    }

    public String getDomainName() {
        return domainName;
    }

    public String getEmail() {
        return email;
    }

    public String getMajor() {
        return major;
    }

    public String getMajorCode() {
        return majorCode;
    }

    public String getMobile() {
        return mobile;
    }

    public Integer getPoint() {
        return point;
    }

    public String getQq() {
        return qq;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public Long getTs() {
        return ts;
    }

    public TUser getUser() {
        return user;
    }

    public String getViewName() {
        return viewName;
    }

    /**
     * Returns the wrapper itself, which is null when field 14 was never read or set.
     */
    public Boolean isComplete() {
        return complete;
    }

    /**
     * Reads headers until type 0 and dispatches on id; a mismatched wire type or an unknown id
     * goes to ProtocolUtils.skip. Fields missing from the stream keep their current values.
     */
    @Override
    public void read(Protocol iprot) throws ProtocolException {

        while (true) {
            FieldMeta field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    // A fresh TUser fills itself from the stream and replaces any earlier user.
                    // With any other type, the user already present is kept.
                    if (field.type == 12) {
                        this.user = new TUser();
                        this.user.read(iprot);
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 10) {
                        this.birthday = iprot.readI64();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 11) {
                        this.schoolCode = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 11) {
                        this.departmentCode = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 11) {
                        this.majorCode = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 11) {
                        this.regionCode = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 11) {
                        this.major = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 8:
                    if (field.type == 11) {
                        this.region = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 9:
                    if (field.type == 11) {
                        this.email = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 10:
                    if (field.type == 11) {
                        this.mobile = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 11:
                    if (field.type == 11) {
                        this.qq = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 12:
                    if (field.type == 8) {
                        this.point = iprot.readI32();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 13:
                    if (field.type == 10) {
                        this.ts = iprot.readI64();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 14:
                    if (field.type == 2) {
                        // Assigned only when the header type is 2, so an i32 flag under id 14 is
                        // skipped rather than converted.
                        this.complete = iprot.readBool();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 15:
                    if (field.type == 8) {
                        this.domain = iprot.readI32();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 16:
                    if (field.type == 11) {
                        this.domainName = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 17:
                    if (field.type == 11) {
                        this.viewName = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                // Unknown ids are skipped so that parsing continues with the next header.
                default:
                    ProtocolUtils.skip(iprot, field.type);
            }
            // Called after each field, matched or skipped, to pair every header with its end.
            iprot.readFieldEnd();
        }
        // Runs once the stop marker has been read, after all fields are assigned.
        validate();
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public void setComplete(Boolean complete) {
        this.complete = complete;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public void setDomain(Integer domain) {
        this.domain = domain;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setMajorCode(String majorCode) {
        this.majorCode = majorCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public void setTs(Long ts) {
        this.ts = ts;
    }

    /**
     * Required before write, since field 1 has no null check there.
     */
    public void setUser(TUser user) {
        this.user = user;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    /**
     * Has no checks and never throws; it runs at the end of read and the start of write.
     */
    public void validate() throws ProtocolException {
    }

    @Override
    public void write(Protocol oprot) throws ProtocolException {

        validate();
        // Field 1 is emitted without a null check, so a null user makes this.user.write throw
        // NullPointerException before any later field is written.
        oprot.writeFieldBegin(_META[0]);
        this.user.write(oprot);
        oprot.writeFieldEnd();
        if (this.birthday != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeI64(this.birthday);
            oprot.writeFieldEnd();
        }
        if (this.schoolCode != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(this.schoolCode);
            oprot.writeFieldEnd();
        }
        if (this.departmentCode != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeString(this.departmentCode);
            oprot.writeFieldEnd();
        }
        if (this.majorCode != null) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeString(this.majorCode);
            oprot.writeFieldEnd();
        }
        if (this.regionCode != null) {
            oprot.writeFieldBegin(_META[5]);
            oprot.writeString(this.regionCode);
            oprot.writeFieldEnd();
        }
        if (this.major != null) {
            oprot.writeFieldBegin(_META[6]);
            oprot.writeString(this.major);
            oprot.writeFieldEnd();
        }
        if (this.region != null) {
            oprot.writeFieldBegin(_META[7]);
            oprot.writeString(this.region);
            oprot.writeFieldEnd();
        }
        if (this.email != null) {
            oprot.writeFieldBegin(_META[8]);
            oprot.writeString(this.email);
            oprot.writeFieldEnd();
        }
        if (this.mobile != null) {
            oprot.writeFieldBegin(_META[9]);
            oprot.writeString(this.mobile);
            oprot.writeFieldEnd();
        }
        if (this.qq != null) {
            oprot.writeFieldBegin(_META[10]);
            oprot.writeString(this.qq);
            oprot.writeFieldEnd();
        }
        if (this.point != null) {
            oprot.writeFieldBegin(_META[11]);
            oprot.writeI32(this.point);
            oprot.writeFieldEnd();
        }
        if (this.ts != null) {
            oprot.writeFieldBegin(_META[12]);
            oprot.writeI64(this.ts);
            oprot.writeFieldEnd();
        }
        // The Boolean is unboxed when passed to writeBool, which is why the null check comes
        // first.
        if (this.complete != null) {
            oprot.writeFieldBegin(_META[13]);
            oprot.writeBool(this.complete);
            oprot.writeFieldEnd();
        }
        if (this.domain != null) {
            oprot.writeFieldBegin(_META[14]);
            oprot.writeI32(this.domain);
            oprot.writeFieldEnd();
        }
        if (this.domainName != null) {
            oprot.writeFieldBegin(_META[15]);
            oprot.writeString(this.domainName);
            oprot.writeFieldEnd();
        }
        if (this.viewName != null) {
            oprot.writeFieldBegin(_META[16]);
            oprot.writeString(this.viewName);
            oprot.writeFieldEnd();
        }
        // Ends the struct with the type-0 marker that read's loop stops on.
        oprot.writeFieldStop();
    }
}
