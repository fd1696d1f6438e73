/*
 * Holds one month of salary data: an i16 year and month, an amount string and a list of TSalarys
 * categories. It is both the getSalaryMonth result and an element of the home-page month list.
 * read decodes tagged fields until a stop marker and skips unknown ids or mistyped values. The
 * category list is filled by calling TSalarys.read once per header-counted element. write emits
 * the non-null members in id order, then a stop marker.
 */
package com.belnevia.scc.api.open.mysalary;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.Protocol;
import unnamed.ProtocolUtils;
import unnamed.StreamTransport;

public class TSalaryMonth implements Message3 {

  private static final long serialVersionUID = 1L;

  private Short year;
  private Short month;
  private String amount;
  private List<TSalarys> salarys;

  /**
   * Java deserialization reuses the binary read path, and a ProtocolException is rethrown as an
   * IOException with only its message.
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

  /**
   * 年份
   *
   *
   **/
  public Short getYear() {
    return this.year;
  }

  /**
   * 月份
   *
   *
   **/
  public Short getMonth() {
    return this.month;
  }

  /**
   * 金额
   *
   *
   **/
  public String getAmount() {
    return this.amount;
  }

  /**
   * Returns the live list, not a copy, so edits to it show up in later writes.
   */
  public List<TSalarys> getSalarys() {
    return this.salarys;
  }

  public void setYear(Short year) {
    this.year = year;
  }

  public void setMonth(Short month) {
    this.month = month;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public void setSalarys(List<TSalarys> salarys) {
    this.salarys = salarys;
  }

  /**
   * A repeated id overwrites the earlier value, and a later list replaces the earlier list instead
   * of adding to it.
   */
  public void read(Protocol _iprot) throws ProtocolException {
    while (true) {
      FieldMeta _field = _iprot.readFieldBegin();
      if (_field.type == 0) {
        break;
      }
      switch (_field.id) {
        case 1:
          // Year and month are accepted only as type 6 (i16), matching the width of the Short
          // fields.
          if(_field.type == 6) {
            this.year = _iprot.readI16();
          } else {
            ProtocolUtils.skip(_iprot, _field.type);
          }
          break;

        case 2:
          if(_field.type == 6) {
            this.month = _iprot.readI16();
          } else {
            ProtocolUtils.skip(_iprot, _field.type);
          }
          break;

        case 3:
          if(_field.type == 11) {
            this.amount = _iprot.readString();
          } else {
            ProtocolUtils.skip(_iprot, _field.type);
          }
          break;

        case 4:
          if (_field.type == 15) {
            ListHeader _list0 = _iprot.readListBegin();
            // The list is sized from the header count, and its elements are added in wire order; a
            // count of 0 yields an empty, non-null list.
            this.salarys = new ArrayList<TSalarys>(_list0.size);
            for (int _i0 = 0 ; _i0 < _list0.size; ++_i0) {
              TSalarys _elem0;
              _elem0 = new TSalarys();
              _elem0.read(_iprot);
              this.salarys.add(_elem0);
            }
            _iprot.readListEnd();
          } else {
            ProtocolUtils.skip(_iprot, _field.type);
          }
          break;

        default:
          ProtocolUtils.skip(_iprot, _field.type);
          break;
      }
      _iprot.readFieldEnd();
    }
    // validate has an empty body, so no member is required after decoding.
    validate();
  }

  public void write(Protocol _oprot) throws ProtocolException {
    validate();
    if (this.year != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeI16(this.year);
      _oprot.writeFieldEnd();
    }
    if (this.month != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeI16(this.month);
      _oprot.writeFieldEnd();
    }
    if (this.amount != null) {
      _oprot.writeFieldBegin(_META[2]);
      _oprot.writeString(this.amount);
      _oprot.writeFieldEnd();
    }
    // Null members are skipped, but an empty list is still written with size 0; this keeps the
    // difference between null and empty on the reader's side.
    if (this.salarys != null) {
      _oprot.writeFieldBegin(_META[3]);
      // The element type is declared as struct (12), and every element must be non-null so that
      // its own write call can run.
      _oprot.writeListBegin(new ListHeader((byte) 12, this.salarys.size()));
      for (TSalarys _iter0 : this.salarys) {
        _iter0.write(_oprot);
      }
      _oprot.writeListEnd();
      _oprot.writeFieldEnd();
    }
    _oprot.writeFieldStop();
  }

  public void validate() throws ProtocolException {
  }

  /**
   * The indexes follow the write order: year is id 1 (i16), month is id 2 (i16), amount is id 3
   * (string) and salarys is id 4 (list).
   */
  public static FieldMeta[] _META = new FieldMeta[] {new FieldMeta((byte) 6, 1), new FieldMeta((byte) 6, 2), new FieldMeta((byte) 11, 3), new FieldMeta((byte) 15, 4)};
}
