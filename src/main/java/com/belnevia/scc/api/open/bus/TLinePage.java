/*
 * Holds one page of TLine entries with a total count and a TLineRunTime, and turns itself into and
 * out of a field-tagged binary encoding through a Protocol. read walks field headers until one has
 * type 0. It stores a field only when both its id and its type code match, skips the rest, and
 * then calls validate. write calls validate first, emits each non-null field using its _META
 * entry, and ends with a stop marker. Java serialization goes through the same read and write.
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

public class TLinePage implements Message3 {

  private static final long serialVersionUID = 1L;

  // field type codes: 15 = list, 10 = i64, 8 = i32
  public static FieldMeta[] _META = new FieldMeta[] {
    new FieldMeta((byte) 15, 1),
    new FieldMeta((byte) 10, 2),
    new FieldMeta((byte) 8, 3),
  };

  /**
   * Stays null until set or decoded. A null list is left out of the encoding; an empty list is
   * written with size 0 and reads back as an empty ArrayList, not null.
   */
  private List<TLine> items;

  /**
   * Starts at 0, so a decoded page lacking field 2 reports zero; setting it to null drops field 2
   * from write.
   */
  private Long total = 0L;

  private TLineRunTime runTime;

  public TLinePage(){
  }

  /**
   * Java serialization calls this private hook in place of default field reading; a
   * ProtocolException is rethrown as an IOException that carries only its message.
   */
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

  public List<TLine> getItems() {
    return this.items;
  }

  public Long getTotal() {
    return this.total;
  }

  public TLineRunTime getRunTime() {
    return this.runTime;
  }

  public void read(Protocol _oprot) throws ProtocolException {
    FieldMeta field;

    while (true) {
      field = _oprot.readFieldBegin();

      // Nothing is reset before the loop, so fields absent from the stream keep whatever value the
      // instance already held.
      if (field.type == 0) {
        break;
      }

      switch (field.id) {
        case 1:
          if (field.type == 15) {
            ListHeader _list = _oprot.readListBegin();
            // Presized to the declared count; each element is decoded in place by TLine.read, so
            // the stream must hold exactly that many nested structs.
            this.items = new ArrayList<TLine>(_list.size);
            for (int _i = 0; _i < _list.size; ++_i) {
              TLine _elem = new TLine();
              _elem.read(_oprot);
              this.items.add(_elem);
            }
            _oprot.readListEnd();
          } else {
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
        case 3:
          if (field.type == 8) {
            // An i32 with no matching constant, such as 9, gives null from findByValue, so runTime
            // becomes null and a later write omits field 3.
            this.runTime = TLineRunTime.findByValue(_oprot.readI32());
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

  public void setItems(List<TLine> items) {
    this.items = items;
  }

  public void setTotal(Long total) {
    this.total = total;
  }

  public void setRunTime(TLineRunTime runTime) {
    this.runTime = runTime;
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
        for (TLine _iter : this.items) {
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
    if (this.runTime != null) {
      _oprot.writeFieldBegin(_META[2]);
      _oprot.writeI32(this.runTime.getValue());
      _oprot.writeFieldEnd();
    }
    // Must follow the last field so that a reader's loop sees its type-0 header and stops.
    _oprot.writeFieldStop();
  }
}
