/*
 * Bundles the full reading-room settings view: the list of rooms, the list of selectable push
 * times, and one user's current TReadingroomSetting. read decodes tagged fields until the stop
 * marker and builds each list element and the nested setting with that type's own read. write
 * emits the non-null fields in id order, followed by a stop marker. The nested setting itself
 * holds rooms and a push time, so one encoded message can carry TReadingroom and
 * TReadingroomPushTime values both at top level and inside field 3.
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

public class TReadingroomSettingAll implements Message3 {

  private static final long serialVersionUID = 1L;

  /**
   * Entries 0 and 1 tag the two lists with type 15, and entry 2 tags the nested setting with type
   * 12. write looks them up by position.
   */
  public static FieldMeta[] _META = new FieldMeta[] {
    new FieldMeta((byte)15, 1),
    new FieldMeta((byte)15, 2),
    new FieldMeta((byte)12, 3),
  };

  private List<TReadingroom> roomList;
  private List<TReadingroomPushTime> timeList;
  private TReadingroomSetting userSettings;

  /**
   * Runs the binary decoder over the serialization stream, so the serialized form matches what
   * write produces. A ProtocolException is rethrown as an IOException with its message only.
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

  public List<TReadingroom> getRoomList() {
    return roomList;
  }

  public List<TReadingroomPushTime> getTimeList() {
    return timeList;
  }

  public TReadingroomSetting getUserSettings() {
    return userSettings;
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
          if (field.type == 15) {
            ListHeader roomHeader = protocol.readListBegin();
            // The header's element count sizes the list and bounds the loop. Each element is a
            // full struct read that consumes input up to its own stop marker. A repeated field 1
            // replaces the list instead of appending to it.
            this.roomList = new ArrayList<TReadingroom>(roomHeader.size);
            for (int i = 0; i < roomHeader.size; ++i) {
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
        case 2:
          if (field.type == 15) {
            ListHeader timeHeader = protocol.readListBegin();
            this.timeList = new ArrayList<TReadingroomPushTime>(timeHeader.size);
            for (int i = 0; i < timeHeader.size; ++i) {
              TReadingroomPushTime time;
              time = new TReadingroomPushTime();
              time.read(protocol);
              this.timeList.add(time);
            }
            protocol.readListEnd();
          } else {
            ProtocolHelper.skipField(protocol, field.type);
          }
          break;
        case 3:
          if (field.type == 12) {
            // A new TReadingroomSetting is built here each time, replacing any earlier value when
            // the field repeats.
            this.userSettings = new TReadingroomSetting();
            this.userSettings.read(protocol);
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

  public void setRoomList(List<TReadingroom> roomList) {
    this.roomList = roomList;
  }

  public void setTimeList(List<TReadingroomPushTime> timeList) {
    this.timeList = timeList;
  }

  public void setUserSettings(TReadingroomSetting userSettings) {
    this.userSettings = userSettings;
  }


  public void validate() throws ProtocolException {
  }

  public void write(Protocol protocol) throws ProtocolException {
    validate();

    if (this.roomList != null) {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeListBegin(new ListHeader((byte)12, this.roomList.size()));
      for (TReadingroom readingroom : this.roomList) {
        readingroom.write(protocol);
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (this.timeList != null) {
      protocol.writeFieldBegin(_META[1]);
      // Each time entry is written as a struct (element type 12), so entries must not be null. For
      // example, two push times write a header with count 2, followed by two encoded structs that
      // each end in their own stop marker.
      protocol.writeListBegin(new ListHeader((byte)12, this.timeList.size()));
      for (TReadingroomPushTime time : this.timeList) {
        time.write(protocol);
      }
      protocol.writeListEnd();
      protocol.writeFieldEnd();
    }
    if (this.userSettings != null) {
      protocol.writeFieldBegin(_META[2]);
      this.userSettings.write(protocol);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
  }
}
