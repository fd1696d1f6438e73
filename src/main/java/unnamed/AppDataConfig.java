/*
 * Holds a two-field message, a boolean flag and a nested IncludeOptions, and converts it to and
 * from a field-tagged Protocol stream. read loops over tagged fields until the stop marker, keeps
 * the fields whose id and type code both match, and skips the rest. write emits each non-null
 * field and then the stop marker that read looks for. The private Java serialization hooks send
 * both directions through a BinaryProtocol over the object stream.
 */
package unnamed;

public class AppDataConfig implements Message3 {
    private static final long serialVersionUID = 1L;

    /**
     * Wire descriptors used by write, by position: index 0 is field id 1 with type code 2, the
     * code read handles with readBool, and index 1 is field id 2 with code 12, the code read
     * treats as a nested message.
     */
    public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta((byte) 2, 1),
        new FieldMeta((byte) 12, 2),
    };
    /**
     * Starts false rather than null, so a freshly built instance writes field 1. Setting it to
     * null leaves the field out of the output.
     */
    private Boolean all = false;
    private IncludeOptions appDataOptions;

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

    public IncludeOptions getAppDataOptions() {
        return appDataOptions;
    }

    public void read(Protocol _iprot) throws ProtocolException {
        while (true) {
            FieldMeta _field = _iprot.readFieldBegin();
            if (_field.type == 0) {
                break;
            }
            switch (_field.id) {
                case 1: // all
                    if (_field.type == 2) {
                        Boolean allValue = _iprot.readBool();
                        this.all = allValue;
                    } else {
                        FieldSkipper.skip(_iprot, _field.type);
                    }
                    break;
                case 2: // appDataOptions
                    // The nested object reads its own fields up to its own stop marker, so the
                    // outer readFieldEnd below resumes at the next outer field.
                    if (_field.type == 12) {
                        IncludeOptions options = new IncludeOptions();
                        options.read(_iprot);
                        this.appDataOptions = options;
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

    public void setAll(Boolean all) {
        this.all = all;
    }

    public void setAppDataOptions(IncludeOptions appDataOptions) {
        this.appDataOptions = appDataOptions;
    }

    public void validate() throws ProtocolException {
    }

    public void write(Protocol oprot) throws ProtocolException {
        validate();
        if (this.all != null) {
            oprot.writeFieldBegin(_META[0]);
            boolean allValue = this.all;
            oprot.writeBool(allValue);
            oprot.writeFieldEnd();
        }
        if (this.appDataOptions != null) {
            oprot.writeFieldBegin(_META[1]);
            IncludeOptions options = this.appDataOptions;
            options.write(oprot);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }
}
