/*
 * Holds one loan-record entry as three optional strings, type, amount and time, in ids 1 to 3.
 * read assigns each id whose field arrives with type 11 and stops at a type-0 field. write emits
 * the non-null strings in id order, then a stop field. The same encoding is nested inside the
 * lists of TSchoollibHomePage and TSchoollibMonth, and it also serves Java serialization.
 */
package com.belnevia.scc.api.open.schoollib;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TSchoollibItem implements Message3 {

  private java.lang.String type;

  private java.lang.String amount;

  private java.lang.String time;

  private static final long serialVersionUID = 1L;

  /**
   * Serialization goes through read and write over a BinaryProtocol, with ProtocolException turned
   * into IOException carrying its message.
   */
  private void readObject(java.io.ObjectInputStream iprot) throws java.io.IOException, java.lang.ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(iprot)));
    } catch (ProtocolException e) {
      throw new java.io.IOException(e.getMessage());
    }
  }

  private void writeObject(java.io.ObjectOutputStream oprot) throws java.io.IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(oprot)));
    } catch (ProtocolException e) {
      throw new java.io.IOException(e.getMessage());
    }
  }

  /**
   * Fields missing from the stream keep their prior values, and a field sent with a type other
   * than 11 is skipped. Because the loop stops at this struct's own type-0 field, a containing
   * list read can continue with the next element.
   */
  public void read(Protocol iprot) throws ProtocolException {
    while (true) {
      FieldMeta schemeField = iprot.readFieldBegin();
      if (schemeField.type == 0) {
        break;
      }

      switch (schemeField.id) {
        case 1:
          if (schemeField.type == 11) {
            type = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2:
          if (schemeField.type == 11) {
            amount = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3:
          if (schemeField.type == 11) {
            time = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          ProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }

    validate();
  }

  /**
   * 类型,如借阅
   **/
  public java.lang.String getType() {
    return this.type;
  }

  /**
   * 数量
   **/
  public java.lang.String getAmount() {
    return this.amount;
  }

  /**
   * 时间
   **/
  public java.lang.String getTime() {
    return this.time;
  }

  public void setType(java.lang.String type) {
    this.type = type;
  }

  public void setAmount(java.lang.String amount) {
    this.amount = amount;
  }

  public void setTime(java.lang.String time) {
    this.time = time;
  }

  public void write(Protocol oprot) throws ProtocolException {
    validate();

    // Each null string is omitted, so an all-null item is written as just a stop field.
    if (type != null) {
      oprot.writeFieldBegin(_META[0]);
      oprot.writeString(type);
      oprot.writeFieldEnd();
    }
    if (amount != null) {
      oprot.writeFieldBegin(_META[1]);
      oprot.writeString(amount);
      oprot.writeFieldEnd();
    }
    if (time != null) {
      oprot.writeFieldBegin(_META[2]);
      oprot.writeString(time);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
  }

  public void validate() throws ProtocolException {
  }

  /**
   * One tag per field, in id order, all type code 11: _META[i] holds id i+1.
   */
  public static FieldMeta[] _META = new FieldMeta[] {
    new FieldMeta((byte) 11, 1),
    new FieldMeta((byte) 11, 2),
    new FieldMeta((byte) 11, 3),
  };
}
