/*
 * Holds one bus line's data as a message that reads and writes itself through a field-tagged
 * Protocol. read() takes field headers until one has type 0, matching each numeric id to a member
 * and checking its type code before decoding. write() emits every non-null member in id order
 * using the matching _META entry, then writes a stop marker. Java serialization is routed through
 * the same two methods by readObject and writeObject, which wrap the object stream in a
 * BinaryProtocol. Nested TStation entries are read and written by their own read/write on the same
 * protocol instance.
 */
package com.belnevia.scc.api.open.bus;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Protocol;
import unnamed.ProtocolSkipper;
import unnamed.StreamTransport;

/**
 * Members start as null except longtitude and latitude, which start at 0d. A member that stays
 * null is left out of write(), and a member whose id is absent from the input keeps its current
 * value after read().
 */
public class TLine implements Message3 {
  /**
   * Kept fixed so Java serialization accepts this class's streams; the bytes themselves come from
   * writeObject, not from default field serialization.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Each entry pairs a type code with a field id, and write() uses index id - 1, so _META[0] is id
   * 1 and _META[18] is id 19. read() accepts each id only with the type code listed here, e.g. id
   * 3 only as type 15, which it decodes as a list. Inserting or reordering entries would shift
   * every index write() relies on.
   */
  public static FieldMeta[] _META = {
      new FieldMeta((byte) 10, 1), 
      new FieldMeta((byte) 11, 2), 
      new FieldMeta((byte) 15, 3), 
      new FieldMeta((byte) 11, 4), 
      new FieldMeta((byte) 11, 5), 
      new FieldMeta((byte) 11, 6), 
      new FieldMeta((byte) 11, 7), 
      new FieldMeta((byte) 11, 8), 
      new FieldMeta((byte) 8, 9), 
      new FieldMeta((byte) 8, 10), 
      new FieldMeta((byte) 15, 11), 
      new FieldMeta((byte) 11, 12), 
      new FieldMeta((byte) 10, 13), 
      new FieldMeta((byte) 8, 14), 
      new FieldMeta((byte) 11, 15), 
      new FieldMeta((byte) 8, 16), 
      new FieldMeta((byte) 4, 17), 
      new FieldMeta((byte) 4, 18), 
      new FieldMeta((byte) 10, 19)
  };

  /**
   * 线路ID
   */
  private Long id;

  /**
   * 线路名称
   */
  private String lineName;

  /**
   * 线路运行时间
   */
  private List<String> runTime;

  /**
   * 首车发车时间
   */
  private String travelBeginTime;

  /**
   * 末车发车时间
   */
  private String travelEndTime;

  /**
   * 开始站名称
   */
  private String beginStationName;

  /**
   * 终点站名称
   */
  private String endStationName;

  /**
   * 车牌号
   */
  private String no;

  /**
   * 线路评分
   */
  private Integer star;

  /**
   * 座位数
   */
  private Integer seats;

  /**
   * 车辆经过的站点
   */
  private List<TStation> stations;

  /**
   * 司机姓名
   */
  private String driverName;

  /**
   * 班车图标
   */
  private Long iconId;

  /**
   * 评论数
   */
  private Integer commentCount;

  /**
   * 司机电话
   */
  private String driverTel;

  /**
   * 线路收藏状态
   */
  private TCollectStatus collectStatus;

  /**
   * 当前班车经度
   */
  private Double longtitude = 0d;

  /**
   * 当前班车纬度
   */
  private Double latitude = 0d;

  /**
   * 当前时间戳
   */
  private Long currentTimeStamp;

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.id.
   * </p>
   */
  public Long getId() {
    return id;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.id.
   * </p>
   */
  public void setId(Long id) {
    this.id = id;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.lineName.
   * </p>
   */
  public String getLineName() {
    return lineName;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.lineName.
   * </p>
   */
  public void setLineName(String lineName) {
    this.lineName = lineName;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.runTime.
   * </p>
   */
  public List<String> getRunTime() {
    // Returns the stored list itself, not a copy, so changes a caller makes show up in the next
    // write().
    return runTime;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.runTime.
   * </p>
   */
  public void setRunTime(List<String> runTime) {
    // Keeps the caller's list by reference; later edits to that list change what write() sends.
    this.runTime = runTime;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.travelBeginTime.
   * </p>
   */
  public String getTravelBeginTime() {
    return travelBeginTime;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.travelBeginTime.
   * </p>
   */
  public void setTravelBeginTime(String travelBeginTime) {
    this.travelBeginTime = travelBeginTime;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.travelEndTime.
   * </p>
   */
  public String getTravelEndTime() {
    return travelEndTime;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.travelEndTime.
   * </p>
   */
  public void setTravelEndTime(String travelEndTime) {
    this.travelEndTime = travelEndTime;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.beginStationName.
   * </p>
   */
  public String getBeginStationName() {
    return beginStationName;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.beginStationName.
   * </p>
   */
  public void setBeginStationName(String beginStationName) {
    this.beginStationName = beginStationName;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.endStationName.
   * </p>
   */
  public String getEndStationName() {
    return endStationName;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.endStationName.
   * </p>
   */
  public void setEndStationName(String endStationName) {
    this.endStationName = endStationName;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.no.
   * </p>
   */
  public String getNo() {
    return no;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.no.
   * </p>
   */
  public void setNo(String no) {
    this.no = no;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.star.
   * </p>
   */
  public Integer getStar() {
    return star;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.star.
   * </p>
   */
  public void setStar(Integer star) {
    this.star = star;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.seats.
   * </p>
   */
  public Integer getSeats() {
    return seats;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.seats.
   * </p>
   */
  public void setSeats(Integer seats) {
    this.seats = seats;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.stations.
   * </p>
   */
  public List<TStation> getStations() {
    // Returns the stored list itself, so a caller adding or removing stations changes what write()
    // sends.
    return stations;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.stations.
   * </p>
   */
  public void setStations(List<TStation> stations) {
    // Stored by reference; every element must be non-null before write(), which calls write() on
    // each station.
    this.stations = stations;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.driverName.
   * </p>
   */
  public String getDriverName() {
    return driverName;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.driverName.
   * </p>
   */
  public void setDriverName(String driverName) {
    this.driverName = driverName;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.iconId.
   * </p>
   */
  public Long getIconId() {
    return iconId;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.iconId.
   * </p>
   */
  public void setIconId(Long iconId) {
    this.iconId = iconId;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.commentCount.
   * </p>
   */
  public Integer getCommentCount() {
    return commentCount;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.commentCount.
   * </p>
   */
  public void setCommentCount(Integer commentCount) {
    this.commentCount = commentCount;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.driverTel.
   * </p>
   */
  public String getDriverTel() {
    return driverTel;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.driverTel.
   * </p>
   */
  public void setDriverTel(String driverTel) {
    this.driverTel = driverTel;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.collectStatus.
   * </p>
   */
  public TCollectStatus getCollectStatus() {
    return collectStatus;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.collectStatus.
   * </p>
   */
  public void setCollectStatus(TCollectStatus collectStatus) {
    // Sent under id 16 as the constant's getValue(); null leaves the field out.
    this.collectStatus = collectStatus;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.longtitude.
   * </p>
   */
  public Double getLongtitude() {
    return longtitude;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.longtitude.
   * </p>
   */
  public void setLongtitude(Double longtitude) {
    // Passing null drops field 17 from write(); otherwise the 0d default means a coordinate is
    // always sent.
    this.longtitude = longtitude;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.latitude.
   * </p>
   */
  public Double getLatitude() {
    return latitude;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.latitude.
   * </p>
   */
  public void setLatitude(Double latitude) {
    // Same rule as longtitude, for field 18.
    this.latitude = latitude;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.currentTimeStamp.
   * </p>
   */
  public Long getCurrentTimeStamp() {
    return currentTimeStamp;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLine.currentTimeStamp.
   * </p>
   */
  public void setCurrentTimeStamp(Long currentTimeStamp) {
    this.currentTimeStamp = currentTimeStamp;
  }

  @Override
  public void read(Protocol _iprot) throws ProtocolException {
    // Headers may arrive in any order; if an id repeats, the later value overwrites the earlier
    // one.
    while (true) {
      FieldMeta schemeField = _iprot.readFieldBegin();
      // A type-0 header ends the struct. Nested structs stop at their own type-0 header, so this
      // outer loop then resumes with the next field.
      if (schemeField.type == 0) {
        break;
      }
      switch (schemeField.id) {
      case 1:
        // The type is checked before decoding: an id 1 field sent with another type is skipped,
        // and id keeps its previous value.
        if (schemeField.type == 10) {
          this.id = _iprot.readI64();
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      case 2:
        if (schemeField.type == 11) {
          this.lineName = _iprot.readString();
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      case 3:
        if (schemeField.type == 15) {
          // The header's size presizes the list and drives the loop. A size of 0 gives an empty
          // list rather than null, so write() will still send field 3 with zero elements.
          ListHeader runTimeHeader = _iprot.readListBegin();
          // A new list replaces any earlier runTime; nothing is appended to the old one.
          this.runTime = new ArrayList<String>(runTimeHeader.size);
          for (int i = 0; i < runTimeHeader.size; ++i) {
            String value;
            value = _iprot.readString();
            this.runTime.add(value);
          }
          // Must follow the last element and come before readFieldEnd, keeping list and field
          // framing in step.
          _iprot.readListEnd();
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      case 4:
        if (schemeField.type == 11) {
          this.travelBeginTime = _iprot.readString();
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      case 5:
        if (schemeField.type == 11) {
          this.travelEndTime = _iprot.readString();
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      case 6:
        if (schemeField.type == 11) {
          this.beginStationName = _iprot.readString();
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      case 7:
        if (schemeField.type == 11) {
          this.endStationName = _iprot.readString();
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      case 8:
        if (schemeField.type == 11) {
          this.no = _iprot.readString();
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      case 9:
        if (schemeField.type == 8) {
          this.star = _iprot.readI32();
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      case 10:
        if (schemeField.type == 8) {
          this.seats = _iprot.readI32();
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      case 11:
        if (schemeField.type == 15) {
          ListHeader stationsHeader = _iprot.readListBegin();
          // Replaces any earlier list. Each element is a fresh TStation filled by its own read(),
          // which consumes input up to that station's stop marker, leaving the stream at the next
          // element.
          this.stations = new ArrayList<TStation>(stationsHeader.size);
          for (int i = 0; i < stationsHeader.size; ++i) {
            TStation station;
            station = new TStation();
            station.read(_iprot);
            this.stations.add(station);
          }
          _iprot.readListEnd();
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      case 12:
        if (schemeField.type == 11) {
          this.driverName = _iprot.readString();
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      case 13:
        if (schemeField.type == 10) {
          this.iconId = _iprot.readI64();
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      case 14:
        if (schemeField.type == 8) {
          this.commentCount = _iprot.readI32();
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      case 15:
        if (schemeField.type == 11) {
          this.driverTel = _iprot.readString();
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      case 16:
        if (schemeField.type == 8) {
          // The int is mapped back through TCollectStatus.findByValue; the result for a number it
          // does not list depends on that enum.
          this.collectStatus = TCollectStatus.findByValue(_iprot.readI32());
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      case 17:
        if (schemeField.type == 4) {
          // The 0d default is overwritten only when field 17 arrives with type 4.
          this.longtitude = _iprot.readDouble();
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      case 18:
        if (schemeField.type == 4) {
          this.latitude = _iprot.readDouble();
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      case 19:
        if (schemeField.type == 10) {
          this.currentTimeStamp = _iprot.readI64();
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      // Ids this class does not know are skipped, not rejected, so the reader stays aligned with
      // the stream when the sender has extra fields.
      default:
        ProtocolSkipper.skip(_iprot, schemeField.type);
        break;
      }
      // Runs after every field, whether it was decoded or skipped.
      _iprot.readFieldEnd();
    }
    // validate() checks nothing, so read() accepts a struct with any subset of fields, including
    // none at all.
    validate();
  }

  @Override
  public void validate() throws ProtocolException {
  }

  @Override
  public void write(Protocol _oprot) throws ProtocolException {
    // validate() runs before anything is written, so a check added there would stop write() with
    // no partial output.
    this.validate();

    // Each block writes header, value and end only for a non-null member. For example, with only
    // id=7 and lineName set, the output holds ids 1 and 2, then 17 and 18 from the 0d coordinates,
    // then the stop marker.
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
    if (this.runTime != null) {
      _oprot.writeFieldBegin(_META[2]);
      // The header carries element type 11, the code read() decodes with readString, and the
      // current size; elements follow in list order.
      _oprot.writeListBegin(new ListHeader((byte) 11, this.runTime.size()));
      for (String value : this.runTime) {
        _oprot.writeString(value);
      }
      _oprot.writeListEnd();
      _oprot.writeFieldEnd();
    }
    if (this.travelBeginTime != null) {
      _oprot.writeFieldBegin(_META[3]);
      _oprot.writeString(this.travelBeginTime);
      _oprot.writeFieldEnd();
    }
    if (this.travelEndTime != null) {
      _oprot.writeFieldBegin(_META[4]);
      _oprot.writeString(this.travelEndTime);
      _oprot.writeFieldEnd();
    }
    if (this.beginStationName != null) {
      _oprot.writeFieldBegin(_META[5]);
      _oprot.writeString(this.beginStationName);
      _oprot.writeFieldEnd();
    }
    if (this.endStationName != null) {
      _oprot.writeFieldBegin(_META[6]);
      _oprot.writeString(this.endStationName);
      _oprot.writeFieldEnd();
    }
    if (this.no != null) {
      _oprot.writeFieldBegin(_META[7]);
      _oprot.writeString(this.no);
      _oprot.writeFieldEnd();
    }
    if (this.star != null) {
      _oprot.writeFieldBegin(_META[8]);
      _oprot.writeI32(this.star);
      _oprot.writeFieldEnd();
    }
    if (this.seats != null) {
      _oprot.writeFieldBegin(_META[9]);
      _oprot.writeI32(this.seats);
      _oprot.writeFieldEnd();
    }
    if (this.stations != null) {
      _oprot.writeFieldBegin(_META[10]);
      // Element type 12 marks nested structs; each station emits its own fields and stop marker.
      _oprot.writeListBegin(new ListHeader((byte) 12, this.stations.size()));
      for (TStation station : this.stations) {
        station.write(_oprot);
      }
      _oprot.writeListEnd();
      _oprot.writeFieldEnd();
    }
    if (this.driverName != null) {
      _oprot.writeFieldBegin(_META[11]);
      _oprot.writeString(this.driverName);
      _oprot.writeFieldEnd();
    }
    if (this.iconId != null) {
      _oprot.writeFieldBegin(_META[12]);
      _oprot.writeI64(this.iconId);
      _oprot.writeFieldEnd();
    }
    if (this.commentCount != null) {
      _oprot.writeFieldBegin(_META[13]);
      _oprot.writeI32(this.commentCount);
      _oprot.writeFieldEnd();
    }
    if (this.driverTel != null) {
      _oprot.writeFieldBegin(_META[14]);
      _oprot.writeString(this.driverTel);
      _oprot.writeFieldEnd();
    }
    if (this.collectStatus != null) {
      _oprot.writeFieldBegin(_META[15]);
      // Only the enum's int value goes on the wire; read() turns it back into a constant with
      // findByValue.
      _oprot.writeI32(this.collectStatus.getValue());
      _oprot.writeFieldEnd();
    }
    if (this.longtitude != null) {
      _oprot.writeFieldBegin(_META[16]);
      _oprot.writeDouble(this.longtitude);
      _oprot.writeFieldEnd();
    }
    if (this.latitude != null) {
      _oprot.writeFieldBegin(_META[17]);
      _oprot.writeDouble(this.latitude);
      _oprot.writeFieldEnd();
    }
    if (this.currentTimeStamp != null) {
      _oprot.writeFieldBegin(_META[18]);
      _oprot.writeI64(this.currentTimeStamp);
      _oprot.writeFieldEnd();
    }
    // Closes the struct. read() leaves its loop only at a type-0 header, so this is what ends
    // decoding of this object.
    _oprot.writeFieldStop();
  }

  /**
   * Java deserialization hook: the object's state is rebuilt by read() over the ObjectInputStream,
   * so the serialized form is the binary protocol encoding rather than Java's default field
   * layout.
   */
  private void readObject(ObjectInputStream _iprot) throws IOException,
      ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(_iprot)));
    } catch (ProtocolException pe) {
      // Only the message is carried over, because readObject's signature allows just IOException
      // and ClassNotFoundException.
      throw new java.io.IOException(pe.getMessage());
    }
  }

  /**
   * Mirror of readObject: write() output goes straight into the ObjectOutputStream.
   */
  private void writeObject(ObjectOutputStream _oprot) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(_oprot)));
    } catch (ProtocolException pe) {
      throw new java.io.IOException(pe.getMessage());
    }
  }

}
