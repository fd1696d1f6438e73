/*
 * Carries one lost-and-found record and converts it to and from a stream of tagged fields through
 * a Protocol. write emits each non-null property as a field header from _META, then its value and
 * an end marker, in id order 1 to 15, and closes with a stop marker. read loops over field headers
 * until it meets type 0, stores each field whose id and type match what write produces, and skips
 * everything else. validate runs after reading and before writing. readObject and writeObject send
 * Java serialization through the same two methods, so read and write also define the serialized
 * form.
 */
package com.belnevia.msc.openapi.lostfound;

import com.belnevia.msc.openapi.type.TFile;
import com.belnevia.msc.openapi.type.TStatus;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TLfItem implements Message3 {

  private static final long serialVersionUID = 1l;

  // wire type and field id of each field, in write order
  public static FieldMeta[] _META = {new FieldMeta((byte) 10, 1), new FieldMeta((byte) 11, 2),
      new FieldMeta((byte) 15, 3), new FieldMeta((byte) 10, 4), new FieldMeta((byte) 11, 5),
      new FieldMeta((byte) 11, 6), new FieldMeta((byte) 15, 7), new FieldMeta((byte) 11, 8),
      new FieldMeta((byte) 2, 9), new FieldMeta((byte) 2, 10), new FieldMeta((byte) 2, 11),
      new FieldMeta((byte) 8, 12), new FieldMeta((byte) 8, 13), new FieldMeta((byte) 11, 14),
      new FieldMeta((byte) 11, 15)};

  private String body;
  private String cardCName;
  private String cardNo;
  private Boolean claimed;
  private String contact;
  private String depository;
  private Long id;
  /**
   * Starts as an empty list, so a fresh item still writes field 3 with zero elements, while tags
   * starts null and is left out.
   */
  private List<TFile> imgs = new ArrayList<TFile>();
  private Boolean isFound;
  private Boolean isMy;
  private String location;
  private TStatus status;
  private List<String> tags;
  private Long time;
  /**
   * A received code outside 0 and 1 leaves this null through TLFType.findByValue, and the field is
   * then omitted on the next write.
   */
  private TLFType type;

  /**
   * Used only when the object is deserialized; a ProtocolException is rethrown as an IOException
   * that keeps just its message.
   */
  private void readObject(ObjectInputStream inputStream) throws IOException,
      ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(inputStream)));
    } catch (ProtocolException ex) {
      throw new IOException(ex.getMessage());
    }
  }

  /**
   * Counterpart of readObject, with the same exception conversion.
   */
  private void writeObject(ObjectOutputStream outputStream) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(outputStream)));
    } catch (ProtocolException ex) {
      throw new IOException(ex.getMessage());
    }
  }

  public String getBody() {
    return body;
  }

  public String getCardCName() {
    return cardCName;
  }

  public String getCardNo() {
    return cardNo;
  }

  public String getContact() {
    return contact;
  }

  public String getDepository() {
    return depository;
  }

  public Long getId() {
    return id;
  }

  public List<TFile> getImgs() {
    return imgs;
  }

  public String getLocation() {
    return location;
  }

  public TStatus getStatus() {
    return status;
  }

  public List<String> getTags() {
    return tags;
  }

  public Long getTime() {
    return time;
  }

  public TLFType getType() {
    return type;
  }

  public Boolean isClaimed() {
    return claimed;
  }

  public Boolean isIsFound() {
    return isFound;
  }

  public Boolean isIsMy() {
    return isMy;
  }

  /**
   * Fields may arrive in any order. A field sent twice keeps the later value. A field absent from
   * the stream keeps whatever this object already held, such as the initial empty imgs list,
   * because nothing is reset before the loop.
   */
  @Override
  public void read(Protocol iprot) throws ProtocolException {
    for (; ; ) {
      FieldMeta schemeField = iprot.readFieldBegin();
      // Type 0 is the stop header: it has no body and is not followed by readFieldEnd.
      if (schemeField.type == 0) {
        break;
      }

      switch (schemeField.id) {
        case 1:
          // A known id with an unexpected type is skipped whole, so the stream stays aligned and
          // the property keeps its old value.
          if (schemeField.type == 10) {
            this.id = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          iprot.readFieldEnd();
          break;
        case 2:
          if (schemeField.type == 11) {
            this.body = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          iprot.readFieldEnd();
          break;
        case 3:
          if (schemeField.type == 15) {
            // The new list replaces any earlier imgs. Each element is decoded by TFile.read on the
            // same protocol, one after another, and the element type in the header is not
            // consulted.
            ListHeader list = iprot.readListBegin();
            this.imgs = new ArrayList<TFile>(list.size);
            for (int i = 0; i < list.size; i++) {
              TFile file = new TFile();
              file.read(iprot);
              this.imgs.add(file);
            }
            iprot.readListEnd();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          iprot.readFieldEnd();
          break;
        case 4:
          if (schemeField.type == 10) {
            this.time = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          iprot.readFieldEnd();
          break;
        case 5:
          if (schemeField.type == 11) {
            this.contact = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          iprot.readFieldEnd();
          break;
        case 6:
          if (schemeField.type == 11) {
            this.location = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          iprot.readFieldEnd();
          break;
        case 7:
          if (schemeField.type == 15) {
            ListHeader list = iprot.readListBegin();
            // Presized from the header count, and each element is read as a plain string.
            this.tags = new ArrayList<String>(list.size);
            for (int i = 0; i < list.size; i++) {
              String tag = iprot.readString();
              this.tags.add(tag);
            }
            iprot.readListEnd();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          iprot.readFieldEnd();
          break;
        case 8:
          if (schemeField.type == 11) {
            this.depository = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          iprot.readFieldEnd();
          break;
        case 9:
          if (schemeField.type == 2) {
            this.isFound = iprot.readBool();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          iprot.readFieldEnd();
          break;
        case 10:
          if (schemeField.type == 2) {
            this.claimed = iprot.readBool();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          iprot.readFieldEnd();
          break;
        case 11:
          if (schemeField.type == 2) {
            this.isMy = iprot.readBool();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          iprot.readFieldEnd();
          break;
        case 12:
          if (schemeField.type == 8) {
            this.status = TStatus.findByValue(iprot.readI32());
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          iprot.readFieldEnd();
          break;
        case 13:
          if (schemeField.type == 8) {
            // Example: a received code of 7 yields null here, because TLFType maps only 0 and 1.
            this.type = TLFType.findByValue(iprot.readI32());
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          iprot.readFieldEnd();
          break;
        case 14:
          if (schemeField.type == 11) {
            this.cardNo = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          iprot.readFieldEnd();
          break;
        case 15:
          if (schemeField.type == 11) {
            this.cardCName = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          iprot.readFieldEnd();
          break;
        // Ids outside 1 to 15 are skipped with their whole value, so the stream can carry extra
        // fields without breaking this reader.
        default:
          ProtocolUtil.skip(iprot, schemeField.type);
          iprot.readFieldEnd();
          break;
      }
    }

    // Runs after the stop header, so any check added to validate sees the fully read object.
    validate();
  }

  public void setBody(String body) {
    this.body = body;
  }

  public void setCardCName(String cardCName) {
    this.cardCName = cardCName;
  }

  public void setCardNo(String cardNo) {
    this.cardNo = cardNo;
  }

  public void setClaimed(Boolean claimed) {
    this.claimed = claimed;
  }

  public void setContact(String contact) {
    this.contact = contact;
  }

  public void setDepository(String depository) {
    this.depository = depository;
  }

  public void setId(Long id) {
    this.id = id;
  }

  /**
   * Stores the reference given; passing null makes write leave field 3 out entirely.
   */
  public void setImgs(List<TFile> imgs) {
    this.imgs = imgs;
  }

  public void setIsFound(Boolean isFound) {
    this.isFound = isFound;
  }

  public void setIsMy(Boolean isMy) {
    this.isMy = isMy;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public void setStatus(TStatus status) {
    this.status = status;
  }

  public void setTags(List<String> tags) {
    this.tags = tags;
  }

  public void setTime(Long time) {
    this.time = time;
  }

  public void setType(TLFType type) {
    this.type = type;
  }

  /**
   * The body is empty, so no field checks run, although both read and write call it.
   */
  public void validate() throws ProtocolException {
  }

  /**
   * Each write is guarded by a null check, so a null property is absent from the stream rather
   * than sent empty. _META[i] holds the type and id i+1, and these ids must match the literal
   * cases in read. For example, cardNo goes out under _META[13], with type 11 and id 14.
   */
  @Override
  public void write(Protocol oprot) throws ProtocolException {
    validate();
    if (id != null) {
      oprot.writeFieldBegin(_META[0]);
      oprot.writeI64(this.id);
      oprot.writeFieldEnd();
    }
    if (body != null) {
      oprot.writeFieldBegin(_META[1]);
      oprot.writeString(this.body);
      oprot.writeFieldEnd();
    }
    if (imgs != null) {
      oprot.writeFieldBegin(_META[2]);
      // Element type 12 is the code under which the nested TFile records go out, each written by
      // its own write. The count is the list size at this moment.
      oprot.writeListBegin(new ListHeader((byte) 12, this.imgs.size()));
      for (TFile file : this.imgs) {
        file.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if (time != null) {
      oprot.writeFieldBegin(_META[3]);
      oprot.writeI64(this.time);
      oprot.writeFieldEnd();
    }
    if (contact != null) {
      oprot.writeFieldBegin(_META[4]);
      oprot.writeString(this.contact);
      oprot.writeFieldEnd();
    }
    if (location != null) {
      oprot.writeFieldBegin(_META[5]);
      oprot.writeString(this.location);
      oprot.writeFieldEnd();
    }
    if (tags != null) {
      oprot.writeFieldBegin(_META[6]);
      // Tags use element type 11, the code that read pairs with readString.
      oprot.writeListBegin(new ListHeader((byte) 11, this.tags.size()));
      for (String tag : this.tags) {
        oprot.writeString(tag);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if (depository != null) {
      oprot.writeFieldBegin(_META[7]);
      oprot.writeString(this.depository);
      oprot.writeFieldEnd();
    }
    if (isFound != null) {
      oprot.writeFieldBegin(_META[8]);
      oprot.writeBool(this.isFound);
      oprot.writeFieldEnd();
    }
    if (claimed != null) {
      oprot.writeFieldBegin(_META[9]);
      oprot.writeBool(this.claimed);
      oprot.writeFieldEnd();
    }
    if (isMy != null) {
      oprot.writeFieldBegin(_META[10]);
      oprot.writeBool(this.isMy);
      oprot.writeFieldEnd();
    }
    if (status != null) {
      oprot.writeFieldBegin(_META[11]);
      // Enums travel as their integer code, and read maps the code back through the matching
      // findByValue.
      oprot.writeI32(this.status.getValue());
      oprot.writeFieldEnd();
    }
    if (type != null) {
      oprot.writeFieldBegin(_META[12]);
      oprot.writeI32(this.type.getValue());
      oprot.writeFieldEnd();
    }
    if (cardNo != null) {
      oprot.writeFieldBegin(_META[13]);
      oprot.writeString(this.cardNo);
      oprot.writeFieldEnd();
    }
    if (cardCName != null) {
      oprot.writeFieldBegin(_META[14]);
      oprot.writeString(this.cardCName);
      oprot.writeFieldEnd();
    }
    // The stop marker ends this record, which lets a reader's loop find where it stops, including
    // when the record is nested in a TLfItemPage list or a service reply.
    oprot.writeFieldStop();
  }
}
