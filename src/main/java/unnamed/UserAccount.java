/*
 * Holds an account record (a numeric id, an IdentityType, several strings, two long values and a
 * nested UserProfile) and encodes it over the field-tagged binary protocol. read walks fields
 * until a type-0 stop, keeping those whose id and wire type match and skipping the rest; write
 * sends each non-null field and then a stop. Java serialization is routed through the same pair by
 * wrapping the object streams in StreamTransport and BinaryProtocol. Field ids match
 * AccountFieldMask one for one.
 */
package unnamed;

public class UserAccount implements Message3 {
    private static final long serialVersionUID = 1L;
    /**
     * A ProtocolException becomes an IOException keeping only the message, because this hook
     * declares only IOException and ClassNotFoundException.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
      try {
        read(new BinaryProtocol(new StreamTransport(in)));
      } catch (ProtocolException e) {
        throw new java.io.IOException(e.getMessage());
      }
    }
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
      try {
        write(new BinaryProtocol(new StreamTransport(out)));
      } catch (ProtocolException e) {
        throw new java.io.IOException(e.getMessage());
      }
    }
    /**
     * Positional descriptors: index 5 holds id 65 for refreshtoken, and write refers to entries by
     * index, so reordering this array changes which id a field is written under. Type codes follow
     * read: 10 with readI64, 8 with readI32, 11 with readString, 12 with a nested struct.
     */
    public static FieldMeta[] _META = new FieldMeta[] {
      new FieldMeta((byte) 10, 1),
      new FieldMeta((byte) 8, 2),
      new FieldMeta((byte) 11, 3),
      new FieldMeta((byte) 11, 4),
      new FieldMeta((byte) 11, 5),
      new FieldMeta((byte) 11, 65),
      new FieldMeta((byte) 11, 7),
      new FieldMeta((byte) 10, 8),
      new FieldMeta((byte) 10, 9),
      new FieldMeta((byte) 12, 10)
    };
    /**
     * The three Long fields start at 0, so a new instance writes ids 1, 8 and 9 even when nothing
     * was set; the other fields are omitted until set.
     */
    private Long idCrawluser = 0L;
    private IdentityType boundSource;
    private String nameUser;
    private String uid;
    private String accesstoken;
    private String refreshtoken;
    private String tokensecret;
    private Long timeTokenout = 0L;
    private Long timeCreate = 0L;
    private UserProfile tAdminCreator;

    public String getAccesstoken() {
        return accesstoken;
    }

    public IdentityType getBoundSource() {
        return boundSource;
    }

    public Long getIdCrawluser() {
        return idCrawluser;
    }

    public String getNameUser() {
        return nameUser;
    }

    public String getRefreshtoken() {
        return refreshtoken;
    }

    public UserProfile getTAdminCreator() {
        return tAdminCreator;
    }

    public Long getTimeCreate() {
        return timeCreate;
    }

    public Long getTimeTokenout() {
        return timeTokenout;
    }

    public String getTokensecret() {
        return tokensecret;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Fields missing from the input keep their current values, so a fresh object read from a
     * message without id 8 still reports timeTokenout 0. A repeated id overwrites the earlier
     * value, and a repeated id 10 replaces tAdminCreator with a new UserProfile.
     */
    public void read(Protocol iprot) throws ProtocolException {
      while (true) {
        FieldMeta _field = iprot.readFieldBegin();
        if (_field.type == 0) {
          break;
        }
        switch (_field.id) {
          case 1:
            if (_field.type == 10) {
              idCrawluser = iprot.readI64();
            }
            else {
              ProtocolUtils.skip(iprot, _field.type);
            } break;
          case 2:
            if (_field.type == 8) {
              // Stores whatever IdentityType.fromValue returns for the integer; no further check
              // is made here.
              boundSource = IdentityType.fromValue(iprot.readI32());
            }
            else {
              ProtocolUtils.skip(iprot, _field.type);
            } break;
          case 3:
            if (_field.type == 11) {
              nameUser = iprot.readString();
            }
            else {
              ProtocolUtils.skip(iprot, _field.type);
            } break;
          case 4:
            if (_field.type == 11) {
              uid = iprot.readString();
            }
            else {
              ProtocolUtils.skip(iprot, _field.type);
            } break;
          case 5:
            if (_field.type == 11) {
              accesstoken = iprot.readString();
            }
            else {
              ProtocolUtils.skip(iprot, _field.type);
            } break;
          // refreshtoken arrives under id 65; a field tagged 6 reaches default and is skipped.
          case 65:
            if (_field.type == 11) {
              refreshtoken = iprot.readString();
            }
            else {
              ProtocolUtils.skip(iprot, _field.type);
            } break;
          case 7:
            if (_field.type == 11) {
              tokensecret = iprot.readString();
            }
            else {
              ProtocolUtils.skip(iprot, _field.type);
            } break;
          case 8:
            if (_field.type == 10) {
              timeTokenout = iprot.readI64();
            }
            else {
              ProtocolUtils.skip(iprot, _field.type);
            } break;
          case 9:
            if (_field.type == 10) {
              timeCreate = iprot.readI64();
            }
            else {
              ProtocolUtils.skip(iprot, _field.type);
            } break;
          case 10:
            if (_field.type == 12) {
              // A new UserProfile reads its own nested fields from the shared protocol, so it is
              // never merged into an older profile.
              tAdminCreator = new UserProfile();
              tAdminCreator.read(iprot);
            }
            else {
              ProtocolUtils.skip(iprot, _field.type);
            } break;
          // Unknown ids are skipped by type, so input with extra fields still decodes.
          default:
            ProtocolUtils.skip(iprot, _field.type);
        }
        iprot.readFieldEnd();
      }
      validate();
    }

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public void setBoundSource(IdentityType boundSource) {
        this.boundSource = boundSource;
    }

    public void setIdCrawluser(Long idCrawluser) {
        this.idCrawluser = idCrawluser;
    }

    public void setNameUser(String nameUser) {
        this.nameUser = nameUser;
    }

    public void setRefreshtoken(String refreshtoken) {
        this.refreshtoken = refreshtoken;
    }

    public void setTAdminCreator(UserProfile tAdminCreator) {
        this.tAdminCreator = tAdminCreator;
    }

    public void setTimeCreate(Long timeCreate) {
        this.timeCreate = timeCreate;
    }

    public void setTimeTokenout(Long timeTokenout) {
        this.timeTokenout = timeTokenout;
    }

    public void setTokensecret(String tokensecret) {
        this.tokensecret = tokensecret;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Empty body: read and write call it, but it rejects nothing, so any field may be null or
     * empty.
     */
    public void validate() throws ProtocolException {
    }

    /**
     * Writes in _META index order except refreshtoken, which comes after tAdminCreator; since read
     * dispatches by id, order does not matter to it. Example: a new object with only nameUser set
     * emits ids 1, 3, 8, 9, then the stop, because of the 0 defaults.
     */
    public void write(Protocol oprot) throws ProtocolException {
      validate();
      if (idCrawluser != null) {
        oprot.writeFieldBegin(_META[0]);
        oprot.writeI64(idCrawluser);
        oprot.writeFieldEnd();
      }
      if (boundSource != null) {
        oprot.writeFieldBegin(_META[1]);
        // The enum goes out as its integer, the counterpart of the fromValue call in read.
        oprot.writeI32(boundSource.getValue());
        oprot.writeFieldEnd();
      }
      if (nameUser != null) {
        oprot.writeFieldBegin(_META[2]);
        oprot.writeString(nameUser);
        oprot.writeFieldEnd();
      }
      if (uid != null) {
        oprot.writeFieldBegin(_META[3]);
        oprot.writeString(uid);
        oprot.writeFieldEnd();
      }
      if (accesstoken != null) {
        oprot.writeFieldBegin(_META[4]);
        oprot.writeString(accesstoken);
        oprot.writeFieldEnd();
      }
      if (tokensecret != null) {
        oprot.writeFieldBegin(_META[6]);
        oprot.writeString(tokensecret);
        oprot.writeFieldEnd();
      }
      if (timeTokenout != null) {
        oprot.writeFieldBegin(_META[7]);
        oprot.writeI64(timeTokenout);
        oprot.writeFieldEnd();
      }
      if (timeCreate != null) {
        oprot.writeFieldBegin(_META[8]);
        oprot.writeI64(timeCreate);
        oprot.writeFieldEnd();
      }
      if (tAdminCreator != null) {
        oprot.writeFieldBegin(_META[9]);
        tAdminCreator.write(oprot);
        oprot.writeFieldEnd();
      }
      if (refreshtoken != null) {
        oprot.writeFieldBegin(_META[5]);
        oprot.writeString(refreshtoken);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
    }}
