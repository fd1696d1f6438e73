/*
 * Carries a set of selection options: three boolean flags, two nested VisibilityFlags and an int
 * count. It moves them to and from a Protocol stream. read dispatches on field id until a header
 * of type 0 arrives and skips ids or types it does not expect. write sends each non-null field in
 * id order with the _META headers and ends with writeStop. Java serialization routes through the
 * same read and write over a BinaryProtocol.
 */
package unnamed;

public class ItemFilter implements Message3 {

  private static final long serialVersionUID = 1L;

  /**
   * _META[i] is the header for field id i+1. Type 2 pairs with writeBool, 12 with a nested write
   * and 8 with writeI32.
   */
  public static FieldMeta[] _META = new FieldMeta[]{new FieldMeta((byte) 2, 1),new FieldMeta((byte) 2, 2),new FieldMeta((byte) 12, 3),new FieldMeta((byte) 12, 4),new FieldMeta((byte) 2, 5),new FieldMeta((byte) 8, 6)};

  /**
   * all, base and record start false and recordNum starts at 0, so write sends these four unless
   * they are set to null. creator and modifier start null and are left out until set.
   */
  private Boolean all = false;
  private Boolean base = false;
  private VisibilityFlags creator;
  private VisibilityFlags modifier;
  private Boolean record = false;
  private Integer recordNum = 0;

  /**
   * all, base and record have setters but no getters here. Only write reads them.
   */
  public VisibilityFlags getCreator() {
    return creator;
  }

  public VisibilityFlags getModifier() {
    return modifier;
  }

  public Integer getRecordNum() {
    return recordNum;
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
    // Fields missing from the input keep their earlier values, so a filter with only field 1
    // leaves base and record at false.
    while (true) {
      FieldMeta schemeField = prot.readFieldBegin();
      // A header with type 0 ends the loop.
      if (schemeField.type == 0) break;

      switch(schemeField.id) {
        case 1:
          if (schemeField.type == 2) {
            // A type-2 value is read with readBool. Any other type for this id is skipped.
            this.all = prot.readBool();
          } else {
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        case 2:
          if (schemeField.type == 2) {
            this.base = prot.readBool();
          } else {
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        case 3:
          if (schemeField.type == 12) {
            // A new VisibilityFlags is built for each occurrence before its own read consumes the
            // nested fields.
            this.creator = new VisibilityFlags();
            this.creator.read(prot);
          } else {
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        case 4:
          if (schemeField.type == 12) {
            this.modifier = new VisibilityFlags();
            this.modifier.read(prot);
          } else {
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        case 5:
          if (schemeField.type == 2) {
            this.record = prot.readBool();
          } else {
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        case 6:
          if (schemeField.type == 8) {
            // A type-8 value is read with readI32 into the boxed count.
            this.recordNum = prot.readI32();
          } else {
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        default:
          // Unknown ids are skipped, so newer senders with extra fields can still be read.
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

  public void setAll(Boolean all) {
    this.all = all;
  }

  public void setBase(Boolean base) {
    this.base = base;
  }

  public void setCreator(VisibilityFlags creator) {
    this.creator = creator;
  }

  public void setModifier(VisibilityFlags modifier) {
    this.modifier = modifier;
  }

  public void setRecord(Boolean record) {
    this.record = record;
  }

  public void setRecordNum(Integer recordNum) {
    this.recordNum = recordNum;
  }

  /**
   * Validation hook; this struct has no required fields to check.
   */
  public void validate() throws ProtocolException {
  }

  @Override
  public void write(Protocol prot) throws ProtocolException {
    // validate runs before anything is written.
    this.validate();

    // The Boolean is unboxed by writeBool, which is why the null check comes first.
    if (this.all != null) {
      prot.writeFieldBegin(_META[0]);
      prot.writeBool(this.all);
      prot.writeFieldEnd();
    }
    if (this.base != null) {
      prot.writeFieldBegin(_META[1]);
      prot.writeBool(this.base);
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
      prot.writeBool(this.record);
      prot.writeFieldEnd();
    }
    if (this.recordNum != null) {
      prot.writeFieldBegin(_META[5]);
      prot.writeI32(this.recordNum);
      prot.writeFieldEnd();
    }
    // Written even when every field is null.
    prot.writeStop();
  }
}
