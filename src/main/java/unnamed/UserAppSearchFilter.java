/*
 * Describes a search over user applications: an optional keyword, several sets of enum or id
 * values to match, a boolean flag, and offset/limit paging. It converts this to and from a
 * field-tagged Protocol stream. read walks tagged fields until the stop marker, rebuilds each set
 * from a header count and typed elements, and skips any field whose id is unknown or whose type
 * code differs from the expected one. write emits each non-null field in id order, each set as a
 * header followed by its elements, and ends with the stop marker. The Java serialization hooks
 * delegate both ways through a BinaryProtocol.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class UserAppSearchFilter implements Message3 {
    private static final long serialVersionUID = 1L;

    /**
     * Positions do not equal field ids. Indices 0 to 6 hold ids 1 to 7, while indices 7 and 8 hold
     * ids 20 and 21 for offset and limit. Type code 14 marks a set, 11 a string, 2 a boolean and
     * 10 a 64-bit integer, matching the reads below.
     */
    public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta((byte) 11, 1),
        new FieldMeta((byte) 14, 2),
        new FieldMeta((byte) 14, 3),
        new FieldMeta((byte) 14, 4),
        new FieldMeta((byte) 14, 5),
        new FieldMeta((byte) 2, 6),
        new FieldMeta((byte) 14, 7),
        new FieldMeta((byte) 10, 20),
        new FieldMeta((byte) 10, 21),
    };
    /**
     * The keyword and every set start null and are left out of the output until assigned.
     * userRole, offset and limit start at false or 0, so a new instance writes them.
     */
    private String keyword;
    private Set<Short> desktopIds;
    private Set<EntityStatus> userStatus;
    private Set<OsType> osTypes;
    private Set<EntityStatus> appStatus;
    private Boolean userRole = false;
    private Set<DeviceType> deviceTypes;
    /**
     * Because both paging fields default to 0, an unmodified filter sends offset 0 and limit 0;
     * this class gives 0 no special meaning.
     */
    private Long offset = 0L;
    private Long limit = 0L;

    /**
     * Protocol failures become an IOException that keeps only the message text, the exception type
     * this hook may throw.
     */
    private void readObject(java.io.ObjectInputStream stream)
            throws java.io.IOException, java.lang.ClassNotFoundException {
        try {
            this.read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException pe) {
            throw new java.io.IOException(pe.getMessage());
        }
    }

    private void writeObject(java.io.ObjectOutputStream stream)
            throws java.io.IOException {
        try {
            this.write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException pe) {
            throw new java.io.IOException(pe.getMessage());
        }
    }

    /**
     * The getters return the stored collection itself, so changes made through it show up in the
     * next write.
     */
    public Set<EntityStatus> getAppStatus() {
        return appStatus;
    }

    public Set<Short> getDesktopIds() {
        return desktopIds;
    }

    public Set<DeviceType> getDeviceTypes() {
        return deviceTypes;
    }

    public String getKeyword() {
        return keyword;
    }

    public Long getLimit() {
        return limit;
    }

    public Long getOffset() {
        return offset;
    }

    public Set<OsType> getOsTypes() {
        return osTypes;
    }

    public Set<EntityStatus> getUserStatus() {
        return userStatus;
    }

    /**
     * Fields may arrive in any order, and a later duplicate id replaces the earlier value.
     * validate runs only after the stop marker is reached.
     */
    public void read(Protocol _iprot) throws ProtocolException {
        while (true) {
            FieldMeta _field = _iprot.readFieldBegin();
            if (_field.type == 0) {
                break;
            }
            switch (_field.id) {
                case 1: // keyword
                    if (_field.type == 11) {
                        String keywordValue = _iprot.readString();
                        this.keyword = keywordValue;
                    } else {
                        FieldSkipper.skip(_iprot, _field.type);
                    }
                    break;
                case 2: // desktopIds
                    if (_field.type == 14) {
                        SetHeader header = _iprot.readSetBegin();
                        // The capacity is twice the declared count, so at the default 0.75 load
                        // factor the set does not resize while filling; a header count of 4 gives
                        // capacity 8.
                        Set<Short> set = new HashSet<Short>(2 * header.size);
                        for (int i = 0; i < header.size; ++i) {
                            Short element;
                            element = _iprot.readI16();
                            // HashSet drops duplicate elements. Values 1, 1, 2 under a header
                            // count of 3 produce the set {1, 2}, which write later sends with a
                            // count of 2.
                            set.add(element);
                        }
                        _iprot.readSetEnd();
                        this.desktopIds = set;
                    } else {
                        FieldSkipper.skip(_iprot, _field.type);
                    }
                    break;
                case 3: // userStatus
                    if (_field.type == 14) {
                        SetHeader header = _iprot.readSetBegin();
                        Set<EntityStatus> set = new HashSet<EntityStatus>(2 * header.size);
                        for (int i = 0; i < header.size; ++i) {
                            EntityStatus element;
                            // Status sets hold enum values. write sends them back as their
                            // getValue codes with element type 8, the same code that is read here
                            // with readI32.
                            element = EntityStatus.fromValue(_iprot.readI32());
                            set.add(element);
                        }
                        _iprot.readSetEnd();
                        this.userStatus = set;
                    } else {
                        FieldSkipper.skip(_iprot, _field.type);
                    }
                    break;
                case 4: // osTypes
                    if (_field.type == 14) {
                        SetHeader header = _iprot.readSetBegin();
                        Set<OsType> set = new HashSet<OsType>(2 * header.size);
                        for (int i = 0; i < header.size; ++i) {
                            OsType element;
                            element = OsType.fromValue(_iprot.readI32());
                            set.add(element);
                        }
                        _iprot.readSetEnd();
                        this.osTypes = set;
                    } else {
                        FieldSkipper.skip(_iprot, _field.type);
                    }
                    break;
                case 5: // appStatus
                    if (_field.type == 14) {
                        SetHeader header = _iprot.readSetBegin();
                        Set<EntityStatus> set = new HashSet<EntityStatus>(2 * header.size);
                        for (int i = 0; i < header.size; ++i) {
                            EntityStatus element;
                            element = EntityStatus.fromValue(_iprot.readI32());
                            set.add(element);
                        }
                        _iprot.readSetEnd();
                        this.appStatus = set;
                    } else {
                        FieldSkipper.skip(_iprot, _field.type);
                    }
                    break;
                // Field 6 is the only scalar boolean. If its type code does not match, the field
                // is skipped and the earlier value stays, which is false on a fresh instance.
                case 6: // userRole
                    if (_field.type == 2) {
                        Boolean userRoleValue = _iprot.readBool();
                        this.userRole = userRoleValue;
                    } else {
                        FieldSkipper.skip(_iprot, _field.type);
                    }
                    break;
                case 7: // deviceTypes
                    if (_field.type == 14) {
                        SetHeader header = _iprot.readSetBegin();
                        Set<DeviceType> set = new HashSet<DeviceType>(2 * header.size);
                        for (int i = 0; i < header.size; ++i) {
                            DeviceType element;
                            element = DeviceType.fromValue(_iprot.readI32());
                            set.add(element);
                        }
                        _iprot.readSetEnd();
                        this.deviceTypes = set;
                    } else {
                        FieldSkipper.skip(_iprot, _field.type);
                    }
                    break;
                // Ids jump from 7 to 20 here, so ids 8 to 19 fall to the default branch and are
                // skipped.
                case 20: // offset
                    if (_field.type == 10) {
                        Long offsetValue = _iprot.readI64();
                        this.offset = offsetValue;
                    } else {
                        FieldSkipper.skip(_iprot, _field.type);
                    }
                    break;
                case 21: // limit
                    if (_field.type == 10) {
                        Long limitValue = _iprot.readI64();
                        this.limit = limitValue;
                    } else {
                        FieldSkipper.skip(_iprot, _field.type);
                    }
                    break;
                // Skipping unknown ids lets a stream with extra fields still decode the fields
                // this class knows.
                default:
                    FieldSkipper.skip(_iprot, _field.type);
                    break;
            }
            _iprot.readFieldEnd();
        }
        validate();
    }

    public void setAppStatus(Set<EntityStatus> appStatus) {
        this.appStatus = appStatus;
    }

    /**
     * The setter stores the given set directly rather than copying it, so the caller and this
     * object share the same set.
     */
    public void setDesktopIds(Set<Short> desktopIds) {
        this.desktopIds = desktopIds;
    }

    public void setDeviceTypes(Set<DeviceType> deviceTypes) {
        this.deviceTypes = deviceTypes;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLimit(Long limit) {
        this.limit = limit;
    }

    public void setOffset(Long offset) {
        this.offset = offset;
    }

    public void setOsTypes(Set<OsType> osTypes) {
        this.osTypes = osTypes;
    }

    public void setUserRole(Boolean userRole) {
        this.userRole = userRole;
    }

    public void setUserStatus(Set<EntityStatus> userStatus) {
        this.userStatus = userStatus;
    }

    public void validate() throws ProtocolException {
    }

    public void write(Protocol oprot) throws ProtocolException {
        validate();
        if (this.keyword != null) {
            oprot.writeFieldBegin(_META[0]);
            String keywordValue = this.keyword;
            oprot.writeString(keywordValue);
            oprot.writeFieldEnd();
        }
        if (this.desktopIds != null) {
            oprot.writeFieldBegin(_META[1]);
            Set<Short> set = this.desktopIds;
            // Element type code 6 matches readI16 on the read side. The count is the set's current
            // size, and the loop writes that many elements in the set's iteration order.
            oprot.writeSetBegin(new SetHeader((byte) 6, set.size()));
            for (Short item : set) {
                oprot.writeI16(item);
            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }
        if (this.userStatus != null) {
            oprot.writeFieldBegin(_META[2]);
            Set<EntityStatus> set = this.userStatus;
            oprot.writeSetBegin(new SetHeader((byte) 8, set.size()));
            for (EntityStatus item : set) {
                oprot.writeI32(item.getValue());
            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }
        if (this.osTypes != null) {
            oprot.writeFieldBegin(_META[3]);
            Set<OsType> set = this.osTypes;
            oprot.writeSetBegin(new SetHeader((byte) 8, set.size()));
            for (OsType item : set) {
                oprot.writeI32(item.getValue());
            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }
        if (this.appStatus != null) {
            oprot.writeFieldBegin(_META[4]);
            Set<EntityStatus> set = this.appStatus;
            oprot.writeSetBegin(new SetHeader((byte) 8, set.size()));
            for (EntityStatus item : set) {
                oprot.writeI32(item.getValue());
            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }
        if (this.userRole != null) {
            oprot.writeFieldBegin(_META[5]);
            // userRole is unboxed only after the null check, so setUserRole(null) omits field 6
            // instead of failing.
            boolean userRoleValue = this.userRole;
            oprot.writeBool(userRoleValue);
            oprot.writeFieldEnd();
        }
        if (this.deviceTypes != null) {
            oprot.writeFieldBegin(_META[6]);
            Set<DeviceType> set = this.deviceTypes;
            oprot.writeSetBegin(new SetHeader((byte) 8, set.size()));
            for (DeviceType item : set) {
                oprot.writeI32(item.getValue());
            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }
        // offset and limit are written last, as ids 20 and 21, after every set.
        if (this.offset != null) {
            oprot.writeFieldBegin(_META[7]);
            long offsetValue = this.offset;
            oprot.writeI64(offsetValue);
            oprot.writeFieldEnd();
        }
        if (this.limit != null) {
            oprot.writeFieldBegin(_META[8]);
            long limitValue = this.limit;
            oprot.writeI64(limitValue);
            oprot.writeFieldEnd();
        }
        // The stop marker ends the read loop of whichever reader parses this message.
        oprot.writeFieldStop();
    }
}
