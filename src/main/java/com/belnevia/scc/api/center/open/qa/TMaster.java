/*
 * Describes a Q&A user entry as a nested TBoardUser plus three int counts, and converts it to and
 * from a tagged-field format through a Protocol. The user travels as a struct field with type code
 * 12. On read, a new TBoardUser is created and its own read consumes the nested fields; on write,
 * the user's write runs between the outer field begin and end. The other fields follow the same id
 * and type checks as the flat messages, and all four start null. The private readObject and
 * writeObject hooks route Java object streams through read and write.
 */
package com.belnevia.scc.api.center.open.qa;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtils;
import unnamed.StreamTransport;

/**
 * 达人VO
 */
public class TMaster implements Message3 {

	private static final long serialVersionUID = 1L;

	// field type codes: 8 = i32, 12 = struct
	public static FieldMeta _META[] = {
		new FieldMeta((byte) 12, 1),
		new FieldMeta((byte) 8, 2),
		new FieldMeta((byte) 8, 3),
		new FieldMeta((byte) 8, 4),
	};

	/**
	 * Decodes the object stream with the tagged binary format, nested user included. A
	 * ProtocolException becomes an IOException that keeps only its message.
	 */
	private void readObject(ObjectInputStream stream)
			throws IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(stream)));
		} catch (ProtocolException pe) {
			throw new IOException(pe.getMessage());
		}
	}


	/**
	 * Encodes through write, so the nested user is written as well, and wraps protocol failures
	 * the same way.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(stream)));
		} catch (ProtocolException pe) {
			throw new IOException(pe.getMessage());
		}
	}

  public Integer getAdoptCount() {
    return this.adoptCount;
  }

  public Integer getOrder() {
    return this.order;
  }

  public Integer getReplayCount() {
    return this.replayCount;
  }

  public TBoardUser getUser() {
    return this.user;
  }

  /**
   * Absent fields stay null, and a known id with an unexpected type code is skipped, so user stays
   * null if field 1 is not a struct.
   */
  public void read(Protocol inProtocol) throws ProtocolException {
    FieldMeta __fieldMeta;
    while (true) {
      __fieldMeta = inProtocol.readFieldBegin();
      byte __fieldType = __fieldMeta.type;
      // type 0 marks the end of the fields
      if (__fieldType == 0) {
        break;
      }
      switch (__fieldMeta.id) {
      case 1:
        if (__fieldType == 12) {
          // A fresh TBoardUser is made for each occurrence, so a repeated field 1 replaces the
          // earlier user instead of merging into it. The new user starts with id and avatar at 0.
          this.user = new TBoardUser();
          // Reads the nested fields up to the user's own stop marker, which leaves the stream at
          // this field's end for readFieldEnd.
          this.user.read(inProtocol);
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      case 2:
        if (__fieldType == 8) {
          this.adoptCount = inProtocol.readI32();
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      case 3:
        if (__fieldType == 8) {
          this.replayCount = inProtocol.readI32();
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      case 4:
        if (__fieldType == 8) {
          this.order = inProtocol.readI32();
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      default:
        ProtocolUtils.skip(inProtocol, __fieldMeta.type);
      }
      inProtocol.readFieldEnd();
    }
    validate();
  }

  public void setAdoptCount(Integer adoptCount) {
    this.adoptCount = adoptCount;
  }

  public void setOrder(Integer order) {
    this.order = order;
  }

  public void setReplayCount(Integer replayCount) {
    this.replayCount = replayCount;
  }

  public void setUser(TBoardUser user) {
    this.user = user;
  }

  public void validate() throws ProtocolException {
  }

  /**
   * The user struct and the three counts are each written only when set.
   */
  public void write(Protocol outProtocol) throws ProtocolException {
    validate();
    if (this.user != null) {
      outProtocol.writeFieldBegin(_META[0]);
      // The user writes its fields and its own stop marker inside this field; the outer stop
      // marker comes only after order.
      this.user.write(outProtocol);
      outProtocol.writeFieldEnd();
    }
    if (this.adoptCount != null) {
      outProtocol.writeFieldBegin(_META[1]);
      outProtocol.writeI32(this.adoptCount);
      outProtocol.writeFieldEnd();
    }
    if (this.replayCount != null) {
      outProtocol.writeFieldBegin(_META[2]);
      outProtocol.writeI32(this.replayCount);
      outProtocol.writeFieldEnd();
    }
    if (this.order != null) {
      outProtocol.writeFieldBegin(_META[3]);
      outProtocol.writeI32(this.order);
      outProtocol.writeFieldEnd();
    }
    outProtocol.writeFieldStop();
  }

  /**
   * All four fields start null, so a fresh instance writes nothing but the stop marker.
   */
  private Integer adoptCount;
  private Integer order;
  private Integer replayCount;
  private TBoardUser user;
}
