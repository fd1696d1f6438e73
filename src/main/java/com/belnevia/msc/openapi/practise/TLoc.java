/*
 * Holds an address string and two 64-bit numbers, lat and lng, and converts them to and from a
 * field-tagged binary protocol. write emits a header from _META and the value for each non-null
 * field, then writeFieldStop. read loops over incoming headers until it meets type 0, fills the
 * field whose id and type both match, and skips all others. readObject and writeObject route Java
 * serialization through the same two methods.
 */
package com.belnevia.msc.openapi.practise;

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

public class TLoc implements Message3 {

  private static final long serialVersionUID = 1L;

  /**
   * Entry i describes field id i+1: id 1 has type 11 and goes through writeString, ids 2 and 3
   * have type 10 and go through writeI64; read checks the same pairs.
   */
  public static FieldMeta[] _META = new FieldMeta[] {
      new FieldMeta((byte) 11, (short) 1),
      new FieldMeta((byte) 10, (short) 2),
      new FieldMeta((byte) 10, (short) 3),};

  private String address;

  private Long lat;

  private Long lng;

  /**
   * ObjectInputStream calls this during deserialization; a ProtocolException is rethrown as an
   * IOException that carries only its message.
   */
  private void readObject(final ObjectInputStream inputStream) throws IOException,
                                                                      ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(inputStream)));
    } catch (ProtocolException e) {
      throw new IOException(e.getMessage());
    }
  }

  private void writeObject(final ObjectOutputStream outputStream) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(outputStream)));
    } catch (ProtocolException e) {
      throw new IOException(e.getMessage());
    }
  }

  public TLoc() {
    super();
  }

  public String getAddress() {
    return this.address;
  }

  public Long getLat() {
    return this.lat;
  }

  public Long getLng() {
    return this.lng;
  }

  /**
   * A known id with another type, such as id 2 arriving as type 11, is skipped and lat keeps its
   * earlier value; ids missing from the input also leave their fields untouched.
   */
  public void read(final Protocol iprot) throws ProtocolException {
    while (true) {
      final FieldMeta fieldMeta = iprot.readFieldBegin();
      if (fieldMeta.type == 0) {
        break;
      }
      switch (fieldMeta.id) {
        case 1:
          if (fieldMeta.type == 11) {
            this.address = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, fieldMeta.type);
          }
          break;
        case 2:
          if (fieldMeta.type == 10) {
            this.lat = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, fieldMeta.type);
          }
          break;
        case 3:
          if (fieldMeta.type == 10) {
            this.lng = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, fieldMeta.type);
          }
          break;
        default:
          ProtocolUtil.skip(iprot, fieldMeta.type);
          break;
      } // switch
      iprot.readFieldEnd();
    }
    validate();
  }

  public void setAddress(final String address) {
    this.address = address;
  }

  public void setLat(final Long lat) {
    this.lat = lat;
  }

  public void setLng(final Long lng) {
    this.lng = lng;
  }

  public void validate() throws ProtocolException {
  }

  /**
   * A null field writes nothing at all, so a TLoc with only address set produces one header, the
   * string and the stop marker.
   */
  public void write(final Protocol oprot) throws ProtocolException {
    validate();

    if (this.address != null) {
      oprot.writeFieldBegin(_META[0]);
      oprot.writeString(this.address);
      oprot.writeFieldEnd();
    }
    if (this.lat != null) {
      oprot.writeFieldBegin(_META[1]);
      oprot.writeI64(this.lat);
      oprot.writeFieldEnd();
    }
    if (this.lng != null) {
      oprot.writeFieldBegin(_META[2]);
      oprot.writeI64(this.lng);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
  }

}
