/*
 * Holds a list item (id, name, description, status, display index, a list of app ids and a key)
 * and converts it to and from a field stream through a Protocol. write sends each non-null field
 * in id order 1 to 7 using the descriptors in _META. read loops over tagged fields until a header
 * of type 0 and dispatches on id. The status travels as its integer code through EntityStatus, and
 * the app ids as a list header followed by that many 64-bit values. Java serialization reuses the
 * same read and write over a BinaryProtocol.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * AppListItem
 */
public class AppListItem implements Message3 {

  private static final long serialVersionUID = 1L;

  /**
   * Write-side descriptors picked by position: entry n describes field id n+1 with the type code
   * that read's switch expects for that id, such as 15 for the idApps list and 6 for the index.
   */
  public static FieldMeta[] _META = new FieldMeta[] {
    new FieldMeta((byte) 10, 1), new FieldMeta((byte) 11, 2),
    new FieldMeta((byte) 11, 3), new FieldMeta((byte) 8, 4),
    new FieldMeta((byte) 6, 5), new FieldMeta((byte) 15, 6),
    new FieldMeta((byte) 11, 7) };

  /**
   * Fields without an initializer start null and are left out by write until set; id and index
   * start at zero, so they are written even if never set.
   */
  private String description;

  private Long id = 0L;

  private List<Long> idApps;

  private Short index = (short) 0;

  private String listKey;

  private String name;

  private EntityStatus status;

  /**
   * Routes Java deserialization through read, converting a ProtocolException to an IOException
   * with the same message.
   */
  private void readObject(ObjectInputStream in)
      throws IOException, ClassNotFoundException {
    try {
      this.read(new BinaryProtocol(new StreamTransport(in)));
    } catch (ProtocolException e) {
      throw new IOException(e.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      this.write(new BinaryProtocol(new StreamTransport(out)));
    } catch (ProtocolException e) {
      throw new IOException(e.getMessage());
    }
  }

  /**
   * @return the description
   */
  public String getDescription() {
    return this.description;
  }

  /**
   * @return the id
   */
  public Long getId() {
    return this.id;
  }

  /**
   * @return the idApps
   */
  public List<Long> getIdApps() {
    return this.idApps;
  }

  /**
   * @return the index
   */
  public Short getIndex() {
    return this.index;
  }

  /**
   * @return the listKey
   */
  public String getListKey() {
    return this.listKey;
  }

  /**
   * @return the name
   */
  public String getName() {
    return this.name;
  }

  /**
   * @return the status
   */
  public EntityStatus getStatus() {
    return this.status;
  }

  public void read(Protocol protocol) throws ProtocolException {
    FieldMeta field;
    while (true) {
      field = protocol.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      // An unknown id, or a known id arriving with another type code, goes to FieldSkipper and
      // leaves the field unchanged; a repeated id overwrites the earlier value.
      switch (field.id) {
      case 1:
        if (field.type == 10) {
          this.id = protocol.readI64();
        } else {
          FieldSkipper.skip(protocol, field.type);
        }
        break;
      case 2:
        if (field.type == 11) {
          this.name = protocol.readString();
        } else {
          FieldSkipper.skip(protocol, field.type);
        }
        break;
      case 3:
        if (field.type == 11) {
          this.description = protocol.readString();
        } else {
          FieldSkipper.skip(protocol, field.type);
        }
        break;
      case 4:
        if (field.type == 8) {
          // The wire carries the integer code that write takes from getValue, and the constant is
          // recovered through EntityStatus.fromValue.
          this.status = EntityStatus.fromValue(protocol.readI32());
        } else {
          FieldSkipper.skip(protocol, field.type);
        }
        break;
      case 5:
        if (field.type == 6) {
          this.index = protocol.readI16();
        } else {
          FieldSkipper.skip(protocol, field.type);
        }
        break;
      case 6:
        if (field.type == 15) {
          {
            // The header's size sets both the capacity and how many 64-bit values are read; a size
            // of 0 yields an empty list rather than null, and the new list replaces any earlier
            // one.
            ListHeader listHeader = protocol.readListBegin();
            this.idApps = new ArrayList<Long>(listHeader.size);
            for (int i = 0; i < listHeader.size; i++) {
              Long element;
              element = protocol.readI64();
              this.idApps.add(element);
            }
            protocol.readListEnd();
          }
        } else {
          FieldSkipper.skip(protocol, field.type);
        }
        break;
      case 7:
        if (field.type == 11) {
          this.listKey = protocol.readString();
        } else {
          FieldSkipper.skip(protocol, field.type);
        }
        break;
      default:
        FieldSkipper.skip(protocol, field.type);
        break;
      }
      // Called after every field, handled or skipped, matching each readFieldBegin above.
      protocol.readFieldEnd();
    }
    // validate has an empty body, so a read accepts any combination of present and absent fields.
    this.validate();
  }

  /**
   * @param description
   *          the description to set
   */
  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * @param id
   *          the id to set
   */
  public void setId(Long id) {
    this.id = id;
  }

  /**
   * @param idApps
   *          the idApps to set
   */
  public void setIdApps(List<Long> idApps) {
    this.idApps = idApps;
  }

  /**
   * @param index
   *          the index to set
   */
  public void setIndex(Short index) {
    this.index = index;
  }

  /**
   * @param listKey
   *          the listKey to set
   */
  public void setListKey(String listKey) {
    this.listKey = listKey;
  }

  /**
   * @param name
   *          the name to set
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * @param status
   *          the status to set
   */
  public void setStatus(EntityStatus status) {
    this.status = status;
  }

  public void validate() throws ProtocolException {
  }

  public void write(Protocol protocol) throws ProtocolException {
    this.validate();

    if (this.id != null) {
      protocol.writeFieldBegin(_META[0]);
      protocol.writeI64(this.id);
      protocol.writeFieldEnd();
    }
    if (this.name != null) {
      protocol.writeFieldBegin(_META[1]);
      protocol.writeString(this.name);
      protocol.writeFieldEnd();
    }
    if (this.description != null) {
      protocol.writeFieldBegin(_META[2]);
      protocol.writeString(this.description);
      protocol.writeFieldEnd();
    }
    if (this.status != null) {
      protocol.writeFieldBegin(_META[3]);
      protocol.writeI32(this.status.getValue());
      protocol.writeFieldEnd();
    }
    if (this.index != null) {
      protocol.writeFieldBegin(_META[4]);
      protocol.writeI16(this.index);
      protocol.writeFieldEnd();
    }
    if (this.idApps != null) {
      protocol.writeFieldBegin(_META[5]);
      {
        // The header records element code 10, the code read pairs with readI64, and the current
        // size; for example idApps of [7, 9] writes a header of size 2, then 7 and 9, while an
        // empty list writes a header of size 0 and no values.
        protocol.writeListBegin(new ListHeader((byte) 10, this.idApps.size()));
        for (Long element : this.idApps) {
          protocol.writeI64(element);
        }
        protocol.writeListEnd();
      }
      protocol.writeFieldEnd();
    }
    if (this.listKey != null) {
      protocol.writeFieldBegin(_META[6]);
      protocol.writeString(this.listKey);
      protocol.writeFieldEnd();
    }
    // Written even when every field is null, so the output always ends the struct.
    protocol.writeStructEnd();
  }

}
