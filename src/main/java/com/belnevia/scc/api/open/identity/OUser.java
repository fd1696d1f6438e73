/*
 * Holds one user record of 23 fields and converts it to and from a field-tagged encoding through a
 * Protocol. The read method loops over field headers until a stop marker, matches each one by
 * numeric id and expected type code, and stores the value or skips it. The write method emits
 * every non-null field in id order using the matching _META descriptor, then a stop marker. Java
 * serialization goes through the same two methods via readObject and writeObject. The validate
 * method runs at the end of read and the start of write.
 */
package com.belnevia.scc.api.open.identity;

import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import unnamed.FieldMeta;
import unnamed.Gender;
import unnamed.InitStatus;
import unnamed.MapHeader;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.Region;
import unnamed.Role;
import unnamed.SetHeader;

/**
 * The nine numeric wrapper fields start at zero while strings, enums and collections start null,
 * so a fresh instance writes those nine zeros and omits everything else.
 */
public class OUser implements Message3 {
    /**
     * Java serialization checks this UID for class compatibility, while the field contents
     * themselves are carried by the binary encoding in writeObject.
     */
    private static final long serialVersionUID = 1L;

    private Long id = 0L;
    private String idsNo;
    private String nickname;
    private String realname;
    private String signature;
    private Short rank = (short) 0;
    private Long avatar = 0L;
    private Gender gender;
    private Long enterDate = 0L;
    private String departmentName;
    private String specialtyName;
    private String qq;
    private String email;
    private Long birthday = 0L;
    private Region birthRegion;
    private String domain;
    private Long accountId = 0L;
    private InitStatus status;
    private Long points = 0L;
    private Long exp = 0L;
    private Long coin = 0L;
    /**
     * Decoding fills a LinkedHashMap, so the entries keep their wire order, and write sends them
     * back in this map's iteration order.
     */
    private Map<String, String> attributes;
    /**
     * Decoding fills a HashSet, so incoming entries that are equal under Role's equality collapse
     * into one element.
     */
    private Set<Role> roles;

    // Field type codes: 6 = i16, 8 = i32, 10 = i64, 11 = string, 12 = struct, 13 = map, 14 = set
    public static FieldMeta[] _META = new FieldMeta[] {
            new FieldMeta((byte) 10, 1),
            new FieldMeta((byte) 11, 2),
            new FieldMeta((byte) 11, 3),
            new FieldMeta((byte) 11, 4),
            new FieldMeta((byte) 11, 5),
            new FieldMeta((byte) 6, 6),
            new FieldMeta((byte) 10, 7),
            new FieldMeta((byte) 8, 8),
            new FieldMeta((byte) 10, 9),
            new FieldMeta((byte) 11, 10),
            new FieldMeta((byte) 11, 11),
            new FieldMeta((byte) 11, 12),
            new FieldMeta((byte) 11, 13),
            new FieldMeta((byte) 10, 14),
            new FieldMeta((byte) 12, 15),
            new FieldMeta((byte) 11, 16),
            new FieldMeta((byte) 10, 17),
            new FieldMeta((byte) 8, 18),
            new FieldMeta((byte) 10, 19),
            new FieldMeta((byte) 10, 20),
            new FieldMeta((byte) 10, 21),
            new FieldMeta((byte) 13, 22),
            new FieldMeta((byte) 14, 23)
    };

    /**
     * Leaves every field at its declared default: zero for the numeric wrappers and null for the
     * rest.
     */
    public OUser() {
    }

    /**
     * The body is empty, so any mix of present and absent fields passes both when reading and
     * before writing.
     */
    public void validate() throws ProtocolException {
    }

    /**
     * Java deserialization hook that decodes the fields from the object stream with the binary
     * protocol. It rethrows a ProtocolException as an IOException carrying the same message.
     */
    private void readObject(java.io.ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        try {
            read(new unnamed.BinaryProtocol(new unnamed.StreamTransport(stream)));
        } catch (ProtocolException pe) {
            throw new IOException(pe.getMessage());
        }
    }

    /**
     * Mirror of readObject, so the bytes placed in the Java stream are exactly what write
     * produces.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws IOException {
        try {
            write(new unnamed.BinaryProtocol(new unnamed.StreamTransport(stream)));
        } catch (ProtocolException pe) {
            throw new IOException(pe.getMessage());
        }
    }

    public Long getAccountId() {
        return this.accountId;
    }

    /**
     * Returns the stored map itself, so changes made through it appear in the next write.
     */
    public Map<String, String> getAttributes() {
        return this.attributes;
    }

    public Long getAvatar() {
        return this.avatar;
    }

    public Region getBirthRegion() {
        return this.birthRegion;
    }

    public Long getBirthday() {
        return this.birthday;
    }

    public Long getCoin() {
        return this.coin;
    }

    public String getDepartmentName() {
        return this.departmentName;
    }

    public String getDomain() {
        return this.domain;
    }

    public String getEmail() {
        return this.email;
    }

    public Long getEnterDate() {
        return this.enterDate;
    }

    public Long getExp() {
        return this.exp;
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

    public Long getPoints() {
        return this.points;
    }

    public String getQq() {
        return this.qq;
    }

    public Short getRank() {
        return this.rank;
    }

    public String getRealname() {
        return this.realname;
    }

    public Set<Role> getRoles() {
        return this.roles;
    }

    public String getSignature() {
        return this.signature;
    }

    public String getSpecialtyName() {
        return this.specialtyName;
    }

    public InitStatus getStatus() {
        return this.status;
    }

    /**
     * Reads header after header until type 0, dispatching on the field id. A value is taken only
     * when the wire type equals the expected code; otherwise it is skipped and the field keeps its
     * current value. Fields absent from the input also keep their values, so reading into a reused
     * instance can mix old and new data.
     */
    public void read(Protocol iprot) throws ProtocolException {
        while (true) {
            FieldMeta schemeField = iprot.readFieldBegin();
            // Type 0 is the stop marker that write emits last, so it ends this struct and leaves
            // the rest of the stream to the caller.
            if (schemeField.type == 0) {
                break;
            }
            // These are declared once per loop pass and shared by the map case and the set case.
            MapHeader _map;
            SetHeader _set;
            int _i;
            // Example: a header with type 11 and id 3 sets nickname; the same id with type 10 is
            // skipped and nickname is left unchanged.
            switch (schemeField.id) {
                case 1:
                    if (schemeField.type == 10) {
                        this.id = iprot.readI64();
                    } else {
                        unnamed.FieldSkipper.skip(iprot, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == 11) {
                        this.idsNo = iprot.readString();
                    } else {
                        unnamed.FieldSkipper.skip(iprot, schemeField.type);
                    }
                    break;
                case 3:
                    if (schemeField.type == 11) {
                        this.nickname = iprot.readString();
                    } else {
                        unnamed.FieldSkipper.skip(iprot, schemeField.type);
                    }
                    break;
                case 4:
                    if (schemeField.type == 11) {
                        this.realname = iprot.readString();
                    } else {
                        unnamed.FieldSkipper.skip(iprot, schemeField.type);
                    }
                    break;
                case 5:
                    if (schemeField.type == 11) {
                        this.signature = iprot.readString();
                    } else {
                        unnamed.FieldSkipper.skip(iprot, schemeField.type);
                    }
                    break;
                case 6:
                    if (schemeField.type == 6) {
                        this.rank = iprot.readI16();
                    } else {
                        unnamed.FieldSkipper.skip(iprot, schemeField.type);
                    }
                    break;
                case 7:
                    if (schemeField.type == 10) {
                        this.avatar = iprot.readI64();
                    } else {
                        unnamed.FieldSkipper.skip(iprot, schemeField.type);
                    }
                    break;
                case 8:
                    if (schemeField.type == 8) {
                        // The enum travels as its i32 value; fromValue maps it back, the reverse
                        // of the getValue call in write.
                        this.gender = Gender.fromValue(iprot.readI32());
                    } else {
                        unnamed.FieldSkipper.skip(iprot, schemeField.type);
                    }
                    break;
                case 9:
                    if (schemeField.type == 10) {
                        this.enterDate = iprot.readI64();
                    } else {
                        unnamed.FieldSkipper.skip(iprot, schemeField.type);
                    }
                    break;
                case 10:
                    if (schemeField.type == 11) {
                        this.departmentName = iprot.readString();
                    } else {
                        unnamed.FieldSkipper.skip(iprot, schemeField.type);
                    }
                    break;
                case 11:
                    if (schemeField.type == 11) {
                        this.specialtyName = iprot.readString();
                    } else {
                        unnamed.FieldSkipper.skip(iprot, schemeField.type);
                    }
                    break;
                case 12:
                    if (schemeField.type == 11) {
                        this.qq = iprot.readString();
                    } else {
                        unnamed.FieldSkipper.skip(iprot, schemeField.type);
                    }
                    break;
                case 13:
                    if (schemeField.type == 11) {
                        this.email = iprot.readString();
                    } else {
                        unnamed.FieldSkipper.skip(iprot, schemeField.type);
                    }
                    break;
                case 14:
                    if (schemeField.type == 10) {
                        this.birthday = iprot.readI64();
                    } else {
                        unnamed.FieldSkipper.skip(iprot, schemeField.type);
                    }
                    break;
                case 15:
                    if (schemeField.type == 12) {
                        // A new Region is built and decodes its own fields from the same protocol,
                        // consuming its part of the stream before this loop continues.
                        this.birthRegion = new Region();
                        this.birthRegion.read(iprot);
                    } else {
                        unnamed.FieldSkipper.skip(iprot, schemeField.type);
                    }
                    break;
                case 16:
                    if (schemeField.type == 11) {
                        this.domain = iprot.readString();
                    } else {
                        unnamed.FieldSkipper.skip(iprot, schemeField.type);
                    }
                    break;
                case 17:
                    if (schemeField.type == 10) {
                        this.accountId = iprot.readI64();
                    } else {
                        unnamed.FieldSkipper.skip(iprot, schemeField.type);
                    }
                    break;
                case 18:
                    if (schemeField.type == 8) {
                        this.status = InitStatus.fromValue(iprot.readI32());
                    } else {
                        unnamed.FieldSkipper.skip(iprot, schemeField.type);
                    }
                    break;
                case 19:
                    if (schemeField.type == 10) {
                        this.points = iprot.readI64();
                    } else {
                        unnamed.FieldSkipper.skip(iprot, schemeField.type);
                    }
                    break;
                case 20:
                    if (schemeField.type == 10) {
                        this.exp = iprot.readI64();
                    } else {
                        unnamed.FieldSkipper.skip(iprot, schemeField.type);
                    }
                    break;
                case 21:
                    if (schemeField.type == 10) {
                        this.coin = iprot.readI64();
                    } else {
                        unnamed.FieldSkipper.skip(iprot, schemeField.type);
                    }
                    break;
                case 22:
                    if (schemeField.type == 13) {
                        _map = iprot.readMapBegin();
                        // Keys and values arrive in alternation as strings. The capacity is twice
                        // the entry count, so five entries give capacity 10, which holds up to 7
                        // entries at the default 0.75 load factor without resizing. A repeated key
                        // keeps its last value.
                        this.attributes = new LinkedHashMap<>(2 * _map.size);
                        for (_i = 0; _i < _map.size; _i++) {
                            String _key = iprot.readString();
                            String _val = iprot.readString();
                            this.attributes.put(_key, _val);
                        }
                        iprot.readMapEnd();
                    } else {
                        unnamed.FieldSkipper.skip(iprot, schemeField.type);
                    }
                    break;
                case 23:
                    if (schemeField.type == 14) {
                        _set = iprot.readSetBegin();
                        // The same doubled capacity applies. Because duplicates collapse,
                        // roles.size() can end up smaller than _set.size.
                        this.roles = new HashSet<>(2 * _set.size);
                        for (_i = 0; _i < _set.size; _i++) {
                            Role _val = new Role();
                            // Each Role is fully read before it is added, so its hash is taken
                            // from the decoded contents.
                            _val.read(iprot);
                            this.roles.add(_val);
                        }
                        iprot.readSetEnd();
                    } else {
                        unnamed.FieldSkipper.skip(iprot, schemeField.type);
                    }
                    break;
                // Ids outside 1 to 23 are skipped whatever their type, so a record carrying extra
                // fields still decodes.
                default:
                    unnamed.FieldSkipper.skip(iprot, schemeField.type);
                    break;
            }

            // Called after every field, including skipped ones, to close the frame that
            // readFieldBegin opened.
            iprot.readFieldEnd();
        }

        // Runs only after the stop marker, once all present fields have been assigned.
        validate();
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    /**
     * Stores the caller's map itself, so the caller's later changes reach the next write. Passing
     * null drops field 22 from the output.
     */
    public void setAttributes(Map<String, String> attributes) {
        this.attributes = attributes;
    }

    public void setAvatar(Long avatar) {
        this.avatar = avatar;
    }

    public void setBirthRegion(Region birthRegion) {
        this.birthRegion = birthRegion;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public void setCoin(Long coin) {
        this.coin = coin;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnterDate(Long enterDate) {
        this.enterDate = enterDate;
    }

    public void setExp(Long exp) {
        this.exp = exp;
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

    public void setPoints(Long points) {
        this.points = points;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRank(Short rank) {
        this.rank = rank;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    /**
     * Stores the given set itself; null drops field 23 from the output.
     */
    public void setRoles(Set<Role> roles) {
        this.roles = roles;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSpecialtyName(String specialtyName) {
        this.specialtyName = specialtyName;
    }

    public void setStatus(InitStatus status) {
        this.status = status;
    }

    /**
     * Validates first, then writes the fields in id order 1 to 23. _META is indexed by id minus
     * one, so id 15 uses _META[14].
     */
    public void write(Protocol oprot) throws ProtocolException {
        validate();

        // Null fields are omitted entirely. A reader then leaves that field at whatever value it
        // already has, so null does not travel as a value.
        if (this.id != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI64(this.id);
            oprot.writeFieldEnd();
        }
        if (this.idsNo != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(this.idsNo);
            oprot.writeFieldEnd();
        }
        if (this.nickname != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(this.nickname);
            oprot.writeFieldEnd();
        }
        if (this.realname != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeString(this.realname);
            oprot.writeFieldEnd();
        }
        if (this.signature != null) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeString(this.signature);
            oprot.writeFieldEnd();
        }
        if (this.rank != null) {
            oprot.writeFieldBegin(_META[5]);
            oprot.writeI16(this.rank);
            oprot.writeFieldEnd();
        }
        if (this.avatar != null) {
            oprot.writeFieldBegin(_META[6]);
            oprot.writeI64(this.avatar);
            oprot.writeFieldEnd();
        }
        if (this.gender != null) {
            oprot.writeFieldBegin(_META[7]);
            // Enums are sent as the i32 from getValue, matching the type code 8 in their
            // descriptors.
            oprot.writeI32(this.gender.getValue());
            oprot.writeFieldEnd();
        }
        if (this.enterDate != null) {
            oprot.writeFieldBegin(_META[8]);
            oprot.writeI64(this.enterDate);
            oprot.writeFieldEnd();
        }
        if (this.departmentName != null) {
            oprot.writeFieldBegin(_META[9]);
            oprot.writeString(this.departmentName);
            oprot.writeFieldEnd();
        }
        if (this.specialtyName != null) {
            oprot.writeFieldBegin(_META[10]);
            oprot.writeString(this.specialtyName);
            oprot.writeFieldEnd();
        }
        if (this.qq != null) {
            oprot.writeFieldBegin(_META[11]);
            oprot.writeString(this.qq);
            oprot.writeFieldEnd();
        }
        if (this.email != null) {
            oprot.writeFieldBegin(_META[12]);
            oprot.writeString(this.email);
            oprot.writeFieldEnd();
        }
        if (this.birthday != null) {
            oprot.writeFieldBegin(_META[13]);
            oprot.writeI64(this.birthday);
            oprot.writeFieldEnd();
        }
        if (this.birthRegion != null) {
            oprot.writeFieldBegin(_META[14]);
            // The nested region writes its own fields inside this field's frame.
            this.birthRegion.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.domain != null) {
            oprot.writeFieldBegin(_META[15]);
            oprot.writeString(this.domain);
            oprot.writeFieldEnd();
        }
        if (this.accountId != null) {
            oprot.writeFieldBegin(_META[16]);
            oprot.writeI64(this.accountId);
            oprot.writeFieldEnd();
        }
        if (this.status != null) {
            oprot.writeFieldBegin(_META[17]);
            oprot.writeI32(this.status.getValue());
            oprot.writeFieldEnd();
        }
        if (this.points != null) {
            oprot.writeFieldBegin(_META[18]);
            oprot.writeI64(this.points);
            oprot.writeFieldEnd();
        }
        if (this.exp != null) {
            oprot.writeFieldBegin(_META[19]);
            oprot.writeI64(this.exp);
            oprot.writeFieldEnd();
        }
        if (this.coin != null) {
            oprot.writeFieldBegin(_META[20]);
            oprot.writeI64(this.coin);
            oprot.writeFieldEnd();
        }
        if (this.attributes != null) {
            oprot.writeFieldBegin(_META[21]);
            // The header declares both key and value as type 11 along with the entry count. The
            // loop below must write exactly that many pairs, so the map must not change while it
            // is being written.
            oprot.writeMapBegin(new MapHeader((byte) 11, (byte) 11, this.attributes.size()));
            for (Map.Entry<String, String> entry : this.attributes.entrySet()) {
                oprot.writeString(entry.getKey());
                oprot.writeString(entry.getValue());
            }

            oprot.writeMapEnd();

            oprot.writeFieldEnd();
        }
        if (this.roles != null) {
            oprot.writeFieldBegin(_META[22]);
            // The element type 12 marks each element as a struct. The count comes from
            // roles.size(), matching the number of role.write calls that follow.
            oprot.writeSetBegin(new SetHeader((byte) 12, this.roles.size()));
            for (Role role : this.roles) {
                role.write(oprot);
            }
            oprot.writeSetEnd();
            oprot.writeFieldEnd();
        }

        // Writes the type 0 marker that ends the loop in read.
        oprot.writeFieldStop();
    }
}
