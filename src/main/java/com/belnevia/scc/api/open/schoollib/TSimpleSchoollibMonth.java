/*
 * Holds one month's summary for the home page: year, month and an amount string in ids 1 to 3.
 * read assigns each id whose type matches and stops at a type-0 field. write emits the non-null
 * fields in id order, then a stop field. Instances are decoded one per entry of
 * TSchoollibHomePage's month list, and Java serialization reuses the same read and write.
 */
package com.belnevia.scc.api.open.schoollib;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TSimpleSchoollibMonth implements Message3 {

  private java.lang.Short year;

  private java.lang.Short month;

  private java.lang.String amount;

  private static final long serialVersionUID = 1L;

  /**
   * Serialization is routed through read over a BinaryProtocol, turning ProtocolException into
   * IOException with its message.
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
   * Fields absent from the stream keep their previous values. A field with the wrong type, such as
   * year sent as anything but type 6, is skipped.
   */
  public void read(Protocol iprot) throws ProtocolException {
    while (true) {
      FieldMeta schemeField = iprot.readFieldBegin();
      if (schemeField.type == 0) {
        break;
      }

      switch (schemeField.id) {
        case 1:
          if (schemeField.type == 6) {
            year = iprot.readI16();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2:
          if (schemeField.type == 6) {
            month = iprot.readI16();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3:
          if (schemeField.type == 11) {
            amount = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // Unknown ids are skipped by type so that the following fields, or the next list element,
        // still line up.
        default:
          ProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }

    validate();
  }

  /**
   * 年
   **/
  public java.lang.Short getYear() {
    return this.year;
  }

  /**
   * 月
   **/
  public java.lang.Short getMonth() {
    return this.month;
  }

  /**
   * 借阅金额
   **/
  public java.lang.String getAmount() {
    return this.amount;
  }

  public void setYear(java.lang.Short year) {
    this.year = year;
  }

  public void setMonth(java.lang.Short month) {
    this.month = month;
  }

  public void setAmount(java.lang.String amount) {
    this.amount = amount;
  }

  public void write(Protocol oprot) throws ProtocolException {
    validate();

    // The boxed Short is unboxed for writeI16 only after the null check, so a null year is omitted
    // rather than written.
    if (year != null) {
      oprot.writeFieldBegin(_META[0]);
      oprot.writeI16(year);
      oprot.writeFieldEnd();
    }
    if (month != null) {
      oprot.writeFieldBegin(_META[1]);
      oprot.writeI16(month);
      oprot.writeFieldEnd();
    }
    if (amount != null) {
      oprot.writeFieldBegin(_META[2]);
      oprot.writeString(amount);
      oprot.writeFieldEnd();
    }
    // The stop field marks where read's loop ends for this struct.
    oprot.writeFieldStop();
  }

  public void validate() throws ProtocolException {
  }

  /**
   * Tags indexed by id minus one: codes 6 for year and month and 11 for amount, the same codes
   * read checks.
   */
  public static FieldMeta[] _META = new FieldMeta[] {
    new FieldMeta((byte) 6, 1),
    new FieldMeta((byte) 6, 2),
    new FieldMeta((byte) 11, 3),
  };
}
