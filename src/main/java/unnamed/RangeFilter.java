/*
 * Serializable range with a lower and an upper Long bound, each paired with an OpenState, encoded
 * as four numbered fields through a Protocol. read dispatches on type code: type 10 carries the
 * bounds under ids 1 and 3, type 8 carries the states under ids 2 and 4, and anything else is
 * skipped until a type 0 header ends the message. write emits the non-null fields in id order and
 * closes with writeFieldStop. readObject and writeObject route Java serialization through this
 * same encoding.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

@SuppressWarnings({"serial", "unused"})
public class RangeFilter implements Message3
{
  private static final long serialVersionUID = 1L;

  public RangeFilter() {
  }

  public static FieldMeta[] _META = {
      new FieldMeta((byte) 10, (short)1),
      new FieldMeta((byte) 8, (short)2),
      new FieldMeta((byte) 10, (short)3),
      new FieldMeta((byte) 8, (short)4),
  };

  // Both bounds start at 0, while the two states start null and are written only once set.
  private Long lower = 0L;
  private OpenState lowerType;
  private Long upper = 0L;
  private OpenState upperType;

  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(ois)));
    } catch (ProtocolException e) {
      // Any ProtocolException becomes an IOException that carries only its message.
      throw new IOException(e.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream oos) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(oos)));
    } catch (ProtocolException e) {
      throw new IOException(e.getMessage());
    }
  }



  public Long getLower() {
    return lower;
  }

  public OpenState getLowerType() {
    return lowerType;
  }

  public Long getUpper() {
    return upper;
  }

  public OpenState getUpperType() {
    return upperType;
  }

  public void read(Protocol iprot) throws ProtocolException {
    while (true) {
      FieldMeta field = iprot.readFieldBegin();
      switch (field.type) {
        case 0: {
          validate();
          return;
        } case 10: {
          switch (field.id) {
            case 1: {
              lower = iprot.readI64();
              break;
            }
            case 3: {
              upper = iprot.readI64();
              break;
            }
            default: {
              ProtocolUtil.skip(iprot, field.type);
              break;
            }
          }
          break;
        } case 8: {
          switch (field.id) {
            case 2: {
              // A value other than 0 or 1 maps to null, so that state is dropped on the next
              // write.
              lowerType = OpenState.fromValue(iprot.readI32());
              break;
            }
            case 4: {
              upperType = OpenState.fromValue(iprot.readI32());
              break;
            }
            default: {
              ProtocolUtil.skip(iprot, field.type);
              break;
            }
          }
          break;
        } default: {
          ProtocolUtil.skip(iprot, field.type);
          break;
        }
      }
      // Reached after every field except the type 0 header.
      iprot.readFieldEnd();
    }
  }

  public void setLower(Long lower) {
    this.lower = lower;
  }

  public void setLowerType(OpenState lowerType) {
    this.lowerType = lowerType;
  }

  public void setUpper(Long upper) {
    this.upper = upper;
  }

  public void setUpperType(OpenState upperType) {
    this.upperType = upperType;
  }

  public void validate() throws ProtocolException {
  }

  public void write(Protocol oprot) throws ProtocolException {
    validate();

    // Lower
    if (lower != null) {
      // A bound set to null is left out entirely, and a newly constructed reader then keeps its
      // default 0 for it.
      oprot.writeFieldBegin(_META[0]);
      oprot.writeI64(lower);
      oprot.writeFieldEnd();
    }

    // LowerType
    if (lowerType != null) {
      {
        oprot.writeFieldBegin(_META[1]);
        oprot.writeI32(lowerType.getValue());
        oprot.writeFieldEnd();
      }
    }

    // Upper
    if (upper != null) {
      oprot.writeFieldBegin(_META[2]);
      oprot.writeI64(upper);
      oprot.writeFieldEnd();
    }

    // UpperType
    if (upperType != null) {
      {
        oprot.writeFieldBegin(_META[3]);
        oprot.writeI32(upperType.getValue());
        oprot.writeFieldEnd();
      }
    }

    // Written after whichever fields were present, so even a range with every field null ends with
    // the stop marker.
    oprot.writeFieldStop();
  }
}
