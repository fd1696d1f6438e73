/*
 * Holds the criteria for an app search and converts them to and from a tagged binary format. The
 * format is a series of fields, each with a numeric id and a type code. read consumes field
 * headers until a stop marker and stores each recognised id into its member. It then calls
 * validate. write calls validate, emits every non-null member in ascending id order using the
 * headers in _META, then ends the struct. readObject and writeObject run Java serialization
 * through the same read and write.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Every getter returns the stored reference and every setter stores its argument as given. A
 * collection the caller changes after setting it, or through a getter, therefore changes what
 * write later emits.
 */
public class AppSearchFilter implements Message3 {
  /**
   * Leaves every member null except offset and limit, which start at 0.
   */
  public AppSearchFilter() {
  }

  /**
   * The serialized bytes come from writeObject, not default field serialization, so this id only
   * guards the class shape.
   */
  private static final long serialVersionUID = 1L;
  /**
   * Wire field 1, a string.
   */
  private String keyword;

  /**
   * Wire field 2, a set of i64 values.
   */
  private Set<Long> catIds;

  /**
   * Wire field 3, a set of i32 codes turned into constants by OsType.fromValue.
   */
  private Set<OsType> osTypes;

  /**
   * Wire field 4, a set of i32 codes decoded by AppKind.fromValue.
   */
  private Set<AppKind> runTypes;

  /**
   * Wire field 5, a set of i32 codes decoded by ListMode.fromValue.
   */
  private Set<ListMode> listTypes;

  /**
   * Wire field 6, a set of i64 values.
   */
  private Set<Long> developers;

  /**
   * Wire field 7, a list of i64; being a list, it keeps order and duplicates, unlike the set
   * fields.
   */
  private List<Long> sizes;

  /**
   * Wire field 8, a set of strings.
   */
  private Set<String> tags;

  /**
   * Wire field 9, a set of i32 codes decoded by DeviceType.fromValue.
   */
  private Set<DeviceType> deviceTypes;

  /**
   * Wire field 10, a list of i64 in wire order.
   */
  private List<Long> createTimes;

  /**
   * Wire field 11, a list of i64 in wire order.
   */
  private List<Long> updateTimes;

  /**
   * Wire field 12, a list of i64 in wire order.
   */
  private List<Long> userCount;

  /**
   * Wire field 13, a list of i64 in wire order.
   */
  private List<Long> viewCount;

  /**
   * Wire field 14, a set of i32 codes; AppStatus3.fromValue maps codes outside 0..7 to null, so
   * such a code adds a null element.
   */
  private Set<AppStatus3> status;

  /**
   * Wire field 15, a set of i64 values.
   */
  private Set<Long> roleIds;

  /**
   * Wire field 19 (ids 16 to 18 are not used), a list of i32 codes decoded by
   * SortType.findByValue; the list keeps the sort keys in sent order.
   */
  private List<SortType> orders;

  /**
   * Wire field 20, an i64. Because it starts at 0 rather than null, write emits it even when never
   * set, and read leaves 0 if the field is absent.
   */
  private Long offset = 0L;

  /**
   * Wire field 21, an i64, with the same 0 default and always-written behaviour as offset.
   */
  private Long limit = 0L;

  /**
   * Wire field 22, a set of i64 values.
   */
  private Set<Long> listIds;

  /**
   * Wire field 23, a set of strings.
   */
  private Set<String> keyLists;

  /**
   * Wire field 24, a set of i64 values.
   */
  private Set<Long> excludeIds;

  /**
   * Wire field 25, a set of i64 values.
   */
  private Set<Long> appInfoIds;

  /**
   * Wire field 26, a set of i32 codes decoded by OpenStatus.findByValue.
   */
  private Set<OpenStatus> openStatus;

  /**
   * Wire field 27, a set of i32 codes; AppSource.fromValue maps anything but 0 or 1 to null.
   */
  private Set<AppSource> appSrcs;

  /**
   * Java serialization hook that replaces default field reading: the object stream is wrapped as a
   * transport and decoded with read, so members absent from the stream keep their constructor
   * values.
   */
  private void readObject(ObjectInputStream in) throws IOException,
      ClassNotFoundException {
    try {
      this.read(new BinaryProtocol(new StreamTransport(in)));
    } catch (ProtocolException e) {
      // Only the message text is carried over; the ProtocolException is not attached as the cause.
      throw new IOException(e.getMessage());
    }
  }

  /**
   * Serialization counterpart of readObject, encoding through write so both directions share one
   * wire layout.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      this.write(new BinaryProtocol(new StreamTransport(out)));
    } catch (ProtocolException e) {
      throw new IOException(e.getMessage());
    }
  }

  /**
   * Returns the live set, so edits through it change what write emits.
   */
  public Set<Long> getAppInfoIds() {
    return this.appInfoIds;
  }

  public Set<AppSource> getAppSrcs() {
    return this.appSrcs;
  }

  public Set<Long> getCatIds() {
    return this.catIds;
  }

  public List<Long> getCreateTimes() {
    return this.createTimes;
  }

  public Set<Long> getDevelopers() {
    return this.developers;
  }

  public Set<DeviceType> getDeviceTypes() {
    return this.deviceTypes;
  }

  public Set<Long> getExcludeIds() {
    return this.excludeIds;
  }

  public Set<String> getKeyLists() {
    return this.keyLists;
  }

  public String getKeyword() {
    return this.keyword;
  }

  /**
   * May be null after setLimit(null), in which case write omits field 21.
   */
  public Long getLimit() {
    return this.limit;
  }

  public Set<Long> getListIds() {
    return this.listIds;
  }

  public Set<ListMode> getListTypes() {
    return this.listTypes;
  }

  public Long getOffset() {
    return this.offset;
  }

  public Set<OpenStatus> getOpenStatus() {
    return this.openStatus;
  }

  public List<SortType> getOrders() {
    return this.orders;
  }

  public Set<OsType> getOsTypes() {
    return this.osTypes;
  }

  public Set<Long> getRoleIds() {
    return this.roleIds;
  }

  public Set<AppKind> getRunTypes() {
    return this.runTypes;
  }

  public List<Long> getSizes() {
    return this.sizes;
  }

  public Set<AppStatus3> getStatus() {
    return this.status;
  }

  public Set<String> getTags() {
    return this.tags;
  }

  public List<Long> getUpdateTimes() {
    return this.updateTimes;
  }

  public List<Long> getUserCount() {
    return this.userCount;
  }

  public List<Long> getViewCount() {
    return this.viewCount;
  }

  /**
   * Decodes fields into this object in whatever order they arrive. A field that appears twice is
   * overwritten by its later copy, and members with no field on the wire keep their current
   * values, so reusing an instance mixes old and new criteria.
   */
  public void read(Protocol in) throws ProtocolException {
    // One pass per field header; the loop only exits on the stop type.
    while (true) {
      FieldMeta field = in.readFieldBegin();

      // Type 0 marks the end of the struct; no field body follows it.
      if (field.type == 0 /* stop */) {
        break;
      }

      // Dispatch on the field id; the wire type is checked separately in each case.
      switch (field.id) {
        case 1:
          // A known id arriving with an unexpected type is skipped rather than decoded, leaving
          // keyword unchanged.
          if (field.type == 11 /* string */) {
            this.keyword = in.readString();
          } else {
            FieldSkipper.skip(in, field.type);
          }
          break;
        case 2:
          if (field.type == 14 /* set */) {
            SetHeader setMeta1 = in.readSetBegin();

            // Capacity twice the element count keeps the set under HashSet's 0.75 load factor, so
            // it never rehashes while filling. Example: 10 elements request 20, giving a 32-slot
            // table that resizes only past 24 entries. A negative header size makes this
            // constructor throw IllegalArgumentException, which escapes read unwrapped. Duplicate
            // wire values collapse, so a set sent with 3 entries, two of them equal, holds 2.
            this.catIds = new HashSet<Long>(setMeta1.size * 2);
            for (int i3 = 0; i3 < setMeta1.size; ++i3) {
              long elem2 = in.readI64();

              catIds.add(elem2);
            }

            in.readSetEnd();
          } else {
            FieldSkipper.skip(in, field.type);
          }
          break;
        case 3:
          if (field.type == 14 /* set */) {
            SetHeader setMeta4 = in.readSetBegin();

            this.osTypes = new HashSet<OsType>(setMeta4.size * 2);
            for (int i6 = 0; i6 < setMeta4.size; ++i6) {
              // The enum constant comes from the i32 code; the element type in the set header is
              // not checked against i32.
              OsType elem5 = OsType.fromValue(in.readI32());

              osTypes.add(elem5);
            }

            in.readSetEnd();
          } else {
            FieldSkipper.skip(in, field.type);
          }
          break;
        case 4:
          if (field.type == 14 /* set */) {
            SetHeader setMeta7 = in.readSetBegin();

            this.runTypes = new HashSet<AppKind>(setMeta7.size * 2);
            for (int i9 = 0; i9 < setMeta7.size; ++i9) {
              AppKind elem8 = AppKind.fromValue(in.readI32());

              runTypes.add(elem8);
            }

            in.readSetEnd();
          } else {
            FieldSkipper.skip(in, field.type);
          }
          break;
        case 5:
          if (field.type == 14 /* set */) {
            SetHeader setMeta10 = in.readSetBegin();

            this.listTypes = new HashSet<ListMode>(setMeta10.size * 2);
            for (int i12 = 0; i12 < setMeta10.size; ++i12) {
              ListMode elem11 = ListMode.fromValue(in.readI32());

              listTypes.add(elem11);
            }

            in.readSetEnd();
          } else {
            FieldSkipper.skip(in, field.type);
          }
          break;
        case 6:
          if (field.type == 14 /* set */) {
            SetHeader setMeta13 = in.readSetBegin();

            this.developers = new HashSet<Long>(setMeta13.size * 2);
            for (int i15 = 0; i15 < setMeta13.size; ++i15) {
              long elem14 = in.readI64();

              developers.add(elem14);
            }

            in.readSetEnd();
          } else {
            FieldSkipper.skip(in, field.type);
          }
          break;
        case 7:
          if (field.type == 15 /* list */) {
            ListHeader listMeta16 = in.readListBegin();

            // Lists are sized exactly, since no hashing headroom is needed.
            this.sizes = new ArrayList<Long>(listMeta16.size);
            for (int i18 = 0; i18 < listMeta16.size; ++i18) {
              long elem17 = in.readI64();

              sizes.add(elem17);
            }

            in.readListEnd();
          } else {
            FieldSkipper.skip(in, field.type);
          }
          break;
        case 8:
          if (field.type == 14 /* set */) {
            SetHeader setMeta19 = in.readSetBegin();

            this.tags = new HashSet<String>(setMeta19.size * 2);
            for (int i21 = 0; i21 < setMeta19.size; ++i21) {
              String elem20 = in.readString();

              tags.add(elem20);
            }

            in.readSetEnd();
          } else {
            FieldSkipper.skip(in, field.type);
          }
          break;
        case 9:
          if (field.type == 14 /* set */) {
            SetHeader setMeta22 = in.readSetBegin();

            this.deviceTypes = new HashSet<DeviceType>(setMeta22.size * 2);
            for (int i24 = 0; i24 < setMeta22.size; ++i24) {
              DeviceType elem23 = DeviceType.fromValue(in.readI32());

              deviceTypes.add(elem23);
            }

            in.readSetEnd();
          } else {
            FieldSkipper.skip(in, field.type);
          }
          break;
        case 10:
          if (field.type == 15 /* list */) {
            ListHeader listMeta25 = in.readListBegin();

            this.createTimes = new ArrayList<Long>(listMeta25.size);
            for (int i27 = 0; i27 < listMeta25.size; ++i27) {
              long elem26 = in.readI64();

              createTimes.add(elem26);
            }

            in.readListEnd();
          } else {
            FieldSkipper.skip(in, field.type);
          }
          break;
        case 11:
          if (field.type == 15 /* list */) {
            ListHeader listMeta28 = in.readListBegin();

            this.updateTimes = new ArrayList<Long>(listMeta28.size);
            for (int i30 = 0; i30 < listMeta28.size; ++i30) {
              long elem29 = in.readI64();

              updateTimes.add(elem29);
            }

            in.readListEnd();
          } else {
            FieldSkipper.skip(in, field.type);
          }
          break;
        case 12:
          if (field.type == 15 /* list */) {
            ListHeader listMeta31 = in.readListBegin();

            this.userCount = new ArrayList<Long>(listMeta31.size);
            for (int i33 = 0; i33 < listMeta31.size; ++i33) {
              long elem32 = in.readI64();

              userCount.add(elem32);
            }

            in.readListEnd();
          } else {
            FieldSkipper.skip(in, field.type);
          }
          break;
        case 13:
          if (field.type == 15 /* list */) {
            ListHeader listMeta34 = in.readListBegin();

            this.viewCount = new ArrayList<Long>(listMeta34.size);
            for (int i36 = 0; i36 < listMeta34.size; ++i36) {
              long elem35 = in.readI64();

              viewCount.add(elem35);
            }

            in.readListEnd();
          } else {
            FieldSkipper.skip(in, field.type);
          }
          break;
        case 14:
          if (field.type == 14 /* set */) {
            SetHeader setMeta37 = in.readSetBegin();

            this.status = new HashSet<AppStatus3>(setMeta37.size * 2);
            for (int i39 = 0; i39 < setMeta37.size; ++i39) {
              AppStatus3 elem38 = AppStatus3.fromValue(in.readI32());

              status.add(elem38);
            }

            in.readSetEnd();
          } else {
            FieldSkipper.skip(in, field.type);
          }
          break;
        case 15:
          if (field.type == 14 /* set */) {
            SetHeader setMeta40 = in.readSetBegin();

            this.roleIds = new HashSet<Long>(setMeta40.size * 2);
            for (int i42 = 0; i42 < setMeta40.size; ++i42) {
              long elem41 = in.readI64();

              roleIds.add(elem41);
            }

            in.readSetEnd();
          } else {
            FieldSkipper.skip(in, field.type);
          }
          break;
        case 19:
          if (field.type == 15 /* list */) {
            ListHeader listMeta43 = in.readListBegin();

            this.orders = new ArrayList<SortType>(listMeta43.size);
            for (int i45 = 0; i45 < listMeta43.size; ++i45) {
              // Unlike most set fields, the codes here go through findByValue, not fromValue.
              SortType elem44 = SortType.findByValue(in.readI32());

              orders.add(elem44);
            }

            in.readListEnd();
          } else {
            FieldSkipper.skip(in, field.type);
          }
          break;
        case 20:
          if (field.type == 10 /* i64 */) {
            // Replaces the 0 default only when field 20 is present with type i64.
            this.offset = in.readI64();
          } else {
            FieldSkipper.skip(in, field.type);
          }
          break;
        case 21:
          if (field.type == 10 /* i64 */) {
            this.limit = in.readI64();
          } else {
            FieldSkipper.skip(in, field.type);
          }
          break;
        case 22:
          if (field.type == 14 /* set */) {
            SetHeader setMeta46 = in.readSetBegin();

            this.listIds = new HashSet<Long>(setMeta46.size * 2);
            for (int i48 = 0; i48 < setMeta46.size; ++i48) {
              long elem47 = in.readI64();

              listIds.add(elem47);
            }

            in.readSetEnd();
          } else {
            FieldSkipper.skip(in, field.type);
          }
          break;
        case 23:
          if (field.type == 14 /* set */) {
            SetHeader setMeta49 = in.readSetBegin();

            this.keyLists = new HashSet<String>(setMeta49.size * 2);
            for (int i51 = 0; i51 < setMeta49.size; ++i51) {
              String elem50 = in.readString();

              keyLists.add(elem50);
            }

            in.readSetEnd();
          } else {
            FieldSkipper.skip(in, field.type);
          }
          break;
        case 24:
          if (field.type == 14 /* set */) {
            SetHeader setMeta52 = in.readSetBegin();

            this.excludeIds = new HashSet<Long>(setMeta52.size * 2);
            for (int i54 = 0; i54 < setMeta52.size; ++i54) {
              long elem53 = in.readI64();

              excludeIds.add(elem53);
            }

            in.readSetEnd();
          } else {
            FieldSkipper.skip(in, field.type);
          }
          break;
        case 25:
          if (field.type == 14 /* set */) {
            SetHeader setMeta55 = in.readSetBegin();

            this.appInfoIds = new HashSet<Long>(setMeta55.size * 2);
            for (int i57 = 0; i57 < setMeta55.size; ++i57) {
              long elem56 = in.readI64();

              appInfoIds.add(elem56);
            }

            in.readSetEnd();
          } else {
            FieldSkipper.skip(in, field.type);
          }
          break;
        case 26:
          if (field.type == 14 /* set */) {
            SetHeader setMeta58 = in.readSetBegin();

            this.openStatus = new HashSet<OpenStatus>(setMeta58.size * 2);
            for (int i60 = 0; i60 < setMeta58.size; ++i60) {
              OpenStatus elem59 = OpenStatus.findByValue(in.readI32());

              openStatus.add(elem59);
            }

            in.readSetEnd();
          } else {
            FieldSkipper.skip(in, field.type);
          }
          break;
        case 27:
          if (field.type == 14 /* set */) {
            SetHeader setMeta61 = in.readSetBegin();

            this.appSrcs = new HashSet<AppSource>(setMeta61.size * 2);
            for (int i63 = 0; i63 < setMeta61.size; ++i63) {
              AppSource elem62 = AppSource.fromValue(in.readI32());

              appSrcs.add(elem62);
            }

            in.readSetEnd();
          } else {
            FieldSkipper.skip(in, field.type);
          }
          break;
        // Ids 16 to 18 and any id not listed here are consumed and discarded, so newer senders
        // with extra fields still decode.
        default:
          FieldSkipper.skip(in, field.type);
      }
      // Closes every field, including skipped ones, so the protocol stays aligned for the next
      // header.
      in.readFieldEnd();
    }

    // Runs only after the stop marker, so it sees the fully decoded state.
    validate();
  }

  /**
   * Stores the caller's set itself, without copying it.
   */
  public void setAppInfoIds(Set<Long> appInfoIds) {
    this.appInfoIds = appInfoIds;
  }

  public void setAppSrcs(Set<AppSource> appSrcs) {
    this.appSrcs = appSrcs;
  }

  public void setCatIds(Set<Long> catIds) {
    this.catIds = catIds;
  }

  public void setCreateTimes(List<Long> createTimes) {
    this.createTimes = createTimes;
  }

  public void setDevelopers(Set<Long> developers) {
    this.developers = developers;
  }

  public void setDeviceTypes(Set<DeviceType> deviceTypes) {
    this.deviceTypes = deviceTypes;
  }

  public void setExcludeIds(Set<Long> excludeIds) {
    this.excludeIds = excludeIds;
  }

  public void setKeyLists(Set<String> keyLists) {
    this.keyLists = keyLists;
  }

  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }

  /**
   * Passing null suppresses field 21 on write; the other setters behave the same for their fields.
   */
  public void setLimit(Long limit) {
    this.limit = limit;
  }

  public void setListIds(Set<Long> listIds) {
    this.listIds = listIds;
  }

  public void setListTypes(Set<ListMode> listTypes) {
    this.listTypes = listTypes;
  }

  public void setOffset(Long offset) {
    this.offset = offset;
  }

  public void setOpenStatus(Set<OpenStatus> openStatus) {
    this.openStatus = openStatus;
  }

  public void setOrders(List<SortType> orders) {
    this.orders = orders;
  }

  public void setOsTypes(Set<OsType> osTypes) {
    this.osTypes = osTypes;
  }

  public void setRoleIds(Set<Long> roleIds) {
    this.roleIds = roleIds;
  }

  public void setRunTypes(Set<AppKind> runTypes) {
    this.runTypes = runTypes;
  }

  public void setSizes(List<Long> sizes) {
    this.sizes = sizes;
  }

  public void setStatus(Set<AppStatus3> status) {
    this.status = status;
  }

  public void setTags(Set<String> tags) {
    this.tags = tags;
  }

  public void setUpdateTimes(List<Long> updateTimes) {
    this.updateTimes = updateTimes;
  }

  public void setUserCount(List<Long> userCount) {
    this.userCount = userCount;
  }

  public void setViewCount(List<Long> viewCount) {
    this.viewCount = viewCount;
  }

  /**
   * Called at the end of read and the start of write. Its body throws nothing, so every
   * combination of members, all-null included, passes.
   */
  public void validate() throws ProtocolException {
  }

  /**
   * Members are written in ascending field id order, each framed by its _META header. A null
   * member writes nothing for its id, which a reader treats as absent.
   */
  public void write(Protocol out) throws ProtocolException {
    // Checked before any bytes go out, so a throwing validate leaves the output untouched.
    validate();

    // Null members are omitted entirely rather than written as empty.
    if (this.keyword != null) {
      out.writeFieldBegin(_META[0]);
      out.writeString(this.keyword);
      out.writeFieldEnd();
    }
    if (this.catIds != null) {
      out.writeFieldBegin(_META[1]);
      {
        // The header takes the count from size() before iterating, so the set must not change
        // during write.
        out.writeSetBegin(new SetHeader((byte) 10 /* i64 */, catIds.size()));
        // Each Long is unboxed into a long, so a null element throws NullPointerException partway
        // through the field.
        for (long elem2 : catIds) {
          out.writeI64(elem2);
        }
        out.writeSetEnd();
      }
      out.writeFieldEnd();
    }
    if (this.osTypes != null) {
      out.writeFieldBegin(_META[2]);
      {
        // Enum elements go out as their i32 codes via getValue; a null element, such as one left
        // by decoding an unknown code, throws NullPointerException here.
        out.writeSetBegin(new SetHeader((byte) 8 /* i32 */, osTypes.size()));
        for (OsType elem5 : osTypes) {
          out.writeI32(elem5.getValue());
        }
        out.writeSetEnd();
      }
      out.writeFieldEnd();
    }
    if (this.runTypes != null) {
      out.writeFieldBegin(_META[3]);
      {
        out.writeSetBegin(new SetHeader((byte) 8 /* i32 */, runTypes.size()));
        for (AppKind elem8 : runTypes) {
          out.writeI32(elem8.getValue());
        }
        out.writeSetEnd();
      }
      out.writeFieldEnd();
    }
    if (this.listTypes != null) {
      out.writeFieldBegin(_META[4]);
      {
        out.writeSetBegin(new SetHeader((byte) 8 /* i32 */, listTypes.size()));
        for (ListMode elem11 : listTypes) {
          out.writeI32(elem11.getValue());
        }
        out.writeSetEnd();
      }
      out.writeFieldEnd();
    }
    if (this.developers != null) {
      out.writeFieldBegin(_META[5]);
      {
        out.writeSetBegin(new SetHeader((byte) 10 /* i64 */, developers.size()));
        for (long elem14 : developers) {
          out.writeI64(elem14);
        }
        out.writeSetEnd();
      }
      out.writeFieldEnd();
    }
    if (this.sizes != null) {
      out.writeFieldBegin(_META[6]);
      {
        // Lists are written in iteration order, so the reader rebuilds the same sequence; set
        // order follows HashSet iteration and is not fixed.
        out.writeListBegin(new ListHeader((byte) 10 /* i64 */, sizes.size()));
        for (long elem17 : sizes) {
          out.writeI64(elem17);
        }
        out.writeListEnd();
      }
      out.writeFieldEnd();
    }
    if (this.tags != null) {
      out.writeFieldBegin(_META[7]);
      {
        out.writeSetBegin(new SetHeader((byte) 11 /* string */, tags.size()));
        for (String elem20 : tags) {
          out.writeString(elem20);
        }
        out.writeSetEnd();
      }
      out.writeFieldEnd();
    }
    if (this.deviceTypes != null) {
      out.writeFieldBegin(_META[8]);
      {
        out.writeSetBegin(new SetHeader((byte) 8 /* i32 */, deviceTypes.size()));
        for (DeviceType elem23 : deviceTypes) {
          out.writeI32(elem23.getValue());
        }
        out.writeSetEnd();
      }
      out.writeFieldEnd();
    }
    if (this.createTimes != null) {
      out.writeFieldBegin(_META[9]);
      {
        out.writeListBegin(new ListHeader((byte) 10 /* i64 */, createTimes.size()));
        for (long elem26 : createTimes) {
          out.writeI64(elem26);
        }
        out.writeListEnd();
      }
      out.writeFieldEnd();
    }
    if (this.updateTimes != null) {
      out.writeFieldBegin(_META[10]);
      {
        out.writeListBegin(new ListHeader((byte) 10 /* i64 */, updateTimes.size()));
        for (long elem29 : updateTimes) {
          out.writeI64(elem29);
        }
        out.writeListEnd();
      }
      out.writeFieldEnd();
    }
    if (this.userCount != null) {
      out.writeFieldBegin(_META[11]);
      {
        out.writeListBegin(new ListHeader((byte) 10 /* i64 */, userCount.size()));
        for (long elem32 : userCount) {
          out.writeI64(elem32);
        }
        out.writeListEnd();
      }
      out.writeFieldEnd();
    }
    if (this.viewCount != null) {
      out.writeFieldBegin(_META[12]);
      {
        out.writeListBegin(new ListHeader((byte) 10 /* i64 */, viewCount.size()));
        for (long elem35 : viewCount) {
          out.writeI64(elem35);
        }
        out.writeListEnd();
      }
      out.writeFieldEnd();
    }
    if (this.status != null) {
      out.writeFieldBegin(_META[13]);
      {
        out.writeSetBegin(new SetHeader((byte) 8 /* i32 */, status.size()));
        for (AppStatus3 elem38 : status) {
          out.writeI32(elem38.getValue());
        }
        out.writeSetEnd();
      }
      out.writeFieldEnd();
    }
    if (this.roleIds != null) {
      out.writeFieldBegin(_META[14]);
      {
        out.writeSetBegin(new SetHeader((byte) 10 /* i64 */, roleIds.size()));
        for (long elem41 : roleIds) {
          out.writeI64(elem41);
        }
        out.writeSetEnd();
      }
      out.writeFieldEnd();
    }
    if (this.orders != null) {
      // From this point the _META index differs from the field id: index 15 carries id 19.
      out.writeFieldBegin(_META[15]);
      {
        out.writeListBegin(new ListHeader((byte) 8 /* i32 */, orders.size()));
        for (SortType elem44 : orders) {
          out.writeI32(elem44.getValue());
        }
        out.writeListEnd();
      }
      out.writeFieldEnd();
    }
    // Written whenever non-null, which includes the default 0.
    if (this.offset != null) {
      out.writeFieldBegin(_META[16]);
      out.writeI64(this.offset);
      out.writeFieldEnd();
    }
    if (this.limit != null) {
      out.writeFieldBegin(_META[17]);
      out.writeI64(this.limit);
      out.writeFieldEnd();
    }
    if (this.listIds != null) {
      out.writeFieldBegin(_META[18]);
      {
        out.writeSetBegin(new SetHeader((byte) 10 /* i64 */, listIds.size()));
        for (long elem47 : listIds) {
          out.writeI64(elem47);
        }
        out.writeSetEnd();
      }
      out.writeFieldEnd();
    }
    if (this.keyLists != null) {
      out.writeFieldBegin(_META[19]);
      {
        out.writeSetBegin(new SetHeader((byte) 11 /* string */, keyLists.size()));
        for (String elem50 : keyLists) {
          out.writeString(elem50);
        }
        out.writeSetEnd();
      }
      out.writeFieldEnd();
    }
    if (this.excludeIds != null) {
      out.writeFieldBegin(_META[20]);
      {
        out.writeSetBegin(new SetHeader((byte) 10 /* i64 */, excludeIds.size()));
        for (long elem53 : excludeIds) {
          out.writeI64(elem53);
        }
        out.writeSetEnd();
      }
      out.writeFieldEnd();
    }
    if (this.appInfoIds != null) {
      out.writeFieldBegin(_META[21]);
      {
        out.writeSetBegin(new SetHeader((byte) 10 /* i64 */, appInfoIds.size()));
        for (long elem56 : appInfoIds) {
          out.writeI64(elem56);
        }
        out.writeSetEnd();
      }
      out.writeFieldEnd();
    }
    if (this.openStatus != null) {
      out.writeFieldBegin(_META[22]);
      {
        out.writeSetBegin(new SetHeader((byte) 8 /* i32 */, openStatus.size()));
        for (OpenStatus elem59 : openStatus) {
          out.writeI32(elem59.getValue());
        }
        out.writeSetEnd();
      }
      out.writeFieldEnd();
    }
    if (this.appSrcs != null) {
      out.writeFieldBegin(_META[23]);
      {
        out.writeSetBegin(new SetHeader((byte) 8 /* i32 */, appSrcs.size()));
        for (AppSource elem62 : appSrcs) {
          out.writeI32(elem62.getValue());
        }
        out.writeSetEnd();
      }
      out.writeFieldEnd();
    }
    // Closes the struct after the last member.
    out.writeStructEnd();
  }

  /**
   * One header per member in write order, pairing a type code with a field id. Example: index 16
   * is (i64, 20) for offset. Entries must stay in step with the indexes used in write.
   */
  public static FieldMeta[] _META = new FieldMeta[] { new FieldMeta(
      (byte) 11/* string */, (short) 1), new FieldMeta((byte) 14/* set */,
      (short) 2), new FieldMeta((byte) 14/* set */, (short) 3),
      new FieldMeta((byte) 14/* set */, (short) 4), new FieldMeta(
          (byte) 14/* set */, (short) 5), new FieldMeta((byte) 14/* set */,
          (short) 6), new FieldMeta((byte) 15/* list */, (short) 7),
      new FieldMeta((byte) 14/* set */, (short) 8), new FieldMeta(
          (byte) 14/* set */, (short) 9), new FieldMeta((byte) 15/* list */,
          (short) 10), new FieldMeta((byte) 15/* list */, (short) 11),
      new FieldMeta((byte) 15/* list */, (short) 12), new FieldMeta(
          (byte) 15/* list */, (short) 13), new FieldMeta((byte) 14/* set */,
          (short) 14), new FieldMeta((byte) 14/* set */, (short) 15),
      new FieldMeta((byte) 15/* list */, (short) 19), new FieldMeta(
          (byte) 10/* i64 */, (short) 20), new FieldMeta((byte) 10/* i64 */,
          (short) 21), new FieldMeta((byte) 14/* set */, (short) 22),
      new FieldMeta((byte) 14/* set */, (short) 23), new FieldMeta(
          (byte) 14/* set */, (short) 24), new FieldMeta((byte) 14/* set */,
          (short) 25), new FieldMeta((byte) 14/* set */, (short) 26),
      new FieldMeta((byte) 14/* set */, (short) 27), };
}
