/*
 * Error carried over a Protocol: it extends ProtocolException so it can be thrown, and it encodes
 * a code, a text message and a list of StackFrame entries as fields 1 to 3. read walks field
 * headers and builds the list from a header giving its size, then reads one StackFrame per entry.
 * Each entry consumes its own fields up to its own type 0 header. write emits each non-null field
 * and nests the frames through StackFrame.write inside a list. readObject and writeObject route
 * Java serialization through the same encoding.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 异常
 */
@SuppressWarnings({"serial", "unused"})
public class RemoteError extends ProtocolException
{
  private static final long serialVersionUID = 1L;

  public RemoteError() {
  }

  public static FieldMeta[] _META = {
      new FieldMeta((byte) 8, (short)1),
      new FieldMeta((byte) 11, (short)2),
      new FieldMeta((byte) 15, (short)3),
  };

  // Defaults to 1, so an error read without field 1 reports code 1.
  private Integer code = 1;
  private String msg;
  private List<StackFrame> stackTraces;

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



  public Integer getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public List<StackFrame> getStackTraces() {
    return stackTraces;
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
              // Type 8 with id 1 is the code; any other id under type 8 is skipped.
              code = iprot.readI32();
              break;
            }
            default: {
              ProtocolUtil.skip(iprot, field.type);
              break;
            }
          }
          break;
        } case 11: {
          switch (field.id) {
            case 2: {
              msg = iprot.readString();
              break;
            }
            default: {
              ProtocolUtil.skip(iprot, field.type);
              break;
            }
          }
          break;
        } case 15: {
          switch (field.id) {
            case 3: {
              ListHeader listHeader = iprot.readListBegin();
              // Capacity comes from the list header; a size of 0 leaves an empty list, not null.
              stackTraces = new ArrayList<StackFrame>(listHeader.size);
              for (int i = 0; i < listHeader.size; ++i) {
                StackFrame frame;
                {
                  // A fresh frame for each entry; frame.read returns at that frame's own type 0
                  // header, leaving the stream at the next entry.
                  frame = new StackFrame();
                  frame.read(iprot);
                }
                stackTraces.add(frame);
              }
              // Pairs with readListBegin above, just as writeListEnd pairs with writeListBegin in
              // write.
              iprot.readListEnd();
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

  public void setCode(Integer code) {
    this.code = code;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public void setStackTraces(List<StackFrame> stackTraces) {
    this.stackTraces = stackTraces;
  }

  public void validate() throws ProtocolException {
  }

  public void write(Protocol oprot) throws ProtocolException {
    validate();

    // Code
    if (code != null) {
      oprot.writeFieldBegin(_META[0]);
      oprot.writeI32(code);
      oprot.writeFieldEnd();
    }

    // Msg
    if (msg != null) {
      oprot.writeFieldBegin(_META[1]);
      oprot.writeString(msg);
      oprot.writeFieldEnd();
    }

    // StackTraces
    if (stackTraces != null) {
      {
        oprot.writeFieldBegin(_META[2]);
        {
          // Element type 12 with the current size; read uses that size to decide how many frames
          // to read back.
          oprot.writeListBegin(new ListHeader((byte) 12, stackTraces.size()));
          for (StackFrame frame : stackTraces) {
            {
              // Each frame writes its own fields and its stop marker, so frames follow one another
              // with no separator.
              frame.write(oprot);
            }
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
    }

    // Closes the error's own field list after the nested frames, so the reader's type 0 check ends
    // here, not at a frame's marker.
    oprot.writeFieldStop();
  }
}
