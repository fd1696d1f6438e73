/*
 * Describes one reading room as eight optional fields and encodes it as a struct with field ids 1
 * to 8. read accepts fields in any order and skips unknown ids or mismatched types; write emits
 * only non-null fields in id order and ends with a stop marker. The point field is a nested TPoint
 * that reads and writes itself inside this struct. Java serialization reuses the same binary
 * encoding.
 */
package com.belnevia.scc.api.open.readingroom;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

// Field type codes: 0 stop, 8 i32, 10 i64, 11 string, 12 struct.
@SuppressWarnings("all")
public class TReadingroom implements Message3 {

  private static final long serialVersionUID = 1L;

  /**
   * Entry i tags field id i+1; for example _META[3] is (8, 4), the i32 total, and _META[7] is (12,
   * 8), the nested point. write indexes this array by position, so entries must stay in field-id
   * order.
   */
  public static FieldMeta[] _META = new FieldMeta[] {
                new FieldMeta((byte)10, (short)1), new FieldMeta((byte)11, (short)2), new FieldMeta((byte)11, (short)3), new FieldMeta((byte)8, (short)4), new FieldMeta((byte)8, (short)5), new FieldMeta((byte)8, (short)6), new FieldMeta((byte)11, (short)7), new FieldMeta((byte)12, (short)8)
  };

  private Long id;

  private String name;

  private String description;

  private Integer total;

  private Integer currentNum;

  private Integer totalSeat;

  /**
   * Carried as a string in field 7, so no numeric parsing or range check happens here.
   */
  private String incomePer;

  /**
   * Nested struct in field 8; null when the sender omitted it.
   */
  private TPoint point;

  /**
   * Serialization hook: state goes through read over the binary protocol, and a ProtocolException
   * surfaces as an IOException with the same message.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    try
    {
      read(new BinaryProtocol(new StreamTransport(in)));
      return;
    }
    catch (ProtocolException e)
    {
      throw new IOException(e.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException
  {
    try
    {
      write(new BinaryProtocol(new StreamTransport(out)));
      return;
    }
    catch (ProtocolException e)
    {
      throw new IOException(e.getMessage());
    }
  }

  public Long getId() {
    return this.id;
  }

  public String getName() {
    return this.name;
  }

  public String getDescription() {
    return this.description;
  }

  public Integer getTotal() {
    return this.total;
  }

  public Integer getCurrentNum() {
    return this.currentNum;
  }

  public Integer getTotalSeat() {
    return this.totalSeat;
  }

  public String getIncomePer() {
    return this.incomePer;
  }

  public TPoint getPoint() {
    return this.point;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setTotal(Integer total) {
    this.total = total;
  }

  public void setCurrentNum(Integer currentNum) {
    this.currentNum = currentNum;
  }

  public void setTotalSeat(Integer totalSeat) {
    this.totalSeat = totalSeat;
  }

  public void setIncomePer(String incomePer) {
    this.incomePer = incomePer;
  }

  public void setPoint(TPoint point) {
    this.point = point;
  }

  /**
   * Loops until the stop marker; fields absent from the input keep whatever values the object
   * already had, so reading into a reused instance can mix old and new data.
   */
  public void read(Protocol _iprot) throws ProtocolException
  {
    while (true)
    {
      FieldMeta __field = _iprot.readFieldBegin();
      if (__field.type == 0) break;
      switch (__field.id)
      {
      case 1:
      {
        if (__field.type == 10)
        {
          this.id = _iprot.readI64();
        }
        else
        {
          ProtocolUtil.skip(_iprot, __field.type);
        }
        break;
      }
      case 2:
      {
        if (__field.type == 11)
        {
          this.name = _iprot.readString();
        }
        else
        {
          ProtocolUtil.skip(_iprot, __field.type);
        }
        break;
      }
      case 3:
      {
        if (__field.type == 11)
        {
          this.description = _iprot.readString();
        }
        else
        {
          ProtocolUtil.skip(_iprot, __field.type);
        }
        break;
      }
      case 4:
      {
        if (__field.type == 8)
        {
          this.total = _iprot.readI32();
        }
        else
        {
          ProtocolUtil.skip(_iprot, __field.type);
        }
        break;
      }
      case 5:
      {
        if (__field.type == 8)
        {
          this.currentNum = _iprot.readI32();
        }
        else
        {
          ProtocolUtil.skip(_iprot, __field.type);
        }
        break;
      }
      case 6:
      {
        if (__field.type == 8)
        {
          this.totalSeat = _iprot.readI32();
        }
        else
        {
          ProtocolUtil.skip(_iprot, __field.type);
        }
        break;
      }
      case 7:
      {
        if (__field.type == 11)
        {
          this.incomePer = _iprot.readString();
        }
        else
        {
          ProtocolUtil.skip(_iprot, __field.type);
        }
        break;
      }
      case 8:
      {
        if (__field.type == 12)
        {
          // A fresh TPoint replaces any earlier point; its read consumes the nested fields through
          // the nested stop marker, so the outer loop resumes at the next outer field.
          this.point = new TPoint();
          point.read(_iprot);
        }
        else
        {
          ProtocolUtil.skip(_iprot, __field.type);
        }
        break;
      }
      default:
      {
        ProtocolUtil.skip(_iprot, __field.type);
      }
      }
      _iprot.readFieldEnd();
    }
    validate();
  }

  /**
   * Null fields are left out entirely, so a receiver sees them as never sent.
   */
  public void write(Protocol _oprot) throws ProtocolException
  {
    validate();
    if (this.id != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeI64(this.id);
      _oprot.writeFieldEnd();
    }
    if (this.name != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeString(this.name);
      _oprot.writeFieldEnd();
    }
    if (this.description != null) {
      _oprot.writeFieldBegin(_META[2]);
      _oprot.writeString(this.description);
      _oprot.writeFieldEnd();
    }
    if (this.total != null) {
      _oprot.writeFieldBegin(_META[3]);
      _oprot.writeI32(this.total);
      _oprot.writeFieldEnd();
    }
    if (this.currentNum != null) {
      _oprot.writeFieldBegin(_META[4]);
      _oprot.writeI32(this.currentNum);
      _oprot.writeFieldEnd();
    }
    if (this.totalSeat != null) {
      _oprot.writeFieldBegin(_META[5]);
      _oprot.writeI32(this.totalSeat);
      _oprot.writeFieldEnd();
    }
    if (this.incomePer != null) {
      _oprot.writeFieldBegin(_META[6]);
      _oprot.writeString(this.incomePer);
      _oprot.writeFieldEnd();
    }
    // The nested point writes its own fields and stop marker between this field's begin and end.
    if (this.point != null) {
      _oprot.writeFieldBegin(_META[7]);
      point.write(_oprot);
      _oprot.writeFieldEnd();
    }
    _oprot.writeFieldStop();
  }

  public void validate() throws ProtocolException
  {
  }

}
