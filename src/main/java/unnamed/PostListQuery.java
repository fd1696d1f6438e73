/*
 * Holds the parameters of a post list request (status, location, paging, sort field and direction,
 * role ids, platform) and encodes them as numbered, typed fields through a Protocol. read consumes
 * field headers until a stop marker and decodes each one whose id and type code it expects. write
 * emits only the non-null fields, in id order, and then the stop marker, so the two methods stay
 * symmetric. Java serialization is routed through the same encoding by readObject and writeObject.
 * The static _META table supplies the header for each field that write emits, so its order and
 * codes must match the ids and types that read accepts.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.Set;

public class PostListQuery implements Message3
{
    private static final long serialVersionUID = 1L;

    /**
     * Entry i carries the type code and field id i+1 used by write; codes 8 and 14 match the i32
     * and set checks in read, so changing one side alone makes read skip that field.
     */
    public static FieldMeta[] _META = new FieldMeta[] {new FieldMeta((byte)8, 1), new FieldMeta((byte)8, 2), new FieldMeta((byte)8, 3), new FieldMeta((byte)8, 4), new FieldMeta((byte)8, 5), new FieldMeta((byte)8, 6), new FieldMeta((byte)14, 7), new FieldMeta((byte)8, 8)};

    private OnlineStatus2 status;

    private LocationType location;

    /**
     * These defaults stay when read sees no field 3 or 4, and since they are non-null, write sends
     * them unless a setter clears them.
     */
    private Integer offset = 0;

    private Integer limit = 0;

    /**
     * The default sort settings likewise persist through a read that omits fields 5 and 6.
     */
    private SortField tPosterOrderAttr = SortField.POSITION;

    private SortOrder2 tPosterOrderType = SortOrder2.ASC;

    /**
     * Left null until field 7 is read or set; a null set is omitted from write.
     */
    private Set<Long> idRoles;

    private OsType platform;

    /**
     * Replaces default Java field serialization with the protocol encoding over the object stream;
     * a ProtocolException becomes an IOException carrying only its message.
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
     * Mirror of readObject, so a serialized object holds exactly what write emits.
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

    public Set<Long> getIdRoles()
    {
        return idRoles;
    }

    public Integer getLimit()
    {
        return limit;
    }

    public LocationType getLocation()
    {
        return location;
    }

    public Integer getOffset()
    {
        return offset;
    }

    public OsType getPlatform()
    {
        return platform;
    }

    public OnlineStatus2 getStatus()
    {
        return status;
    }

    public SortField getTPosterOrderAttr()
    {
        return tPosterOrderAttr;
    }

    public SortOrder2 getTPosterOrderType()
    {
        return tPosterOrderType;
    }

    /**
     * Loops over field headers until one has type 0. Each known id with the expected type code is
     * decoded, while an unknown id or a mismatched type is skipped whole so the next header starts
     * at the right position. Fields absent from the input keep their current values.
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
                    if (_field.type == 8/* i32 */)
                    {
                        // OnlineStatus2.fromValue gives null for codes other than 0 and 1, so a
                        // received 5 leaves status null and write will later omit field 1.
                        this.status = OnlineStatus2.fromValue(_iprot.readI32());
                    }
                    else
                    {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 2:
                    if (_field.type == 8/* i32 */)
                    {
                        this.location = LocationType.fromValue(_iprot.readI32());
                    }
                    else
                    {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 3:
                    if (_field.type == 8/* i32 */)
                    {
                        this.offset = _iprot.readI32();
                    }
                    else
                    {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 4:
                    if (_field.type == 8/* i32 */)
                    {
                        this.limit = _iprot.readI32();
                    }
                    else
                    {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 5:
                    if (_field.type == 8/* i32 */)
                    {
                        this.tPosterOrderAttr = SortField.fromValue(_iprot.readI32());
                    }
                    else
                    {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 6:
                    if (_field.type == 8/* i32 */)
                    {
                        this.tPosterOrderType = SortOrder2.fromValue(_iprot.readI32());
                    }
                    else
                    {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 7:
                    if (_field.type == 14/* set */)
                    {
                        SetHeader setHeader = _iprot.readSetBegin();
                        // Capacity is twice the announced size. Duplicate ids collapse, so a
                        // header of size 3 holding 7, 7 and 9 leaves a set of two.
                        this.idRoles = new HashSet<Long>(2 * setHeader.size);
                        for (int i = 0; i < setHeader.size; i++)
                        {
                            Long roleId;
                            roleId = _iprot.readI64();
                            this.idRoles.add(roleId);
                        }
                        _iprot.readSetEnd();
                    }
                    else
                    {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 8:
                    if (_field.type == 8/* i32 */)
                    {
                        this.platform = OsType.fromValue(_iprot.readI32());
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
            // Closes every field, including skipped ones, before the next header is read.
            _iprot.readFieldEnd();
        }
        // Runs after the stop marker, once all fields are in place.
        validate();
    }

    public void setIdRoles(Set<Long> idRoles)
    {
        this.idRoles = idRoles;
    }

    public void setLimit(Integer limit)
    {
        this.limit = limit;
    }

    public void setLocation(LocationType location)
    {
        this.location = location;
    }

    public void setOffset(Integer offset)
    {
        this.offset = offset;
    }

    public void setPlatform(OsType platform)
    {
        this.platform = platform;
    }

    public void setStatus(OnlineStatus2 status)
    {
        this.status = status;
    }

    public void setTPosterOrderAttr(SortField tPosterOrderAttr)
    {
        this.tPosterOrderAttr = tPosterOrderAttr;
    }

    public void setTPosterOrderType(SortOrder2 tPosterOrderType)
    {
        this.tPosterOrderType = tPosterOrderType;
    }

    public void validate() throws ProtocolException
    {
    }

    /**
     * Validates first, then writes each non-null field with its _META header in id order 1 to 8,
     * ending with the stop marker that read waits for.
     */
    public void write(Protocol _oprot) throws ProtocolException
    {
        validate();

        if (status != null)
        {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeI32(status.getValue());
            _oprot.writeFieldEnd();
        }
        if (location != null)
        {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeI32(location.getValue());
            _oprot.writeFieldEnd();
        }
        if (offset != null)
        {
            _oprot.writeFieldBegin(_META[2]);
            _oprot.writeI32(offset);
            _oprot.writeFieldEnd();
        }
        if (limit != null)
        {
            _oprot.writeFieldBegin(_META[3]);
            _oprot.writeI32(limit);
            _oprot.writeFieldEnd();
        }
        if (tPosterOrderAttr != null)
        {
            _oprot.writeFieldBegin(_META[4]);
            _oprot.writeI32(tPosterOrderAttr.getValue());
            _oprot.writeFieldEnd();
        }
        if (tPosterOrderType != null)
        {
            _oprot.writeFieldBegin(_META[5]);
            _oprot.writeI32(tPosterOrderType.getValue());
            _oprot.writeFieldEnd();
        }
        if (idRoles != null)
        {
            _oprot.writeFieldBegin(_META[6]);
            // Elements are declared as type 10, i64, which matches readI64 in read; the count is
            // the set's current size.
            _oprot.writeSetBegin(new SetHeader((byte)10/* i64 */, idRoles.size()));
            for (Long roleId:idRoles)
            {
                _oprot.writeI64(roleId);
            }
            _oprot.writeSetEnd();
            _oprot.writeFieldEnd();
        }
        if (platform != null)
        {
            _oprot.writeFieldBegin(_META[7]);
            _oprot.writeI32(platform.getValue());
            _oprot.writeFieldEnd();
        }
        // Without this marker, a reader's loop would keep consuming the following bytes as field
        // headers.
        _oprot.writeFieldStop();
    }
}
