/*
 * Carries search criteria and converts them to and from a field-tagged stream through a Protocol:
 * a block status, a comparison filter, paging offset and limit, a list of sort codes, two ids, a
 * name and an identity type. read loops over field headers until it meets type 0, decodes each id
 * whose type code matches and skips the rest. write sends each non-null field in id order using
 * _META and closes with a stop marker. The CompareFilter is handed to its own read and write on
 * the same protocol, and the sort list is framed by list begin and end markers.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class WboUserSearch implements Message3
{

    private static final long serialVersionUID = 1L;
    
    /**
     * Has no default, so status stays null until it is set or read, and a default-built object
     * omits field 1 on write.
     */
    private BlockStatus status;
    private CompareFilter timeCreate;
    /**
     * offset, limit, idLoginUser and idDomain default to 0, so they are written even when never
     * set; only null leaves them out.
     */
    private Integer offset = 0;
    private Integer limit = 0;
    private Long idLoginUser = 0L;
    /**
     * Null means field 6 is not sent; an empty list is still sent, as a list of size 0.
     */
    private List<SortOrder3> wboPostOrder;
    private Long idDomain = 0L;
    private String nameUser;
    private IdentityType boundSource;
    // field type codes: 8 = i32, 10 = i64, 11 = string, 12 = struct, 15 = list
    public static FieldMeta[] _META = { new FieldMeta((byte) 8, 1), new FieldMeta((byte) 12, 2), new FieldMeta((byte) 8, 3), new FieldMeta((byte) 8, 4), new FieldMeta((byte) 10, 5), new FieldMeta((byte) 15, 6), new FieldMeta((byte) 10, 7), new FieldMeta((byte) 11, 8), new FieldMeta((byte) 8, 9) };
    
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
                    if(field.type == 8)
                    {
                        // BlockStatus.fromValue maps only 0 and 1 and returns null otherwise. For
                        // example, a code of 5 leaves status null, so a later write drops field 1.
                        status = BlockStatus.fromValue(protocol.readI32());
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
                        // A new CompareFilter is created for each occurrence and decodes itself
                        // from the same protocol, so a repeated field 2 replaces the earlier
                        // filter.
                        timeCreate = new CompareFilter();
                        timeCreate.read(protocol);
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 3:
                {
                    if(field.type == 8)
                    {
                        // Stored as read with no range check; validate is empty, so negative
                        // offsets or limits pass through.
                        offset = protocol.readI32();
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 4:
                {
                    if(field.type == 8)
                    {
                        limit = protocol.readI32();
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 5:
                {
                    if(field.type == 10)
                    {
                        idLoginUser = protocol.readI64();
                    }
                    else
                    {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                }
                case 6:
                {
                    if(field.type == 15)
                    {
                        // The header's size fixes how many i32 elements follow. The ArrayList is
                        // presized to that count, and a negative size would make the ArrayList
                        // constructor throw IllegalArgumentException.
                        ListHeader listHeader = protocol.readListBegin();
                        wboPostOrder = new ArrayList<SortOrder3>(listHeader.size);
                        for(int i = 0 ; i < listHeader.size ; ++i)
                        {
                            // Each int is mapped through SortOrder3.fromValue and appended, so
                            // element order matches the order in the stream.
                            SortOrder3 _elem = SortOrder3.fromValue(protocol.readI32());
                            wboPostOrder.add(_elem);
                        }
                        // readListEnd pairs with readListBegin and comes before the field's own
                        // readFieldEnd.
                        protocol.readListEnd();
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
                        idDomain = protocol.readI64();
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
                        nameUser = protocol.readString();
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
                        boundSource = IdentityType.fromValue(protocol.readI32());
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
        // validate is empty, so no combination of criteria is rejected after reading.
        validate();
    }
    public void setStatus(BlockStatus status)
    {
        this.status = status;
    }
    public BlockStatus getStatus()
    {
        return status;
    }
    public void setTimeCreate(CompareFilter timeCreate)
    {
        this.timeCreate = timeCreate;
    }
    public CompareFilter getTimeCreate()
    {
        return timeCreate;
    }
    public void setOffset(Integer offset)
    {
        this.offset = offset;
    }
    public Integer getOffset()
    {
        return offset;
    }
    public void setLimit(Integer limit)
    {
        this.limit = limit;
    }
    public Integer getLimit()
    {
        return limit;
    }
    public void setIdLoginUser(Long idLoginUser)
    {
        this.idLoginUser = idLoginUser;
    }
    public Long getIdLoginUser()
    {
        return idLoginUser;
    }
    public void setWboPostOrder(List<SortOrder3> wboPostOrder)
    {
        this.wboPostOrder = wboPostOrder;
    }
    public List<SortOrder3> getWboPostOrder()
    {
        return wboPostOrder;
    }
    public void setIdDomain(Long idDomain)
    {
        this.idDomain = idDomain;
    }
    public Long getIdDomain()
    {
        return idDomain;
    }
    public void setNameUser(String nameUser)
    {
        this.nameUser = nameUser;
    }
    public String getNameUser()
    {
        return nameUser;
    }
    public void setBoundSource(IdentityType boundSource)
    {
        this.boundSource = boundSource;
    }
    public IdentityType getBoundSource()
    {
        return boundSource;
    }
    /**
     * Field ids follow _META order: _META[5] is id 6 with type 15 for the list, and _META[8] is id
     * 9 for boundSource.
     */
    public void write(Protocol protocol) throws ProtocolException
    {
        validate();

        if(status != null)
        {

            protocol.writeFieldBegin(_META[0]);
            protocol.writeI32(status.getValue());
            protocol.writeFieldEnd();
        }
        if(timeCreate != null)
        {

            protocol.writeFieldBegin(_META[1]);
            timeCreate.write(protocol);
            protocol.writeFieldEnd();
        }
        if(offset != null)
        {

            protocol.writeFieldBegin(_META[2]);
            protocol.writeI32(offset.intValue());
            protocol.writeFieldEnd();
        }
        if(limit != null)
        {

            protocol.writeFieldBegin(_META[3]);
            protocol.writeI32(limit.intValue());
            protocol.writeFieldEnd();
        }
        if(idLoginUser != null)
        {

            protocol.writeFieldBegin(_META[4]);
            protocol.writeI64(idLoginUser.longValue());
            protocol.writeFieldEnd();
        }
        if(wboPostOrder != null)
        {

            protocol.writeFieldBegin(_META[5]);
            // Element type code 8 in the header declares i32 elements, matching the writeI32 calls
            // below. The size is taken before iterating, so the list must not change while it is
            // being written.
            protocol.writeListBegin(new ListHeader((byte) 8, wboPostOrder.size()));
            for(SortOrder3 _item : wboPostOrder)
            {
                // Each element is written as its getValue code, so a null element in the list
                // throws NullPointerException here.
                protocol.writeI32(_item.getValue());
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        if(idDomain != null)
        {

            protocol.writeFieldBegin(_META[6]);
            protocol.writeI64(idDomain.longValue());
            protocol.writeFieldEnd();
        }
        if(nameUser != null)
        {

            protocol.writeFieldBegin(_META[7]);
            protocol.writeString(nameUser);
            protocol.writeFieldEnd();
        }
        if(boundSource != null)
        {

            protocol.writeFieldBegin(_META[8]);
            protocol.writeI32(boundSource.getValue());
            protocol.writeFieldEnd();
        }
        // Closes the struct; read's type-0 check is the matching side.
        protocol.writeFieldStop();
    }
    public void validate() throws ProtocolException
    {
    }
    /**
     * Serialization hook that decodes with read over a binary protocol on the object stream,
     * turning a ProtocolException into an IOException with only its message.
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
     * Counterpart of readObject that encodes with write, so the serialized form and the wire form
     * share one layout.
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
