/*
 * Holds one application entry and converts it to and from a field-tagged Protocol stream: a
 * numeric id, nested application info, two 16-bit positions and a status. read takes tagged fields
 * in any order until the stop marker, keeps those whose id and type code both match, and skips the
 * rest, so unknown or mistyped fields do not break decoding. write emits every non-null field in
 * id order, then the stop marker. The private Java serialization hooks route both directions
 * through these methods over a BinaryProtocol wrapping the object stream.
 */
package unnamed;

public class AppRecord implements Message3 {
    private static final long serialVersionUID = 1L;

    /**
     * Each entry pairs a type code with a field id, in id order: 10 is read as i64, 12 is a nested
     * message, 6 is read as i16 for both positions, and 8 is read as i32 for the status. write
     * looks these up by position, so inserting an entry shifts every later index.
     */
    public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta((byte) 10, 1),
        new FieldMeta((byte) 12, 2),
        new FieldMeta((byte) 6, 3),
        new FieldMeta((byte) 6, 4),
        new FieldMeta((byte) 8, 5),
    };
    /**
     * The numeric fields default to 0 rather than null, so a new record always emits uid, desktop
     * and index. status and app start null and are left out until they are set or read.
     */
    private Long uid = 0L;
    private AppInfo4 app;
    private Short desktop = 0;
    private Short index = 0;
    private EntityStatus status;

    /**
     * When Java serialization calls this hook, field initializers have not run, so fields absent
     * from the stream stay null instead of taking their declared defaults.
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

    public AppInfo4 getApp() {
        return app;
    }

    public Short getDesktop() {
        return desktop;
    }

    public Short getIndex() {
        return index;
    }

    public EntityStatus getStatus() {
        return status;
    }

    public Long getUid() {
        return uid;
    }

    public void read(Protocol _iprot) throws ProtocolException {
        while (true) {
            FieldMeta _field = _iprot.readFieldBegin();
            if (_field.type == 0) {
                break;
            }
            // If a field id repeats, the later value overwrites the earlier one; the loop does not
            // reject duplicates.
            switch (_field.id) {
                case 1: // uid
                    if (_field.type == 10) {
                        Long uidValue = _iprot.readI64();
                        this.uid = uidValue;
                    } else {
                        FieldSkipper.skip(_iprot, _field.type);
                    }
                    break;
                case 2: // app
                    if (_field.type == 12) {
                        AppInfo4 appValue = new AppInfo4();
                        appValue.read(_iprot);
                        this.app = appValue;
                    } else {
                        FieldSkipper.skip(_iprot, _field.type);
                    }
                    break;
                case 3: // desktop
                    if (_field.type == 6) {
                        Short desktopValue = _iprot.readI16();
                        this.desktop = desktopValue;
                    } else {
                        FieldSkipper.skip(_iprot, _field.type);
                    }
                    break;
                case 4: // index
                    if (_field.type == 6) {
                        Short indexValue = _iprot.readI16();
                        this.index = indexValue;
                    } else {
                        FieldSkipper.skip(_iprot, _field.type);
                    }
                    break;
                case 5: // status
                    if (_field.type == 8) {
                        // The raw 32-bit code is mapped through EntityStatus.fromValue, and write
                        // reverses this with getValue.
                        EntityStatus statusValue = EntityStatus.fromValue(_iprot.readI32());
                        this.status = statusValue;
                    } else {
                        FieldSkipper.skip(_iprot, _field.type);
                    }
                    break;
                default:
                    FieldSkipper.skip(_iprot, _field.type);
                    break;
            }
            _iprot.readFieldEnd();
        }
        validate();
    }

    public void setApp(AppInfo4 app) {
        this.app = app;
    }

    public void setDesktop(Short desktop) {
        this.desktop = desktop;
    }

    public void setIndex(Short index) {
        this.index = index;
    }

    public void setStatus(EntityStatus status) {
        this.status = status;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void validate() throws ProtocolException {
    }

    public void write(Protocol oprot) throws ProtocolException {
        validate();
        if (this.uid != null) {
            oprot.writeFieldBegin(_META[0]);
            long uidValue = this.uid;
            oprot.writeI64(uidValue);
            oprot.writeFieldEnd();
        }
        if (this.app != null) {
            oprot.writeFieldBegin(_META[1]);
            AppInfo4 appValue = this.app;
            appValue.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.desktop != null) {
            oprot.writeFieldBegin(_META[2]);
            short desktopValue = this.desktop;
            oprot.writeI16(desktopValue);
            oprot.writeFieldEnd();
        }
        if (this.index != null) {
            oprot.writeFieldBegin(_META[3]);
            short indexValue = this.index;
            oprot.writeI16(indexValue);
            oprot.writeFieldEnd();
        }
        if (this.status != null) {
            oprot.writeFieldBegin(_META[4]);
            EntityStatus statusValue = this.status;
            oprot.writeI32(statusValue.getValue());
            oprot.writeFieldEnd();
        }
        // The stop marker ends the read loop in this class, and in any caller that parses a list
        // of records.
        oprot.writeFieldStop();
    }
}
