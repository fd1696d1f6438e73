/*
 * Carries one campus record, a string id and a string name, and moves it to and from a Protocol
 * stream with read and write; Java serialization is routed through the same methods over a
 * BinaryProtocol.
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

public class TCampus implements Message3 {
  private static final long serialVersionUID = 1L;

  /**
   * id is string field 1 and name string field 2; write uses these entries, and read matches the
   * same ids with type code 11.
   */
  public static FieldMeta[] _META = new FieldMeta[]{
      new FieldMeta((byte)11,1), 
      new FieldMeta((byte)11,2)};
  private String id;
  private String name;
  
  /**
   * Serialization hook; decoding failures surface as an IOException holding the
   * ProtocolException's message.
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
  
  
  public String getId () {
    return this.id;
  }
  
  public String getName () {
    return this.name;
  }
  
  /**
   * Unknown ids, and known ids with a type other than 11, are skipped; fields missing from the
   * stream keep whatever value the object already held.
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
        default:
          TProtocolUtil.skip (_iprot, __field.type);
      }
      _iprot.readFieldEnd ();
    }
    validate ();
  }
  
  public void setId (String id) {
    this.id = id;
  }
  
  public void setName (String name) {
    this.name = name;
  }
  
  public void validate ()
        throws ProtocolException
  {
  }
  
  /**
   * validate runs before anything is written, and null fields are omitted, so a campus with
   * neither field set writes just the stop marker.
   */
  public void write (Protocol _oprot)
        throws ProtocolException
  {
    validate ();
    if (this.id != null) {
      _oprot.writeFieldBegin (TCampus._META[0]);
      _oprot.writeString (this.id);
      _oprot.writeFieldEnd ();
    }
    if (this.name != null) {
      _oprot.writeFieldBegin (TCampus._META[1]);
      _oprot.writeString (this.name);
      _oprot.writeFieldEnd ();
    }
    _oprot.writeFieldStop ();
  }
}
