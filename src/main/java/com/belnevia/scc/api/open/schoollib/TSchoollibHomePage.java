/*
 * Holds the home-page data that getHomePage decodes as seven optional fields, and converts it to
 * and from a field-tagged Protocol stream. read takes fields until one of type 0 and stores each
 * known id whose type matches. The two lists are built through TSchoollibItem.read and
 * TSimpleSchoollibMonth.read, and the status int is mapped through TSchoollibStatus.findByValue.
 * write emits the non-null fields in id order, tagged from _META, then a stop field. Java
 * serialization goes through the same read and write over a BinaryProtocol.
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

public class TSchoollibHomePage implements Message3 {

  private java.lang.String idsNo;

  private java.lang.String cardNo;

  private java.lang.String amount;

  private TSchoollibStatus status;

  private java.util.List<TSchoollibItem> schoollibItems;

  private java.util.List<TSimpleSchoollibMonth> schoollibMonths;

  private java.lang.String lossUrl;

  private static final long serialVersionUID = 1L;

  /**
   * Serialization hook: the state is rebuilt by this class's read over a BinaryProtocol wrapped
   * around the stream, not by default field serialization. A ProtocolException is rethrown as
   * IOException keeping only its message.
   */
  private void readObject(java.io.ObjectInputStream iprot) throws java.io.IOException, java.lang.ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(iprot)));
    } catch (ProtocolException e) {
      throw new java.io.IOException(e.getMessage());
    }
  }

  /**
   * Counterpart of readObject. The serialized form holds only what write emits, so null fields are
   * not stored.
   */
  private void writeObject(java.io.ObjectOutputStream oprot) throws java.io.IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(oprot)));
    } catch (ProtocolException e) {
      throw new java.io.IOException(e.getMessage());
    }
  }

  /**
   * Only fields present in the stream are assigned. Fields the stream lacks keep their current
   * values, and a repeated id overwrites the earlier value. An id arriving with an unexpected type
   * is skipped and leaves its field unchanged.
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
            idsNo = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2:
          if (schemeField.type == 11) {
            cardNo = iprot.readString();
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
        case 4:
          if (schemeField.type == 8) {
            // An int with no matching constant becomes null. For example, 3 gives null, and write
            // then leaves field 4 out.
            status = TSchoollibStatus.findByValue(iprot.readI32());
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5:
          // Allocates a fresh ArrayList sized by the header count and calls TSchoollibItem.read
          // once per entry. A count of 0 yields an empty list, not null, and any list read earlier
          // is replaced.
          if (schemeField.type == 15) {{
            ListHeader listHeader = iprot.readListBegin();
            schoollibItems = new java.util.ArrayList<TSchoollibItem>(listHeader.size);
            for(int i = 0; i < listHeader.size; i++) {
              TSchoollibItem item = new TSchoollibItem();
              item.read(iprot);
              schoollibItems.add(item);
            }

            iprot.readListEnd();
          }
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 6:
          if (schemeField.type == 15) {{
            ListHeader listHeader = iprot.readListBegin();
            // Same per-element decoding as the items list above, using TSimpleSchoollibMonth.
            schoollibMonths = new java.util.ArrayList<TSimpleSchoollibMonth>(listHeader.size);
            for(int i = 0; i < listHeader.size; i++) {
              TSimpleSchoollibMonth month = new TSimpleSchoollibMonth();
              month.read(iprot);
              schoollibMonths.add(month);
            }

            iprot.readListEnd();
          }
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 7:
          if (schemeField.type == 11) {
            lossUrl = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // Ids outside 1 to 7 are skipped whole by their type, so reading stays aligned with the
        // next field.
        default:
          ProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }

    validate();
  }

  /**
   * ids账号
   **/
  public java.lang.String getIdsNo() {
    return this.idsNo;
  }

  /**
   * 图书证号
   **/
  public java.lang.String getCardNo() {
    return this.cardNo;
  }

  /**
   * 账户余额
   **/
  public java.lang.String getAmount() {
    return this.amount;
  }

  /**
   * 图书证号状态
   **/
  public TSchoollibStatus getStatus() {
    return this.status;
  }

  /**
   * 当前借阅的相关信息
   **/
  public java.util.List<TSchoollibItem> getSchoollibItems() {
    // Returns the stored list itself, so changes the caller makes to it show up in a later write.
    return this.schoollibItems;
  }

  /**
   * 已分月统计费用的借书记录
   **/
  public java.util.List<TSimpleSchoollibMonth> getSchoollibMonths() {
    return this.schoollibMonths;
  }

  /**
   * 自助挂失链接
   **/
  public java.lang.String getLossUrl() {
    return this.lossUrl;
  }

  public void setIdsNo(java.lang.String idsNo) {
    this.idsNo = idsNo;
  }

  public void setCardNo(java.lang.String cardNo) {
    this.cardNo = cardNo;
  }

  public void setAmount(java.lang.String amount) {
    this.amount = amount;
  }

  public void setStatus(TSchoollibStatus status) {
    this.status = status;
  }

  /**
   * Keeps the caller's list reference rather than a copy. A null list makes write omit field 5.
   */
  public void setSchoollibItems(java.util.List<TSchoollibItem> schoollibItems) {
    this.schoollibItems = schoollibItems;
  }

  public void setSchoollibMonths(java.util.List<TSimpleSchoollibMonth> schoollibMonths) {
    this.schoollibMonths = schoollibMonths;
  }

  public void setLossUrl(java.lang.String lossUrl) {
    this.lossUrl = lossUrl;
  }

  public void write(Protocol oprot) throws ProtocolException {
    // validate runs before anything is written, so a ProtocolException from it leaves the output
    // untouched.
    validate();

    if (idsNo != null) {
      oprot.writeFieldBegin(_META[0]);
      oprot.writeString(idsNo);
      oprot.writeFieldEnd();
    }
    if (cardNo != null) {
      oprot.writeFieldBegin(_META[1]);
      oprot.writeString(cardNo);
      oprot.writeFieldEnd();
    }
    if (amount != null) {
      oprot.writeFieldBegin(_META[2]);
      oprot.writeString(amount);
      oprot.writeFieldEnd();
    }
    if (status != null) {
      oprot.writeFieldBegin(_META[3]);
      // status goes out as its int from getValue: 0, 1 or 2 for the three constants.
      oprot.writeI32(status.getValue());
      oprot.writeFieldEnd();
    }
    if (schoollibItems != null) {
      oprot.writeFieldBegin(_META[4]);
      // A non-null empty list is still written, with a size-0 header, so a reader gets an empty
      // list back instead of null. Each element is written as a whole struct by the element's own
      // write.
      oprot.writeListBegin(new ListHeader((byte) 12, schoollibItems.size()));
      for (TSchoollibItem item : schoollibItems) {
        item.write(oprot);
      }

      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if (schoollibMonths != null) {
      oprot.writeFieldBegin(_META[5]);
      oprot.writeListBegin(new ListHeader((byte) 12, schoollibMonths.size()));
      for (TSimpleSchoollibMonth month : schoollibMonths) {
        month.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();

    }
    if (lossUrl != null) {
      oprot.writeFieldBegin(_META[6]);
      oprot.writeString(lossUrl);
      oprot.writeFieldEnd();
    }
    // The stop field is what lets read's loop end at this struct's boundary.
    oprot.writeFieldStop();
  }

  public void validate() throws ProtocolException {
  }

  /**
   * Tags used by write, indexed by field id minus one: _META[3] tags status as id 4 with type code
   * 8. The type codes match the ones read checks, for example 11 for the string fields and 15 for
   * the two lists.
   */
  public static FieldMeta[] _META = new FieldMeta[] {
    new FieldMeta((byte) 11, 1),
    new FieldMeta((byte) 11, 2),
    new FieldMeta((byte) 11, 3),
    new FieldMeta((byte) 8, 4),
    new FieldMeta((byte) 15, 5),
    new FieldMeta((byte) 15, 6),
    new FieldMeta((byte) 11, 7),
  };
}
