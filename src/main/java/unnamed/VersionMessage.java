/*
 * Carries an ExistFlag and a nested AppVersion struct and encodes them as fields 1 and 2 over the
 * field-tagged binary protocol. read stores matching fields until a type-0 stop and skips
 * everything else; write sends the non-null fields in id order and then a stop. Java serialization
 * reuses the same read and write.
 */
package unnamed;

public class VersionMessage implements Message3 {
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
    public static FieldMeta[] _META = new FieldMeta[] {
      new FieldMeta((byte) 8, 1),
      new FieldMeta((byte) 12, 2)
    };
    private ExistFlag newVersionFlag;
    private AppVersion clientVersion;

    public AppVersion getClientVersion() {
        return clientVersion;
    }

    public ExistFlag getNewVersionFlag() {
        return newVersionFlag;
    }

    /**
     * Both fields start null, so after a fresh object reads a message that lacks one of them, the
     * corresponding getter returns null.
     */
    public void read(Protocol iprot) throws ProtocolException {
      while (true) {
        FieldMeta _field = iprot.readFieldBegin();
        if (_field.type == 0) {
          break;
        }
        switch (_field.id) {
          case 1:
            if (_field.type == 8) {
              // The flag is rebuilt from its i32 with ExistFlag.fromValue and stored as returned.
              newVersionFlag = ExistFlag.fromValue(iprot.readI32());
            }
            else {
              ProtocolUtils.skip(iprot, _field.type);
            } break;
          case 2:
            if (_field.type == 12) {
              // Each occurrence of id 2 builds a new AppVersion that reads its own nested fields
              // from the same protocol.
              clientVersion = new AppVersion();
              clientVersion.read(iprot);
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

    public void setClientVersion(AppVersion clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setNewVersionFlag(ExistFlag newVersionFlag) {
        this.newVersionFlag = newVersionFlag;
    }

    public void validate() throws ProtocolException {
    }

    /**
     * With neither field set, only the stop marker is written.
     */
    public void write(Protocol oprot) throws ProtocolException {
      validate();
      if (newVersionFlag != null) {
        oprot.writeFieldBegin(_META[0]);
        oprot.writeI32(newVersionFlag.getValue());
        oprot.writeFieldEnd();
      }
      if (clientVersion != null) {
        oprot.writeFieldBegin(_META[1]);
        clientVersion.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
    }}
