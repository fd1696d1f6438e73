/*
 * Describes one Q&A file by kind, file id, length and size, and converts it to and from a
 * tagged-field format through a Protocol. The read method stores each field whose id and type code
 * match _META until a type 0 marker and skips the rest; write sends only the fields that are not
 * null. The kind travels as an int: write sends TBoardFileType.getValue, and read maps it back
 * with findByValue. The private readObject and writeObject hooks send Java object streams through
 * the same read and write.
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
 * 问答中文件信息
 */
public class TBoardFile implements Message3 {

	private static final long serialVersionUID = 1L;

	// field type codes: 8 = i32, 10 = i64
	public static FieldMeta _META[] = {
		new FieldMeta((byte) 8, 1),
		new FieldMeta((byte) 10, 2),
		new FieldMeta((byte) 10, 3),
		new FieldMeta((byte) 10, 4),
	};

	/**
	 * Rebuilds the fields from the tagged binary format written by writeObject. A
	 * ProtocolException is rethrown as an IOException that keeps only its message.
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
	 * Stores the fields in the tagged binary format via write and wraps protocol failures in
	 * IOException.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(stream)));
		} catch (ProtocolException pe) {
			throw new IOException(pe.getMessage());
		}
	}

  public Long getFileId() {
    return this.fileId;
  }

  public Long getLength() {
    return this.length;
  }

  public Long getSize() {
    return this.size;
  }

  public TBoardFileType getType() {
    return this.type;
  }

  /**
   * All fields start null and stay null when absent, and a field with an unexpected type code is
   * skipped, so callers must handle null from every getter.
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
        if (__fieldType == 8) {
          // An int outside 0 to 3 turns into null here instead of raising an error. For example, a
          // received 7 gives a null type, which write would then leave out.
          this.type = TBoardFileType.findByValue(inProtocol.readI32());
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      case 2:
        if (__fieldType == 10) {
          this.fileId = inProtocol.readI64();
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      case 3:
        if (__fieldType == 10) {
          this.length = inProtocol.readI64();
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      case 4:
        if (__fieldType == 10) {
          this.size = inProtocol.readI64();
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      default:
        ProtocolUtils.skip(inProtocol, __fieldMeta.type);
      }
      inProtocol.readFieldEnd();
    }
    // Empty, so no field is required after decoding.
    validate();
  }

  public void setFileId(Long fileId) {
    this.fileId = fileId;
  }

  public void setLength(Long length) {
    this.length = length;
  }

  public void setSize(Long size) {
    this.size = size;
  }

  public void setType(TBoardFileType type) {
    this.type = type;
  }

  public void validate() throws ProtocolException {
  }

  /**
   * Each field that is set is written, always in order from id 1 to id 4, followed by the stop
   * marker. A field that is null is left out.
   */
  public void write(Protocol outProtocol) throws ProtocolException {
    validate();
    if (this.type != null) {
      outProtocol.writeFieldBegin(_META[0]);
      // The enum goes out as its int value, the same number findByValue maps back on read.
      outProtocol.writeI32(this.type.getValue());
      outProtocol.writeFieldEnd();
    }
    if (this.fileId != null) {
      outProtocol.writeFieldBegin(_META[1]);
      outProtocol.writeI64(this.fileId);
      outProtocol.writeFieldEnd();
    }
    if (this.length != null) {
      outProtocol.writeFieldBegin(_META[2]);
      outProtocol.writeI64(this.length);
      outProtocol.writeFieldEnd();
    }
    if (this.size != null) {
      outProtocol.writeFieldBegin(_META[3]);
      outProtocol.writeI64(this.size);
      outProtocol.writeFieldEnd();
    }
    outProtocol.writeFieldStop();
  }

  private Long fileId;
  private Long length;
  private Long size;
  private TBoardFileType type;
}
