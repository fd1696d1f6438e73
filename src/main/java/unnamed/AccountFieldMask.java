/*
 * Carries a set of optional Boolean flags plus one nested VisibilityFlags struct, and moves them
 * to and from a field-tagged binary protocol. read loops over tagged fields until a type-0 marker,
 * storing each known id whose wire type matches and skipping the rest; write emits only the
 * non-null fields and then a stop marker. Java serialization is routed through the same read and
 * write by wrapping the object stream in a StreamTransport and BinaryProtocol. The field ids are
 * the same ones UserAccount uses, with Booleans in place of its values.
 */
package unnamed;

public class AccountFieldMask implements Message3 {
    private static final long serialVersionUID = 1L;
    /**
     * Java serialization hook: the object's state is decoded from the stream by read instead of by
     * default field serialization, and a ProtocolException is rethrown as an IOException carrying
     * only its message, since this hook declares only IOException and ClassNotFoundException.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
      try {
        read(new BinaryProtocol(new StreamTransport(in)));
      } catch (ProtocolException e) {
        throw new java.io.IOException(e.getMessage());
      }
    }
    /**
     * Counterpart of readObject: the stream receives exactly the bytes write produces, so a round
     * trip through ObjectOutputStream and ObjectInputStream depends on read and write agreeing on
     * ids and types.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
      try {
        write(new BinaryProtocol(new StreamTransport(out)));
      } catch (ProtocolException e) {
        throw new java.io.IOException(e.getMessage());
      }
    }
    /**
     * Wire descriptors as (type, id) pairs, looked up by position, not by id: entry 5 carries id
     * 65 and is the one write uses for refreshtoken. Type 2 is what read pairs with readBool and
     * type 12 with a nested struct read. The array is public and non-final, so replacing an entry
     * changes what every instance writes.
     */
    public static FieldMeta[] _META = new FieldMeta[] {
      new FieldMeta((byte) 2, 1),
      new FieldMeta((byte) 2, 2),
      new FieldMeta((byte) 2, 3),
      new FieldMeta((byte) 2, 4),
      new FieldMeta((byte) 2, 5),
      new FieldMeta((byte) 2, 65),
      new FieldMeta((byte) 2, 7),
      new FieldMeta((byte) 2, 8),
      new FieldMeta((byte) 2, 9),
      new FieldMeta((byte) 12, 10)
    };
    private Boolean all;
    private Boolean boundSource;
    private Boolean nameUser;
    private Boolean uid;
    private Boolean accesstoken;
    private Boolean tokensecret;
    private Boolean timeTokenout;
    private Boolean timeCreate;
    private VisibilityFlags creator;
    private Boolean refreshtoken;

    public VisibilityFlags getCreator() {
        return creator;
    }

    /**
     * Consumes fields until readFieldBegin returns type 0. Fields absent from the input keep
     * whatever value the object held before. A repeated id overwrites the earlier value, and a
     * repeated id 10 replaces creator with a fresh VisibilityFlags. validate runs only after the
     * stop marker.
     */
    public void read(Protocol iprot) throws ProtocolException {
      while (true) {
        FieldMeta _field = iprot.readFieldBegin();
        if (_field.type == 0) {
          break;
        }
        switch (_field.id) {
          case 1:
            // A matching id with the wrong wire type is skipped rather than rejected, so the field
            // stays as it was; the same holds in every case below.
            if (_field.type == 2) {
              all = iprot.readBool();
            }
            else {
              ProtocolUtils.skip(iprot, _field.type);
            } break;
          case 2:
            if (_field.type == 2) {
              boundSource = iprot.readBool();
            }
            else {
              ProtocolUtils.skip(iprot, _field.type);
            } break;
          case 3:
            if (_field.type == 2) {
              nameUser = iprot.readBool();
            }
            else {
              ProtocolUtils.skip(iprot, _field.type);
            } break;
          case 4:
            if (_field.type == 2) {
              uid = iprot.readBool();
            }
            else {
              ProtocolUtils.skip(iprot, _field.type);
            } break;
          case 5:
            if (_field.type == 2) {
              accesstoken = iprot.readBool();
            }
            else {
              ProtocolUtils.skip(iprot, _field.type);
            } break;
          // Id 65, not 6, holds refreshtoken; a field tagged 6 falls through to default and is
          // skipped.
          case 65:
            if (_field.type == 2) {
              refreshtoken = iprot.readBool();
            }
            else {
              ProtocolUtils.skip(iprot, _field.type);
            } break;
          case 7:
            if (_field.type == 2) {
              tokensecret = iprot.readBool();
            }
            else {
              ProtocolUtils.skip(iprot, _field.type);
            } break;
          case 8:
            if (_field.type == 2) {
              timeTokenout = iprot.readBool();
            }
            else {
              ProtocolUtils.skip(iprot, _field.type);
            } break;
          case 9:
            if (_field.type == 2) {
              timeCreate = iprot.readBool();
            }
            else {
              ProtocolUtils.skip(iprot, _field.type);
            } break;
          case 10:
            if (_field.type == 12) {
              // A new VisibilityFlags is built for each occurrence and is handed the shared
              // protocol to read its own nested fields before readFieldEnd closes field 10.
              creator = new VisibilityFlags();
              creator.read(iprot);
            }
            else {
              ProtocolUtils.skip(iprot, _field.type);
            } break;
          // Unknown ids are skipped by their declared type, so input carrying extra ids still
          // parses.
          default:
            ProtocolUtils.skip(iprot, _field.type);
        }
        iprot.readFieldEnd();
      }
      validate();
    }

    public void setAccesstoken(Boolean accesstoken) {
        this.accesstoken = accesstoken;
    }

    public void setAll(Boolean all) {
        this.all = all;
    }

    public void setBoundSource(Boolean boundSource) {
        this.boundSource = boundSource;
    }

    public void setCreator(VisibilityFlags creator) {
        this.creator = creator;
    }

    public void setNameUser(Boolean nameUser) {
        this.nameUser = nameUser;
    }

    public void setRefreshtoken(Boolean refreshtoken) {
        this.refreshtoken = refreshtoken;
    }

    public void setTimeCreate(Boolean timeCreate) {
        this.timeCreate = timeCreate;
    }

    public void setTimeTokenout(Boolean timeTokenout) {
        this.timeTokenout = timeTokenout;
    }

    public void setTokensecret(Boolean tokensecret) {
        this.tokensecret = tokensecret;
    }

    public void setUid(Boolean uid) {
        this.uid = uid;
    }

    /**
     * The body is empty, so the calls from read and write impose no check; every field may be
     * null.
     */
    public void validate() throws ProtocolException {
    }

    /**
     * Emits each non-null field as begin, value, end, then the stop marker. Order follows _META
     * index except refreshtoken (index 5, id 65), which is written last, after creator; read
     * matches by id, so order does not affect decoding. Example: with only all=true and
     * refreshtoken=false set, the output is field id 1, field id 65, then stop.
     */
    public void write(Protocol oprot) throws ProtocolException {
      validate();
      if (all != null) {
        oprot.writeFieldBegin(_META[0]);
        oprot.writeBool(all);
        oprot.writeFieldEnd();
      }
      if (boundSource != null) {
        oprot.writeFieldBegin(_META[1]);
        oprot.writeBool(boundSource);
        oprot.writeFieldEnd();
      }
      if (nameUser != null) {
        oprot.writeFieldBegin(_META[2]);
        oprot.writeBool(nameUser);
        oprot.writeFieldEnd();
      }
      if (uid != null) {
        oprot.writeFieldBegin(_META[3]);
        oprot.writeBool(uid);
        oprot.writeFieldEnd();
      }
      if (accesstoken != null) {
        oprot.writeFieldBegin(_META[4]);
        oprot.writeBool(accesstoken);
        oprot.writeFieldEnd();
      }
      if (tokensecret != null) {
        oprot.writeFieldBegin(_META[6]);
        oprot.writeBool(tokensecret);
        oprot.writeFieldEnd();
      }
      if (timeTokenout != null) {
        oprot.writeFieldBegin(_META[7]);
        oprot.writeBool(timeTokenout);
        oprot.writeFieldEnd();
      }
      if (timeCreate != null) {
        oprot.writeFieldBegin(_META[8]);
        oprot.writeBool(timeCreate);
        oprot.writeFieldEnd();
      }
      if (creator != null) {
        oprot.writeFieldBegin(_META[9]);
        // The nested struct writes its own fields into the same protocol between this field's
        // begin and end.
        creator.write(oprot);
        oprot.writeFieldEnd();
      }
      if (refreshtoken != null) {
        oprot.writeFieldBegin(_META[5]);
        oprot.writeBool(refreshtoken);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
    }}
