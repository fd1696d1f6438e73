/*
 * Carries four boolean settings and two nested VisibilityFlags records, and converts them to and
 * from a field-tagged Protocol stream. write sends each non-null field as a header from _META
 * followed by its value, then ends with a stop call. read loops over headers, picks the field by
 * id, checks the type code before reading, and skips anything it does not expect. readObject and
 * writeObject send Java serialization through the same pair, using a BinaryProtocol over a
 * StreamTransport, so both paths share one layout.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class AdminSettings implements Message3 {

	private static final long serialVersionUID = 1L;

	/**
	 * Entry i is the header write uses for the i-th field: a type code and a field id. Ids 1 to 6
	 * must keep the type codes that the read switch tests for them, or a written value is skipped
	 * when read back.
	 */
	public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta((byte)2, 1),
        new FieldMeta((byte)2, 2),
        new FieldMeta((byte)12, 3),
        new FieldMeta((byte)12, 4),
        new FieldMeta((byte)2, 5),
        new FieldMeta((byte)2, 6),
    };
    
    /**
     * The booleans start as false, so a new instance writes all four of them; setting one to null
     * is the only way to leave it out of the stream.
     */
    private Boolean all = false;
    private Boolean base = false;
    /**
     * creator and modifier have no default and are written only once a setter or read fills them.
     */
    private VisibilityFlags creator;
    private VisibilityFlags modifier;
    private Boolean detail = false;
    private Boolean subscription = false;
    
    
    /**
     * Java deserialization calls this without running field initializers, so a boolean absent from
     * the stream ends up null rather than false. A ProtocolException becomes an IOException that
     * carries only its message.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (ProtocolException pe) {
            throw new IOException(pe.getMessage());
        }
    }
    
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        } catch (ProtocolException pe) {
            throw new IOException(pe.getMessage());
        }
    }

	public VisibilityFlags getCreator() {
        return this.creator;
    }

    public VisibilityFlags getModifier() {
        return this.modifier;
    }

    /**
     * Reads headers until one has type 0. A known id is assigned only when its type code matches;
     * a mismatched or unknown field is skipped and the current value stays. Absent fields also
     * keep what they held, so reading into a used instance mixes old and new values. validate is
     * empty, so any mix of present and absent fields is accepted.
     */
    @Override
	public void read(Protocol protocol) throws ProtocolException
	{
		while (true)
        {
            FieldMeta schemeField = protocol.readFieldBegin();
            if (schemeField.type == 0) { 
                break;
            }
            switch (schemeField.id)
            {
                case 1:
                    if (schemeField.type == 2) {
                        this.all = protocol.readBool();
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == 2) {
                        this.base = protocol.readBool();
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 3:
                    if (schemeField.type == 12) {
                        // A fresh VisibilityFlags is built for each occurrence, so a repeated id 3
                        // replaces the earlier record rather than merging into it.
                        this.creator = new VisibilityFlags();
                        this.creator.read(protocol);
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 4:
                    if (schemeField.type == 12) {
                        this.modifier = new VisibilityFlags();
                        this.modifier.read(protocol);
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 5:
                    if (schemeField.type == 2) {
                        this.detail = protocol.readBool();
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 6:
                    if (schemeField.type == 2) {
                        this.subscription = protocol.readBool();
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                default:
                    ProtocolUtils.skip(protocol, schemeField.type);
            }
            protocol.readFieldEnd();
        }
        validate();
	}

	public void setAll(Boolean all) {
        this.all = all;
    }

    public void setBase(Boolean base) {
        this.base = base;
    }

    public void setCreator(VisibilityFlags creator) {
        this.creator = creator;
    }

    public void setDetail(Boolean detail) {
        this.detail = detail;
    }

    public void setModifier(VisibilityFlags modifier) {
        this.modifier = modifier;
    }

    public void setSubscription(Boolean subscription) {
        this.subscription = subscription;
    }

    @Override
	public void validate() throws ProtocolException {
		
	}

	@Override
	public void write(Protocol protocol) throws ProtocolException {
		validate();
        // Fields go out in id order 1 to 6, and a null field produces no header at all.
        if (this.all != null) {
            protocol.writeFieldBegin(_META[0]);
            protocol.writeBool(this.all);
            protocol.writeFieldEnd();
        }
        if (this.base != null) {
            protocol.writeFieldBegin(_META[1]);
            protocol.writeBool(this.base);
            protocol.writeFieldEnd();
        }
        if (this.creator != null) {
            protocol.writeFieldBegin(_META[2]);
            this.creator.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.modifier != null) {
            protocol.writeFieldBegin(_META[3]);
            this.modifier.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.detail != null) {
            protocol.writeFieldBegin(_META[4]);
            protocol.writeBool(this.detail);
            protocol.writeFieldEnd();
        }
        if (this.subscription != null) {
            protocol.writeFieldBegin(_META[5]);
            protocol.writeBool(this.subscription);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
	}

	


}
