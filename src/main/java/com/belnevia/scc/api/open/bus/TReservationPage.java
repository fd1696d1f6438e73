/*
 * Wraps one page of TReservation records with a total count, encoding a list of structs under id 1
 * and an i64 under id 2. Each list element is decoded and encoded by TReservation's own read and
 * write, nested inside the list. Java serialization uses the same encoding.
 */
package com.belnevia.scc.api.open.bus;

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

/**
 * 预约页
 */
public class TReservationPage implements Message3 {

  private static final long serialVersionUID = 1L;

  // field type codes: 15 = list, 10 = i64
  public static FieldMeta[] _META = new FieldMeta[] {
    new FieldMeta((byte) 15, 1),
    new FieldMeta((byte) 10, 2),
  };

  /**
   * Null until set or decoded. Null is omitted on write, while an empty list is sent with size 0
   * and reads back as an empty list.
   */
  private List<TReservation> items;

  /**
   * Starts at 0, so a page decoded without field 2 reports zero.
   */
  private Long total = 0L;

  public TReservationPage(){
  }

  private void readObject(ObjectInputStream is) throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(is)));
    } catch (ProtocolException te) {
      throw new IOException(te.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream os) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(os)));
    } catch (ProtocolException te) {
      throw new IOException(te.getMessage());
    }
  }

  public List<TReservation> getItems() {
    return this.items;
  }

  public Long getTotal() {
    return this.total;
  }

  public void read(Protocol _oprot) throws ProtocolException {
    FieldMeta field;

    while (true) {
      field = _oprot.readFieldBegin();

      if (field.type == 0) {
        break;
      }

      switch (field.id) {
        case 1:
          if (field.type == 15) {
            ListHeader _list = _oprot.readListBegin();
            // Presized to the header's count. For a count of 3, three fresh TReservation objects
            // are each filled by read, one after another, from the same protocol.
            this.items = new ArrayList<TReservation>(_list.size);
            for (int _i = 0; _i < _list.size; ++_i) {
              TReservation _elem = new TReservation();
              _elem.read(_oprot);
              this.items.add(_elem);
            }
            _oprot.readListEnd();
          } else {
            // A field 1 that is not a list, for example an i64, is skipped, and items keeps its
            // prior value.
            ProtocolUtil.skip(_oprot, field.type);
          }
          break;
        case 2:
          if (field.type == 10) {
            this.total = _oprot.readI64();
          } else {
            ProtocolUtil.skip(_oprot, field.type);
          }
          break;
        default:
          ProtocolUtil.skip(_oprot, field.type);
          break;
      }
      _oprot.readFieldEnd();
    }
    validate();
  }

  public void setItems(List<TReservation> items) {
    this.items = items;
  }

  public void setTotal(Long total) {
    this.total = total;
  }

  public void validate() throws ProtocolException {
  }

  public void write(Protocol _oprot) throws ProtocolException {
    validate();

    if (this.items != null) {
      _oprot.writeFieldBegin(_META[0]);
      {
        // element type 12 = struct
        _oprot.writeListBegin(new ListHeader((byte) 12, this.items.size()));
        // Each element writes its own fields and stop marker, which lets the reader know where one
        // element ends and the next begins.
        for (TReservation _iter : this.items) {
          _iter.write(_oprot);
        }
        _oprot.writeListEnd();
      }
      _oprot.writeFieldEnd();
    }
    if (this.total != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeI64(this.total);
      _oprot.writeFieldEnd();
    }
    // Closes the page after total, or after items alone when total is null.
    _oprot.writeFieldStop();
  }
}
