/*
 * Holds one page of lost-and-found results: a cursor and a list of TLfItem records, encoded with
 * field 1 for the cursor and field 2 for the items. read decodes each list element by calling
 * TLfItem.read on the same protocol, so each item's own stop marker ends that element. write does
 * the reverse through TLfItem.write, omitting null fields and closing with a stop marker.
 */
package com.belnevia.msc.openapi.lostfound;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TLfItemPage implements Message3 {

  private static final long serialVersionUID = 1l;

  // wire type and field id of each field, in write order
  public static FieldMeta[] _META = {new FieldMeta((byte) 10, 1),
      new FieldMeta((byte) 15, 2)};

  private Long cursor;
  /**
   * Starts empty, so a fresh page writes an empty item list; cursor starts null and is omitted.
   */
  private List<TLfItem> items = new ArrayList<TLfItem>();

  /**
   * On deserialization a ProtocolException becomes an IOException carrying only its message.
   */
  private void readObject(ObjectInputStream inputStream) throws IOException,
      ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(inputStream)));
    } catch (ProtocolException ex) {
      throw new IOException(ex.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream outputStream) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(outputStream)));
    } catch (ProtocolException ex) {
      throw new IOException(ex.getMessage());
    }
  }

  public Long getCursor() {
    return cursor;
  }

  public List<TLfItem> getItems() {
    return items;
  }

  @Override
  public void read(Protocol iprot) throws ProtocolException {
    for (; ; ) {
      FieldMeta schemeField = iprot.readFieldBegin();
      if (schemeField.type == 0) {
        break;
      }

      switch (schemeField.id) {
        case 1:
          if (schemeField.type == 10) {
            this.cursor = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          iprot.readFieldEnd();
          break;
        case 2:
          if (schemeField.type == 15) {
            ListHeader list = iprot.readListBegin();
            // Replaces the current list; a stream without field 2 leaves the previous items in
            // place.
            this.items = new ArrayList<TLfItem>(list.size);
            for (int i = 0; i < list.size; i++) {
              TLfItem item = new TLfItem();
              item.read(iprot);
              this.items.add(item);
            }
            iprot.readListEnd();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          iprot.readFieldEnd();
          break;
        // Unknown ids are skipped with their whole value so the loop stays aligned.
        default:
          ProtocolUtil.skip(iprot, schemeField.type);
          iprot.readFieldEnd();
          break;
      }
    }

    validate();
  }

  public void setCursor(Long cursor) {
    this.cursor = cursor;
  }

  public void setItems(List<TLfItem> items) {
    this.items = items;
  }

  public void validate() throws ProtocolException {
  }

  /**
   * Writes cursor then items, skipping whichever is null, then the stop marker.
   */
  @Override
  public void write(Protocol oprot) throws ProtocolException {
    validate();
    if (cursor != null) {
      oprot.writeFieldBegin(_META[0]);
      oprot.writeI64(this.cursor);
      oprot.writeFieldEnd();
    }
    if (items != null) {
      oprot.writeFieldBegin(_META[1]);
      // Element type 12 marks nested records, as in TLfItem's imgs list.
      oprot.writeListBegin(new ListHeader((byte) 12, this.items.size()));
      for (TLfItem item : this.items) {
        item.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
  }
}
