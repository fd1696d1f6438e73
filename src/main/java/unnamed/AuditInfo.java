/*
 * Carries five long-valued audit fields and encodes them as tagged fields through a Protocol.
 * write emits each non-null field with its header from _META, in id order, then a stop marker.
 * read dispatches incoming headers on field id, decoding a long when the type code is 10 and
 * skipping anything else. The private serialization hooks route Java serialization through a
 * BinaryProtocol over the object stream, so both paths share this encoding. AccountInfo reads and
 * writes it inline as its timeInfo field.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class AuditInfo implements Struct {

    private static final long serialVersionUID = 1L;

    /**
     * Every entry uses type code 10, the code read pairs with readLong; entry k is field id k+1.
     */
    public static FieldMeta[] _META = {
        new FieldMeta((byte) 10, 1),
        new FieldMeta((byte) 10, 2),
        new FieldMeta((byte) 10, 3),
        new FieldMeta((byte) 10, 4),
        new FieldMeta((byte) 10, 5)
    };

    private Long                        accountId;
    private Long                        createTime;
    private Long                        creator;
    private Long                        updateTime;
    private Long                        updator;

    /**
     * Default constructor.
     */
    public AuditInfo() {
		// Every field starts at 0, so a fresh instance writes all five fields as 0. A field leaves
		// the output only when a setter stores null.
		accountId = Long.valueOf(0);

		createTime = Long.valueOf(0);

		creator = Long.valueOf(0);

		updateTime = Long.valueOf(0);

		updator = Long.valueOf(0);

    }

    /**
     * Java deserialization hook that decodes through read, rethrowing a ProtocolException as an
     * IOException with its message only. Deserialization skips this class's constructor, so fields
     * absent from the stream stay null rather than 0.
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
     * Access the accountId attribute.
     */
    
    public Long getAccountId() {
        return accountId;
    }

    /**
     * Access the createTime attribute.
     */
    
    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Access the creator attribute.
     */
    
    public Long getCreator() {
        return creator;
    }

    /**
     * Access the updateTime attribute.
     */
    
    public Long getUpdateTime() {
        return updateTime;
    }

    /**
     * Access the updator attribute.
     */
    
    public Long getUpdator() {
        return updator;
    }

    /**
     * Read data from a protocol instance.
     */
    public void read(Protocol protocol) throws ProtocolException {
        // Reads headers until one has type 0. Each id from 1 to 5 is taken only with code 10; a
        // mismatched type is skipped and the field keeps its earlier value. A repeated id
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
                    // accountId
                    if (field.type == 10) {
                        this.accountId = protocol.readLong();
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                case 2:
                    // createTime
                    if (field.type == 10) {
                        this.createTime = protocol.readLong();
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                case 3:
                    // creator
                    if (field.type == 10) {
                        this.creator = protocol.readLong();
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                case 4:
                    // updateTime
                    if (field.type == 10) {
                        this.updateTime = protocol.readLong();
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                case 5:
                    // updator
                    if (field.type == 10) {
                        this.updator = protocol.readLong();
                    } else {
                        ProtocolUtils.skip(protocol, field.type);
                    }
                    break;
                default:
                    // An id outside 1 to 5 is skipped by its type code, so extra fields in the
                    // stream do not break decoding.
                    ProtocolUtils.skip(protocol, field.type);
            }
            // Closes every non-stop field, whether it was matched or skipped.
            protocol.readFieldEnd();
        }
    }

    /**
     * Change the accountId attribute.
     */
    
    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    /**
     * Change the createTime attribute.
     */
    
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * Change the creator attribute.
     */
    
    public void setCreator(Long creator) {
        this.creator = creator;
    }

    /**
     * Change the updateTime attribute.
     */
    
    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Change the updator attribute.
     */
    
    public void setUpdator(Long updator) {
        this.updator = updator;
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

        if (this.accountId != null) {
            protocol.writeFieldBegin(_META[0]);
            protocol.writeLong(this.accountId);
            protocol.writeFieldEnd();
        }
        if (this.createTime != null) {
            protocol.writeFieldBegin(_META[1]);
            protocol.writeLong(this.createTime);
            protocol.writeFieldEnd();
        }
        if (this.creator != null) {
            protocol.writeFieldBegin(_META[2]);
            protocol.writeLong(this.creator);
            protocol.writeFieldEnd();
        }
        if (this.updateTime != null) {
            protocol.writeFieldBegin(_META[3]);
            protocol.writeLong(this.updateTime);
            protocol.writeFieldEnd();
        }
        if (this.updator != null) {
            protocol.writeFieldBegin(_META[4]);
            protocol.writeLong(this.updator);
            protocol.writeFieldEnd();
        }
        // Emits the terminator that read's type-0 check stops on; without it, a parent's read
        // would continue into the wrong bytes.
        protocol.writeFieldStop();
    }
}
