/*
 * Holds a user record of ten optional fields and converts it to and from a field-tagged stream
 * through a Protocol. read loops over field headers until it meets one of type 0, matches each
 * header by id and expected type code, and stores the decoded value. write emits every non-null
 * field in id order through the matching _META entry and then closes with a stop marker. The
 * nested School field is handed to School's own read and write on the same protocol. The Java
 * serialization hooks go through the same read and write, using a binary protocol wrapped around
 * the object stream.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class WboUserBase implements Message3
{

    private static final long serialVersionUID = 1L;
    
    /**
     * Fields with a default (idUser, timeCreate, status, flagDefault and idDomain) are written on
     * every write unless set to null; the others are left out until they are assigned.
     */
    private Long idUser = 0L;
    private IdentityType boundSource;
    private String nameUser;
    private String introduction;
    private String iconUrl;
    private School schoolInfo;
    private Long timeCreate = 0L;
    private YesNo status = YesNo.YES;
    private DefaultFlag flagDefault = DefaultFlag.UNDEFAULT;
    private Long idDomain = 0L;
    
    // field type codes: 8 = i32, 10 = i64, 11 = string, 12 = struct
    public static FieldMeta[] _META = { new FieldMeta((byte) 10, 1), new FieldMeta((byte) 8, 2), new FieldMeta((byte) 11, 3), new FieldMeta((byte) 11, 4), new FieldMeta((byte) 11, 5), new FieldMeta((byte) 12, 6), new FieldMeta((byte) 10, 7), new FieldMeta((byte) 8, 8), new FieldMeta((byte) 8, 9), new FieldMeta((byte) 10, 10) };
    
    /**
     * Overwrites only the fields present in the input, so absent ones keep their current value and
     * a fresh object keeps the defaults above. A repeated id overwrites the earlier value.
     */
    public void read(Protocol protocol) throws ProtocolException
    {
        while(true)
        {
            FieldMeta field = protocol.readFieldBegin();
            // Type 0 marks the end of this struct's fields, so the loop stops without calling
            // readFieldEnd for it.
            if(field.type == 0)
            {
                break;
            }

            switch(field.id)
            {
                case 1:
                {
                    // An id that arrives with an unexpected type code is handed to
                    // ProtocolUtil.skip instead of being decoded as a long.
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
                    if(field.type == 8)
                    {
                        // The int is mapped through IdentityType.fromValue and the enum is kept,
                        // not the raw int; write sends it back through getValue.
                        boundSource = IdentityType.fromValue(protocol.readI32());
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 3:
                {
                    if(field.type == 11)
                    {
                        nameUser = protocol.readString();
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 4:
                {
                    if(field.type == 11)
                    {
                        introduction = protocol.readString();
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 5:
                {
                    if(field.type == 11)
                    {
                        iconUrl = protocol.readString();
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 6:
                {
                    if(field.type == 12)
                    {
                        // A new School is built for each occurrence before reading, so a repeated
                        // field 6 replaces the earlier School instead of merging into it.
                        schoolInfo = new School();
                        schoolInfo.read(protocol);
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 7:
                {
                    if(field.type == 10)
                    {
                        timeCreate = protocol.readI64();
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 8:
                {
                    if(field.type == 8)
                    {
                        status = YesNo.fromValue(protocol.readI32());
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 9:
                {
                    if(field.type == 8)
                    {
                        flagDefault = DefaultFlag.fromValue(protocol.readI32());
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 10:
                {
                    if(field.type == 10)
                    {
                        idDomain = protocol.readI64();
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                // Unknown ids are passed to ProtocolUtil.skip as well, so input that carries
                // fields this class does not know still gets through the loop.
                default:
                    ProtocolUtil.skip(protocol,field.type);
                    break;
            }
            // readFieldEnd is called after every handled field, whether it was matched or skipped,
            // to pair with readFieldBegin.
            protocol.readFieldEnd();
        }
        // validate runs after the stop marker. Its body is empty, so any mix of present and absent
        // fields is accepted.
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
    public void setBoundSource(IdentityType boundSource)
    {
        this.boundSource = boundSource;
    }
    public IdentityType getBoundSource()
    {
        return boundSource;
    }
    public void setNameUser(String nameUser)
    {
        this.nameUser = nameUser;
    }
    public String getNameUser()
    {
        return nameUser;
    }
    public void setIntroduction(String introduction)
    {
        this.introduction = introduction;
    }
    public String getIntroduction()
    {
        return introduction;
    }
    public void setIconUrl(String iconUrl)
    {
        this.iconUrl = iconUrl;
    }
    public String getIconUrl()
    {
        return iconUrl;
    }
    public void setSchoolInfo(School schoolInfo)
    {
        this.schoolInfo = schoolInfo;
    }
    public School getSchoolInfo()
    {
        return schoolInfo;
    }
    public void setTimeCreate(Long timeCreate)
    {
        this.timeCreate = timeCreate;
    }
    public Long getTimeCreate()
    {
        return timeCreate;
    }
    public void setStatus(YesNo status)
    {
        this.status = status;
    }
    public YesNo getStatus()
    {
        return status;
    }
    public void setFlagDefault(DefaultFlag flagDefault)
    {
        this.flagDefault = flagDefault;
    }
    public DefaultFlag getFlagDefault()
    {
        return flagDefault;
    }
    public void setIdDomain(Long idDomain)
    {
        this.idDomain = idDomain;
    }
    public Long getIdDomain()
    {
        return idDomain;
    }
    /**
     * Emits fields in ascending id order, each framed by writeFieldBegin and writeFieldEnd. A null
     * field produces no field at all rather than a placeholder. _META[k] carries id k+1, so
     * _META[1] is id 2 with type code 8 for boundSource, and reordering the array would change the
     * ids sent.
     */
    public void write(Protocol protocol) throws ProtocolException
    {
        // Runs the same empty check as read does, before anything is written.
        validate();

        if(idUser != null)
        {

            protocol.writeFieldBegin(_META[0]);
            protocol.writeI64(idUser.longValue());
            protocol.writeFieldEnd();
        }
        if(boundSource != null)
        {

            protocol.writeFieldBegin(_META[1]);
            // Enums go out as their int code; getValue is the counterpart of the fromValue call
            // used in read.
            protocol.writeI32(boundSource.getValue());
            protocol.writeFieldEnd();
        }
        if(nameUser != null)
        {

            protocol.writeFieldBegin(_META[2]);
            protocol.writeString(nameUser);
            protocol.writeFieldEnd();
        }
        if(introduction != null)
        {

            protocol.writeFieldBegin(_META[3]);
            protocol.writeString(introduction);
            protocol.writeFieldEnd();
        }
        if(iconUrl != null)
        {

            protocol.writeFieldBegin(_META[4]);
            protocol.writeString(iconUrl);
            protocol.writeFieldEnd();
        }
        if(schoolInfo != null)
        {

            // The nested School writes its own fields into the same protocol, between this field's
            // begin and end.
            protocol.writeFieldBegin(_META[5]);
            schoolInfo.write(protocol);
            protocol.writeFieldEnd();
        }
        if(timeCreate != null)
        {

            protocol.writeFieldBegin(_META[6]);
            protocol.writeI64(timeCreate.longValue());
            protocol.writeFieldEnd();
        }
        if(status != null)
        {

            protocol.writeFieldBegin(_META[7]);
            protocol.writeI32(status.getValue());
            protocol.writeFieldEnd();
        }
        if(flagDefault != null)
        {

            protocol.writeFieldBegin(_META[8]);
            protocol.writeI32(flagDefault.getValue());
            protocol.writeFieldEnd();
        }
        if(idDomain != null)
        {

            protocol.writeFieldBegin(_META[9]);
            protocol.writeI64(idDomain.longValue());
            protocol.writeFieldEnd();
        }
        // writeFieldStop closes the struct and is the counterpart of the type-0 check that ends
        // read's loop.
        protocol.writeFieldStop();
    }
    /**
     * Any check placed here runs at the end of read and at the start of write.
     */
    public void validate() throws ProtocolException
    {
    }
    /**
     * This is the hook used by Java object serialization: state is decoded from the stream with
     * the binary protocol instead of default field serialization. A ProtocolException is rethrown
     * as an IOException that carries only its message.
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
     * Mirrors readObject by encoding through write, so the stream holds the same field-tagged
     * form; only the ProtocolException's message survives, not its stack trace.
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
