/*
 * One stack frame as a Protocol message: class name, method name and file name as string fields 1
 * to 3, and line number as integer field 4. RemoteError reads and writes lists of these, calling
 * read and write once per entry. read skips unknown fields and returns at a type 0 header. write
 * emits all four fields unconditionally and then the stop marker. readObject and writeObject route
 * Java serialization through the same encoding.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

@SuppressWarnings({"serial", "unused"})
public class StackFrame implements Message3
{
  private static final long serialVersionUID = 1L;

  public StackFrame() {
  }

  public static FieldMeta[] _META = {
      new FieldMeta((byte) 11, (short)1),
      new FieldMeta((byte) 11, (short)2),
      new FieldMeta((byte) 11, (short)3),
      new FieldMeta((byte) 8, (short)4),
  };

  private String className;
  private String methodName;
  private String fileName;
  // Defaults to 0; it must stay non-null because write unboxes it for writeI32.
  private Integer lineNumber = 0;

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



  /**
   * 类名称
   */
  public String getClassName() {
    return className;
  }

  public String getFileName() {
    return fileName;
  }

  public Integer getLineNumber() {
    return lineNumber;
  }

  public String getMethodName() {
    return methodName;
  }

  public void read(Protocol iprot) throws ProtocolException {
    while (true) {
      FieldMeta field = iprot.readFieldBegin();
      switch (field.type) {
        case 0: {
          validate();
          return;
        } case 11: {
          // All three string fields share type code 11, so the id alone picks which one is filled.
          switch (field.id) {
            case 1: {
              className = iprot.readString();
              break;
            }
            case 2: {
              methodName = iprot.readString();
              break;
            }
            case 3: {
              fileName = iprot.readString();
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
            case 4: {
              // Only id 4 under type 8 is kept; any other type 8 field is skipped.
              lineNumber = iprot.readI32();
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
      // Called after each handled or skipped field, but not after the closing type 0 header.
      iprot.readFieldEnd();
    }
  }

  /**
   * 类名称
   */
  public void setClassName(String className) {
    this.className = className;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public void setLineNumber(Integer lineNumber) {
    this.lineNumber = lineNumber;
  }

  public void setMethodName(String methodName) {
    this.methodName = methodName;
  }

  public void validate() throws ProtocolException {
  }

  public void write(Protocol oprot) throws ProtocolException {
    validate();

    // ClassName
    oprot.writeFieldBegin(_META[0]);
    oprot.writeString(className);
    oprot.writeFieldEnd();

    // MethodName
    oprot.writeFieldBegin(_META[1]);
    oprot.writeString(methodName);
    oprot.writeFieldEnd();

    // FileName
    oprot.writeFieldBegin(_META[2]);
    oprot.writeString(fileName);
    oprot.writeFieldEnd();

    // LineNumber
    oprot.writeFieldBegin(_META[3]);
    // A null lineNumber throws NullPointerException here on unboxing, after its field header has
    // already been written.
    oprot.writeI32(lineNumber);
    oprot.writeFieldEnd();

    oprot.writeFieldStop();
  }
}
