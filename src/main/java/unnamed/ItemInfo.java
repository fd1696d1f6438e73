/*
 * Describes one item in sixteen numbered fields: longs, ints, strings and four enums sent as ints.
 * It moves that data to and from a Protocol stream. read loops over headers until a type-0 header,
 * checks each field's type before reading, and turns enum numbers back into constants through each
 * enum's fromValue. write sends each non-null field in id order with the matching _META header and
 * then calls writeStop. readObject and writeObject reuse read and write through a BinaryProtocol
 * over the Java stream.
 */
package unnamed;

public class ItemInfo implements Message3 {

  private static final long serialVersionUID = 1L;

  /**
   * _META[i] is the header for field id i+1, sixteen entries in all. Type 10 goes with writeI64,
   * 11 with writeString, and 8 with writeI32, which serves both the int counts and the four enums
   * sent as getValue().
   */
  public static FieldMeta[] _META = new FieldMeta[]{new FieldMeta((byte) 10, 1),new FieldMeta((byte) 11, 2),new FieldMeta((byte) 10, 3),new FieldMeta((byte) 8, 4),new FieldMeta((byte) 8, 5),new FieldMeta((byte) 11, 6),new FieldMeta((byte) 10, 7),new FieldMeta((byte) 10, 8),new FieldMeta((byte) 10, 9),new FieldMeta((byte) 10, 10),new FieldMeta((byte) 8, 11),new FieldMeta((byte) 8, 12),new FieldMeta((byte) 8, 13),new FieldMeta((byte) 8, 14),new FieldMeta((byte) 11, 15),new FieldMeta((byte) 8, 16)};

  /**
   * All longs and ints start at 0, so write sends them by default. name, relatedUrl, url, location
   * and type start null and are left out until set.
   */
  private Long id = 0L;
  private String name;
  private Long idFile = 0L;
  private LocationType location;
  private ShareChannel type;
  private String relatedUrl;
  private Long relatedAppId = 0L;
  private Long relatedContentId = 0L;
  private Long timeCreate = 0L;
  private Long timeModify = 0L;
  private Integer numPerson = 0;
  private Integer numView = 0;
  private Integer position = 0;
  /**
   * status and platform start at named constants, so write sends fields 14 and 16 unless they are
   * set to null or replaced during read.
   */
  private OnlineStatus2 status = OnlineStatus2.OFFLINE;
  private String url;
  private OsType platform = OsType.UNKNOWN;

  public Long getId() {
    return id;
  }

  public Long getIdFile() {
    return idFile;
  }

  public LocationType getLocation() {
    return location;
  }

  public String getName() {
    return name;
  }

  public Integer getNumPerson() {
    return numPerson;
  }

  public Integer getNumView() {
    return numView;
  }

  public OsType getPlatform() {
    return platform;
  }

  public Integer getPosition() {
    return position;
  }

  public Long getRelatedAppId() {
    return relatedAppId;
  }

  public Long getRelatedContentId() {
    return relatedContentId;
  }

  public String getRelatedUrl() {
    return relatedUrl;
  }

  public OnlineStatus2 getStatus() {
    return status;
  }

  public Long getTimeCreate() {
    return timeCreate;
  }

  public Long getTimeModify() {
    return timeModify;
  }

  public ShareChannel getType() {
    return type;
  }

  public String getUrl() {
    return url;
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
    // Fields missing from the input keep the values they held before read, including the 0 and
    // enum defaults. If an id appears twice, the later value wins.
    while (true) {
      FieldMeta schemeField = prot.readFieldBegin();
      // A header with type 0 ends the loop.
      if (schemeField.type == 0) break;

      switch(schemeField.id) {
        case 1:
          if (schemeField.type == 10) {
            this.id = prot.readI64();
          } else {
            // A known id with the wrong type is skipped, not rejected, and the field keeps its
            // earlier value.
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        case 2:
          if (schemeField.type == 11) {
            // A type-11 value is read as a String; name stays null if field 2 never arrives.
            this.name = prot.readString();
          } else {
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        case 3:
          if (schemeField.type == 10) {
            this.idFile = prot.readI64();
          } else {
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        case 4:
          if (schemeField.type == 8) {
            // LocationType.fromValue returns null for any number other than 0 or 1. For example, 5
            // makes location null, and the next write then leaves out field 4.
            this.location = LocationType.fromValue(prot.readI32());
          } else {
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        case 5:
          if (schemeField.type == 8) {
            // The int read here is replaced by whatever ShareChannel.fromValue returns for it.
            this.type = ShareChannel.fromValue(prot.readI32());
          } else {
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        case 6:
          if (schemeField.type == 11) {
            this.relatedUrl = prot.readString();
          } else {
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        case 7:
          if (schemeField.type == 10) {
            this.relatedAppId = prot.readI64();
          } else {
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        case 8:
          if (schemeField.type == 10) {
            this.relatedContentId = prot.readI64();
          } else {
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        case 9:
          if (schemeField.type == 10) {
            // Read as a plain 64-bit number; no unit or range is checked here.
            this.timeCreate = prot.readI64();
          } else {
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        case 10:
          if (schemeField.type == 10) {
            this.timeModify = prot.readI64();
          } else {
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        case 11:
          if (schemeField.type == 8) {
            // The three counters in fields 11 to 13 are read with readI32, and no range or sign is
            // checked.
            this.numPerson = prot.readI32();
          } else {
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        case 12:
          if (schemeField.type == 8) {
            this.numView = prot.readI32();
          } else {
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        case 13:
          if (schemeField.type == 8) {
            this.position = prot.readI32();
          } else {
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        case 14:
          if (schemeField.type == 8) {
            // An incoming value replaces the OFFLINE default with the result of
            // OnlineStatus2.fromValue.
            this.status = OnlineStatus2.fromValue(prot.readI32());
          } else {
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        case 15:
          if (schemeField.type == 11) {
            this.url = prot.readString();
          } else {
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        case 16:
          if (schemeField.type == 8) {
            // An incoming value replaces the UNKNOWN default with the result of OsType.fromValue.
            this.platform = OsType.fromValue(prot.readI32());
          } else {
            ProtocolUtil.skipField(prot, schemeField.type);
          }
        break;
        default:
          // Unknown ids are skipped, so extra fields from a sender do not stop the read.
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

  public void setId(Long id) {
    this.id = id;
  }

  public void setIdFile(Long idFile) {
    this.idFile = idFile;
  }

  /**
   * Passing null leaves field 4 out of the next write.
   */
  public void setLocation(LocationType location) {
    this.location = location;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNumPerson(Integer numPerson) {
    this.numPerson = numPerson;
  }

  public void setNumView(Integer numView) {
    this.numView = numView;
  }

  public void setPlatform(OsType platform) {
    this.platform = platform;
  }

  public void setPosition(Integer position) {
    this.position = position;
  }

  public void setRelatedAppId(Long relatedAppId) {
    this.relatedAppId = relatedAppId;
  }

  public void setRelatedContentId(Long relatedContentId) {
    this.relatedContentId = relatedContentId;
  }

  public void setRelatedUrl(String relatedUrl) {
    this.relatedUrl = relatedUrl;
  }

  /**
   * Passing null leaves field 14 out of write output, whereas the OFFLINE default is always sent.
   */
  public void setStatus(OnlineStatus2 status) {
    this.status = status;
  }

  public void setTimeCreate(Long timeCreate) {
    this.timeCreate = timeCreate;
  }

  public void setTimeModify(Long timeModify) {
    this.timeModify = timeModify;
  }

  public void setType(ShareChannel type) {
    this.type = type;
  }

  public void setUrl(String url) {
    this.url = url;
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

    if (this.id != null) {
      prot.writeFieldBegin(_META[0]);
      prot.writeI64(this.id);
      prot.writeFieldEnd();
    }
    if (this.name != null) {
      prot.writeFieldBegin(_META[1]);
      prot.writeString(this.name);
      prot.writeFieldEnd();
    }
    if (this.idFile != null) {
      prot.writeFieldBegin(_META[2]);
      prot.writeI64(this.idFile);
      prot.writeFieldEnd();
    }
    if (this.location != null) {
      prot.writeFieldBegin(_META[3]);
      // Enums travel as their getValue() number, so HOMEPAGE goes out as 0 and APPSTORE as 1,
      // which LocationType.fromValue maps back on read.
      prot.writeI32(this.location.getValue());
      prot.writeFieldEnd();
    }
    if (this.type != null) {
      prot.writeFieldBegin(_META[4]);
      // Sent as the number from ShareChannel.getValue(), under header type 8.
      prot.writeI32(this.type.getValue());
      prot.writeFieldEnd();
    }
    if (this.relatedUrl != null) {
      prot.writeFieldBegin(_META[5]);
      prot.writeString(this.relatedUrl);
      prot.writeFieldEnd();
    }
    if (this.relatedAppId != null) {
      prot.writeFieldBegin(_META[6]);
      prot.writeI64(this.relatedAppId);
      prot.writeFieldEnd();
    }
    if (this.relatedContentId != null) {
      prot.writeFieldBegin(_META[7]);
      prot.writeI64(this.relatedContentId);
      prot.writeFieldEnd();
    }
    if (this.timeCreate != null) {
      prot.writeFieldBegin(_META[8]);
      prot.writeI64(this.timeCreate);
      prot.writeFieldEnd();
    }
    if (this.timeModify != null) {
      prot.writeFieldBegin(_META[9]);
      prot.writeI64(this.timeModify);
      prot.writeFieldEnd();
    }
    if (this.numPerson != null) {
      prot.writeFieldBegin(_META[10]);
      prot.writeI32(this.numPerson);
      prot.writeFieldEnd();
    }
    if (this.numView != null) {
      prot.writeFieldBegin(_META[11]);
      prot.writeI32(this.numView);
      prot.writeFieldEnd();
    }
    if (this.position != null) {
      prot.writeFieldBegin(_META[12]);
      prot.writeI32(this.position);
      prot.writeFieldEnd();
    }
    if (this.status != null) {
      prot.writeFieldBegin(_META[13]);
      // status is sent as its getValue() number, so the OFFLINE default also produces a field
      // unless it is set to null.
      prot.writeI32(this.status.getValue());
      prot.writeFieldEnd();
    }
    if (this.url != null) {
      prot.writeFieldBegin(_META[14]);
      prot.writeString(this.url);
      prot.writeFieldEnd();
    }
    if (this.platform != null) {
      prot.writeFieldBegin(_META[15]);
      // platform is sent as its getValue() number under field id 16.
      prot.writeI32(this.platform.getValue());
      prot.writeFieldEnd();
    }
    // Written even when every field is null.
    prot.writeStop();
  }
}
