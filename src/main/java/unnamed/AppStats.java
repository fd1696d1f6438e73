/*
 * Carries usage and rating figures for one app (app id, user and view counts, rating average and
 * count, and a rated flag) and converts them to and from a field stream through a Protocol. write
 * emits the non-null fields in id order 1 to 6 using the descriptors in _META. read loops over
 * tagged fields until a header of type 0, assigning by id and skipping anything unknown or of the
 * wrong type. Java serialization goes through the same methods over a BinaryProtocol, so it shares
 * the format.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * AppStats
 */
public class AppStats implements Message3 {

  private static final long serialVersionUID = 1L;

  /**
   * Positions 0 to 5 describe ids 1 to 6: the app id and both counts use code 10 (read with
   * readI64), rating average and count use 8 (readI32), and rated uses 2 (readBool).
   */
  public static FieldMeta[] _META = new FieldMeta[] {
    new FieldMeta((byte) 10, 1), new FieldMeta((byte) 10, 2),
    new FieldMeta((byte) 10, 3), new FieldMeta((byte) 8, 4),
    new FieldMeta((byte) 8, 5), new FieldMeta((byte) 2, 6) };

  private Long appId = 0L;

  /**
   * Declared defaults apply to a new object; a read replaces only fields present in the stream, so
   * absent numbers stay 0 and rated stays false.
   */
  private Integer ratingAvg = 0;

  private Integer ratingCount = 0;

  private Long userCount = 0L;

  private Long viewCount = 0L;

  private Boolean rated = false;
  
  /**
   * Java deserialization hook; a ProtocolException from read becomes an IOException carrying its
   * message.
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
   * Java serialization hook, so the serialized form is exactly what write emits.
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
   * @return the ratingAvg
   */
  public Integer getRatingAvg() {
    return this.ratingAvg;
  }

  /**
   * @return the ratingCount
   */
  public Integer getRatingCount() {
    return this.ratingCount;
  }

  /**
   * @return the userCount
   */
  public Long getUserCount() {
    return this.userCount;
  }

  /**
   * @return the viewCount
   */
  public Long getViewCount() {
    return this.viewCount;
  }

  public void read(Protocol protocol) throws ProtocolException {
    FieldMeta field;
    while (true) {
      field = protocol.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      // Ids follow a different order than the declarations: 2 is userCount, 3 viewCount, 4
      // ratingAvg, 5 ratingCount and 6 rated.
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
          this.userCount = protocol.readI64();
        } else {
          FieldSkipper.skip(protocol, field.type);
        }
        break;
      case 3:
        if (field.type == 10) {
          this.viewCount = protocol.readI64();
        } else {
          FieldSkipper.skip(protocol, field.type);
        }
        break;
      case 4:
        if (field.type == 8) {
          this.ratingAvg = protocol.readI32();
        } else {
          FieldSkipper.skip(protocol, field.type);
        }
        break;
      case 5:
        if (field.type == 8) {
          this.ratingCount = protocol.readI32();
        } else {
          FieldSkipper.skip(protocol, field.type);
        }
        break;
      case 6:
        // A rated field sent with any other type code is skipped, leaving rated at its previous
        // value.
        if (field.type == 2) {
          this.rated = protocol.readBool();
        } else {
          FieldSkipper.skip(protocol, field.type);
        }
        break;
      default:
        FieldSkipper.skip(protocol, field.type);
        break;
      }
      // Called after every field, handled or skipped, matching each readFieldBegin above.
      protocol.readFieldEnd();
    }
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
   * @param rated
   *          the rated to set
   */
  public void setRated(Boolean rated) {
    this.rated = rated;
  }

  /**
   * @param ratingAvg
   *          the ratingAvg to set
   */
  public void setRatingAvg(Integer ratingAvg) {
    this.ratingAvg = ratingAvg;
  }

  /**
   * @param ratingCount
   *          the ratingCount to set
   */
  public void setRatingCount(Integer ratingCount) {
    this.ratingCount = ratingCount;
  }

  /**
   * @param userCount
   *          the userCount to set
   */
  public void setUserCount(Long userCount) {
    this.userCount = userCount;
  }

  /**
   * @param viewCount
   *          the viewCount to set
   */
  public void setViewCount(Long viewCount) {
    this.viewCount = viewCount;
  }

  /**
   * @return the rated
   */
  public Boolean getRated() {
    return this.rated;
  }

  public void validate() throws ProtocolException {
  }

  public void write(Protocol protocol) throws ProtocolException {
    // validate has an empty body, so write never rejects an object; fields set to null through
    // setters are simply left out.
    this.validate();

    if (this.appId != null) {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeI64(this.appId);
      protocol.writeFieldEnd();
    }
    if (this.userCount != null) {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeI64(this.userCount);
      protocol.writeFieldEnd();
    }
    if (this.viewCount != null) {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeI64(this.viewCount);
      protocol.writeFieldEnd();
    }
    if (this.ratingAvg != null) {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeI32(this.ratingAvg);
      protocol.writeFieldEnd();
    }
    if (this.ratingCount != null) {
      protocol.writeFieldBegin(_META[4]);
      protocol.writeI32(this.ratingCount);
      protocol.writeFieldEnd();
    }
    // Example: rated set to null omits field 6, and a reader of that stream keeps its own rated
    // value, false on a new object.
    if (this.rated != null) {
      protocol.writeFieldBegin(_META[5]);
      protocol.writeBool(this.rated);
      protocol.writeFieldEnd();
    }
    // Written even when every field is null, so the output always ends the struct.
    protocol.writeStructEnd();
  }

}
