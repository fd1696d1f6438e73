/*
 * Carries a batch of TLineAssessing entries with a total count and a line id, encoded over the
 * same field-tagged Protocol. read() rebuilds items as a new list, decoding each element with
 * TLineAssessing.read(). write() sends the list with element type 12, followed by total and
 * lineId. Nothing here derives total from items.size(), so the two are set independently.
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
import unnamed.ProtocolSkipper;
import unnamed.StreamTransport;

public class TLineAssessingPage implements Message3 {
  private static final long serialVersionUID = 1L;
  public static FieldMeta[] _META = {
      new FieldMeta((byte) 15, 1), 
      new FieldMeta((byte) 10, 2), 
      new FieldMeta((byte) 10, 3)
  };

  /**
   * Starts null and is then left out of write(); an empty list is still written, with size 0.
   */
  private List<TLineAssessing> items;

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessingPage.total.
   * </p>
   */
  private Long total = 0L;

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessingPage.lineId.
   * </p>
   */
  private Long lineId = 0L;

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessingPage.items.
   * </p>
   */
  public List<TLineAssessing> getItems() {
    return items;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessingPage.items.
   * </p>
   */
  public void setItems(List<TLineAssessing> items) {
    this.items = items;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessingPage.total.
   * </p>
   */
  public Long getTotal() {
    return total;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessingPage.total.
   * </p>
   */
  public void setTotal(Long total) {
    this.total = total;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessingPage.lineId.
   * </p>
   */
  public Long getLineId() {
    return lineId;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessingPage.lineId.
   * </p>
   */
  public void setLineId(Long lineId) {
    this.lineId = lineId;
  }

  @Override
  public void read(Protocol _iprot) throws ProtocolException {
    while (true) {
      FieldMeta schemeField = _iprot.readFieldBegin();
      if (schemeField.type == 0) {
        break;
      }
      switch (schemeField.id) {
      case 1:
        if (schemeField.type == 15) {
          ListHeader itemsHeader = _iprot.readListBegin();
          // Presized from the header. Each element's read() consumes up to its own stop marker, so
          // the header size must match the number of entries actually sent.
          this.items = new ArrayList<TLineAssessing>(itemsHeader.size);
          for (int i = 0; i < itemsHeader.size; ++i) {
            TLineAssessing assessing;
            assessing = new TLineAssessing();
            assessing.read(_iprot);
            this.items.add(assessing);
          }
          _iprot.readListEnd();
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      case 2:
        if (schemeField.type == 10) {
          this.total = _iprot.readI64();
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      case 3:
        if (schemeField.type == 10) {
          this.lineId = _iprot.readI64();
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      default:
        ProtocolSkipper.skip(_iprot, schemeField.type);
        break;
      }
      _iprot.readFieldEnd();
    }
    // No checks, so a page with no items field is accepted and items stays as it was.
    validate();
  }

  @Override
  public void validate() throws ProtocolException {
  }

  @Override
  public void write(Protocol _oprot) throws ProtocolException {
    this.validate();

    if (this.items != null) {
      _oprot.writeFieldBegin(_META[0]);
      // Every element must be non-null, since write() is called on each one in list order.
      _oprot.writeListBegin(new ListHeader((byte) 12, this.items.size()));
      for (TLineAssessing assessing : this.items) {
        assessing.write(_oprot);
      }
      _oprot.writeListEnd();
      _oprot.writeFieldEnd();
    }
    // total and lineId default to 0L, so both are written unless they are set to null explicitly.
    if (this.total != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeI64(this.total);
      _oprot.writeFieldEnd();
    }
    if (this.lineId != null) {
      _oprot.writeFieldBegin(_META[2]);
      _oprot.writeI64(this.lineId);
      _oprot.writeFieldEnd();
    }
    _oprot.writeFieldStop();
  }

  private void readObject(ObjectInputStream _iprot) throws IOException,
      ClassNotFoundException {
    try {
      // Java deserialization is rebuilt from the binary protocol encoding, including every nested
      // entry.
      read(new BinaryProtocol(new StreamTransport(_iprot)));
    } catch (ProtocolException pe) {
      throw new java.io.IOException(pe.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream _oprot) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(_oprot)));
    } catch (ProtocolException pe) {
      throw new java.io.IOException(pe.getMessage());
    }
  }

}
