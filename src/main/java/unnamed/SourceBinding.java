/*
 * Wraps a single IdentityType value and encodes it as field 1, an i32, over the field-tagged
 * binary protocol, with Java serialization routed through the same read and write methods.
 */
package unnamed;

public class SourceBinding implements Message3 {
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
      new FieldMeta((byte) 8, 1)
    };
    private IdentityType boundSource;

    public IdentityType getBoundSource() {
        return boundSource;
    }

    /**
     * Stops at the type-0 field; any id other than 1, or id 1 with a type other than 8, is skipped
     * and leaves boundSource unchanged.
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
              // The enum is rebuilt from its integer with IdentityType.fromValue, and whatever
              // that returns is stored as is.
              boundSource = IdentityType.fromValue(iprot.readI32());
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

    public void setBoundSource(IdentityType boundSource) {
        this.boundSource = boundSource;
    }

    public void validate() throws ProtocolException {
    }

    public void write(Protocol oprot) throws ProtocolException {
      validate();
      // When unset, only the stop marker reaches the wire, giving an empty struct.
      if (boundSource != null) {
        oprot.writeFieldBegin(_META[0]);
        oprot.writeI32(boundSource.getValue());
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
    }}
