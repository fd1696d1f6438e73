/*
 * Holds one page of listings, a cursor number and a list of TPractiseInfo records, and converts it
 * to and from the field-tagged protocol. write sends the list with a header of element type 12 and
 * lets each record write itself. read builds one TPractiseInfo per counted element and lets it
 * read its own fields. readObject and writeObject route Java serialization through the same
 * methods.
 */
package com.belnevia.msc.openapi.practise;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Protocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TPractisePage implements Message3 {

  private static final long serialVersionUID = 1L;

  public static FieldMeta[] _META = new FieldMeta[] {
      new FieldMeta((byte) 10, (short) 1),
      new FieldMeta((byte) 15, (short) 2),};

  private Long cursor;

  private List<TPractiseInfo> items;

  /**
   * ObjectInputStream calls this; a ProtocolException becomes an IOException with only its
   * message.
   */
  private void readObject(final ObjectInputStream inputStream) throws IOException,
                                                                      ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(inputStream)));
    } catch (ProtocolException e) {
      throw new IOException(e.getMessage());
    }
  }

  private void writeObject(final ObjectOutputStream outputStream) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(outputStream)));
    } catch (ProtocolException e) {
      throw new IOException(e.getMessage());
    }
  }

  /**
   * items starts as an empty list, so unlike cursor it is written even when never set: a header
   * with size 0 and no elements.
   */
  public TPractisePage() {
    super();
    this.items = new ArrayList<TPractiseInfo>();
  }

  public Long getCursor() {
    return this.cursor;
  }

  public List<TPractiseInfo> getItems() {
    return this.items;
  }

  /**
   * Unknown ids are skipped; a field 2 of any type other than 15 is skipped as well, keeping the
   * current items list.
   */
  public void read(final Protocol iprot) throws ProtocolException {
    while (true) {
      final FieldMeta fieldMeta = iprot.readFieldBegin();
      if (fieldMeta.type == 0) {
        break;
      }
      switch (fieldMeta.id) {
        case 1:
          if (fieldMeta.type == 10) {
            this.cursor = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, fieldMeta.type);
          }
          break;
        case 2:
          if (fieldMeta.type == 15) {
            final ListHeader listHeader = iprot.readListBegin();
            // read replaces items with a new list sized from the header; a count of 2 creates two
            // TPractiseInfo objects, each reading up to its own stop marker.
            this.items = new ArrayList<TPractiseInfo>(listHeader.size);
            for (int i = 0; i < listHeader.size; i++) {
              TPractiseInfo info;
              info = new TPractiseInfo();
              info.read(iprot);
              this.items.add(info);
            }
            iprot.readListEnd();
          } else {
            ProtocolUtil.skip(iprot, fieldMeta.type);
          }
          break;
        default:
          ProtocolUtil.skip(iprot, fieldMeta.type);
          break;
      } // switch
      iprot.readFieldEnd();
    }
    validate();
  }

  public void setCursor(final Long cursor) {
    this.cursor = cursor;
  }

  /**
   * Passing null makes write omit field 2 entirely instead of sending an empty list.
   */
  public void setItems(final List<TPractiseInfo> items) {
    this.items = items;
  }

  public void validate() throws ProtocolException {
  }

  public void write(final Protocol oprot) throws ProtocolException {
    validate();

    if (this.cursor != null) {
      oprot.writeFieldBegin(_META[0]);
      oprot.writeI64(this.cursor);
      oprot.writeFieldEnd();
    }
    if (this.items != null) {
      oprot.writeFieldBegin(_META[1]);
      // Element type 12 in the header matches what the reader expects for nested records; the
      // count comes from the list's current size.
      oprot.writeListBegin(new ListHeader((byte) 12, this.items.size()));
      for (final TPractiseInfo info : this.items) {
        info.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
  }

}
