/*
 * Holds sixteen nullable fields (seven Long values, six strings and three string lists) and
 * converts them to and from a field-tagged binary encoding. write emits each non-null field in id
 * order 1 to 16 under its _META tag and ends with a stop marker. read accepts fields in any order
 * until that marker, assigns only ids whose type code matches, and skips everything else.
 * readObject and writeObject route Java serialization through the same pair over a BinaryProtocol,
 * so both paths share one format.
 */
package com.belnevia.scc.api.open.yellowpage;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Protocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TYellowPage
  implements Message3
{
  private static final long serialVersionUID = 1L;
  private Long id;
  private String name;
  private String extension;
  private List<String> tels;
  private List<String> faxs;
  private List<String> mails;
  private String address;
  private String url;
  private String functions;
  private Long avatarId;
  /**
   * It is kept as a Long rather than a boolean, and read and write pass any 64-bit value through
   * unchanged.
   */
  private Long isDepart;
  private String depChar;
  private Long updateTime;
  private Long isDelete;
  private Long order;
  private Long parentId;
  /**
   * Index i holds the tag for field id i+1, so _META[3] is id 4 (tels), and write depends on that
   * order. The codes follow the writer calls: 10 goes with writeI64, 11 with writeString, and 15
   * with the list fields.
   */
  public static FieldMeta[] _META = { new FieldMeta((byte) 10, 1), 
    new FieldMeta((byte) 11, 2), new FieldMeta((byte) 11, 3), 
    new FieldMeta((byte) 15, 4), new FieldMeta((byte) 15, 5), 
    new FieldMeta((byte) 15, 6), new FieldMeta((byte) 11, 7), 
    new FieldMeta((byte) 11, 8), new FieldMeta((byte) 11, 9), 
    new FieldMeta((byte) 10, 10), new FieldMeta((byte) 10, 11), 
    new FieldMeta((byte) 11, 12), new FieldMeta((byte) 10, 13), 
    new FieldMeta((byte) 10, 14), new FieldMeta((byte) 10, 15), 
    new FieldMeta((byte) 10, 16) };

  private void readObject(ObjectInputStream ois)
    throws IOException, ClassNotFoundException
  {
    try
    {
      // Decodes straight from the object stream, so the bytes must be exactly what writeObject
      // produced through write.
      read(new BinaryProtocol(new StreamTransport(ois)));
    } catch (ProtocolException pe) {
      // Only the exception's message is kept when it is wrapped into IOException, the checked type
      // that the serialization hooks allow.
      throw new IOException(pe.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream oos)
    throws IOException
  {
    try
    {
      write(new BinaryProtocol(new StreamTransport(oos)));
    } catch (ProtocolException pe) {
      throw new IOException(pe.getMessage());
    }
  }

  public String getAddress()
  {
    return this.address;
  }

  public Long getAvatarId() {
    return this.avatarId;
  }

  public String getDepChar() {
    return this.depChar;
  }

  public String getExtension() {
    return this.extension;
  }

  /**
   * Returns the stored list itself, so changes the caller makes to it appear in later write calls.
   */
  public List<String> getFaxs() {
    return this.faxs;
  }

  public String getFunctions() {
    return this.functions;
  }

  public Long getId() {
    return this.id;
  }

  public Long getIsDelete() {
    return this.isDelete;
  }

  public Long getIsDepart() {
    return this.isDepart;
  }

  public List<String> getMails() {
    return this.mails;
  }

  public String getName() {
    return this.name;
  }

  public Long getOrder() {
    return this.order;
  }

  public Long getParentId() {
    return this.parentId;
  }

  public List<String> getTels() {
    return this.tels;
  }

  public Long getUpdateTime() {
    return this.updateTime;
  }

  public String getUrl() {
    return this.url;
  }

  public void read(Protocol iprot)
    throws ProtocolException
  {
    // Reads field headers until one has type 0, the marker that writeFieldStop emits, and matches
    // each id against 1 to 16.
    FieldMeta __field = iprot.readFieldBegin();
    while (__field.type != 0)
    {
      switch (__field.id)
      {
      case 1:
        // The value is taken only when the wire type matches the declared one; on a mismatch, such
        // as id 1 sent as a string, the field is skipped and id keeps its earlier value.
        if (__field.type == 10)
          this.id = Long.valueOf(iprot.readI64());
        else {
          ProtocolUtil.skip(iprot, __field.type);
        }
        break;
      case 2:
        if (__field.type == 11)
          this.name = iprot.readString();
        else {
          ProtocolUtil.skip(iprot, __field.type);
        }
        break;
      case 3:
        if (__field.type == 11) {
          this.extension = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, __field.type);
        }
        break;
      case 4:
        if (__field.type == 15) {
          ListHeader _list = iprot.readListBegin();
          // The list is allocated at the header's size and filled by reading that many strings, so
          // a header of size 0 gives an empty, non-null list, while an absent field leaves tels
          // unchanged.
          this.tels = new ArrayList(_list.size);
          for (int _i = 0; _i < _list.size; _i++) {
            String element = iprot.readString();
            this.tels.add(element);
          }
          iprot.readListEnd();
        } else {
          ProtocolUtil.skip(iprot, __field.type);
        }
        break;
      case 5:
        if (__field.type == 15) {
          ListHeader _list = iprot.readListBegin();
          this.faxs = new ArrayList(_list.size);
          for (int _i = 0; _i < _list.size; _i++) {
            String element = iprot.readString();
            this.faxs.add(element);
          }
          iprot.readListEnd();
        } else {
          ProtocolUtil.skip(iprot, __field.type);
        }
        break;
      case 6:
        if (__field.type == 15) {
          ListHeader _list = iprot.readListBegin();
          this.mails = new ArrayList(_list.size);
          for (int _i = 0; _i < _list.size; _i++) {
            String element = iprot.readString();
            this.mails.add(element);
          }
          iprot.readListEnd();
        } else {
          ProtocolUtil.skip(iprot, __field.type);
        }
        break;
      case 7:
        if (__field.type == 11) {
          this.address = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, __field.type);
        }
        break;
      case 8:
        if (__field.type == 11)
          this.url = iprot.readString();
        else {
          ProtocolUtil.skip(iprot, __field.type);
        }
        break;
      case 9:
        if (__field.type == 11) {
          this.functions = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, __field.type);
        }
        break;
      case 10:
        if (__field.type == 10) {
          this.avatarId = Long.valueOf(iprot.readI64());
        } else {
          ProtocolUtil.skip(iprot, __field.type);
        }
        break;
      case 11:
        if (__field.type == 10) {
          this.isDepart = Long.valueOf(iprot.readI64());
        } else {
          ProtocolUtil.skip(iprot, __field.type);
        }
        break;
      case 12:
        if (__field.type == 11) {
          this.depChar = iprot.readString();
        } else {
          ProtocolUtil.skip(iprot, __field.type);
        }
        break;
      case 13:
        if (__field.type == 10) {
          this.updateTime = Long.valueOf(iprot.readI64());
        } else {
          ProtocolUtil.skip(iprot, __field.type);
        }
        break;
      case 14:
        if (__field.type == 10) {
          this.isDelete = Long.valueOf(iprot.readI64());
        } else {
          ProtocolUtil.skip(iprot, __field.type);
        }
        break;
      case 15:
        if (__field.type == 10) {
          this.order = Long.valueOf(iprot.readI64());
        } else {
          ProtocolUtil.skip(iprot, __field.type);
        }
        break;
      case 16:
        if (__field.type == 10) {
          this.parentId = Long.valueOf(iprot.readI64());
        } else {
          ProtocolUtil.skip(iprot, __field.type);
        }
        break;
      default:
        // Ids outside 1 to 16 are skipped whole with ProtocolUtil.skip, so a message with extra
        // ids still decodes.
        ProtocolUtil.skip(iprot, __field.type);
      }

      // Every field, skipped ones included, is closed before the next header is read.
      iprot.readFieldEnd();
      __field = iprot.readFieldBegin();
    }
    // validate has an empty body, so no field is required, and a read that meets only the stop
    // marker leaves every field untouched.
    validate();
  }

  public void setAddress(String address)
  {
    this.address = address;
  }

  public void setAvatarId(Long avatarId) {
    this.avatarId = avatarId;
  }

  public void setDepChar(String depChar) {
    this.depChar = depChar;
  }

  public void setExtension(String extension) {
    this.extension = extension;
  }

  public void setFaxs(List<String> faxs) {
    this.faxs = faxs;
  }

  public void setFunctions(String functions) {
    this.functions = functions;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setIsDelete(Long isDelete) {
    this.isDelete = isDelete;
  }

  public void setIsDepart(Long isDepart) {
    this.isDepart = isDepart;
  }

  public void setMails(List<String> mails) {
    this.mails = mails;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOrder(Long order) {
    this.order = order;
  }

  public void setParentId(Long parentId) {
    this.parentId = parentId;
  }

  public void setTels(List<String> tels) {
    this.tels = tels;
  }

  public void setUpdateTime(Long updateTime) {
    this.updateTime = updateTime;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void validate()
    throws ProtocolException
  {
  }

  public void write(Protocol oprot)
    throws ProtocolException
  {
    // validate runs before anything is written, and its empty body accepts any combination of null
    // fields.
    validate();

    // Each field is written only when it is non-null, so null travels as absence; for example, an
    // object with only id and name set produces two fields and the stop marker.
    if (this.id != null) {
      oprot.writeFieldBegin(_META[0]);
      oprot.writeI64(this.id.longValue());
      oprot.writeFieldEnd();
    }
    if (this.name != null) {
      oprot.writeFieldBegin(_META[1]);
      oprot.writeString(this.name);
      oprot.writeFieldEnd();
    }
    if (this.extension != null) {
      oprot.writeFieldBegin(_META[2]);
      oprot.writeString(this.extension);
      oprot.writeFieldEnd();
    }
    if (this.tels != null) {
      oprot.writeFieldBegin(_META[3]);
      // The list header declares element code 11 and the element count, and each string follows;
      // an empty list is still written as a header of size 0.
      oprot.writeListBegin(new ListHeader((byte) 11, this.tels.size()));
      for (String _iter0 : this.tels) {
        oprot.writeString(_iter0);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if (this.faxs != null) {
      oprot.writeFieldBegin(_META[4]);
      oprot.writeListBegin(new ListHeader((byte) 11, this.faxs.size()));
      for (String _iter1 : this.faxs) {
        oprot.writeString(_iter1);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if (this.mails != null) {
      oprot.writeFieldBegin(_META[5]);
      oprot.writeListBegin(new ListHeader((byte) 11, this.mails.size()));
      for (String _iter2 : this.mails) {
        oprot.writeString(_iter2);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if (this.address != null) {
      oprot.writeFieldBegin(_META[6]);
      oprot.writeString(this.address);
      oprot.writeFieldEnd();
    }
    if (this.url != null) {
      oprot.writeFieldBegin(_META[7]);
      oprot.writeString(this.url);
      oprot.writeFieldEnd();
    }
    if (this.functions != null) {
      oprot.writeFieldBegin(_META[8]);
      oprot.writeString(this.functions);
      oprot.writeFieldEnd();
    }
    if (this.avatarId != null) {
      oprot.writeFieldBegin(_META[9]);
      oprot.writeI64(this.avatarId.longValue());
      oprot.writeFieldEnd();
    }
    if (this.isDepart != null) {
      oprot.writeFieldBegin(_META[10]);
      oprot.writeI64(this.isDepart.longValue());
      oprot.writeFieldEnd();
    }
    if (this.depChar != null) {
      oprot.writeFieldBegin(_META[11]);
      oprot.writeString(this.depChar);
      oprot.writeFieldEnd();
    }
    if (this.updateTime != null) {
      oprot.writeFieldBegin(_META[12]);
      oprot.writeI64(this.updateTime.longValue());
      oprot.writeFieldEnd();
    }
    if (this.isDelete != null) {
      oprot.writeFieldBegin(_META[13]);
      oprot.writeI64(this.isDelete.longValue());
      oprot.writeFieldEnd();
    }
    if (this.order != null) {
      oprot.writeFieldBegin(_META[14]);
      oprot.writeI64(this.order.longValue());
      oprot.writeFieldEnd();
    }
    if (this.parentId != null) {
      oprot.writeFieldBegin(_META[15]);
      oprot.writeI64(this.parentId.longValue());
      oprot.writeFieldEnd();
    }
    // The stop marker ends the struct, and read's loop waits for it.
    oprot.writeFieldStop();
  }
}
