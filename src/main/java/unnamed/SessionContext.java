/*
 * Bundles a session's numeric id, a token string, five nested structures, a string-to-string
 * attribute map and a status code into one message encoded through a Protocol. read walks field
 * headers until a stop marker, creating each nested object and handing it the same Protocol so it
 * consumes its own fields. write does the reverse, letting each nested object write itself between
 * this message's field header and field end. Only non-null fields are written, with headers taken
 * from _META, and Java serialization is routed through read and write.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public class SessionContext implements Message3
{
    private static final long serialVersionUID = 1L;

    /**
     * Entry i is the header for field id i+1. Codes 10, 11, 12, 13 and 8 match the i64, string,
     * struct, map and i32 checks in read, so the table and read must change together.
     */
    public static FieldMeta[] _META = new FieldMeta[] {new FieldMeta((byte)10, 1), new FieldMeta((byte)11, 2), new FieldMeta((byte)12, 3), new FieldMeta((byte)12, 4), new FieldMeta((byte)12, 5), new FieldMeta((byte)12, 6), new FieldMeta((byte)13, 7), new FieldMeta((byte)8, 8), new FieldMeta((byte)12, 9)};

    /**
     * Only id has a default; every other field stays null until it is read or set, and write skips
     * any null field.
     */
    private Long id = 0L;

    private String token;

    private AccountInfo account;

    private UserIdentity loginCredential;

    private ClientInfo terminalEnv;

    private SessionInfo time;

    /**
     * Built as an ordered map when read, so write emits the entries in the order they were
     * received.
     */
    private Map<String, String> attributes;

    private SessionStatus status;

    private UserProfile activeUser;

    /**
     * Java deserialization goes through the protocol read; a ProtocolException becomes an
     * IOException carrying just its message.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
      try
      {
          read(new BinaryProtocol(new StreamTransport(in)));
          return ;
      }
      catch (ProtocolException ex)
      {
          throw new IOException(ex.getMessage());
      }
    }

    /**
     * Mirrors readObject, so the serialized form is exactly what write produces.
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        try
        {
            write(new BinaryProtocol(new StreamTransport(out)));
        }
        catch (ProtocolException ex)
        {
            throw new IOException(ex.getMessage());
        }
    }

    public AccountInfo getAccount()
    {
        return account;
    }

    public UserProfile getActiveUser()
    {
        return activeUser;
    }

    public Map<String, String> getAttributes()
    {
        return attributes;
    }

    public Long getId()
    {
        return id;
    }

    public UserIdentity getLoginCredential()
    {
        return loginCredential;
    }

    public SessionStatus getStatus()
    {
        return status;
    }

    public ClientInfo getTerminalEnv()
    {
        return terminalEnv;
    }

    public SessionInfo getTime()
    {
        return time;
    }

    public String getToken()
    {
        return token;
    }

    /**
     * Reads headers until one has type 0. Each known id with the expected type is decoded;
     * otherwise the field is skipped whole so the next header lines up. Fields missing from the
     * input keep their prior values.
     */
    public void read(Protocol _iprot) throws ProtocolException
    {
        while (true)
        {
            FieldMeta _field = _iprot.readFieldBegin();
            if (_field.type == 0/* stop */)
            {
                break;
            }
            switch (_field.id)
            {
                case 1:
                    if (_field.type == 10/* i64 */)
                    {
                        this.id = _iprot.readI64();
                    }
                    else
                    {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 2:
                    if (_field.type == 11/* string */)
                    {
                        // The token is read as a string only when the header says type 11; any
                        // other type is skipped, and token keeps its prior value, null by default.
                        this.token = _iprot.readString();
                    }
                    else
                    {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 3:
                    if (_field.type == 12/* struct */)
                    {
                        // A fresh object is made each time, so a repeated field 3 replaces the
                        // earlier account rather than merging into it.
                        this.account = new AccountInfo();
                        this.account.read(_iprot);
                    }
                    else
                    {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 4:
                    if (_field.type == 12/* struct */)
                    {
                        this.loginCredential = new UserIdentity();
                        this.loginCredential.read(_iprot);
                    }
                    else
                    {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 5:
                    if (_field.type == 12/* struct */)
                    {
                        this.terminalEnv = new ClientInfo();
                        this.terminalEnv.read(_iprot);
                    }
                    else
                    {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 6:
                    if (_field.type == 12/* struct */)
                    {
                        this.time = new SessionInfo();
                        this.time.read(_iprot);
                    }
                    else
                    {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 7:
                    if (_field.type == 13/* map */)
                    {
                        MapHeader mapHeader = _iprot.readMapBegin();
                        // Capacity is twice the announced size. Keys and values alternate as
                        // strings, and a repeated key overwrites, so entries a=1, a=2, b=3 leave
                        // two entries with a mapped to 2.
                        this.attributes = new LinkedHashMap<String,String>(2 * mapHeader.size);
                        for (int i = 0; i < mapHeader.size; i++)
                        {
                            String key;
                            String value;
                            key = _iprot.readString();
                            value = _iprot.readString();
                            this.attributes.put(key, value);
                        }
                        // Closes the map before readFieldEnd below, matching writeMapEnd then
                        // writeFieldEnd in write.
                        _iprot.readMapEnd();
                    }
                    else
                    {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 8:
                    if (_field.type == 8/* i32 */)
                    {
                        this.status = SessionStatus.fromValue(_iprot.readI32());
                    }
                    else
                    {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 9:
                    if (_field.type == 12/* struct */)
                    {
                        this.activeUser = new UserProfile();
                        this.activeUser.read(_iprot);
                    }
                    else
                    {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(_iprot, _field.type);
                    break;
            }
            _iprot.readFieldEnd();
        }
        // Runs only after the stop marker, once all fields are in place.
        validate();
    }

    public void setAccount(AccountInfo account)
    {
        this.account = account;
    }

    public void setActiveUser(UserProfile activeUser)
    {
        this.activeUser = activeUser;
    }

    public void setAttributes(Map<String, String> attributes)
    {
        this.attributes = attributes;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public void setLoginCredential(UserIdentity loginCredential)
    {
        this.loginCredential = loginCredential;
    }

    public void setStatus(SessionStatus status)
    {
        this.status = status;
    }

    public void setTerminalEnv(ClientInfo terminalEnv)
    {
        this.terminalEnv = terminalEnv;
    }

    public void setTime(SessionInfo time)
    {
        this.time = time;
    }

    public void setToken(String token)
    {
        this.token = token;
    }

    public void validate() throws ProtocolException
    {
    }

    /**
     * Validates, then writes the non-null fields in id order 1 to 9 and finishes with the stop
     * marker that read waits for.
     */
    public void write(Protocol _oprot) throws ProtocolException
    {
        validate();

        if (id != null)
        {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeI64(id);
            _oprot.writeFieldEnd();
        }
        if (token != null)
        {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeString(token);
            _oprot.writeFieldEnd();
        }
        if (account != null)
        {
            _oprot.writeFieldBegin(_META[2]);
            // The nested object writes its content between this field's begin and end, matching
            // read, which hands the same Protocol to a new instance at this point.
            account.write(_oprot);
            _oprot.writeFieldEnd();
        }
        if (loginCredential != null)
        {
            _oprot.writeFieldBegin(_META[3]);
            loginCredential.write(_oprot);
            _oprot.writeFieldEnd();
        }
        if (terminalEnv != null)
        {
            _oprot.writeFieldBegin(_META[4]);
            terminalEnv.write(_oprot);
            _oprot.writeFieldEnd();
        }
        if (time != null)
        {
            _oprot.writeFieldBegin(_META[5]);
            time.write(_oprot);
            _oprot.writeFieldEnd();
        }
        if (attributes != null)
        {
            _oprot.writeFieldBegin(_META[6]);
            // Key and value types are both declared 11, string, and the size is the map's current
            // entry count. Each entry then writes its key before its value, the order read
            // expects.
            _oprot.writeMapBegin(new MapHeader((byte)11/* string */, (byte)11/* string */, attributes.size()));
            for (Map.Entry<String, String> entry:attributes.entrySet())
            {
                _oprot.writeString(entry.getKey());
                _oprot.writeString(entry.getValue());
            }
            _oprot.writeMapEnd();
            _oprot.writeFieldEnd();
        }
        if (status != null)
        {
            _oprot.writeFieldBegin(_META[7]);
            _oprot.writeI32(status.getValue());
            _oprot.writeFieldEnd();
        }
        if (activeUser != null)
        {
            _oprot.writeFieldBegin(_META[8]);
            activeUser.write(_oprot);
            _oprot.writeFieldEnd();
        }
        // Without this marker, read would keep treating the following bytes as field headers.
        _oprot.writeFieldStop();
    }
}
