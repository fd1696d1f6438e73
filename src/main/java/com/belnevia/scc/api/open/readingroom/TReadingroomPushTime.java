/*
 * Holds one push-time option: an id, a time-slot string and a description. It converts the option
 * to and from a field-tagged binary encoding. write emits each non-null field under its tag from
 * _META, then a stop marker. read takes tagged fields in any order until that marker, so a field
 * that was null when written stays null when read. Java serialization uses the same two methods
 * through readObject and writeObject.
 */
package com.belnevia.scc.api.open.readingroom;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolHelper;
import unnamed.StreamTransport;

public class TReadingroomPushTime implements Message3 {

  private static final long serialVersionUID = 1L;

  /**
   * write looks up entries by position: entry 0 tags field 1 as a 64-bit integer, and entries 1
   * and 2 tag fields 2 and 3 as strings. These type codes must match the checks in read, or the
   * reader skips the fields.
   */
  public static FieldMeta[] _META = new FieldMeta[] {
    new FieldMeta((byte)10, 1),
    new FieldMeta((byte)11, 2),
    new FieldMeta((byte)11, 3),
  };

  private Long id;
  private String timeSlot;
  private String description;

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

  public String getDescription() {
    return description;
  }

  public Long getId() {
    return id;
  }

  public String getTimeSlot() {
    return timeSlot;
  }

  /**
   * Fields that do not appear in the input keep their current values, and a repeated id overwrites
   * the earlier value. An id other than 1 to 3, or a known id with an unexpected type code, is
   * skipped, so the rest of the struct still decodes.
   */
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
          if (field.type == 11) {
            this.timeSlot = protocol.readString();
          } else {
            ProtocolHelper.skipField(protocol, field.type);
          }
          break;
        case 3:
          if (field.type == 11) {
            this.description = protocol.readString();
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

  public void setDescription(String description) {
    this.description = description;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setTimeSlot(String timeSlot) {
    this.timeSlot = timeSlot;
  }


  public void validate() throws ProtocolException {
  }

  public void write(Protocol protocol) throws ProtocolException {
    validate();

    // Example: id 5, timeSlot null and description "x" write field 1, then field 3, then the stop
    // marker. A reader of that output leaves timeSlot null.
    if (this.id != null) {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeI64(this.id);
      protocol.writeFieldEnd();
    }
    if (this.timeSlot != null) {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeString(this.timeSlot);
      protocol.writeFieldEnd();
    }
    if (this.description != null) {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeString(this.description);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
  }
}
