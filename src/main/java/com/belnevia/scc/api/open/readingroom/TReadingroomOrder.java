/*
 * Carries a sort request, a direction plus a property, encoded as i32 fields 1 and 2 holding each
 * enum's assigned integer. Decoding turns the integers back into constants through findByValue,
 * and Java serialization reuses the same binary encoding.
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

// Field type codes: 0 stop, 8 i32.
@SuppressWarnings("all")
public class TReadingroomOrder implements Message3 {

  private static final long serialVersionUID = 1L;

  /**
   * Both entries are type 8 (i32) because the enums travel as their integer values.
   */
  public static FieldMeta[] _META = new FieldMeta[] {
                new FieldMeta((byte)8, (short)1), new FieldMeta((byte)8, (short)2)
  };

  /**
   * Null when unset or when the received integer matched no TReadingroomOrderType.
   */
  private TReadingroomOrderType order;

  private TReadingroomProp prop;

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

  public TReadingroomOrderType getOrder() {
    return this.order;
  }

  public TReadingroomProp getProp() {
    return this.prop;
  }

  public void setOrder(TReadingroomOrderType order) {
    this.order = order;
  }

  public void setProp(TReadingroomProp prop) {
    this.prop = prop;
  }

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
        if (__field.type == 8)
        {
          // An unrecognised integer, for example 3, makes findByValue return null, so order ends
          // up unset instead of raising an error; a later write then omits it.
          this.order = TReadingroomOrderType.findByValue(_iprot.readI32());
        }
        else
        {
          ProtocolUtil.skip(_iprot, __field.type);
        }
        break;
      }
      case 2:
      {
        if (__field.type == 8)
        {
          this.prop = TReadingroomProp.findByValue(_iprot.readI32());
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

  public void write(Protocol _oprot) throws ProtocolException
  {
    validate();
    if (this.order != null) {
      _oprot.writeFieldBegin(_META[0]);
      // Sends the enum's assigned number, not its ordinal: DESC goes out as 2.
      _oprot.writeI32(this.order.getValue());
      _oprot.writeFieldEnd();
    }
    if (this.prop != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeI32(this.prop.getValue());
      _oprot.writeFieldEnd();
    }
    _oprot.writeFieldStop();
  }

  public void validate() throws ProtocolException
  {
  }

}
