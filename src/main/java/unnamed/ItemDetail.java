/*
 * Holds one item record: a numeric id, an ItemInfo, two UserProfile objects, a PostSummary and a
 * string-to-string map, and moves it to and from a Protocol stream. read loops over field headers,
 * picks the field by id and hands nested objects to their own read. write sends each non-null
 * field in id order using the _META headers, then calls writeStop. readObject and writeObject run
 * the same read and write over a BinaryProtocol wrapped around a StreamTransport on the Java
 * stream.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ItemDetail implements Message3 {

  private static final long serialVersionUID = 1L;

  /**
   * _META[i] is the header for field id i+1, and write picks headers by index, so entry order must
   * stay in step with the ids used in read. Each type byte matches how write sends the value: 10
   * goes with writeI64, 12 with a nested write, 13 with the map.
   */
  public static FieldMeta[] _META = new FieldMeta[]{new FieldMeta((byte) 10, 1),new FieldMeta((byte) 12, 2),new FieldMeta((byte) 12, 3),new FieldMeta((byte) 12, 4),new FieldMeta((byte) 12, 5),new FieldMeta((byte) 13, 6)};

  /**
   * Starts at 0, so write always sends field 1 unless setId(null) is called. The other fields
   * start null and are left out until set.
   */
  private Long id = 0L;
  private ItemInfo base;
  private UserProfile creator;
  private UserProfile modifier;
  private PostSummary record;
  private Map<String,String> param;

  public ItemInfo getBase() {
    return base;
  }

  public UserProfile getCreator() {
    return creator;
  }

  public Long getId() {
    return id;
  }

  public UserProfile getModifier() {
    return modifier;
  }

  public Map<String,String> getParam() {
    return param;
  }

  public PostSummary getRecord() {
    return record;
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
    // Fields missing from the input keep the values they held before read. If an id appears twice,
    // the later value wins.
    while (true) {
      FieldMeta schemeField = prot.readFieldBegin();
      // A header with type 0 ends the field loop.
      if (schemeField.type == 0) break;

      switch(schemeField.id) {
        case 1:
          if (schemeField.type == 10) {
            this.id = prot.readI64();
          } else {
            // A known id with an unexpected type is skipped, not rejected, so the field keeps its
            // earlier value.
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        case 2:
          if (schemeField.type == 12) {
            // Each occurrence builds a fresh instance, so nothing from an earlier base object
            // carries into the nested read.
            this.base = new ItemInfo();
            this.base.read(prot);
          } else {
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        case 3:
          if (schemeField.type == 12) {
            this.creator = new UserProfile();
            this.creator.read(prot);
          } else {
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        case 4:
          if (schemeField.type == 12) {
            this.modifier = new UserProfile();
            this.modifier.read(prot);
          } else {
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        case 5:
          if (schemeField.type == 12) {
            this.record = new PostSummary();
            this.record.read(prot);
          } else {
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        case 6:
          if (schemeField.type == 13) {
            {
              MapHeader mapHeader = prot.readMapBegin();
              // Capacity is twice the announced count; for example, 3 entries give 6 slots.
              // LinkedHashMap keeps insertion order, so write later sends the entries in the order
              // they were read.
              this.param = new LinkedHashMap<String, String>(2*mapHeader.size);
              for (int i = 0; (i < mapHeader.size); ++i) {
                String key;
                String value;
                key = prot.readString();
                value = prot.readString();
                // A duplicate key overwrites the earlier value, so the map can end up smaller than
                // mapHeader.size. write then reports the smaller size().
                this.param.put(key, value);
              }
              prot.readMapEnd();
            }
          } else {
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        default:
          ProtocolUtil.skipField(prot, schemeField.type);
      }

      // Runs after every field, including skipped fields and unknown ids.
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

  public void setBase(ItemInfo base) {
    this.base = base;
  }

  public void setCreator(UserProfile creator) {
    this.creator = creator;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setModifier(UserProfile modifier) {
    this.modifier = modifier;
  }

  public void setParam(Map<String,String> param) {
    this.param = param;
  }

  public void setRecord(PostSummary record) {
    this.record = record;
  }

  /**
   * Validation hook; this struct has no required fields to check.
   */
  public void validate() throws ProtocolException {
  }

  @Override
  public void write(Protocol prot) throws ProtocolException {
    // validate runs before anything is written to prot.
    this.validate();

    if (this.id != null) {
      prot.writeFieldBegin(_META[0]);
      prot.writeI64(this.id);
      prot.writeFieldEnd();
    }
    if (this.base != null) {
      prot.writeFieldBegin(_META[1]);
      this.base.write(prot);
      prot.writeFieldEnd();
    }
    if (this.creator != null) {
      prot.writeFieldBegin(_META[2]);
      this.creator.write(prot);
      prot.writeFieldEnd();
    }
    if (this.modifier != null) {
      prot.writeFieldBegin(_META[3]);
      this.modifier.write(prot);
      prot.writeFieldEnd();
    }
    if (this.record != null) {
      prot.writeFieldBegin(_META[4]);
      this.record.write(prot);
      prot.writeFieldEnd();
    }
    if (this.param != null) {
      prot.writeFieldBegin(_META[5]);
      {
        // Both key and value carry type byte 11 and are sent with writeString. read does not check
        // these bytes and reads both as strings.
        prot.writeMapBegin(new MapHeader((byte) 11, (byte) 11, this.param.size()));
        for (Map.Entry<String, String> entry : this.param.entrySet()) {
          prot.writeString(entry.getKey());
          prot.writeString(entry.getValue());
        }
        prot.writeMapEnd();
      }
      prot.writeFieldEnd();
    }
    // Written even when every field is null.
    prot.writeStop();
  }
}
