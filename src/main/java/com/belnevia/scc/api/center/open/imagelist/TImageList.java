/*
 * Carries one image record as eleven nullable fields and converts it to and from a tagged-field
 * wire format through a Protocol. The read method loops over incoming fields until one with type
 * code 0, stores each field whose id and type code match the _META table, and skips the rest. The
 * write method emits every non-null field in id order using its _META entry, then a stop marker.
 * Six numeric fields start at zero rather than null, so they are sent even when never set. The
 * private readObject and writeObject hooks route Java object streams through the same read and
 * write by wrapping them in a BinaryProtocol over a StreamTransport.
 */
package com.belnevia.scc.api.center.open.imagelist;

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
 * 图片列表
 */
public class TImageList implements Message3 {

	private static final long serialVersionUID = 1L;

	// field type codes: 8 = i32, 10 = i64, 11 = string
	public static FieldMeta _META[] = {
		new FieldMeta((byte) 10, 1),
		new FieldMeta((byte) 11, 2),
		new FieldMeta((byte) 11, 3),
		new FieldMeta((byte) 8, 4),
		new FieldMeta((byte) 8, 5),
		new FieldMeta((byte) 11, 6),
		new FieldMeta((byte) 11, 7),
		new FieldMeta((byte) 8, 8),
		new FieldMeta((byte) 8, 9),
		new FieldMeta((byte) 8, 10),
		new FieldMeta((byte) 11, 11),
	};

	/**
	 * Decodes the object stream with the binary protocol instead of default field serialization,
	 * so the bytes must have come from writeObject. A ProtocolException becomes an IOException
	 * that carries only its message, which keeps to the exceptions this hook may throw but drops
	 * the original cause.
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
	 * Mirrors readObject: it encodes the fields with write, so the stream holds the tagged format
	 * rather than the default layout, and it wraps protocol failures the same way.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(stream)));
		} catch (ProtocolException pe) {
			throw new IOException(pe.getMessage());
		}
	}

  public String getBizKey() {
    return this.bizKey;
  }

  public String getDescription() {
    return this.description;
  }

  public String getDomainKey() {
    return this.domainKey;
  }

  public Integer getHeight() {
    return this.height;
  }

  public Long getId() {
    return this.id;
  }

  public Integer getIndex() {
    return this.index;
  }

  public String getName() {
    return this.name;
  }

  public String getOrder() {
    return this.order;
  }

  public Integer getSize() {
    return this.size;
  }

  public Integer getType() {
    return this.type;
  }

  public Integer getWidth() {
    return this.width;
  }

  /**
   * Fields may arrive in any order and any may be missing, and a missing one keeps its current
   * value, so a fresh object reports 0 for id when field 1 is absent. When an id repeats, the last
   * value wins. A known id with an unexpected type code is skipped, not rejected: field 1 arriving
   * as type 11 leaves id at 0.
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
      // Each case checks the type code from _META before reading, so a value is never decoded with
      // the wrong reader.
      switch (__fieldMeta.id) {
      case 1:
        if (__fieldType == 10) {
          this.id = inProtocol.readI64();
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      case 2:
        if (__fieldType == 11) {
          this.domainKey = inProtocol.readString();
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      case 3:
        if (__fieldType == 11) {
          this.bizKey = inProtocol.readString();
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      case 4:
        if (__fieldType == 8) {
          this.type = inProtocol.readI32();
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      case 5:
        if (__fieldType == 8) {
          this.index = inProtocol.readI32();
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      case 6:
        if (__fieldType == 11) {
          this.name = inProtocol.readString();
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      case 7:
        if (__fieldType == 11) {
          this.description = inProtocol.readString();
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      case 8:
        if (__fieldType == 8) {
          this.size = inProtocol.readI32();
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      case 9:
        if (__fieldType == 8) {
          this.width = inProtocol.readI32();
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      case 10:
        if (__fieldType == 8) {
          this.height = inProtocol.readI32();
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      case 11:
        if (__fieldType == 11) {
          this.order = inProtocol.readString();
        } else {
          ProtocolUtils.skip(inProtocol, __fieldType);
        }
        break;
      // Ids outside 1 to 11 are skipped, which lets this decode messages that carry fields it does
      // not know.
      default:
        ProtocolUtils.skip(inProtocol, __fieldMeta.type);
      }
      // Called after every field, whether stored or skipped, to close it before the next
      // readFieldBegin.
      inProtocol.readFieldEnd();
    }
    // Runs once the stop marker is reached. It is empty, so any mix of present and absent fields
    // is accepted.
    validate();
  }

  public void setBizKey(String bizKey) {
    this.bizKey = bizKey;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setDomainKey(String domainKey) {
    this.domainKey = domainKey;
  }

  public void setHeight(Integer height) {
    this.height = height;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setIndex(Integer index) {
    this.index = index;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOrder(String order) {
    this.order = order;
  }

  public void setSize(Integer size) {
    this.size = size;
  }

  public void setType(Integer type) {
    this.type = type;
  }

  public void setWidth(Integer width) {
    this.width = width;
  }

  /**
   * Has no checks. Read calls it after decoding and write calls it before encoding, so rules added
   * here apply in both directions.
   */
  public void validate() throws ProtocolException {
  }

  /**
   * Null checks decide what appears on the wire. Because of the zero defaults, an object with only
   * name set writes ids 1, 4, 5, 6, 8, 9 and 10 and then the stop marker; set a numeric field to
   * null to leave it out.
   */
  public void write(Protocol outProtocol) throws ProtocolException {
    validate();
    if (this.id != null) {
      outProtocol.writeFieldBegin(_META[0]);
      outProtocol.writeI64(this.id);
      outProtocol.writeFieldEnd();
    }
    if (this.domainKey != null) {
      outProtocol.writeFieldBegin(_META[1]);
      outProtocol.writeString(this.domainKey);
      outProtocol.writeFieldEnd();
    }
    if (this.bizKey != null) {
      outProtocol.writeFieldBegin(_META[2]);
      outProtocol.writeString(this.bizKey);
      outProtocol.writeFieldEnd();
    }
    if (this.type != null) {
      outProtocol.writeFieldBegin(_META[3]);
      outProtocol.writeI32(this.type);
      outProtocol.writeFieldEnd();
    }
    if (this.index != null) {
      outProtocol.writeFieldBegin(_META[4]);
      outProtocol.writeI32(this.index);
      outProtocol.writeFieldEnd();
    }
    if (this.name != null) {
      outProtocol.writeFieldBegin(_META[5]);
      outProtocol.writeString(this.name);
      outProtocol.writeFieldEnd();
    }
    if (this.description != null) {
      outProtocol.writeFieldBegin(_META[6]);
      outProtocol.writeString(this.description);
      outProtocol.writeFieldEnd();
    }
    if (this.size != null) {
      outProtocol.writeFieldBegin(_META[7]);
      outProtocol.writeI32(this.size);
      outProtocol.writeFieldEnd();
    }
    if (this.width != null) {
      outProtocol.writeFieldBegin(_META[8]);
      outProtocol.writeI32(this.width);
      outProtocol.writeFieldEnd();
    }
    if (this.height != null) {
      outProtocol.writeFieldBegin(_META[9]);
      outProtocol.writeI32(this.height);
      outProtocol.writeFieldEnd();
    }
    if (this.order != null) {
      outProtocol.writeFieldBegin(_META[10]);
      outProtocol.writeString(this.order);
      outProtocol.writeFieldEnd();
    }
    // Writes the end-of-struct marker that ends a reader's field loop; without it the reader would
    // run on into whatever follows.
    outProtocol.writeFieldStop();
  }

  private String bizKey;
  private String description;
  private String domainKey;
  /**
   * id, height, index, size, type and width start at zero, so read leaves 0 when they are absent
   * and write sends them unless they are set to null. The string fields start null.
   */
  private Long id = Long.valueOf(0L);
  private Integer height = Integer.valueOf(0);
  private Integer index = Integer.valueOf(0);
  private String name;
  private String order;
  private Integer size = Integer.valueOf(0);
  private Integer type = Integer.valueOf(0);
  private Integer width = Integer.valueOf(0);
}
