/*
 * Bundles a user id with two nested records, a WboUserBase and a UserProfile2, and encodes them as
 * fields 1 to 3 through a Protocol. read hands nested fields to newly created objects, which read
 * themselves from the same protocol. write calls their write between the field begin and end
 * markers, so all three classes share one stream. The Java serialization hooks reuse the same read
 * and write over a binary protocol.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class WboUserProfile implements Message3
{

    private static final long serialVersionUID = 1L;
    
    /**
     * This idUser is kept apart from the one inside tWboUserBase, and neither read nor write
     * copies one into the other. It starts at 0, so it is written on every write unless set to
     * null.
     */
    private Long idUser = 0L;
    private WboUserBase tWboUserBase;
    private UserProfile2 tWboUserDetail;
    
    // field type codes: 10 = i64, 12 = struct
    public static FieldMeta[] _META = { new FieldMeta((byte) 10, 1), new FieldMeta((byte) 12, 2), new FieldMeta((byte) 12, 3) };
    
    /**
     * Starts from the current values and replaces only the fields that arrive. A nested field with
     * the wrong type code, or an unknown id, goes to ProtocolUtil.skip.
     */
    public void read(Protocol protocol) throws ProtocolException
    {
        while(true)
        {
            FieldMeta field = protocol.readFieldBegin();
            if(field.type == 0)
            {
                break;
            }

            switch(field.id)
            {
                case 1:
                {
                    if(field.type == 10)
                    {
                        idUser = protocol.readI64();
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 2:
                {
                    if(field.type == 12)
                    {
                        // A new WboUserBase is created for each occurrence, so a repeated field 2
                        // replaces the earlier record instead of merging into it.
                        tWboUserBase = new WboUserBase();
                        tWboUserBase.read(protocol);
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 3:
                {
                    if(field.type == 12)
                    {
                        // The detail record is built the same way as the base record and decodes
                        // itself from the same protocol.
                        tWboUserDetail = new UserProfile2();
                        tWboUserDetail.read(protocol);
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                default:
                    ProtocolUtil.skip(protocol,field.type);
                    break;
            }
            protocol.readFieldEnd();
        }
        // validate is empty, so a profile missing either nested record is accepted.
        validate();
    }
    public void setIdUser(Long idUser)
    {
        this.idUser = idUser;
    }
    public Long getIdUser()
    {
        return idUser;
    }
    public void setTWboUserBase(WboUserBase tWboUserBase)
    {
        this.tWboUserBase = tWboUserBase;
    }
    public WboUserBase getTWboUserBase()
    {
        return tWboUserBase;
    }
    public void setTWboUserDetail(UserProfile2 tWboUserDetail)
    {
        this.tWboUserDetail = tWboUserDetail;
    }
    public UserProfile2 getTWboUserDetail()
    {
        return tWboUserDetail;
    }
    /**
     * _META[0], [1] and [2] hold ids 1, 2 and 3 in that order. A null nested record is left out
     * entirely, so a reader keeps whatever it already had for that field.
     */
    public void write(Protocol protocol) throws ProtocolException
    {
        validate();

        if(idUser != null)
        {

            protocol.writeFieldBegin(_META[0]);
            protocol.writeI64(idUser.longValue());
            protocol.writeFieldEnd();
        }
        if(tWboUserBase != null)
        {

            protocol.writeFieldBegin(_META[1]);
            tWboUserBase.write(protocol);
            protocol.writeFieldEnd();
        }
        if(tWboUserDetail != null)
        {

            protocol.writeFieldBegin(_META[2]);
            tWboUserDetail.write(protocol);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
    }
    public void validate() throws ProtocolException
    {
    }
    /**
     * Serialization hook that decodes through read over a binary protocol; nested records are
     * restored through their own read, and a ProtocolException becomes an IOException carrying
     * only its message.
     */
    private void readObject(ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException
    {
        try
        {
            read(new BinaryProtocol(new StreamTransport(stream)));
        }
        catch(ProtocolException pe)
        {
            throw new java.io.IOException(pe.getMessage());
        }
    }
    /**
     * Encodes through write, so the serialized form and the wire form share one layout.
     */
    private void writeObject(ObjectOutputStream stream) throws java.io.IOException
    {
        try
        {
            write(new BinaryProtocol(new StreamTransport(stream)));
        }
        catch(ProtocolException pe)
        {
            throw new java.io.IOException(pe.getMessage());
        }
    }

}
