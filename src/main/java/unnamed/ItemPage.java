/*
 * Holds one page of ItemDetail records plus a long total, and moves both to and from a Protocol
 * stream. read fills the list by building a new ItemDetail per element and letting it read its own
 * fields from the same prot. write sends the list header and then each element's own write. Java
 * serialization reuses read and write through a BinaryProtocol over the stream.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemPage implements Message3 {

  private static final long serialVersionUID = 1L;

  /**
   * Field 1 is the list (type 15) and field 2 the long total (type 10). _META[i] serves id i+1.
   */
  public static FieldMeta[] _META = new FieldMeta[]{new FieldMeta((byte) 15, 1),new FieldMeta((byte) 10, 2)};

  /**
   * items starts null, so field 1 is left out until set. total starts at 0, so it is sent by
   * default.
   */
  private List<ItemDetail> items;
  private Long total = 0L;

  public List<ItemDetail> getItems() {
    return items;
  }

  public Long getTotal() {
    return total;
  }

  /**
   * Private method implementing the Java serialization specification for custom serialization logic.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
    try {
      // If the ProtocolException is wrapped, only its message text carries over into the
      // IOException.
      this.read(new BinaryProtocol(new StreamTransport(in)));
    } catch (ProtocolException ex) {
      throw new java.io.IOException(ex.getMessage());
    }
  }

  @Override
  public void read(Protocol prot) throws ProtocolException {
    while (true) {
      FieldMeta schemeField = prot.readFieldBegin();
      // A header with type 0 ends the loop. Fields missing from the input keep their earlier
      // values.
      if (schemeField.type == 0) break;

      switch(schemeField.id) {
        case 1:
          if (schemeField.type == 15) {
            {
              ListHeader listHeader = prot.readListBegin();
              // Sized to the announced count. Each element reads its own fields and stops at its
              // own type-0 header, which leaves prot at the start of the next element.
              this.items = new ArrayList<ItemDetail>(listHeader.size);
              for (int i = 0; (i < listHeader.size); ++i) {
                ItemDetail item;
                item = new ItemDetail();
                item.read(prot);
                this.items.add(item);
              }
              // An announced size of 0 still gives an empty list, not null.
              prot.readListEnd();
            }
          } else {
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        case 2:
          if (schemeField.type == 10) {
            this.total = prot.readI64();
          } else {
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        default:
          ProtocolUtil.skipField(prot, schemeField.type);
      }

      prot.readFieldEnd();
    }

    this.validate();
  }

  /**
   * Private method implementing the Java serialization specification for custom serialization logic.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      this.write(new BinaryProtocol(new StreamTransport(out)));
    } catch (ProtocolException ex) {
      throw new java.io.IOException(ex.getMessage());
    }
  }

  public void setItems(List<ItemDetail> items) {
    this.items = items;
  }

  public void setTotal(Long total) {
    this.total = total;
  }

  /**
   * Validation hook; this struct has no required fields to check.
   */
  public void validate() throws ProtocolException {
  }

  @Override
  public void write(Protocol prot) throws ProtocolException {
    this.validate();

    if (this.items != null) {
      prot.writeFieldBegin(_META[0]);
      {
        // The element type byte is 12. read does not check it and reads every element as an
        // ItemDetail.
        prot.writeListBegin(new ListHeader((byte) 12, this.items.size()));
        for (ItemDetail item : this.items) {
          // Every element must be non-null. Each one sends its own fields followed by its own
          // writeStop.
          item.write(prot);
        }
        prot.writeListEnd();
      }
      prot.writeFieldEnd();
    }
    if (this.total != null) {
      prot.writeFieldBegin(_META[1]);
      prot.writeI64(this.total);
      prot.writeFieldEnd();
    }
    prot.writeStop();
  }
}
