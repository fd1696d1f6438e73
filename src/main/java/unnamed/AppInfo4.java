/*
 * Holds one app record and converts it to and from a stream of tagged fields. write emits each
 * non-null field as a header carrying a type code and a numeric id, then the value, and ends with
 * a stop marker; read consumes headers until that marker and assigns values by id. Nested records
 * (detail, audit, stats, roles) call their own read and write on the same protocol, so the stream
 * position passes through them in order. The private serialization hooks send Java object streams
 * through the same read and write, using a binary protocol over the stream. write takes its
 * headers from _META, so those entries must stay in step with the cases in read.
 */
package unnamed;

import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class AppInfo4 implements Message3 {

    public AppInfo4() {

    }

    /**
     * The four Long fields start at 0L rather than null, so a fresh instance writes ids 1, 6, 17
     * and 18 even if none of them was set; setting one to null is the only way to leave it out.
     */
    private Long id = 0L;
    private String name;
    private OsType osType;
    private String installUrl;
    private String openUrl;
    private Long icon = 0L;
    private AppKind runType;
    private ListMode listType;
    private AppDetailInfo detailInfo;
    private AppAudit timeInfo;
    private AppStats statInfo;
    private Map<String, String> attributes;
    private AppStatus3 status;
    private Set<Role> roles;
    private String code;
    private Long appInfoId = 0L;
    private Long testPkg = 0L;
    private OpenStatus openStatus;
    private AppSource appSrc;
    private String nameEn;
    private String h5;

    /**
     * Has the private signature Java serialization looks for, and decodes the stream with this
     * class's own read. A ProtocolException is rethrown as an IOException that carries only its
     * message.
     */
    private void readObject(java.io.ObjectInputStream input) throws IOException, ClassNotFoundException {
        try {
            this.read(new BinaryProtocol(new StreamTransport(input)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Counterpart of readObject: encodes through write so that both directions use the same field
     * layout.
     */
    private void writeObject(java.io.ObjectOutputStream output) throws IOException {
        try {
            this.write(new BinaryProtocol(new StreamTransport(output)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Has no checks. read calls it after the stop marker and write calls it before the first
     * field, so any rule added here applies in both directions.
     */
    public void validate() throws ProtocolException {
    }

    /**
     * Fields may arrive in any order and any of them may be absent. An absent field keeps its
     * current value, so reading into a used instance mixes old and new data, while a fresh
     * instance keeps 0L for the four Long fields and null for the rest. If an id repeats, the
     * later value overwrites the earlier one.
     */
    public void read(Protocol protocol) throws ProtocolException {
        FieldMeta meta = null;
        while (true) {
            meta = protocol.readFieldBegin();
            // type 0 marks the end of the struct
            if (meta.type == 0) {
                break;
            }
            // Each case accepts only the type code that write uses for that id. For example, id 1
            // needs 10, the code that is read with readI64. A header with the right id but another
            // type is skipped whole, so the field keeps its prior value and no error is raised.
            switch (meta.id) {
                case 1:
                    if (meta.type == 10) {
                        this.id = protocol.readI64();
                    } else {
                        ProtocolUtil.skip(protocol, meta.type);
                    }
                    break;
                case 2:
                    if (meta.type == 11) {
                        this.name = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, meta.type);
                    }
                    break;
                case 3:
                    if (meta.type == 8) {
                        this.osType = OsType.fromValue(protocol.readI32());
                    } else {
                        ProtocolUtil.skip(protocol, meta.type);
                    }
                    break;
                case 4:
                    if (meta.type == 11) {
                        this.installUrl = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, meta.type);
                    }
                    break;
                case 5:
                    if (meta.type == 11) {
                        this.openUrl = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, meta.type);
                    }
                    break;
                case 6:
                    if (meta.type == 10) {
                        this.icon = protocol.readI64();
                    } else {
                        ProtocolUtil.skip(protocol, meta.type);
                    }
                    break;
                // No case matches id 7, so a header with that id goes to default and is skipped;
                // the numbering here jumps from 6 to 8.
                case 8:
                    if (meta.type == 8) {
                        this.runType = AppKind.fromValue(protocol.readI32());
                    } else {
                        ProtocolUtil.skip(protocol, meta.type);
                    }
                    break;
                case 9:
                    if (meta.type == 8) {
                        this.listType = ListMode.fromValue(protocol.readI32());
                    } else {
                        ProtocolUtil.skip(protocol, meta.type);
                    }
                    break;
                case 10:
                    if (meta.type == 12) {
                        // A new nested object is made before reading, so nothing from an earlier
                        // detailInfo carries over. Its read consumes fields up to its own stop
                        // marker, which leaves the stream at this field's end.
                        this.detailInfo = new AppDetailInfo();
                        detailInfo.read(protocol);
                    } else {
                        ProtocolUtil.skip(protocol, meta.type);
                    }
                    break;
                case 11:
                    if (meta.type == 12) {
                        this.timeInfo = new AppAudit();
                        timeInfo.read(protocol);
                    } else {
                        ProtocolUtil.skip(protocol, meta.type);
                    }
                    break;
                case 12:
                    if (meta.type == 12) {
                        this.statInfo = new AppStats();
                        statInfo.read(protocol);
                    } else {
                        ProtocolUtil.skip(protocol, meta.type);
                    }
                    break;
                case 13:
                    if (meta.type == 13) {
                        MapHeader mapHeader = protocol.readMapBegin();
                        // The capacity is twice the announced size, so 3 entries give 6, which
                        // keeps the default load factor from forcing a resize. LinkedHashMap keeps
                        // the order from the stream, so a later write repeats it. A repeated key
                        // keeps the last value and leaves the map smaller than mapHeader.size.
                        this.attributes = new LinkedHashMap<String, String>(2 * mapHeader.size);
                        for (int nmapelem = 0; nmapelem < mapHeader.size; ++nmapelem) {
                            String mapkey = protocol.readString();
                            String mapval = protocol.readString();
                            this.attributes.put(mapkey, mapval);
                        }
                        protocol.readMapEnd();
                    } else {
                        ProtocolUtil.skip(protocol, meta.type);
                    }
                    break;
                case 14:
                    if (meta.type == 8) {
                        this.status = AppStatus3.fromValue(protocol.readI32());
                    } else {
                        ProtocolUtil.skip(protocol, meta.type);
                    }
                    break;
                case 15:
                    if (meta.type == 14) {
                        SetHeader setHeader = protocol.readSetBegin();
                        // HashSet keeps no order, so a later write may list the roles in a
                        // different order. If two Role instances compare equal, add ignores the
                        // later one and the set ends up smaller than setHeader.size.
                        this.roles = new HashSet<Role>(2 * setHeader.size);
                        for (int nsetelem = 0; nsetelem < setHeader.size; ++nsetelem) {
                            Role setval = new Role();
                            setval.read(protocol);
                            this.roles.add(setval);
                        }
                        protocol.readSetEnd();
                    } else {
                        ProtocolUtil.skip(protocol, meta.type);
                    }
                    break;
                case 16:
                    if (meta.type == 11) {
                        this.code = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, meta.type);
                    }
                    break;
                case 17:
                    if (meta.type == 10) {
                        this.appInfoId = protocol.readI64();
                    } else {
                        ProtocolUtil.skip(protocol, meta.type);
                    }
                    break;
                case 18:
                    if (meta.type == 10) {
                        this.testPkg = protocol.readI64();
                    } else {
                        ProtocolUtil.skip(protocol, meta.type);
                    }
                    break;
                case 19:
                    if (meta.type == 8) {
                        // findByValue returns null for any value outside 0 to 7, so an unknown
                        // status leaves openStatus null and write then leaves out field 19.
                        this.openStatus = OpenStatus.findByValue(protocol.readI32());
                    } else {
                        ProtocolUtil.skip(protocol, meta.type);
                    }
                    break;
                case 20:
                    if (meta.type == 8) {
                        this.appSrc = AppSource.fromValue(protocol.readI32());
                    } else {
                        ProtocolUtil.skip(protocol, meta.type);
                    }
                    break;
                case 21:
                    if (meta.type == 11) {
                        this.nameEn = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, meta.type);
                    }
                    break;
                case 22:
                    if (meta.type == 11) {
                        this.h5 = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, meta.type);
                    }
                    break;
                // Ids this class has no case for are skipped according to their type, so a stream
                // that carries extra ids still parses.
                default:
                    ProtocolUtil.skip(protocol, meta.type);
                    break;
            }
            // Called after every field, skipped ones included, so each header the protocol
            // returned is closed.
            protocol.readFieldEnd();
        }
        this.validate();
    }

    /**
     * Emits fields in ascending id order, using _META[i] as the header. From index 6 on, the index
     * is the id minus 2, so _META[6] carries id 8, because id 7 has no entry. A null field is left
     * out entirely, which a reader sees the same way as an absent one.
     */
    public void write(Protocol protocol) throws ProtocolException {
        this.validate();
        if (this.id != null) {
            protocol.writeFieldBegin(_META[0]);
            protocol.writeI64(this.id);
            protocol.writeFieldEnd();
        }
        if (this.name != null) {
            protocol.writeFieldBegin(_META[1]);
            protocol.writeString(this.name);
            protocol.writeFieldEnd();
        }
        if (this.osType != null) {
            protocol.writeFieldBegin(_META[2]);
            protocol.writeI32(this.osType.getValue());
            protocol.writeFieldEnd();
        }
        if (this.installUrl != null) {
            protocol.writeFieldBegin(_META[3]);
            protocol.writeString(this.installUrl);
            protocol.writeFieldEnd();
        }
        if (this.openUrl != null) {
            protocol.writeFieldBegin(_META[4]);
            protocol.writeString(this.openUrl);
            protocol.writeFieldEnd();
        }
        if (this.icon != null) {
            protocol.writeFieldBegin(_META[5]);
            protocol.writeI64(this.icon);
            protocol.writeFieldEnd();
        }
        if (this.runType != null) {
            protocol.writeFieldBegin(_META[6]);
            protocol.writeI32(this.runType.getValue());
            protocol.writeFieldEnd();
        }
        if (this.listType != null) {
            protocol.writeFieldBegin(_META[7]);
            protocol.writeI32(this.listType.getValue());
            protocol.writeFieldEnd();
        }
        if (this.detailInfo != null) {
            protocol.writeFieldBegin(_META[8]);
            this.detailInfo.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.timeInfo != null) {
            protocol.writeFieldBegin(_META[9]);
            this.timeInfo.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.statInfo != null) {
            protocol.writeFieldBegin(_META[10]);
            this.statInfo.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.attributes != null) {
            protocol.writeFieldBegin(_META[11]);
            // The header declares string keys and values (type code 11) and the current size. The
            // size is taken before the loop, so the map must not change while write runs or the
            // count would disagree with the entries that follow.
            protocol.writeMapBegin(new MapHeader((byte) 11, (byte) 11, this.attributes.size()));
            for (Map.Entry<String, String> entry : this.attributes.entrySet()) {
                protocol.writeString(entry.getKey());
                protocol.writeString(entry.getValue());
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }
        if (this.status != null) {
            protocol.writeFieldBegin(_META[12]);
            protocol.writeI32(this.status.getValue());
            protocol.writeFieldEnd();
        }
        if (this.roles != null) {
            protocol.writeFieldBegin(_META[13]);
            // Element type 12 marks nested records, and each Role writes its own fields and stop
            // marker. The order comes from the set's iteration.
            protocol.writeSetBegin(new SetHeader((byte) 12, this.roles.size()));
            for (Role role : this.roles) {
                role.write(protocol);
            }
            protocol.writeSetEnd();
            protocol.writeFieldEnd();
        }
        if (this.code != null) {
            protocol.writeFieldBegin(_META[14]);
            protocol.writeString(this.code);
            protocol.writeFieldEnd();
        }
        if (this.appInfoId != null) {
            protocol.writeFieldBegin(_META[15]);
            protocol.writeI64(this.appInfoId);
            protocol.writeFieldEnd();
        }
        if (this.testPkg != null) {
            protocol.writeFieldBegin(_META[16]);
            protocol.writeI64(this.testPkg);
            protocol.writeFieldEnd();
        }
        if (this.openStatus != null) {
            protocol.writeFieldBegin(_META[17]);
            protocol.writeI32(this.openStatus.getValue());
            protocol.writeFieldEnd();
        }
        if (this.appSrc != null) {
            protocol.writeFieldBegin(_META[18]);
            protocol.writeI32(this.appSrc.getValue());
            protocol.writeFieldEnd();
        }
        if (this.nameEn != null) {
            protocol.writeFieldBegin(_META[19]);
            protocol.writeString(this.nameEn);
            protocol.writeFieldEnd();
        }
        if (this.h5 != null) {
            protocol.writeFieldBegin(_META[20]);
            protocol.writeString(this.h5);
            protocol.writeFieldEnd();
        }
        // Writes the type-0 header that read's loop stops on; without it a reader would run on
        // into whatever data follows.
        protocol.writeFieldStop();
    }

    private static final long serialVersionUID = 1L;

    /**
     * Pairs each field's type code with its id, one entry per written field in write order. The
     * codes must match the ones read accepts; for example, entry (13, 13) for attributes matches
     * case 13's check for type 13.
     */
    public static FieldMeta[] _META = new FieldMeta[] {
            new FieldMeta((byte) 10, 1), 
            new FieldMeta((byte) 11, 2), 
            new FieldMeta((byte) 8, 3), 
            new FieldMeta((byte) 11, 4), 
            new FieldMeta((byte) 11, 5), 
            new FieldMeta((byte) 10, 6), 
            new FieldMeta((byte) 8, 8), 
            new FieldMeta((byte) 8, 9), 
            new FieldMeta((byte) 12, 10), 
            new FieldMeta((byte) 12, 11), 
            new FieldMeta((byte) 12, 12), 
            new FieldMeta((byte) 13, 13), 
            new FieldMeta((byte) 8, 14), 
            new FieldMeta((byte) 14, 15), 
            new FieldMeta((byte) 11, 16), 
            new FieldMeta((byte) 10, 17), 
            new FieldMeta((byte) 10, 18), 
            new FieldMeta((byte) 8, 19), 
            new FieldMeta((byte) 8, 20), 
            new FieldMeta((byte) 11, 21), 
            new FieldMeta((byte) 11, 22), 
		};

    public Long getId() {
        return id;
    }

    /**
     * Passing null drops id 1 from write output. A read whose stream lacks id 1 leaves this value
     * unchanged.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public OsType getOsType() {
        return osType;
    }

    public void setOsType(OsType osType) {
        this.osType = osType;
    }

    public String getInstallUrl() {
        return installUrl;
    }

    public void setInstallUrl(String installUrl) {
        this.installUrl = installUrl;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public Long getIcon() {
        return icon;
    }

    public void setIcon(Long icon) {
        this.icon = icon;
    }

    public AppKind getRunType() {
        return runType;
    }

    public void setRunType(AppKind runType) {
        this.runType = runType;
    }

    public ListMode getListType() {
        return listType;
    }

    public void setListType(ListMode listType) {
        this.listType = listType;
    }

    public AppDetailInfo getDetailInfo() {
        return detailInfo;
    }

    public void setDetailInfo(AppDetailInfo detailInfo) {
        this.detailInfo = detailInfo;
    }

    public AppAudit getTimeInfo() {
        return timeInfo;
    }

    public void setTimeInfo(AppAudit timeInfo) {
        this.timeInfo = timeInfo;
    }

    public AppStats getStatInfo() {
        return statInfo;
    }

    public void setStatInfo(AppStats statInfo) {
        this.statInfo = statInfo;
    }

    /**
     * Returns the stored map itself, so changes made through it show up in the next write.
     */
    public Map<String, String> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, String> attributes) {
        this.attributes = attributes;
    }

    public AppStatus3 getStatus() {
        return status;
    }

    public void setStatus(AppStatus3 status) {
        this.status = status;
    }

    public Set<Role> getRoles() {
        return roles;
    }

    /**
     * Stored as given. The iteration order of the set passed in decides the order in which write
     * emits the roles, and null leaves out field 15.
     */
    public void setRoles(Set<Role> roles) {
        this.roles = roles;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getAppInfoId() {
        return appInfoId;
    }

    public void setAppInfoId(Long appInfoId) {
        this.appInfoId = appInfoId;
    }

    public Long getTestPkg() {
        return testPkg;
    }

    public void setTestPkg(Long testPkg) {
        this.testPkg = testPkg;
    }

    public OpenStatus getOpenStatus() {
        return openStatus;
    }

    /**
     * null leaves field 19 out of write output, the same result as reading an unknown status.
     */
    public void setOpenStatus(OpenStatus openStatus) {
        this.openStatus = openStatus;
    }

    public AppSource getAppSrc() {
        return appSrc;
    }

    public void setAppSrc(AppSource appSrc) {
        this.appSrc = appSrc;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getH5() {
        return h5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }
}
