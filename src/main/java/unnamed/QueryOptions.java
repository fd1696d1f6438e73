/*
 * Holds query switches, four booleans and a nested VisibilityFlags, and encodes them as tagged
 * fields through a Protocol. write emits each non-null field in id order with its header from
 * _META, then a stop marker. read loops over headers until that marker, taking a field only when
 * its type code matches and skipping anything else. The private serialization hooks route Java
 * serialization through a BinaryProtocol, so both paths share this encoding.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class QueryOptions implements Struct {

    private static final long serialVersionUID = 1L;

    /**
     * Entry k is field id k+1. Code 2 pairs with readBool, and code 12 with the nested
     * VisibilityFlags read.
     */
    public static FieldMeta[] _META = {
        new FieldMeta((byte) 2, 1),
        new FieldMeta((byte) 12, 2),
        new FieldMeta((byte) 2, 3),
        new FieldMeta((byte) 2, 4),
        new FieldMeta((byte) 2, 5)
    };

    private Boolean                     all;
    private VisibilityFlags             userDataOptions;
    private Boolean                     credential;
    private Boolean                     time;
    private Boolean                     role;

    /**
     * Default constructor.
     */
    public QueryOptions() {
		// The four booleans default to false and userDataOptions to null, so a fresh instance
		// writes fields 1, 3, 4 and 5 as false and omits field 2.
		all = false;

		credential = false;

		time = false;

		role = false;

    }

    /**
     * Java deserialization hook that decodes through read, rethrowing a ProtocolException as an
     * IOException with its message only. The constructor is not run here, so flags absent from the
     * stream stay null rather than false.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Java serialization hook that writes the protocol field stream in place of default field
     * serialization.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Access the userDataOptions attribute.
     */
    
    public VisibilityFlags getUserDataOptions() {
        return userDataOptions;
    }

    /**
     * Read data from a protocol instance.
     */
    public void read(Protocol protocol) throws ProtocolException {
        // Reads headers until one has type 0. A flag is set only when its id arrives with code 2;
        // a mismatched type is skipped and the flag keeps its earlier value. A repeated id
        // overwrites the earlier value.
        while (true) {
            FieldMeta field = protocol.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) {
                validate();
                return;
            }
            switch (field.id) {
                case 1:
                    // all
                    if (field.type == 2) {
                        this.all = protocol.readBool();
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                case 2:
                    // userDataOptions
                    if (field.type == 12) {
                        // A fresh VisibilityFlags replaces any earlier one and consumes its nested
                        // fields up to its own stop marker.
                        this.userDataOptions = new VisibilityFlags();
                        this.userDataOptions.read(protocol);
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                case 3:
                    // credential
                    if (field.type == 2) {
                        this.credential = protocol.readBool();
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                case 4:
                    // time
                    if (field.type == 2) {
                        this.time = protocol.readBool();
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                case 5:
                    // role
                    if (field.type == 2) {
                        this.role = protocol.readBool();
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                default:
                    // Ids outside 1 to 5 are skipped by their type code, so extra fields do not
                    // break decoding.
                    ProtocolUtils.skip(protocol, field.type);
            }
            // Closes every non-stop field, whether it was matched or skipped.
            protocol.readFieldEnd();
        }
    }

    /**
     * Change the all attribute.
     */
    
    public void setAll(Boolean all) {
        this.all = all;
    }

    /**
     * Change the credential attribute.
     */
    
    public void setCredential(Boolean credential) {
        this.credential = credential;
    }

    /**
     * Change the role attribute.
     */
    
    public void setRole(Boolean role) {
        this.role = role;
    }

    /**
     * Change the time attribute.
     */
    
    public void setTime(Boolean time) {
        this.time = time;
    }

    /**
     * Change the userDataOptions attribute.
     */
    
    public void setUserDataOptions(VisibilityFlags userDataOptions) {
        this.userDataOptions = userDataOptions;
    }

    /**
     * Check if the struct is valid.
     */
    public void validate() throws ProtocolException {

    }

    /**
     * Write data to a protocol instance.
     */
    public void write(Protocol protocol) throws ProtocolException {
        // validate runs before any output, so a failing check writes nothing.
        validate();

        if (this.all != null) {
            protocol.writeFieldBegin(_META[0]);
            protocol.writeBool(this.all);
            protocol.writeFieldEnd();
        }
        if (this.userDataOptions != null) {
            protocol.writeFieldBegin(_META[1]);
            this.userDataOptions.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.credential != null) {
            protocol.writeFieldBegin(_META[2]);
            protocol.writeBool(this.credential);
            protocol.writeFieldEnd();
        }
        if (this.time != null) {
            protocol.writeFieldBegin(_META[3]);
            protocol.writeBool(this.time);
            protocol.writeFieldEnd();
        }
        if (this.role != null) {
            protocol.writeFieldBegin(_META[4]);
            protocol.writeBool(this.role);
            protocol.writeFieldEnd();
        }
        // Terminates the struct so that read, or a parent reading this inline, stops at the right
        // place.
        protocol.writeFieldStop();
    }
}
