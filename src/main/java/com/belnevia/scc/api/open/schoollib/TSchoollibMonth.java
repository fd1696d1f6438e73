/*
 * Holds one month's page of loan records as returned by getSchoollibMonth: year, month, two amount
 * strings, the item list and three paging counters. read takes fields until one of type 0 and
 * assigns each id 1 to 8 whose type matches. The item list is built by calling TSchoollibItem.read
 * per entry. write emits the non-null fields in id order, tagged from _META, then a stop field.
 * Java serialization is routed through the same pair over a BinaryProtocol.
 */
package com.belnevia.scc.api.open.schoollib;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TSchoollibMonth implements Message3 {

  private java.lang.Short year;

  private java.lang.Short month;

  private java.lang.String amountIn;

  private java.lang.String amountOut;

  private java.util.List<TSchoollibItem> items;

  private java.lang.Integer pageNo;

  private java.lang.Integer totalPage;

  private java.lang.Integer totalCount;

  private static final long serialVersionUID = 1L;

  /**
   * Serialization hook that decodes with read over a BinaryProtocol on the stream, rethrowing
   * ProtocolException as IOException with its message.
   */
  private void readObject(java.io.ObjectInputStream iprot) throws java.io.IOException, java.lang.ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(iprot)));
    } catch (ProtocolException e) {
      throw new java.io.IOException(e.getMessage());
    }
  }

  /**
   * Writes through write, so null fields are absent from the serialized form as well.
   */
  private void writeObject(java.io.ObjectOutputStream oprot) throws java.io.IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(oprot)));
    } catch (ProtocolException e) {
      throw new java.io.IOException(e.getMessage());
    }
  }

  /**
   * Only ids present with the expected type are assigned. Absent fields keep their prior values,
   * and a later duplicate id overwrites an earlier one. year and month use type 6 (i16), and the
   * three counters use type 8 (i32), matching _META.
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
            amountIn = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4:
          if (schemeField.type == 11) {
            amountOut = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5:
          // A fresh list sized by the header count replaces any earlier one. A count of 0 gives an
          // empty list, not null.
          if (schemeField.type == 15) {{
            ListHeader listHeader = iprot.readListBegin();
            items = new java.util.ArrayList<TSchoollibItem>(listHeader.size);
            for(int i = 0; i < listHeader.size; i++) {
              TSchoollibItem item = new TSchoollibItem();
              item.read(iprot);
              items.add(item);
            }

            iprot.readListEnd();
          }
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 6:
          if (schemeField.type == 8) {
            // pageNo, totalPage and totalCount are stored exactly as received; nothing here checks
            // that pageNo is within totalPage.
            pageNo = iprot.readI32();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 7:
          if (schemeField.type == 8) {
            totalPage = iprot.readI32();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 8:
          if (schemeField.type == 8) {
            totalCount = iprot.readI32();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // Unknown ids are skipped whole by type, so the stream stays aligned.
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
   * 续借总金额
   **/
  public java.lang.String getAmountIn() {
    return this.amountIn;
  }

  /**
   * 借阅总金额
   **/
  public java.lang.String getAmountOut() {
    return this.amountOut;
  }

  /**
   * 月借阅记录
   **/
  public java.util.List<TSchoollibItem> getItems() {
    // Returns the stored list itself, so the caller's changes affect a later write.
    return this.items;
  }

  /**
   * 获取第几页
   **/
  public java.lang.Integer getPageNo() {
    return this.pageNo;
  }

  /**
   * 总页数
   **/
  public java.lang.Integer getTotalPage() {
    return this.totalPage;
  }

  /**
   * 总条数
   **/
  public java.lang.Integer getTotalCount() {
    return this.totalCount;
  }

  public void setYear(java.lang.Short year) {
    this.year = year;
  }

  public void setMonth(java.lang.Short month) {
    this.month = month;
  }

  public void setAmountIn(java.lang.String amountIn) {
    this.amountIn = amountIn;
  }

  public void setAmountOut(java.lang.String amountOut) {
    this.amountOut = amountOut;
  }

  /**
   * Keeps the given list by reference. Passing null makes write omit field 5.
   */
  public void setItems(java.util.List<TSchoollibItem> items) {
    this.items = items;
  }

  public void setPageNo(java.lang.Integer pageNo) {
    this.pageNo = pageNo;
  }

  public void setTotalPage(java.lang.Integer totalPage) {
    this.totalPage = totalPage;
  }

  public void setTotalCount(java.lang.Integer totalCount) {
    this.totalCount = totalCount;
  }

  public void write(Protocol oprot) throws ProtocolException {
    // Null fields are not written. For example, an object with only year and items set emits field
    // 1, field 5 and the stop field.
    validate();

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
    if (amountIn != null) {
      oprot.writeFieldBegin(_META[2]);
      oprot.writeString(amountIn);
      oprot.writeFieldEnd();
    }
    if (amountOut != null) {
      oprot.writeFieldBegin(_META[3]);
      oprot.writeString(amountOut);
      oprot.writeFieldEnd();
    }
    if (items != null) {
      oprot.writeFieldBegin(_META[4]);
      // A non-null empty list is still sent with a size-0 header, so a reader gets an empty list
      // rather than null.
      oprot.writeListBegin(new ListHeader((byte) 12, items.size()));
      for (TSchoollibItem item : items) {
        item.write(oprot);
      }

      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if (pageNo != null) {
      oprot.writeFieldBegin(_META[5]);
      // The boxed Integer is unboxed for writeI32, which is safe here only because of the null
      // check above.
      oprot.writeI32(pageNo);
      oprot.writeFieldEnd();
    }
    if (totalPage != null) {
      oprot.writeFieldBegin(_META[6]);
      oprot.writeI32(totalPage);
      oprot.writeFieldEnd();
    }
    if (totalCount != null) {
      oprot.writeFieldBegin(_META[7]);
      oprot.writeI32(totalCount);
      oprot.writeFieldEnd();
    }
    // The stop field lets read's loop end at this struct's boundary.
    oprot.writeFieldStop();
  }

  public void validate() throws ProtocolException {
  }

  /**
   * Tags indexed by id minus one: _META[5] tags pageNo as id 6 with type code 8, matching what
   * read checks.
   */
  public static FieldMeta[] _META = new FieldMeta[] {
    new FieldMeta((byte) 6, 1),
    new FieldMeta((byte) 6, 2),
    new FieldMeta((byte) 11, 3),
    new FieldMeta((byte) 11, 4),
    new FieldMeta((byte) 15, 5),
    new FieldMeta((byte) 8, 6),
    new FieldMeta((byte) 8, 7),
    new FieldMeta((byte) 8, 8),
  };
}
