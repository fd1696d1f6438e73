/*
 * Serializable filter holding a CompareOperator and a Long operand, encoded as numbered fields
 * through a Protocol. read loops over field headers, dispatching on type code and then field id
 * and skipping anything unrecognised, until a header of type 0 ends it. write emits only non-null
 * fields and finishes with writeFieldStop. readObject and writeObject route Java serialization
 * through the same read and write.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

@SuppressWarnings({"serial", "unused"})
public class CompareFilter implements Message3
{
  private static final long serialVersionUID = 1L;

  public CompareFilter() {
  }

  // Entry 0 pairs type 8 with id 1 for compareType, and entry 1 pairs type 10 with id 2 for value;
  // read matches the same pairs.
  public static FieldMeta[] _META = {
      new FieldMeta((byte) 8, (short)1),
      new FieldMeta((byte) 10, (short)2),
  };

  private CompareOperator compareType;
  // Defaults to 0, so a message without field 2 still reads back as 0 rather than null.
  private Long value = 0L;

  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(ois)));
    } catch (ProtocolException e) {
      // Only the message is kept; the caught exception is not attached as the cause.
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



  public CompareOperator getCompareType() {
    return compareType;
  }

  public Long getValue() {
    return value;
  }

  public void read(Protocol iprot) throws ProtocolException {
    while (true) {
      FieldMeta field = iprot.readFieldBegin();
      switch (field.type) {
        case 0: {
          validate();
          return;
        } case 8: {
          switch (field.id) {
            case 1: {
              // An integer outside 0 to 4 yields null, and write then omits the field.
              compareType = CompareOperator.fromValue(iprot.readI32());
              break;
            }
            default: {
              // A known type with an unknown id is skipped, so an extra field does not stop
              // parsing.
              ProtocolUtil.skip(iprot, field.type);
              break;
            }
          }
          break;
        } case 10: {
          switch (field.id) {
            case 2: {
              value = iprot.readI64();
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
      // Not reached for the type 0 header, which returns before this call.
      iprot.readFieldEnd();
    }
  }

  public void setCompareType(CompareOperator compareType) {
    this.compareType = compareType;
  }

  public void setValue(Long value) {
    this.value = value;
  }

  public void validate() throws ProtocolException {
  }

  public void write(Protocol oprot) throws ProtocolException {
    validate();

    // CompareType
    if (compareType != null) {
      {
        oprot.writeFieldBegin(_META[0]);
        oprot.writeI32(compareType.getValue());
        oprot.writeFieldEnd();
      }
    }

    // Value
    if (value != null) {
      oprot.writeFieldBegin(_META[1]);
      oprot.writeI64(value);
      oprot.writeFieldEnd();
    }

    oprot.writeFieldStop();
  }
}
