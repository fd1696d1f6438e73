/*
 * Holds one member record as six optional fields and converts it to and from a field-tagged stream
 * through Protocol. read loops over tagged fields until the stop marker, storing ids 1 to 6 only
 * when the type code matches and passing everything else to SkipUtil.skip. write emits each
 * non-null field under its _META tag and then a stop marker. Java serialization goes through the
 * same read and write over a BinaryProtocol, so both paths share one encoding.
 */
package com.belnevia.msc.openapi.gmessage;

import com.belnevia.msc.openapi.type.TFile;

import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.SkipUtil;
import unnamed.StreamTransport;

public class TMember implements Message3 {
  private static final long serialVersionUID = 1L;
  /**
   * Entry k is the type code and id that write uses for field k+1; read checks the same codes
   * inline, so a change here must be matched there.
   */
  public static FieldMeta[] _META = new FieldMeta[]{
    new FieldMeta((byte) 10, (short) (1)),
    new FieldMeta((byte) 12, (short) (2)),
    new FieldMeta((byte) 11, (short) (3)),
    new FieldMeta((byte) 11, (short) (4)),
    new FieldMeta((byte) 10, (short) (5)),
    new FieldMeta((byte) 11, (short) (6)),
  };

  /**
   * Every field is a nullable wrapper or reference so null can mean the field was absent; write
   * leaves nulls out instead of sending defaults.
   */
  private Long id;

  private TFile avatar;

  private String name;

  private String idsNo;

  private Long departId;

  private String departName;

  public TMember() {
  }

  // Field type codes: 0 = stop, 10 = i64, 11 = string, 12 = struct
  @Override
  public void read(Protocol _iprot) throws ProtocolException {
    // Fields may come in any order and may repeat, and each assignment overwrites: two id-3 fields
    // leave the second name. Fields that are not present keep their current values, so reading
    // into a used object keeps its old data.
    while (true) {
      FieldMeta _field = _iprot.readFieldBegin();
      if (_field.type == 0) {
        break;
      }
      switch (_field.id) {
      case 1:
        if (_field.type == 10) {
          id = _iprot.readI64();
        } else {
          SkipUtil.skip(_iprot, _field.type);
        }
        break;
      case 2:
        if (_field.type == 12) {
          // A new TFile is made for each occurrence and reads its nested content from the same
          // protocol before this loop goes on.
          avatar = new TFile();
          avatar.read(_iprot);
        } else {
          SkipUtil.skip(_iprot, _field.type);
        }
        break;
      case 3:
        if (_field.type == 11) {
          name = _iprot.readString();
        } else {
          SkipUtil.skip(_iprot, _field.type);
        }
        break;
      case 4:
        if (_field.type == 11) {
          idsNo = _iprot.readString();
        } else {
          SkipUtil.skip(_iprot, _field.type);
        }
        break;
      case 5:
        if (_field.type == 10) {
          departId = _iprot.readI64();
        } else {
          SkipUtil.skip(_iprot, _field.type);
        }
        break;
      case 6:
        if (_field.type == 11) {
          departName = _iprot.readString();
        } else {
          SkipUtil.skip(_iprot, _field.type);
        }
        break;
      // Ids outside 1 to 6 are skipped instead of raising an error.
      default:
        SkipUtil.skip(_iprot, _field.type);
        break;
      }
      _iprot.readFieldEnd();
    }
    validate();
  }

  public void write(Protocol _oprot) throws ProtocolException {
    // validate runs before anything is written, so a failing check leaves the stream untouched.
    validate();
    if (id != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeI64(id);
      _oprot.writeFieldEnd();
    }
    if (avatar != null) {
      _oprot.writeFieldBegin(_META[1]);
      avatar.write(_oprot);
      _oprot.writeFieldEnd();
    }
    if (name != null) {
      _oprot.writeFieldBegin(_META[2]);
      _oprot.writeString(name);
      _oprot.writeFieldEnd();
    }
    if (idsNo != null) {
      _oprot.writeFieldBegin(_META[3]);
      _oprot.writeString(idsNo);
      _oprot.writeFieldEnd();
    }
    if (departId != null) {
      _oprot.writeFieldBegin(_META[4]);
      _oprot.writeI64(departId);
      _oprot.writeFieldEnd();
    }
    if (departName != null) {
      _oprot.writeFieldBegin(_META[5]);
      _oprot.writeString(departName);
      _oprot.writeFieldEnd();
    }
    // The stop marker is what ends the reader's loop; without it read would keep asking for more
    // fields.
    _oprot.writeFieldStop();
  }

  public void validate() throws ProtocolException {
  }

  /**
   * Java serialization hook that encodes state with BinaryProtocol over the object stream instead
   * of default field serialization; a ProtocolException becomes an IOException that carries only
   * its message.
   */
  private void readObject(java.io.ObjectInputStream in)
        throws java.io.IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(in)));
    } catch (ProtocolException e) {
      throw new java.io.IOException(e.getMessage());
    }
  }

  private void writeObject(java.io.ObjectOutputStream out)
        throws java.io.IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(out)));
    } catch (ProtocolException e) {
      throw new java.io.IOException(e.getMessage());
    }
  }


  public TFile getAvatar() {
    return this.avatar;
  }
  
  public Long getDepartId() {
    return this.departId;
  }
  
  public String getDepartName() {
    return this.departName;
  }
  
  public Long getId() {
    return this.id;
  }
  
  public String getIdsNo() {
    return this.idsNo;
  }
  
  public String getName() {
    return this.name;
  }
  
  public void setAvatar(TFile avatar) {
    this.avatar = avatar;
  }
  
  public void setDepartId(Long departId) {
    this.departId = departId;
  }
  
  public void setDepartName(String departName) {
    this.departName = departName;
  }
  
  public void setId(Long id) {
    this.id = id;
  }
  
  public void setIdsNo(String idsNo) {
    this.idsNo = idsNo;
  }
  
  public void setName(String name) {
    this.name = name;
  }
  

}
