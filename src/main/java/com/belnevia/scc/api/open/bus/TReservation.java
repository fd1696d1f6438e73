/*
 * Carries one reservation record of twelve fields: ids, names, times kept as strings, driver
 * details, a rating and a distance. read walks field headers until type 0. It stores a field only
 * when both its id and its type code match the layout in _META, and skips anything else. write
 * calls validate, emits every non-null field in id order 1 to 12, and ends with a stop marker.
 * TReservationPage decodes lists of these by calling read on fresh instances, and Java
 * serialization reuses the same encoding.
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

/**
 * 预约信息
 */
public class TReservation implements Message3 {

  /**
   * Kept fixed; changing it makes previously serialized streams fail Java serialization's class
   * version check.
   */
  private static final long serialVersionUID = 1L;

  // field type codes: 10 = i64, 11 = string, 8 = i32
  public static FieldMeta[] _META = new FieldMeta[] {
    new FieldMeta((byte) 10, 1),
    new FieldMeta((byte) 11, 2),
    new FieldMeta((byte) 11, 3),
    new FieldMeta((byte) 11, 4),
    new FieldMeta((byte) 11, 5),
    new FieldMeta((byte) 11, 6),
    new FieldMeta((byte) 11, 7),
    new FieldMeta((byte) 11, 8),
    new FieldMeta((byte) 10, 9),
    new FieldMeta((byte) 10, 10),
    new FieldMeta((byte) 8, 11),
    new FieldMeta((byte) 11, 12),
  };

  /**
   * 预约Id
   */
  private Long id;

  /**
   * 路线名称
   */
  private String lineName;

  /**
   * 预约时间
   */
  private String reservateTime;

  /**
   * 乘车时间
   */
  private String getonTime;

  /**
   * 站点名称
   */
  private String stationName;

  /**
   * 车牌号
   */
  private String no;

  /**
   * 司机名称
   */
  private String driverName;

  /**
   * 司机电话
   */
  private String driverTel;

  /**
   * 图标图片ID
   */
  private Long iconId;

  /**
   * 路线Id
   */
  private Long lineId;

  /**
   * 评分
   */
  private Integer star;

  /**
   * 距离
   */
  private String distance;

  /**
   * Every field starts null, so an instance written before any setter is called produces only the
   * stop marker.
   */
  public TReservation(){
  }

  /**
   * Java serialization hook that decodes through read; a ProtocolException is rethrown as an
   * IOException carrying only its message.
   */
  private void readObject(ObjectInputStream is) throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(is)));
    } catch (ProtocolException te) {
      throw new IOException(te.getMessage());
    }
  }

  /**
   * Encodes through write, so a serialized copy carries only the fields that were non-null.
   */
  private void writeObject(ObjectOutputStream os) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(os)));
    } catch (ProtocolException te) {
      throw new IOException(te.getMessage());
    }
  }

  public String getDistance() {
    return this.distance;
  }

  public String getDriverName() {
    return this.driverName;
  }

  public String getDriverTel() {
    return this.driverTel;
  }

  public String getGetonTime() {
    return this.getonTime;
  }

  public Long getIconId() {
    return this.iconId;
  }

  public Long getId() {
    return this.id;
  }

  public Long getLineId() {
    return this.lineId;
  }

  public String getLineName() {
    return this.lineName;
  }

  public String getNo() {
    return this.no;
  }

  public String getReservateTime() {
    return this.reservateTime;
  }

  public Integer getStar() {
    return this.star;
  }

  public String getStationName() {
    return this.stationName;
  }

  /**
   * Fields may arrive in any order, and a repeated id overwrites the earlier value: if id 2
   * appears twice, the second lineName is kept.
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
          if (field.type == 10) {
            this.id = _oprot.readI64();
          } else {
            ProtocolUtil.skip(_oprot, field.type);
          }
          break;
        case 2:
          // Fields 2 to 8 and 12 all use type 11. A string id arriving with another type code is
          // skipped and its stored value is left untouched.
          if (field.type == 11) {
            this.lineName = _oprot.readString();
          } else {
            ProtocolUtil.skip(_oprot, field.type);
          }
          break;
        case 3:
          if (field.type == 11) {
            this.reservateTime = _oprot.readString();
          } else {
            ProtocolUtil.skip(_oprot, field.type);
          }
          break;
        case 4:
          if (field.type == 11) {
            this.getonTime = _oprot.readString();
          } else {
            ProtocolUtil.skip(_oprot, field.type);
          }
          break;
        case 5:
          if (field.type == 11) {
            this.stationName = _oprot.readString();
          } else {
            ProtocolUtil.skip(_oprot, field.type);
          }
          break;
        case 6:
          if (field.type == 11) {
            this.no = _oprot.readString();
          } else {
            ProtocolUtil.skip(_oprot, field.type);
          }
          break;
        case 7:
          if (field.type == 11) {
            this.driverName = _oprot.readString();
          } else {
            ProtocolUtil.skip(_oprot, field.type);
          }
          break;
        case 8:
          if (field.type == 11) {
            this.driverTel = _oprot.readString();
          } else {
            ProtocolUtil.skip(_oprot, field.type);
          }
          break;
        case 9:
          // iconId and lineId are i64 like id. An i32 sent under id 9 or 10 is skipped, not
          // widened.
          if (field.type == 10) {
            this.iconId = _oprot.readI64();
          } else {
            ProtocolUtil.skip(_oprot, field.type);
          }
          break;
        case 10:
          if (field.type == 10) {
            this.lineId = _oprot.readI64();
          } else {
            ProtocolUtil.skip(_oprot, field.type);
          }
          break;
        case 11:
          if (field.type == 8) {
            // Stores the received i32 as is, with no range applied: 4 stays 4 and -1 stays -1.
            this.star = _oprot.readI32();
          } else {
            ProtocolUtil.skip(_oprot, field.type);
          }
          break;
        case 12:
          if (field.type == 11) {
            this.distance = _oprot.readString();
          } else {
            ProtocolUtil.skip(_oprot, field.type);
          }
          break;
        // Unknown ids are skipped whole, so decoding continues with the next header.
        default:
          ProtocolUtil.skip(_oprot, field.type);
          break;
      }
      _oprot.readFieldEnd();
    }
    // Runs only after the type-0 header has been consumed, so it sees the fully decoded record.
    validate();
  }

  public void setDistance(String distance) {
    this.distance = distance;
  }

  public void setDriverName(String driverName) {
    this.driverName = driverName;
  }

  public void setDriverTel(String driverTel) {
    this.driverTel = driverTel;
  }

  public void setGetonTime(String getonTime) {
    this.getonTime = getonTime;
  }

  public void setIconId(Long iconId) {
    this.iconId = iconId;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setLineId(Long lineId) {
    this.lineId = lineId;
  }

  public void setLineName(String lineName) {
    this.lineName = lineName;
  }

  public void setNo(String no) {
    this.no = no;
  }

  public void setReservateTime(String reservateTime) {
    this.reservateTime = reservateTime;
  }

  public void setStar(Integer star) {
    this.star = star;
  }

  public void setStationName(String stationName) {
    this.stationName = stationName;
  }

  /**
   * Checks nothing and never throws. read calls it after decoding and write calls it before any
   * output.
   */
  public void validate() throws ProtocolException {
  }

  /**
   * _META is indexed by position, with entry n describing id n+1. The field order here and the
   * array order must stay aligned, or ids and type codes will be paired wrongly on the wire.
   */
  public void write(Protocol _oprot) throws ProtocolException {
    validate();

    if (this.id != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeI64(this.id);
      _oprot.writeFieldEnd();
    }
    if (this.lineName != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeString(this.lineName);
      _oprot.writeFieldEnd();
    }
    if (this.reservateTime != null) {
      _oprot.writeFieldBegin(_META[2]);
      _oprot.writeString(this.reservateTime);
      _oprot.writeFieldEnd();
    }
    if (this.getonTime != null) {
      _oprot.writeFieldBegin(_META[3]);
      _oprot.writeString(this.getonTime);
      _oprot.writeFieldEnd();
    }
    if (this.stationName != null) {
      _oprot.writeFieldBegin(_META[4]);
      _oprot.writeString(this.stationName);
      _oprot.writeFieldEnd();
    }
    if (this.no != null) {
      _oprot.writeFieldBegin(_META[5]);
      _oprot.writeString(this.no);
      _oprot.writeFieldEnd();
    }
    if (this.driverName != null) {
      _oprot.writeFieldBegin(_META[6]);
      _oprot.writeString(this.driverName);
      _oprot.writeFieldEnd();
    }
    if (this.driverTel != null) {
      _oprot.writeFieldBegin(_META[7]);
      _oprot.writeString(this.driverTel);
      _oprot.writeFieldEnd();
    }
    if (this.iconId != null) {
      _oprot.writeFieldBegin(_META[8]);
      _oprot.writeI64(this.iconId);
      _oprot.writeFieldEnd();
    }
    if (this.lineId != null) {
      _oprot.writeFieldBegin(_META[9]);
      _oprot.writeI64(this.lineId);
      _oprot.writeFieldEnd();
    }
    if (this.star != null) {
      _oprot.writeFieldBegin(_META[10]);
      // Unboxes star after the null check and sends it as a 32-bit value under id 11.
      _oprot.writeI32(this.star);
      _oprot.writeFieldEnd();
    }
    if (this.distance != null) {
      _oprot.writeFieldBegin(_META[11]);
      _oprot.writeString(this.distance);
      _oprot.writeFieldEnd();
    }
    // Ends the record. Inside a TReservationPage list, this marker tells the reader where this
    // element stops.
    _oprot.writeFieldStop();
  }
}
