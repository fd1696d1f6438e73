/*
 * Holds a longitude and latitude pair as two optional doubles and encodes it as a struct of fields
 * 1 and 2. read and write define the wire form used by the service calls and by the nested point
 * inside TReadingroom. Java serialization is routed through the same binary encoding.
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

// Field type codes: 0 stop, 4 double.
@SuppressWarnings("all")
public class TPoint implements Message3 {

  private static final long serialVersionUID = 1L;

  /**
   * Entry 0 tags longitude as field 1 and entry 1 tags latitude as field 2, both type 4 (double).
   */
  public static FieldMeta[] _META = new FieldMeta[] {
                new FieldMeta((byte)4, (short)1), new FieldMeta((byte)4, (short)2)
  };

  /**
   * Null means not set: write omits a null field, and read leaves a field untouched when the input
   * lacks it.
   */
  private Double longitude;

  private Double latitude;

  /**
   * Restores state by decoding the binary protocol from the serialization stream instead of
   * default field serialization; a ProtocolException becomes an IOException carrying only its
   * message.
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

  public Double getLongitude() {
    return this.longitude;
  }

  public Double getLatitude() {
    return this.latitude;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  /**
   * A field with a known id but the wrong type is skipped, so the previous value of that
   * coordinate stays in place.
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
        if (__field.type == 4)
        {
          this.longitude = _iprot.readDouble();
        }
        else
        {
          ProtocolUtil.skip(_iprot, __field.type);
        }
        break;
      }
      case 2:
      {
        if (__field.type == 4)
        {
          this.latitude = _iprot.readDouble();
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
    // validate has an empty body, so any mix of set and unset coordinates is accepted on read and
    // on write.
    validate();
  }

  public void write(Protocol _oprot) throws ProtocolException
  {
    validate();
    if (this.longitude != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeDouble(this.longitude);
      _oprot.writeFieldEnd();
    }
    if (this.latitude != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeDouble(this.latitude);
      _oprot.writeFieldEnd();
    }
    _oprot.writeFieldStop();
  }

  public void validate() throws ProtocolException
  {
  }

}
