/*
 * Holds an account record and converts it to and from a stream of tagged fields through a
 * Protocol. write emits each non-null field as a header from _META followed by its value, then a
 * stop marker. read loops over incoming headers, dispatching on field id and decoding a value only
 * when its type code matches. Nested UserProfile, UserIdentity, Role and AuditInfo values are
 * encoded by calling their own read and write on the same protocol, so their bytes sit inline
 * inside the parent's field. The private serialization hooks route Java serialization through a
 * BinaryProtocol, so both paths share this encoding.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AccountInfo implements Struct {

    private static final long serialVersionUID = 1L;

    /**
     * Write-side headers in field-id order: entry k carries field id k+1 and the type code that
     * read checks for that id. For example, _META[2] is id 3 with code 15, the list code that case
     * 3 expects.
     */
    public static FieldMeta[] _META = {
        new FieldMeta((byte) 10, 1),
        new FieldMeta((byte) 12, 2),
        new FieldMeta((byte) 15, 3),
        new FieldMeta((byte) 8, 4),
        new FieldMeta((byte) 12, 5),
        new FieldMeta((byte) 14, 6),
        new FieldMeta((byte) 2, 7),
        new FieldMeta((byte) 10, 8)
    };

    /**
     * Fields are boxed so that null can mean absent: write leaves out null fields, and read
     * assigns only the fields that arrive in the stream, leaving the rest at their earlier value.
     */
    private Long                        id;
    private UserProfile                 user;
    private List<UserIdentity>          credentials;
    private AccountStatus               status;
    private AuditInfo                   timeInfo;
    private Set<Role>                   roles;
    private Boolean                     hasPwd;
    private Long                        coin;

    /**
     * Default constructor.
     */
    public AccountInfo() {
		// Only id, status and coin get defaults, so a fresh instance writes fields 1, 4 and 8 (0,
		// INITIAL's value 0, and 0) and then the stop marker. The other fields stay null and are
		// omitted.
		id = Long.valueOf(0);

		status = AccountStatus.INITIAL;

		coin = Long.valueOf(0);

    }

    /**
     * Java deserialization hook that decodes the fields from the object stream with read. A
     * ProtocolException is rethrown as an IOException carrying only its message. Deserialization
     * does not run this class's constructor, so fields absent from the stream stay null instead of
     * taking the constructor defaults.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Java serialization hook that writes the fields with write instead of default field
     * serialization. The serialized form is therefore the protocol field stream, ending in the
     * stop marker that readObject's read stops on.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Access the coin attribute.
     */
    
    public Long getCoin() {
        return coin;
    }

    /**
     * Access the credentials attribute.
     */
    
    public List<UserIdentity> getCredentials() {
        return credentials;
    }

    /**
     * Access the id attribute.
     */
    
    public Long getId() {
        return id;
    }

    /**
     * Access the roles attribute.
     */
    
    public Set<Role> getRoles() {
        return roles;
    }

    /**
     * Access the status attribute.
     */
    
    public AccountStatus getStatus() {
        return status;
    }

    /**
     * Access the timeInfo attribute.
     */
    
    public AuditInfo getTimeInfo() {
        return timeInfo;
    }

    /**
     * Access the user attribute.
     */
    
    public UserProfile getUser() {
        return user;
    }

    /**
     * Read data from a protocol instance.
     */
    public void read(Protocol protocol) throws ProtocolException {
        // The loop exits only at a type-0 header, so a stream without the stop marker keeps being
        // read until the protocol itself fails.
        while (true) {
            FieldMeta field = protocol.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0) {
                validate();
                return;
            }
            // Each id is decoded only when its type code matches the one write uses; otherwise
            // ProtocolUtils.skip consumes the value so the next header lines up. For example, id 1
            // arriving with code 11 is skipped, and id keeps its earlier value (0 on a fresh
            // object). A repeated id overwrites the earlier value.
            switch (field.id) {
                case 1:
                    // id
                    if (field.type == 10) {
                        this.id = protocol.readLong();
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                case 2:
                    // user
                    if (field.type == 12) {
                        // A new UserProfile replaces any earlier one. Its read consumes the nested
                        // fields up to its own stop marker, and readFieldEnd below then closes the
                        // outer field.
                        this.user = new UserProfile();
                        this.user.read(protocol);
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                case 3:
                    // credentials
                    if (field.type == 15) {
                        // The header gives the element count, and each element is read as a full
                        // UserIdentity struct, in stream order. A negative count makes the
                        // ArrayList constructor throw IllegalArgumentException.
                        ListHeader header = protocol.readListBegin();
                        this.credentials = new ArrayList<UserIdentity>(header.size);
                        int i = 0;
                        for (; i < header.size; ++i) {
                            UserIdentity identity = new UserIdentity();
                            identity.read(protocol);
                            this.credentials.add(identity);
                        }
                        protocol.readListEnd();
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                case 4:
                    // status
                    if (field.type == 8) {
                        // An integer outside 0 to 4 maps to null; for example, 7 gives null, and
                        // the status field is then omitted on the next write.
                        this.status = AccountStatus.accountStatusFromValue(protocol.readInt());
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                case 5:
                    // timeInfo
                    if (field.type == 12) {
                        this.timeInfo = new AuditInfo();
                        this.timeInfo.read(protocol);
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                case 6:
                    // roles
                    if (field.type == 14) {
                        // Capacity is twice the count, so filling stays under HashSet's default
                        // 0.75 load factor and does not resize; for example, 4 roles give capacity
                        // 8 and threshold 6. Roles that are equal under Role's equals and hashCode
                        // are kept once, so the set can hold fewer than header.size entries.
                        SetHeader header = protocol.readSetBegin();
                        this.roles = new HashSet<Role>(header.size * 2);
                        int i = 0;
                        for (; i < header.size; ++i) {
                            Role role = new Role();
                            role.read(protocol);
                            this.roles.add(role);
                        }
                        protocol.readSetEnd();
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                case 7:
                    // hasPwd
                    if (field.type == 2) {
                        this.hasPwd = protocol.readBool();
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                case 8:
                    // coin
                    if (field.type == 10) {
                        this.coin = protocol.readLong();
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                // Unknown ids are skipped by their type code, so a stream carrying extra fields
                // still decodes.
                default:
                    ProtocolUtils.skip(protocol, field.type);
            }
            // Runs after every non-stop field, whether it was matched or skipped, to keep the
            // header and value framing paired.
            protocol.readFieldEnd();
        }
    }

    /**
     * Change the coin attribute.
     */
    
    public void setCoin(Long coin) {
        this.coin = coin;
    }

    /**
     * Change the credentials attribute.
     */
    
    public void setCredentials(List<UserIdentity> credentials) {
        this.credentials = credentials;
    }

    /**
     * Change the hasPwd attribute.
     */
    
    public void setHasPwd(Boolean hasPwd) {
        this.hasPwd = hasPwd;
    }

    /**
     * Change the id attribute.
     */
    
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Change the roles attribute.
     */
    
    public void setRoles(Set<Role> roles) {
        this.roles = roles;
    }

    /**
     * Change the status attribute.
     */
    
    public void setStatus(AccountStatus status) {
        this.status = status;
    }

    /**
     * Change the timeInfo attribute.
     */
    
    public void setTimeInfo(AuditInfo timeInfo) {
        this.timeInfo = timeInfo;
    }

    /**
     * Change the user attribute.
     */
    
    public void setUser(UserProfile user) {
        this.user = user;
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
        // validate runs before any bytes are written, so a failing check leaves the protocol
        // untouched.
        validate();

        if (this.id != null) {
            protocol.writeFieldBegin(_META[0]);
            protocol.writeLong(this.id);
            protocol.writeFieldEnd();
        }
        if (this.user != null) {
            protocol.writeFieldBegin(_META[1]);
            this.user.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.credentials != null) {
            protocol.writeFieldBegin(_META[2]);
            // The list header uses element code 12, the same code read treats as a nested struct,
            // together with the count taken before iteration. The number of elements written must
            // equal that count.
            protocol.writeListBegin(new ListHeader((byte) 12, this.credentials.size()));
            for (java.util.Iterator<UserIdentity> iterator = this.credentials.iterator(); iterator.hasNext(); ) {
                UserIdentity identity = iterator.next();
                identity.write(protocol);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        if (this.status != null) {
            protocol.writeFieldBegin(_META[3]);
            // Status is sent as its integer, the inverse of accountStatusFromValue in read.
            protocol.writeInt(this.status.getValue());
            protocol.writeFieldEnd();
        }
        if (this.timeInfo != null) {
            protocol.writeFieldBegin(_META[4]);
            this.timeInfo.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.roles != null) {
            protocol.writeFieldBegin(_META[5]);
            // HashSet iteration order is unspecified, so equal role sets may be written in
            // different orders; read does not depend on that order.
            protocol.writeSetBegin(new SetHeader((byte) 12, this.roles.size()));
            for (java.util.Iterator<Role> iterator = this.roles.iterator(); iterator.hasNext(); ) {
                Role role = iterator.next();
                role.write(protocol);
            }
            protocol.writeSetEnd();
            protocol.writeFieldEnd();
        }
        if (this.hasPwd != null) {
            protocol.writeFieldBegin(_META[6]);
            protocol.writeBool(this.hasPwd);
            protocol.writeFieldEnd();
        }
        if (this.coin != null) {
            protocol.writeFieldBegin(_META[7]);
            protocol.writeLong(this.coin);
            protocol.writeFieldEnd();
        }
        // read returns only when it sees the type-0 field, so without this marker the reader would
        // run into whatever bytes follow.
        protocol.writeFieldStop();
    }
}
