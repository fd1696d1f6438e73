/*
 * Holds five 64-bit audit values for an app (app id, creator and create time, updator and update
 * time) and converts them to and from a field stream through a Protocol. write emits each non-null
 * value as a tagged field using the descriptors in _META. read walks tagged fields until a header
 * of type 0, matching on field id, so the order of fields in the stream does not matter. Java
 * serialization goes through the same pair by wrapping the object streams in a BinaryProtocol over
 * a StreamTransport, so both encodings share one format.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * AppAudit
 */
public class AppAudit implements Message3 {

  private static final long serialVersionUID = 1L;

  /**
   * Descriptors used by write and picked by position: each pairs type code 10, the code read pairs
   * with readI64, with field ids 1 to 5, so index 1 carries id 2, which is creator, not
   * createTime.
   */
  public static FieldMeta[] _META = new FieldMeta[] {
    new FieldMeta((byte) 10, 1), new FieldMeta((byte) 10, 2),
    new FieldMeta((byte) 10, 3), new FieldMeta((byte) 10, 4),
    new FieldMeta((byte) 10, 5) };

  /**
   * Values start at 0L, so a read of a stream lacking a field leaves 0L in place; only a setter
   * can make a field null, and write then omits it.
   */
  private Long appId = 0L;

  private Long createTime = 0L;

  private Long creator = 0L;

  private Long updateTime = 0L;

  private Long updator = 0L;

  /**
   * Hooks Java deserialization into read, rethrowing a ProtocolException as an IOException with
   * its message so object-stream callers see the exception type they expect.
   */
  private void readObject(ObjectInputStream in)
      throws IOException, ClassNotFoundException {
    try {
      this.read(new BinaryProtocol(new StreamTransport(in)));
    } catch (ProtocolException e) {
      throw new IOException(e.getMessage());
    }
  }

  /**
   * Mirror of readObject for output, so the Java serialized form is exactly what write emits.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      this.write(new BinaryProtocol(new StreamTransport(out)));
    } catch (ProtocolException e) {
      throw new IOException(e.getMessage());
    }
  }

  /**
   * @return the appId
   */
  public Long getAppId() {
    return this.appId;
  }

  /**
   * @return the createTime
   */
  public Long getCreateTime() {
    return this.createTime;
  }

  /**
   * @return the creator
   */
  public Long getCreator() {
    return this.creator;
  }

  /**
   * @return the updateTime
   */
  public Long getUpdateTime() {
    return this.updateTime;
  }

  /**
   * @return the updator
   */
  public Long getUpdator() {
    return this.updator;
  }

  public void read(Protocol protocol) throws ProtocolException {
    FieldMeta field;
    while (true) {
      // Each header carries a type code and an id; type 0 ends the loop, so the stream must end
      // its fields with that header.
      field = protocol.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      // Dispatch is by id: an unknown id, or a known id with an unexpected type, is passed to
      // FieldSkipper and the field keeps its previous value; a repeated id overwrites, so the last
      // one wins.
      switch (field.id) {
      case 1:
        if (field.type == 10) {
          this.appId = protocol.readI64();
        } else {
          FieldSkipper.skip(protocol, field.type);
        }
        break;
      case 2:
        if (field.type == 10) {
          this.creator = protocol.readI64();
        } else {
          FieldSkipper.skip(protocol, field.type);
        }
        break;
      case 3:
        if (field.type == 10) {
          this.createTime = protocol.readI64();
        } else {
          FieldSkipper.skip(protocol, field.type);
        }
        break;
      case 4:
        if (field.type == 10) {
          this.updator = protocol.readI64();
        } else {
          FieldSkipper.skip(protocol, field.type);
        }
        break;
      case 5:
        if (field.type == 10) {
          this.updateTime = protocol.readI64();
        } else {
          FieldSkipper.skip(protocol, field.type);
        }
        break;
      default:
        FieldSkipper.skip(protocol, field.type);
        break;
      }
      protocol.readFieldEnd();
    }
    // validate has an empty body, so no check runs after a read.
    this.validate();
  }

  /**
   * @param appId
   *          the appId to set
   */
  public void setAppId(Long appId) {
    this.appId = appId;
  }

  /**
   * @param createTime
   *          the createTime to set
   */
  public void setCreateTime(Long createTime) {
    this.createTime = createTime;
  }

  /**
   * @param creator
   *          the creator to set
   */
  public void setCreator(Long creator) {
    this.creator = creator;
  }

  /**
   * @param updateTime
   *          the updateTime to set
   */
  public void setUpdateTime(Long updateTime) {
    this.updateTime = updateTime;
  }

  /**
   * @param updator
   *          the updator to set
   */
  public void setUpdator(Long updator) {
    this.updator = updator;
  }

  public void validate() throws ProtocolException {
  }

  public void write(Protocol protocol) throws ProtocolException {
    this.validate();

    // Example: with appId set to null, field 1 is left out, and a later read of that stream keeps
    // the reader's 0L default.
    if (this.appId != null) {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeI64(this.appId);
      protocol.writeFieldEnd();
    }
    if (this.creator != null) {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeI64(this.creator);
      protocol.writeFieldEnd();
    }
    if (this.createTime != null) {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeI64(this.createTime);
      protocol.writeFieldEnd();
    }
    if (this.updator != null) {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeI64(this.updator);
      protocol.writeFieldEnd();
    }
    if (this.updateTime != null) {
      protocol.writeFieldBegin(_META[4]);
      protocol.writeI64(this.updateTime);
      protocol.writeFieldEnd();
    }
    // Emitted whether or not any field was written, so an object with every field null still
    // produces an ended, empty struct.
    protocol.writeStructEnd();
  }

}
