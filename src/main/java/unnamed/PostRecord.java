/*
 * Carries one post's identifiers, its publish and cancel times, and its person and view counts as
 * six typed fields, and encodes them through a Protocol. write emits each non-null field with its
 * _META header, ids 1 to 6, then a stop marker. read takes headers until that marker and decodes
 * the ones whose id and type code it expects. Java serialization goes through the same pair of
 * methods. PostSummary reads and writes a list of these records inline and relies on each record's
 * stop marker to find where it ends.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class PostRecord implements Message3
{
    private static final long serialVersionUID = 1L;

    /**
     * Ids 1 to 4 are declared type 10 and ids 5 and 6 type 8, matching the i64 and i32 checks in
     * read; write picks entry i for field id i+1.
     */
    public static FieldMeta[] _META = new FieldMeta[] {new FieldMeta((byte)10, 1), new FieldMeta((byte)10, 2), new FieldMeta((byte)10, 3), new FieldMeta((byte)10, 4), new FieldMeta((byte)8, 5), new FieldMeta((byte)8, 6)};

    /**
     * All fields start at zero, so a read with no matching fields yields an all-zero record, and
     * write still sends all six.
     */
    private Long id = 0L;

    private Long idPoster = 0L;

    private Long timePublish = 0L;

    private Long timeCancel = 0L;

    private Integer numPerson = 0;

    private Integer numView = 0;

    /**
     * Decodes the object stream with the protocol instead of default field serialization; a
     * ProtocolException is rethrown as an IOException with only its message.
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
     * Counterpart of readObject, so the serialized bytes are exactly the protocol encoding.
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

    public Long getId()
    {
        return id;
    }

    public Long getIdPoster()
    {
        return idPoster;
    }

    public Integer getNumPerson()
    {
        return numPerson;
    }

    public Integer getNumView()
    {
        return numView;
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
     * Reads until a header of type 0. A known id with an unexpected type, for example field 5 sent
     * as i64, is skipped and keeps its prior value rather than being converted.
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
                    if (_field.type == 10/* i64 */)
                    {
                        this.idPoster = _iprot.readI64();
                    }
                    else
                    {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 3:
                    if (_field.type == 10/* i64 */)
                    {
                        this.timePublish = _iprot.readI64();
                    }
                    else
                    {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 4:
                    if (_field.type == 10/* i64 */)
                    {
                        this.timeCancel = _iprot.readI64();
                    }
                    else
                    {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 5:
                    if (_field.type == 8/* i32 */)
                    {
                        this.numPerson = _iprot.readI32();
                    }
                    else
                    {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 6:
                    if (_field.type == 8/* i32 */)
                    {
                        this.numView = _iprot.readI32();
                    }
                    else
                    {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                // Unknown ids are skipped whole, so data carrying extra fields still decodes the
                // known ones.
                default:
                    ProtocolUtil.skip(_iprot, _field.type);
                    break;
            }
            // Called for every header, after its body has been decoded or skipped.
            _iprot.readFieldEnd();
        }
        validate();
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public void setIdPoster(Long idPoster)
    {
        this.idPoster = idPoster;
    }

    public void setNumPerson(Integer numPerson)
    {
        this.numPerson = numPerson;
    }

    public void setNumView(Integer numView)
    {
        this.numView = numView;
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
     * Fields set to null are left out, and the reader then keeps its own zero default for them;
     * the stop marker ends the record.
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
        if (idPoster != null)
        {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeI64(idPoster);
            _oprot.writeFieldEnd();
        }
        if (timePublish != null)
        {
            _oprot.writeFieldBegin(_META[2]);
            _oprot.writeI64(timePublish);
            _oprot.writeFieldEnd();
        }
        if (timeCancel != null)
        {
            _oprot.writeFieldBegin(_META[3]);
            _oprot.writeI64(timeCancel);
            _oprot.writeFieldEnd();
        }
        if (numPerson != null)
        {
            _oprot.writeFieldBegin(_META[4]);
            _oprot.writeI32(numPerson);
            _oprot.writeFieldEnd();
        }
        if (numView != null)
        {
            _oprot.writeFieldBegin(_META[5]);
            _oprot.writeI32(numView);
            _oprot.writeFieldEnd();
        }
        // When the record is nested in a PostSummary list, this marker is what tells the enclosing
        // read where the record ends.
        _oprot.writeFieldStop();
    }
}
