/*
 * Describes one date slot, made of a date string, an i64 timestamp, a TReservationStatus and a
 * seat count, encoded as four tagged fields. Decoding keeps fields whose id and type code match
 * and skips the others until a type-0 header. Encoding writes the non-null fields in id order and
 * ends with a stop marker. The status travels as its int value and is mapped back through
 * TReservationStatus.findByValue.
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
 * 预约日期信息
 */
public class TReservationDate implements Message3 {

  private static final long serialVersionUID = 1L;

  // field type codes: 11 = string, 10 = i64, 8 = i32
  public static FieldMeta[] _META = new FieldMeta[] {
    new FieldMeta((byte) 11, 1),
    new FieldMeta((byte) 10, 2),
    new FieldMeta((byte) 8, 3),
    new FieldMeta((byte) 8, 4),
  };

  /**
   * 日期
   */
  private String date;

  /**
   * 时间
   */
  private Long timestamp;

  /**
   * 状态
   */
  private TReservationStatus status;

  /**
   * 座位数
   */
  private Integer seats;

  /**
   * All fields start null; there are no numeric defaults here, so an absent seats field reads back
   * as null rather than 0.
   */
  public TReservationDate(){
  }

  /**
   * Java serialization hook that decodes with read; a ProtocolException becomes an IOException
   * carrying its message.
   */
  private void readObject(ObjectInputStream is) throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(is)));
    } catch (ProtocolException te) {
      throw new IOException(te.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream os) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(os)));
    } catch (ProtocolException te) {
      throw new IOException(te.getMessage());
    }
  }

  public String getDate() {
    return this.date;
  }

  public Integer getSeats() {
    return this.seats;
  }

  public TReservationStatus getStatus() {
    return this.status;
  }

  public Long getTimestamp() {
    return this.timestamp;
  }

  /**
   * Decodes into the existing instance without clearing it, so only the fields present in the
   * stream are replaced.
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
          if (field.type == 11) {
            this.date = _oprot.readString();
          } else {
            ProtocolUtil.skip(_oprot, field.type);
          }
          break;
        case 2:
          if (field.type == 10) {
            this.timestamp = _oprot.readI64();
          } else {
            ProtocolUtil.skip(_oprot, field.type);
          }
          break;
        case 3:
          if (field.type == 8) {
            // A received 1 becomes RESERVED. An unknown number such as 5 becomes null, and write
            // then leaves field 3 out.
            this.status = TReservationStatus.findByValue(_oprot.readI32());
          } else {
            ProtocolUtil.skip(_oprot, field.type);
          }
          break;
        case 4:
          if (field.type == 8) {
            // Both status and seats use type code 8 and are told apart only by id, so swapping ids
            // 3 and 4 would still decode without error.
            this.seats = _oprot.readI32();
          } else {
            ProtocolUtil.skip(_oprot, field.type);
          }
          break;
        default:
          ProtocolUtil.skip(_oprot, field.type);
          break;
      }
      _oprot.readFieldEnd();
    }
    validate();
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setSeats(Integer seats) {
    this.seats = seats;
  }

  public void setStatus(TReservationStatus status) {
    this.status = status;
  }

  public void setTimestamp(Long timestamp) {
    this.timestamp = timestamp;
  }

  public void validate() throws ProtocolException {
  }

  /**
   * Emits fields 1 to 4 in order, using _META[0] to _META[3], then the stop marker.
   */
  public void write(Protocol _oprot) throws ProtocolException {
    validate();

    if (this.date != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeString(this.date);
      _oprot.writeFieldEnd();
    }
    if (this.timestamp != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeI64(this.timestamp);
      _oprot.writeFieldEnd();
    }
    if (this.status != null) {
      _oprot.writeFieldBegin(_META[2]);
      // Sends the status's stored number: NORESERVE goes out as 2.
      _oprot.writeI32(this.status.getValue());
      _oprot.writeFieldEnd();
    }
    if (this.seats != null) {
      _oprot.writeFieldBegin(_META[3]);
      _oprot.writeI32(this.seats);
      _oprot.writeFieldEnd();
    }
    _oprot.writeFieldStop();
  }
}
