/*
 * Carries one building record with id, name, num and campusId, and converts it to and from a
 * Protocol stream. read fills the fields from numbered wire fields, write emits the non-null ones
 * in id order, and both call validate. The Java serialization hooks reuse read and write over a
 * BinaryProtocol, so all routes share one encoding.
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

public class TBuilding implements Message3 {
  private static final long serialVersionUID = 1L;

  /**
   * Wire layout used by write: id, name and campusId are strings at ids 1, 2 and 4, and num is an
   * I32 at id 3. read checks the same ids and type codes, so the two must change together.
   */
  public static FieldMeta[] _META = new FieldMeta[]{
      new FieldMeta((byte)11,1), 
      new FieldMeta((byte)11,2), 
      new FieldMeta((byte)8,3), 
      new FieldMeta((byte)11,4)};
  private String campusId;
  private String id;
  
  private String name;
  
  private Integer num;
  
  /**
   * Serialization hook that decodes the object stream through read; a ProtocolException becomes an
   * IOException carrying only its message.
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
  
  
  public String getCampusId () {
    return this.campusId;
  }
  
  public String getId () {
    return this.id;
  }
  
  public String getName () {
    return this.name;
  }
  
  public Integer getNum () {
    return this.num;
  }
  
  /**
   * Fields absent from the input keep their current values because read never clears them, and a
   * repeated id overwrites, so its last occurrence wins.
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
            this.id = _iprot.readString ();
          } else {
            TProtocolUtil.skip (_iprot, __field.type);
          }
          break;
        case 2:
          if (__field.type == 11) {
            this.name = _iprot.readString ();
          } else {
            TProtocolUtil.skip (_iprot, __field.type);
          }
          break;
        case 3:
          if (__field.type == 8) {
            this.num = _iprot.readI32 ();
          } else {
            TProtocolUtil.skip (_iprot, __field.type);
          }
          break;
        case 4:
          if (__field.type == 11) {
            this.campusId = _iprot.readString ();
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
  
  public void setCampusId (String campusId) {
    this.campusId = campusId;
  }
  
  public void setId (String id) {
    this.id = id;
  }
  
  public void setName (String name) {
    this.name = name;
  }
  
  public void setNum (Integer num) {
    this.num = num;
  }
  
  public void validate ()
        throws ProtocolException
  {
  }
  
  /**
   * Null fields are left out entirely: a building with only id "B1" set writes field 1 and then
   * the stop marker, and reading that back leaves num null.
   */
  public void write (Protocol _oprot)
        throws ProtocolException
  {
    validate ();
    if (this.id != null) {
      _oprot.writeFieldBegin (TBuilding._META[0]);
      _oprot.writeString (this.id);
      _oprot.writeFieldEnd ();
    }
    if (this.name != null) {
      _oprot.writeFieldBegin (TBuilding._META[1]);
      _oprot.writeString (this.name);
      _oprot.writeFieldEnd ();
    }
    if (this.num != null) {
      _oprot.writeFieldBegin (TBuilding._META[2]);
      _oprot.writeI32 (this.num);
      _oprot.writeFieldEnd ();
    }
    if (this.campusId != null) {
      _oprot.writeFieldBegin (TBuilding._META[3]);
      _oprot.writeString (this.campusId);
      _oprot.writeFieldEnd ();
    }
    _oprot.writeFieldStop ();
  }
}
