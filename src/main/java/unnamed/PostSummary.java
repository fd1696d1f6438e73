/*
 * Combines a total view count, publish and cancel times and a list of PostRecord entries into one
 * message encoded through a Protocol. read walks field headers until a stop marker. For field 4 it
 * reads each list element by handing the same Protocol to a new PostRecord. write mirrors this and
 * lets each record write itself inside the list. Fields are written only when non-null, using
 * headers from _META, and Java serialization is routed through read and write.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class PostSummary implements Message3
{
    private static final long serialVersionUID = 1L;

    /**
     * Entry i is the header for field id i+1; the last entry declares type 15, the list type that
     * read checks for field 4.
     */
    public static FieldMeta[] _META = new FieldMeta[] {new FieldMeta((byte)8, 1), new FieldMeta((byte)10, 2), new FieldMeta((byte)10, 3), new FieldMeta((byte)15, 4)};

    private Integer numViewTotal = 0;

    private Long timePublish = 0L;

    private Long timeCancel = 0L;

    /**
     * Stays null until field 4 is read or set. A null list is not written, while an empty one is
     * written with size 0.
     */
    private List<PostRecord> postRecords;

    /**
     * Uses the protocol encoding for Java deserialization, turning a ProtocolException into an
     * IOException with only its message.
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
     * Serializes through write, matching readObject.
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

    public Integer getNumViewTotal()
    {
        return numViewTotal;
    }

    public List<PostRecord> getPostRecords()
    {
        return postRecords;
    }

    public Long getTimeCancel()
    {
        return timeCancel;
    }

    public Long getTimePublish()
    {
        return timePublish;
    }

    /**
     * Loops until a header of type 0. Fields with an unknown id or an unexpected type are skipped,
     * and absent scalar fields keep their zero defaults.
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
                        this.numViewTotal = _iprot.readI32();
                    }
                    else
                    {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 2:
                    if (_field.type == 10/* i64 */)
                    {
                        this.timePublish = _iprot.readI64();
                    }
                    else
                    {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 3:
                    if (_field.type == 10/* i64 */)
                    {
                        this.timeCancel = _iprot.readI64();
                    }
                    else
                    {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 4:
                    if (_field.type == 15/* list */)
                    {
                        ListHeader listHeader = _iprot.readListBegin();
                        // Sized from the header. Each record reads its own fields up to its own
                        // stop marker, so after two records the stream sits at the list end.
                        this.postRecords = new ArrayList<PostRecord>(listHeader.size);
                        for (int i = 0; i < listHeader.size; i++)
                        {
                            PostRecord record = new PostRecord();
                            record.read(_iprot);
                            this.postRecords.add(record);
                        }
                        _iprot.readListEnd();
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
            // Called for every field, whether it was read or skipped.
            _iprot.readFieldEnd();
        }
        validate();
    }

    public void setNumViewTotal(Integer numViewTotal)
    {
        this.numViewTotal = numViewTotal;
    }

    public void setPostRecords(List<PostRecord> postRecords)
    {
        this.postRecords = postRecords;
    }

    public void setTimeCancel(Long timeCancel)
    {
        this.timeCancel = timeCancel;
    }

    public void setTimePublish(Long timePublish)
    {
        this.timePublish = timePublish;
    }

    public void validate() throws ProtocolException
    {
    }

    /**
     * Validates, writes the non-null fields 1 to 4 in order, then the stop marker.
     */
    public void write(Protocol _oprot) throws ProtocolException
    {
        validate();

        if (numViewTotal != null)
        {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeI32(numViewTotal);
            _oprot.writeFieldEnd();
        }
        if (timePublish != null)
        {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeI64(timePublish);
            _oprot.writeFieldEnd();
        }
        if (timeCancel != null)
        {
            _oprot.writeFieldBegin(_META[2]);
            _oprot.writeI64(timeCancel);
            _oprot.writeFieldEnd();
        }
        if (postRecords != null)
        {
            _oprot.writeFieldBegin(_META[3]);
            // Declares the elements as type 12, struct, with the current list size; each record
            // then writes its fields and its stop marker.
            _oprot.writeListBegin(new ListHeader((byte)12/* struct */, postRecords.size()));
            for (PostRecord record:postRecords)
            {
                record.write(_oprot);
            }
            _oprot.writeListEnd();
            _oprot.writeFieldEnd();
        }
        // Lets read's loop terminate at this point.
        _oprot.writeFieldStop();
    }
}
