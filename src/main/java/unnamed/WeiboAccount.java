/*
 * Holds a user's account record: an account type code, seven string fields such as tokens, a
 * nickname and expiry values, an int binding value and two ids. It moves the record to and from a
 * field-tagged stream through a Protocol. read loops over field headers until it meets type 0,
 * keeps each id whose type code matches, and passes mismatches and unknown ids to
 * ProtocolUtil.skip. write sends the non-null fields in id order, 1 to 11, through _META and then
 * closes with a stop marker. The Java serialization hooks reuse read and write over a binary
 * protocol around the object stream.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class WeiboAccount implements Message3
{

    private static final long serialVersionUID = 1L;
    
    /**
     * idUser, binding and id start at 0, so they are written on every write unless set to null.
     * weiboType and the seven strings start null and are left out until set.
     */
    private Long idUser = 0L;
    private WeiboType weiboType;
    private String accessToken;
    private String reAccessToken;
    private String nick;
    private String tokenSecret;
    /**
     * Both expiry values are kept as strings exactly as read; nothing here parses them into times
     * or numbers.
     */
    private String expiresIn;
    private String expiresTime;
    private String weiboId;
    /**
     * A plain int rather than an enum, so any i32 value that is read is kept unchanged.
     */
    private Integer binding = 0;
    /**
     * Kept separate from idUser, as field 11 versus field 1, and each is decoded and written on
     * its own.
     */
    private Long id = 0L;
    
    // field type codes: 8 = i32, 10 = i64, 11 = string
    public static FieldMeta[] _META = { new FieldMeta((byte) 10, 1), new FieldMeta((byte) 8, 2), new FieldMeta((byte) 11, 3), new FieldMeta((byte) 11, 4), new FieldMeta((byte) 11, 5), new FieldMeta((byte) 11, 6), new FieldMeta((byte) 11, 7), new FieldMeta((byte) 11, 8), new FieldMeta((byte) 11, 9), new FieldMeta((byte) 8, 10), new FieldMeta((byte) 10, 11) };
    
    /**
     * Fields that are not present keep their current values, which on a fresh object means the
     * defaults; a repeated id overwrites the earlier value.
     */
    public void read(Protocol protocol) throws ProtocolException
    {
        while(true)
        {
            FieldMeta field = protocol.readFieldBegin();
            // Type 0 is the stop marker, and readFieldEnd is not called for it.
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
                    if(field.type == 8)
                    {
                        // Code 1 yields the second constant. A code such as 3 has no constant, so
                        // weiboType becomes null and a later write omits field 2.
                        weiboType = WeiboType.fromValue(protocol.readI32());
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
                        // Strings are checked only for type code 11. An empty string is stored as
                        // it is and, since it is not null, is written back.
                        accessToken = protocol.readString();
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
                        reAccessToken = protocol.readString();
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
                        nick = protocol.readString();
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 6:
                {
                    if(field.type == 11)
                    {
                        tokenSecret = protocol.readString();
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 7:
                {
                    if(field.type == 11)
                    {
                        expiresIn = protocol.readString();
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 8:
                {
                    if(field.type == 11)
                    {
                        expiresTime = protocol.readString();
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 9:
                {
                    if(field.type == 11)
                    {
                        weiboId = protocol.readString();
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 10:
                {
                    if(field.type == 8)
                    {
                        // Only type 8 is accepted here; a value sent as an i64 is skipped, and
                        // binding keeps its earlier value.
                        binding = protocol.readI32();
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 11:
                {
                    if(field.type == 10)
                    {
                        id = protocol.readI64();
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                default:
                    // Unknown ids are skipped, so input with extra fields still decodes.
                    ProtocolUtil.skip(protocol,field.type);
                    break;
            }
            protocol.readFieldEnd();
        }
        // validate has an empty body, so it rejects no partly filled account.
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
    public void setWeiboType(WeiboType weiboType)
    {
        this.weiboType = weiboType;
    }
    public WeiboType getWeiboType()
    {
        return weiboType;
    }
    public void setAccessToken(String accessToken)
    {
        this.accessToken = accessToken;
    }
    public String getAccessToken()
    {
        return accessToken;
    }
    public void setReAccessToken(String reAccessToken)
    {
        this.reAccessToken = reAccessToken;
    }
    public String getReAccessToken()
    {
        return reAccessToken;
    }
    public void setNick(String nick)
    {
        this.nick = nick;
    }
    public String getNick()
    {
        return nick;
    }
    public void setTokenSecret(String tokenSecret)
    {
        this.tokenSecret = tokenSecret;
    }
    public String getTokenSecret()
    {
        return tokenSecret;
    }
    public void setExpiresIn(String expiresIn)
    {
        this.expiresIn = expiresIn;
    }
    public String getExpiresIn()
    {
        return expiresIn;
    }
    public void setExpiresTime(String expiresTime)
    {
        this.expiresTime = expiresTime;
    }
    public String getExpiresTime()
    {
        return expiresTime;
    }
    public void setWeiboId(String weiboId)
    {
        this.weiboId = weiboId;
    }
    public String getWeiboId()
    {
        return weiboId;
    }
    public void setBinding(Integer binding)
    {
        this.binding = binding;
    }
    public Integer getBinding()
    {
        return binding;
    }
    public void setId(Long id)
    {
        this.id = id;
    }
    public Long getId()
    {
        return id;
    }
    /**
     * _META[k] carries id k+1. So _META[9] is id 10 with type 8 for binding, and _META[10] is id
     * 11 with type 10 for id; changing the array order changes the ids sent.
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
        if(weiboType != null)
        {

            protocol.writeFieldBegin(_META[1]);
            // The enum goes out as its getValue code, the inverse of fromValue in read.
            protocol.writeI32(weiboType.getValue());
            protocol.writeFieldEnd();
        }
        if(accessToken != null)
        {

            protocol.writeFieldBegin(_META[2]);
            // Each string field is passed to writeString unchanged; only null keeps it out.
            protocol.writeString(accessToken);
            protocol.writeFieldEnd();
        }
        if(reAccessToken != null)
        {

            protocol.writeFieldBegin(_META[3]);
            protocol.writeString(reAccessToken);
            protocol.writeFieldEnd();
        }
        if(nick != null)
        {

            protocol.writeFieldBegin(_META[4]);
            protocol.writeString(nick);
            protocol.writeFieldEnd();
        }
        if(tokenSecret != null)
        {

            protocol.writeFieldBegin(_META[5]);
            protocol.writeString(tokenSecret);
            protocol.writeFieldEnd();
        }
        if(expiresIn != null)
        {

            protocol.writeFieldBegin(_META[6]);
            protocol.writeString(expiresIn);
            protocol.writeFieldEnd();
        }
        if(expiresTime != null)
        {

            protocol.writeFieldBegin(_META[7]);
            protocol.writeString(expiresTime);
            protocol.writeFieldEnd();
        }
        if(weiboId != null)
        {

            protocol.writeFieldBegin(_META[8]);
            protocol.writeString(weiboId);
            protocol.writeFieldEnd();
        }
        if(binding != null)
        {

            protocol.writeFieldBegin(_META[9]);
            protocol.writeI32(binding.intValue());
            protocol.writeFieldEnd();
        }
        if(id != null)
        {

            protocol.writeFieldBegin(_META[10]);
            protocol.writeI64(id.longValue());
            protocol.writeFieldEnd();
        }
        // Stop marker that closes the struct, the counterpart of read's type-0 check.
        protocol.writeFieldStop();
    }
    public void validate() throws ProtocolException
    {
    }
    /**
     * Serialization hook that reads the stream through a binary protocol. A ProtocolException is
     * rethrown as an IOException keeping only the message, so its cause and stack trace are
     * dropped.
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
     * Writes the same field-tagged layout as write, which readObject then decodes.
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
