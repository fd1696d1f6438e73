/*
 * Pairs a numeric post id with two nested post structs, a WeiboPost and an AdminWeiboPost, and
 * encodes them over the field-tagged binary protocol. read fills fields by id until a type-0 stop,
 * skipping unknown ids and mismatched types; write emits the non-null fields in id order, then a
 * stop. Java serialization goes through the same read and write.
 */
package unnamed;

public class PostRecord2 implements Message3 {
    private static final long serialVersionUID = 1L;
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
     * Index 0 is id 1 with type 10, the type read decodes with readI64; indexes 1 and 2 are nested
     * structs of type 12.
     */
    public static FieldMeta[] _META = new FieldMeta[] {
      new FieldMeta((byte) 10, 1),
      new FieldMeta((byte) 12, 2),
      new FieldMeta((byte) 12, 3)
    };
    /**
     * Starts at 0, not null, so a fresh instance always writes field 1 unless setIdPost(null) is
     * called first.
     */
    private Long idPost = 0L;
    private WeiboPost tWboPostBase;
    private AdminWeiboPost tWboPostDetail;

    public Long getIdPost() {
        return idPost;
    }

    public WeiboPost getTWboPostBase() {
        return tWboPostBase;
    }

    public AdminWeiboPost getTWboPostDetail() {
        return tWboPostDetail;
    }

    /**
     * If the input lacks field 1, idPost keeps its previous value, which is 0 for a new object;
     * each nested struct is replaced with a fresh instance every time its id appears.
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
              idPost = iprot.readI64();
            }
            else {
              ProtocolUtils.skip(iprot, _field.type);
            } break;
          case 2:
            if (_field.type == 12) {
              // The nested struct reads its own fields from the shared protocol before
              // readFieldEnd closes field 2.
              tWboPostBase = new WeiboPost();
              tWboPostBase.read(iprot);
            }
            else {
              ProtocolUtils.skip(iprot, _field.type);
            } break;
          case 3:
            if (_field.type == 12) {
              tWboPostDetail = new AdminWeiboPost();
              tWboPostDetail.read(iprot);
            }
            else {
              ProtocolUtils.skip(iprot, _field.type);
            } break;
          default:
            ProtocolUtils.skip(iprot, _field.type);
        }
        iprot.readFieldEnd();
      }
      validate();
    }

    public void setIdPost(Long idPost) {
        this.idPost = idPost;
    }

    public void setTWboPostBase(WeiboPost tWboPostBase) {
        this.tWboPostBase = tWboPostBase;
    }

    public void setTWboPostDetail(AdminWeiboPost tWboPostDetail) {
        this.tWboPostDetail = tWboPostDetail;
    }

    public void validate() throws ProtocolException {
    }

    public void write(Protocol oprot) throws ProtocolException {
      validate();
      if (idPost != null) {
        oprot.writeFieldBegin(_META[0]);
        oprot.writeI64(idPost);
        oprot.writeFieldEnd();
      }
      if (tWboPostBase != null) {
        oprot.writeFieldBegin(_META[1]);
        tWboPostBase.write(oprot);
        oprot.writeFieldEnd();
      }
      if (tWboPostDetail != null) {
        oprot.writeFieldBegin(_META[2]);
        tWboPostDetail.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
    }}
