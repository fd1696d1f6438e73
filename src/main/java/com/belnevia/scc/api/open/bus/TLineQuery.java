/*
 * Carries a keyword, a direction id, a TLineRunTime, a TLineOrder, an offset and limit pair, and a
 * longtitude and latitude pair, encoded as eight tagged fields. read accepts fields in any order
 * and keeps each one only when its id and type code match. It skips mismatches and unknown ids
 * until a type-0 header, then calls validate. write emits the non-null fields in id order 1 to 8,
 * followed by a stop marker. Both enum fields travel as their int value and come back through
 * findByValue.
 */
package com.belnevia.scc.api.open.bus;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TLineQuery implements Message3 {

  private static final long serialVersionUID = 1L;

  // field type codes: 11 = string, 10 = i64, 8 = i32, 4 = double
  public static FieldMeta[] _META = new FieldMeta[] {
    new FieldMeta((byte) 11, 1),
    new FieldMeta((byte) 10, 2),
    new FieldMeta((byte) 8, 3),
    new FieldMeta((byte) 8, 4),
    new FieldMeta((byte) 10, 5),
    new FieldMeta((byte) 10, 6),
    new FieldMeta((byte) 4, 7),
    new FieldMeta((byte) 4, 8),
  };

  /**
   * 关键字
   */
  private String keyword;

  /**
   * 上下行 方向Id
   */
  private Long directionId;

  /**
   * 运营时间类型    一、二、三...
   */
  private TLineRunTime runTime;

  /**
   * 排序方式
   */
  private TLineOrder order;

  /**
   * Defaults to 0, like limit. Because write skips only nulls, an untouched query still sends
   * fields 5 and 6 as zeros.
   */
  private Long offset = 0L;

  private Long limit = 0L;

  /**
   * 经度
   */
  private Double longtitude = 0.0;

  /**
   * 纬度
   */
  private Double latitude = 0.0;

  public TLineQuery(){
  }

  /**
   * Java serialization hook that decodes with read; a ProtocolException becomes an IOException
   * with the same message.
   */
  private void readObject(ObjectInputStream is) throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(is)));
    } catch (ProtocolException te) {
      throw new IOException(te.getMessage());
    }
  }

  /**
   * Serialization counterpart of readObject; encodes through write, so only non-null fields reach
   * the stream.
   */
  private void writeObject(ObjectOutputStream os) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(os)));
    } catch (ProtocolException te) {
      throw new IOException(te.getMessage());
    }
  }

  public Long getDirectionId() {
    return this.directionId;
  }

  public String getKeyword() {
    return this.keyword;
  }

  public Double getLatitude() {
    return this.latitude;
  }

  public Long getLimit() {
    return this.limit;
  }

  public Double getLongtitude() {
    return this.longtitude;
  }

  public Long getOffset() {
    return this.offset;
  }

  public TLineOrder getOrder() {
    return this.order;
  }

  public TLineRunTime getRunTime() {
    return this.runTime;
  }

  /**
   * Decodes into this instance. For example, a stream holding only field 1 (type 11) and a type-0
   * header sets keyword and leaves offset, limit, longtitude and latitude at their defaults or
   * earlier values.
   */
  public void read(Protocol _oprot) throws ProtocolException {
    FieldMeta field;

    while (true) {
      field = _oprot.readFieldBegin();

      if (field.type == 0) {
        break;
      }

      switch (field.id) {
        case 1:
          // The type code is checked before any value is read. A field 1 sent as type 10 is
          // skipped as a whole, and keyword keeps its prior value.
          if (field.type == 11) {
            this.keyword = _oprot.readString();
          } else {
            ProtocolUtil.skip(_oprot, field.type);
          }
          break;
        case 2:
          if (field.type == 10) {
            this.directionId = _oprot.readI64();
          } else {
            ProtocolUtil.skip(_oprot, field.type);
          }
          break;
        case 3:
          if (field.type == 8) {
            // An unknown number, such as 0 or 8, maps to null here, which clears runTime even if
            // it was set before.
            this.runTime = TLineRunTime.findByValue(_oprot.readI32());
          } else {
            ProtocolUtil.skip(_oprot, field.type);
          }
          break;
        case 4:
          if (field.type == 8) {
            this.order = TLineOrder.findByValue(_oprot.readI32());
          } else {
            ProtocolUtil.skip(_oprot, field.type);
          }
          break;
        case 5:
          if (field.type == 10) {
            this.offset = _oprot.readI64();
          } else {
            ProtocolUtil.skip(_oprot, field.type);
          }
          break;
        case 6:
          if (field.type == 10) {
            this.limit = _oprot.readI64();
          } else {
            ProtocolUtil.skip(_oprot, field.type);
          }
          break;
        case 7:
          if (field.type == 4) {
            this.longtitude = _oprot.readDouble();
          } else {
            ProtocolUtil.skip(_oprot, field.type);
          }
          break;
        case 8:
          if (field.type == 4) {
            this.latitude = _oprot.readDouble();
          } else {
            ProtocolUtil.skip(_oprot, field.type);
          }
          break;
        // Ids outside 1 to 8 are skipped whole, so extra fields in the stream do not stop
        // decoding.
        default:
          ProtocolUtil.skip(_oprot, field.type);
          break;
      }
      _oprot.readFieldEnd();
    }
    validate();
  }

  public void setDirectionId(Long directionId) {
    this.directionId = directionId;
  }

  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  public void setLimit(Long limit) {
    this.limit = limit;
  }

  public void setLongtitude(Double longtitude) {
    this.longtitude = longtitude;
  }

  public void setOffset(Long offset) {
    this.offset = offset;
  }

  public void setOrder(TLineOrder order) {
    this.order = order;
  }

  public void setRunTime(TLineRunTime runTime) {
    this.runTime = runTime;
  }

  public void validate() throws ProtocolException {
  }

  /**
   * _META entry n describes id n+1. Adding a field means appending to _META and adding a matching
   * block here in the same position.
   */
  public void write(Protocol _oprot) throws ProtocolException {
    validate();

    if (this.keyword != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeString(this.keyword);
      _oprot.writeFieldEnd();
    }
    if (this.directionId != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeI64(this.directionId);
      _oprot.writeFieldEnd();
    }
    if (this.runTime != null) {
      _oprot.writeFieldBegin(_META[2]);
      // Writes the constant's stored number, not its ordinal: FRIDAY is sent as 5.
      _oprot.writeI32(this.runTime.getValue());
      _oprot.writeFieldEnd();
    }
    if (this.order != null) {
      _oprot.writeFieldBegin(_META[3]);
      _oprot.writeI32(this.order.getValue());
      _oprot.writeFieldEnd();
    }
    if (this.offset != null) {
      _oprot.writeFieldBegin(_META[4]);
      _oprot.writeI64(this.offset);
      _oprot.writeFieldEnd();
    }
    if (this.limit != null) {
      _oprot.writeFieldBegin(_META[5]);
      _oprot.writeI64(this.limit);
      _oprot.writeFieldEnd();
    }
    // The default 0.0 coordinates are non-null, so fields 7 and 8 are sent unless a caller sets
    // them to null.
    if (this.longtitude != null) {
      _oprot.writeFieldBegin(_META[6]);
      _oprot.writeDouble(this.longtitude);
      _oprot.writeFieldEnd();
    }
    if (this.latitude != null) {
      _oprot.writeFieldBegin(_META[7]);
      _oprot.writeDouble(this.latitude);
      _oprot.writeFieldEnd();
    }
    _oprot.writeFieldStop();
  }
}
