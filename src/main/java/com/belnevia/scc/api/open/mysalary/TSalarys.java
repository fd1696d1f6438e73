/*
 * Holds one named salary category with an i16 order index and a list of TSalaryDetail line items.
 * It is the element type of the month's category list. read decodes tagged fields until a stop
 * marker and skips unknown ids or wrong types. The detail list is filled by one TSalaryDetail.read
 * call per header-counted element. write sends non-null members in id order, then a stop marker;
 * Java serialization reuses this binary encoding.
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

public class TSalarys implements Message3 {

  private static final long serialVersionUID = 1L;

  private String nameType;
  private Short orderIndex;
  private List<TSalaryDetail> salaryDetail;

  /**
   * Java deserialization runs read over a BinaryProtocol, and a ProtocolException becomes an
   * IOException holding only the message.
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
   * 类别名称
   *
   *
   **/
  public String getNameType() {
    return this.nameType;
  }

  /**
   * 该类别排序
   *
   *
   **/
  public Short getOrderIndex() {
    return this.orderIndex;
  }

  /**
   * 该类别下明细
   *
   *
   **/
  public List<TSalaryDetail> getSalaryDetail() {
    // Returns the stored list itself, so a caller's changes affect what write sends.
    return this.salaryDetail;
  }

  public void setNameType(String nameType) {
    this.nameType = nameType;
  }

  public void setOrderIndex(Short orderIndex) {
    this.orderIndex = orderIndex;
  }

  public void setSalaryDetail(List<TSalaryDetail> salaryDetail) {
    // Stores the given list reference without copying it.
    this.salaryDetail = salaryDetail;
  }

  /**
   * Fields may arrive in any order, and a repeated id replaces the earlier value, including the
   * whole detail list.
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
            this.nameType = _iprot.readString();
          } else {
            ProtocolUtils.skip(_iprot, _field.type);
          }
          break;

        case 2:
          // The order index is read only as type 6 (i16); any other type is skipped, and the index
          // stays as it was.
          if(_field.type == 6) {
            this.orderIndex = _iprot.readI16();
          } else {
            ProtocolUtils.skip(_iprot, _field.type);
          }
          break;

        case 3:
          if (_field.type == 15) {
            ListHeader _list0 = _iprot.readListBegin();
            // The list is presized from the header count and filled in wire order; for example, a
            // count of 2 gives two TSalaryDetail.read calls and a list of size 2.
            this.salaryDetail = new ArrayList<TSalaryDetail>(_list0.size);
            for (int _i0 = 0 ; _i0 < _list0.size; ++_i0) {
              TSalaryDetail _elem0;
              _elem0 = new TSalaryDetail();
              _elem0.read(_iprot);
              this.salaryDetail.add(_elem0);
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
    // validate has an empty body, so no member is required.
    validate();
  }

  public void write(Protocol _oprot) throws ProtocolException {
    validate();
    if (this.nameType != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeString(this.nameType);
      _oprot.writeFieldEnd();
    }
    if (this.orderIndex != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeI16(this.orderIndex);
      _oprot.writeFieldEnd();
    }
    // A null list is omitted, while an empty one is written with size 0, so the reader gets an
    // empty list.
    if (this.salaryDetail != null) {
      _oprot.writeFieldBegin(_META[2]);
      // The header declares struct elements (12); each element must be non-null, since its own
      // write call is invoked.
      _oprot.writeListBegin(new ListHeader((byte) 12, this.salaryDetail.size()));
      for (TSalaryDetail _iter0 : this.salaryDetail) {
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
   * Index 0 tags nameType as id 1 (string), index 1 tags orderIndex as id 2 (i16) and index 2 tags
   * salaryDetail as id 3 (list).
   */
  public static FieldMeta[] _META = new FieldMeta[] {new FieldMeta((byte) 11, 1), new FieldMeta((byte) 6, 2), new FieldMeta((byte) 15, 3)};
}
