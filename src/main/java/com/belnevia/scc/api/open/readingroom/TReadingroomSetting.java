/*
 * Carries one user's reading-room push preferences: ids, an enum push date and an enum open-push
 * flag, a nested push time, a vacancy rate, an update timestamp and a list of rooms. read and
 * write use the same tagged-field scheme as the nested push time. For fields 4 and 8 they call
 * TReadingroomPushTime and TReadingroom, so those encodings are embedded inline and each ends with
 * its own stop marker. The two enum fields travel as 32-bit integers, converted with getValue on
 * write and findByValue on read. readObject and writeObject route Java serialization through read
 * and write.
 */
package com.belnevia.scc.api.open.readingroom;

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
import unnamed.ProtocolHelper;
import unnamed.StreamTransport;

public class TReadingroomSetting implements Message3 {

  private static final long serialVersionUID = 1L;

  /**
   * Entries are indexed by their position in write, not by field id: _META[3] tags field 4 as a
   * nested struct and _META[7] tags field 8 as a list. Reordering the entries changes the tag each
   * field is written under.
   */
  public static FieldMeta[] _META = new FieldMeta[] {
    new FieldMeta((byte)10, 1),
    new FieldMeta((byte)10, 2),
    new FieldMeta((byte)8, 3),
    new FieldMeta((byte)12, 4),
    new FieldMeta((byte)8, 5),
    new FieldMeta((byte)10, 6),
    new FieldMeta((byte)8, 7),
    new FieldMeta((byte)15, 8),
  };

  private Long id;
  private Long userId;
  private TReadingroomPushDate pushDate;
  private TReadingroomPushTime pushTimeSlot;
  private Integer vacancyRate;
  private Long updateTime;
  private TReadingroomOpenPush openPush;
  private List<TReadingroom> roomList;

  /**
   * Deserialization starts with every field null, so any tag absent from the stream leaves its
   * field null. A ProtocolException surfaces as an IOException that carries only the original
   * message.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(in)));
    } catch (ProtocolException e) {
      throw new IOException(e.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(out)));
    } catch (ProtocolException e) {
      throw new IOException(e.getMessage());
    }
  }

  public Long getId() {
    return id;
  }

  public TReadingroomOpenPush getOpenPush() {
    return openPush;
  }

  public TReadingroomPushDate getPushDate() {
    return pushDate;
  }

  public TReadingroomPushTime getPushTimeSlot() {
    return pushTimeSlot;
  }

  public List<TReadingroom> getRoomList() {
    return roomList;
  }

  public Long getUpdateTime() {
    return updateTime;
  }

  public Long getUserId() {
    return userId;
  }

  public Integer getVacancyRate() {
    return vacancyRate;
  }

  public void read(Protocol protocol) throws ProtocolException {
    while (true) {
      FieldMeta field = protocol.readFieldBegin();
      // type 0 marks the end of the struct
      switch (field.type) {
        case 0:
          validate();
          return;
        default:
          break;
      }
      switch (field.id) {
        case 1:
          if (field.type == 10) {
            this.id = protocol.readI64();
          } else {
            ProtocolHelper.skipField(protocol, field.type);
          }
          break;
        case 2:
          if (field.type == 10) {
            this.userId = protocol.readI64();
          } else {
            ProtocolHelper.skipField(protocol, field.type);
          }
          break;
        case 3:
          if (field.type == 8) {
            // The stored integer is mapped back through findByValue, so what an unrecognized code
            // yields depends on that enum.
            this.pushDate = TReadingroomPushDate.findByValue(protocol.readI32());
          } else {
            ProtocolHelper.skipField(protocol, field.type);
          }
          break;
        case 4:
          if (field.type == 12) {
            // A fresh instance is created each time, so a previous pushTimeSlot is replaced rather
            // than merged. The nested read stops at the inner stop marker, which leaves the outer
            // loop positioned at the next outer field.
            this.pushTimeSlot = new TReadingroomPushTime();
            this.pushTimeSlot.read(protocol);
          } else {
            ProtocolHelper.skipField(protocol, field.type);
          }
          break;
        case 5:
          if (field.type == 8) {
            this.vacancyRate = protocol.readI32();
          } else {
            ProtocolHelper.skipField(protocol, field.type);
          }
          break;
        case 6:
          if (field.type == 10) {
            this.updateTime = protocol.readI64();
          } else {
            ProtocolHelper.skipField(protocol, field.type);
          }
          break;
        case 7:
          if (field.type == 8) {
            this.openPush = TReadingroomOpenPush.findByValue(protocol.readI32());
          } else {
            ProtocolHelper.skipField(protocol, field.type);
          }
          break;
        case 8:
          if (field.type == 15) {
            // The header's count drives the loop and sizes the ArrayList. Each element is decoded
            // in order as a nested struct. A negative count would make the ArrayList constructor
            // throw IllegalArgumentException.
            ListHeader listHeader = protocol.readListBegin();
            this.roomList = new ArrayList<TReadingroom>(listHeader.size);
            for (int i = 0; i < listHeader.size; ++i) {
              TReadingroom readingroom;
              readingroom = new TReadingroom();
              readingroom.read(protocol);
              this.roomList.add(readingroom);
            }
            protocol.readListEnd();
          } else {
            ProtocolHelper.skipField(protocol, field.type);
          }
          break;
        default:
          ProtocolHelper.skipField(protocol, field.type);
      }
      protocol.readFieldEnd();
    }
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setOpenPush(TReadingroomOpenPush openPush) {
    this.openPush = openPush;
  }

  public void setPushDate(TReadingroomPushDate pushDate) {
    this.pushDate = pushDate;
  }

  public void setPushTimeSlot(TReadingroomPushTime pushTimeSlot) {
    this.pushTimeSlot = pushTimeSlot;
  }

  public void setRoomList(List<TReadingroom> roomList) {
    this.roomList = roomList;
  }

  public void setUpdateTime(Long updateTime) {
    this.updateTime = updateTime;
  }

  public void setUserId(Long userId) {
    this.userId = userId;
  }

  public void setVacancyRate(Integer vacancyRate) {
    this.vacancyRate = vacancyRate;
  }


  public void validate() throws ProtocolException {
  }

  public void write(Protocol protocol) throws ProtocolException {
    validate();

    if (this.id != null) {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeI64(this.id);
      protocol.writeFieldEnd();
    }
    if (this.userId != null) {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeI64(this.userId);
      protocol.writeFieldEnd();
    }
    // Enums are written as their getValue integer under type code 8, which matches the readI32
    // branch in read.
    if (this.pushDate != null) {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeI32(this.pushDate.getValue());
      protocol.writeFieldEnd();
    }
    if (this.pushTimeSlot != null) {
      protocol.writeFieldBegin(_META[3]);
      this.pushTimeSlot.write(protocol);
      protocol.writeFieldEnd();
    }
    if (this.vacancyRate != null) {
      protocol.writeFieldBegin(_META[4]);
      protocol.writeI32(this.vacancyRate);
      protocol.writeFieldEnd();
    }
    if (this.updateTime != null) {
      protocol.writeFieldBegin(_META[5]);
      protocol.writeI64(this.updateTime);
      protocol.writeFieldEnd();
    }
    if (this.openPush != null) {
      protocol.writeFieldBegin(_META[6]);
      protocol.writeI32(this.openPush.getValue());
      protocol.writeFieldEnd();
    }
    if (this.roomList != null) {
      protocol.writeFieldBegin(_META[7]);
      // Element type 12 marks each entry as a struct, and write is called on each entry, so the
      // list must not hold nulls. An empty list still writes the field with a zero count, which
      // read turns into an empty list rather than null.
      protocol.writeListBegin(new ListHeader((byte)12, this.roomList.size()));
      for (TReadingroom readingroom : this.roomList) {
        readingroom.write(protocol);
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
  }
}
