/*
 * Holds the salary home-page data that getHomePage returns. It carries three strings (ids 1 to 3),
 * a list of TSalaryMonth entries (id 4) and an i16 year and month (ids 5 and 6). read decodes
 * tagged fields until a stop marker and skips unknown or mistyped ones. The list is read by its
 * header count, and each element is decoded by TSalaryMonth.read, which in turn nests TSalarys and
 * then TSalaryDetail. write sends non-null members in id order, then a stop marker; Java
 * serialization reuses this binary encoding.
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

public class TSalaryHomePage implements Message3 {

  private static final long serialVersionUID = 1L;

  private String idsNo;
  private String payCard;
  private String salary;
  private List<TSalaryMonth> salaryMonths;
  private Short year;
  private Short month;

  /**
   * Java deserialization is routed through read over a BinaryProtocol, and a ProtocolException
   * surfaces as an IOException carrying only the message.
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

  public String getIdsNo() {
    return this.idsNo;
  }

  public String getPayCard() {
    return this.payCard;
  }

  /**
   * 工资
   *
   *
   **/
  public String getSalary() {
    return this.salary;
  }

  /**
   * 工资月列表（年-月列表）
   *
   *
   **/
  public List<TSalaryMonth> getSalaryMonths() {
    // Returns the stored list itself, so changes made through it alter what write later sends.
    return this.salaryMonths;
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

  public void setIdsNo(String idsNo) {
    this.idsNo = idsNo;
  }

  public void setPayCard(String payCard) {
    this.payCard = payCard;
  }

  public void setSalary(String salary) {
    this.salary = salary;
  }

  public void setSalaryMonths(List<TSalaryMonth> salaryMonths) {
    // Keeps the caller's list reference as is, without copying it.
    this.salaryMonths = salaryMonths;
  }

  public void setYear(Short year) {
    this.year = year;
  }

  public void setMonth(Short month) {
    this.month = month;
  }

  /**
   * Fields may come in any order; if an id repeats, the later value replaces the earlier one, and
   * a repeated list replaces the whole earlier list.
   */
  public void read(Protocol _iprot) throws ProtocolException {
    while (true) {
      FieldMeta _field = _iprot.readFieldBegin();
      if (_field.type == 0) {
        break;
      }
      switch (_field.id) {
        case 1:
          if(_field.type == 11) {
            this.idsNo = _iprot.readString();
          } else {
            ProtocolUtils.skip(_iprot, _field.type);
          }
          break;

        case 2:
          if(_field.type == 11) {
            this.payCard = _iprot.readString();
          } else {
            ProtocolUtils.skip(_iprot, _field.type);
          }
          break;

        case 3:
          if(_field.type == 11) {
            this.salary = _iprot.readString();
          } else {
            ProtocolUtils.skip(_iprot, _field.type);
          }
          break;

        case 4:
          // Field 4 is decoded only when it is list-typed (type 15); otherwise the whole value is
          // skipped and salaryMonths keeps its earlier value.
          if (_field.type == 15) {
            ListHeader _list0 = _iprot.readListBegin();
            // The list is presized from the header count and filled in wire order; for example, a
            // header size of 3 causes three TSalaryMonth.read calls, and the list ends with size
            // 3.
            this.salaryMonths = new ArrayList<TSalaryMonth>(_list0.size);
            for (int _i0 = 0 ; _i0 < _list0.size; ++_i0) {
              TSalaryMonth _elem0;
              _elem0 = new TSalaryMonth();
              _elem0.read(_iprot);
              this.salaryMonths.add(_elem0);
            }
            _iprot.readListEnd();
          } else {
            ProtocolUtils.skip(_iprot, _field.type);
          }
          break;

        case 5:
          // Year and month are decoded only when they are i16 (type 6).
          if(_field.type == 6) {
            this.year = _iprot.readI16();
          } else {
            ProtocolUtils.skip(_iprot, _field.type);
          }
          break;

        case 6:
          if(_field.type == 6) {
            this.month = _iprot.readI16();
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
    // validate has an empty body, so a message with no fields still decodes, leaving every member
    // null.
    validate();
  }

  public void write(Protocol _oprot) throws ProtocolException {
    validate();
    if (this.idsNo != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeString(this.idsNo);
      _oprot.writeFieldEnd();
    }
    if (this.payCard != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeString(this.payCard);
      _oprot.writeFieldEnd();
    }
    if (this.salary != null) {
      _oprot.writeFieldBegin(_META[2]);
      _oprot.writeString(this.salary);
      _oprot.writeFieldEnd();
    }
    // A null list is omitted, while an empty list is written with size 0, so the reader gets an
    // empty list rather than null.
    if (this.salaryMonths != null) {
      _oprot.writeFieldBegin(_META[3]);
      // The header declares struct elements (type 12) and the list's current size. Every element
      // must be non-null, because each one is written through its own write call.
      _oprot.writeListBegin(new ListHeader((byte) 12, this.salaryMonths.size()));
      for (TSalaryMonth _iter0 : this.salaryMonths) {
        _iter0.write(_oprot);
      }
      _oprot.writeListEnd();
      _oprot.writeFieldEnd();
    }
    if (this.year != null) {
      _oprot.writeFieldBegin(_META[4]);
      _oprot.writeI16(this.year);
      _oprot.writeFieldEnd();
    }
    if (this.month != null) {
      _oprot.writeFieldBegin(_META[5]);
      _oprot.writeI16(this.month);
      _oprot.writeFieldEnd();
    }
    _oprot.writeFieldStop();
  }

  public void validate() throws ProtocolException {
  }

  /**
   * Entries are in write order, and each pairs a wire type with an id: strings (11) for ids 1 to
   * 3, a list (15) for id 4, and i16 (6) for ids 5 and 6.
   */
  public static FieldMeta[] _META = new FieldMeta[] {new FieldMeta((byte) 11, 1), new FieldMeta((byte) 11, 2), new FieldMeta((byte) 11, 3), new FieldMeta((byte) 15, 4), new FieldMeta((byte) 6, 5), new FieldMeta((byte) 6, 6)};
}
