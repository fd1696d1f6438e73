/*
 * Holds a pair of Long values, an id and a timestamp, both 0 by default, and encodes them as
 * tagged fields 1 and 2 through the Protocol interface. read fills whichever fields arrive with
 * the expected type code and skips the rest until a type-0 stop marker. write sends each non-null
 * value and then the stop marker. Java serialization reuses the same read and write through the
 * two private hooks.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * id和时间戳
 */
@SuppressWarnings("all")
public class IdTimestamp implements Message3 {
  /**
   * id。<br>Default: 0
   */
  private Long id = 0L;
  /**
   * 时间戳。<br>Default: 0
   */
  private Long timestamp = 0L;
  /**
   * Both fields share one type code, decoded with readI64. read checks the incoming code against
   * these entries before decoding.
   */
  public static FieldMeta[] _META = {
      new FieldMeta((byte) 10, 1),
      new FieldMeta((byte) 10, 2),
    };

  private static final long serialVersionUID = 1L;
  private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(objectInputStream)));
    } catch (ProtocolException e) {
      throw new IOException(e.getMessage());
    }
  }
  
  private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(objectOutputStream)));
    } catch (ProtocolException e) {
      throw new IOException(e.getMessage());
    }
  }

  public Long getId() {
    return id;
  }

  public Long getTimestamp() {
    return timestamp;
  }

  /**
   * A field missing from the input keeps its previous value. For example, input carrying only
   * field 2 leaves id at 0 on a new object.
   */
  @Override
  public void read(Protocol inProtocol) throws ProtocolException {
    while(true) {
      FieldMeta schemeField=inProtocol.readFieldBegin();
      // Type code 0 is the stop marker that ends this message.
      if(schemeField.type==0){
        break;
      }
      switch(schemeField.id) {
        case 1://id
          if(schemeField.type==_META[0].type){    
            this.id=inProtocol.readI64();    
          } else{
            ProtocolUtil.skip(inProtocol,schemeField.type);
          }
        break;
        case 2://timestamp
          if(schemeField.type==_META[1].type){    
            this.timestamp=inProtocol.readI64();    
          } else{
            ProtocolUtil.skip(inProtocol,schemeField.type);
          }
        break;
        default:
          ProtocolUtil.skip(inProtocol,schemeField.type);
         break;
        }
        inProtocol.readFieldEnd();
      }
      validate();
    }

    public void setId(Long id) {
      this.id = id;
    }

    /**
     * Setting null drops field 2 from write output, and a reader then keeps its own value, 0 for a
     * new object.
     */
    public void setTimestamp(Long timestamp) {
      this.timestamp = timestamp;
    }

    @Override
    public void validate() throws ProtocolException {
    }

    @Override
    public void write(Protocol outProtocol) throws ProtocolException {
      // validate is empty, so write sends the fields exactly as stored.
      validate();
      if(this.id!=null){
        outProtocol.writeFieldBegin(_META[0]);
        outProtocol.writeI64(this.id);
        outProtocol.writeFieldEnd();
      }
      if(this.timestamp!=null){
        outProtocol.writeFieldBegin(_META[1]);
        outProtocol.writeI64(this.timestamp);
        outProtocol.writeFieldEnd();
      }
      outProtocol.writeFieldStop();
    }
  }
