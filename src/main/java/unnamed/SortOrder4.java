/*
 * Serializable sort key made of a name and an ascending flag, encoded as field 1, type 11, read
 * with readString, and field 2, type 2, read with readBool, through a Protocol. read dispatches on
 * type code and then id, skipping unknown fields until a type 0 header. write always emits name
 * but emits asc only when non-null, then writes the stop marker. readObject and writeObject route
 * Java serialization through the same encoding.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

@SuppressWarnings({"serial", "unused"})
public class SortOrder4 implements Message3
{
  private static final long serialVersionUID = 1L;

  public SortOrder4() {
  }

  public static FieldMeta[] _META = {
      new FieldMeta((byte) 11, (short)1),
      new FieldMeta((byte) 2, (short)2),
  };

  private String name;
  // Defaults to false, so a message without field 2 reads back as false.
  private Boolean asc = false;

  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(ois)));
    } catch (ProtocolException e) {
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



  public String getName() {
    return name;
  }

  public void read(Protocol iprot) throws ProtocolException {
    while (true) {
      FieldMeta field = iprot.readFieldBegin();
      switch (field.type) {
        case 0: {
          validate();
          return;
        } case 11: {
          switch (field.id) {
            case 1: {
              name = iprot.readString();
              break;
            }
            default: {
              // A type 11 field with any id other than 1 is skipped, so only name is taken from
              // strings.
              ProtocolUtil.skip(iprot, field.type);
              break;
            }
          }
          break;
        } case 2: {
          switch (field.id) {
            case 2: {
              // The readBool result is boxed into the Boolean field.
              asc = iprot.readBool();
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
      iprot.readFieldEnd();
    }
  }

  public void setAsc(Boolean asc) {
    this.asc = asc;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void validate() throws ProtocolException {
  }

  public void write(Protocol oprot) throws ProtocolException {
    validate();

    // Name
    oprot.writeFieldBegin(_META[0]);
    oprot.writeString(name);
    oprot.writeFieldEnd();

    // Asc
    if (asc != null) {
      {
        oprot.writeFieldBegin(_META[1]);
        oprot.writeBool(asc);
        oprot.writeFieldEnd();
      }
    }

    oprot.writeFieldStop();
  }
}
