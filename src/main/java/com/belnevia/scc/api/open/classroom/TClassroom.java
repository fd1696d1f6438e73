/*
 * Carries one classroom record of four strings (roomNo, roomName, lessons and dayParts) and moves
 * it to and from a Protocol stream. read and write handle the numbered wire fields and both call
 * validate. The Java serialization hooks delegate to them over a BinaryProtocol, so every route
 * shares one encoding.
 */
package com.belnevia.scc.api.open.classroom;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.StreamTransport;
import unnamed.TProtocolUtil;

/** 
  * 查询教室结构
  */
public class TClassroom implements Message3 {
  private static final long serialVersionUID = 1L;

  /**
   * All four entries use type code 11, the code write pairs with writeString; the ids run roomNo
   * 1, roomName 2, lessons 3 and dayParts 4, which differs from the field declaration order.
   */
  public static FieldMeta[] _META = new FieldMeta[]{
      new FieldMeta((byte)11,1), 
      new FieldMeta((byte)11,2), 
      new FieldMeta((byte)11,3), 
      new FieldMeta((byte)11,4)};
  private String dayParts;
  private String lessons;
  private String roomName;
  private String roomNo;
  
  /**
   * Serialization hook; the object stream is wrapped in a StreamTransport so read can decode it,
   * and protocol failures are rethrown as IOException.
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
  
  
  public String getDayParts () {
    return this.dayParts;
  }
  
  public String getLessons () {
    return this.lessons;
  }
  
  public String getRoomName () {
    return this.roomName;
  }
  
  public String getRoomNo () {
    return this.roomNo;
  }
  
  /**
   * Every known id expects type 11; a field with any other type is skipped rather than failing,
   * and an absent field leaves the current value unchanged.
   */
  public void read (Protocol _iprot)
        throws ProtocolException
  {
    while (true) {
      FieldMeta __field = _iprot.readFieldBegin ();
      if (__field.type == 0) {
        break;
      }
      switch (__field.id)
      {
        case 1:
          if (__field.type == 11) {
            this.roomNo = _iprot.readString ();
          } else {
            TProtocolUtil.skip (_iprot, __field.type);
          }
          break;
        case 2:
          if (__field.type == 11) {
            this.roomName = _iprot.readString ();
          } else {
            TProtocolUtil.skip (_iprot, __field.type);
          }
          break;
        case 3:
          if (__field.type == 11) {
            this.lessons = _iprot.readString ();
          } else {
            TProtocolUtil.skip (_iprot, __field.type);
          }
          break;
        case 4:
          if (__field.type == 11) {
            this.dayParts = _iprot.readString ();
          } else {
            TProtocolUtil.skip (_iprot, __field.type);
          }
          break;
        default:
          TProtocolUtil.skip (_iprot, __field.type);
      }
      _iprot.readFieldEnd ();
    }
    validate ();
  }
  
  public void setDayParts (String dayParts) {
    this.dayParts = dayParts;
  }
  
  public void setLessons (String lessons) {
    this.lessons = lessons;
  }
  
  public void setRoomName (String roomName) {
    this.roomName = roomName;
  }
  
  public void setRoomNo (String roomNo) {
    this.roomNo = roomNo;
  }
  
  /**
   * Called at the end of read and at the start of write; its body is empty, so any combination of
   * null fields passes.
   */
  public void validate ()
        throws ProtocolException
  {
  }
  
  /**
   * Writes only non-null fields in id order: with roomNo "101" and dayParts set and the other two
   * null, it emits fields 1 and 4 and then the stop marker.
   */
  public void write (Protocol _oprot)
        throws ProtocolException
  {
    validate ();
    if (this.roomNo != null) {
      _oprot.writeFieldBegin (TClassroom._META[0]);
      _oprot.writeString (this.roomNo);
      _oprot.writeFieldEnd ();
    }
    if (this.roomName != null) {
      _oprot.writeFieldBegin (TClassroom._META[1]);
      _oprot.writeString (this.roomName);
      _oprot.writeFieldEnd ();
    }
    if (this.lessons != null) {
      _oprot.writeFieldBegin (TClassroom._META[2]);
      _oprot.writeString (this.lessons);
      _oprot.writeFieldEnd ();
    }
    if (this.dayParts != null) {
      _oprot.writeFieldBegin (TClassroom._META[3]);
      _oprot.writeString (this.dayParts);
      _oprot.writeFieldEnd ();
    }
    _oprot.writeFieldStop ();
  }
}
