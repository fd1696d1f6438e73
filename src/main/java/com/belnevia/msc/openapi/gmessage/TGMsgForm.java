/*
 * Carries a message to be sent, holding member, department and group id lists, a submit type, a
 * send time, a confirm flag, text content, a nested link, image ids and a receiver alias, and
 * converts it to and from tagged binary fields through a Protocol. write emits each non-null field
 * with its header from _META, in id order, and ends with a stop marker. read loops over field
 * headers until that stop marker and fills the matching field, skipping anything unexpected. Java
 * serialization is routed through the same read and write pair.
 */
package com.belnevia.msc.openapi.gmessage;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.ProtocolMessage;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.StreamTransport;
import unnamed.FieldSkipper;

public class TGMsgForm implements ProtocolMessage {

  private static final long serialVersionUID = 1L;

  /**
   * Holds one entry per field as type code and field id, indexed by id minus one, so write passes
   * _META[3] for field 4. The type codes here are the same ones read checks before accepting a
   * field.
   */
  public static FieldMeta[] _META = new FieldMeta[] {
      new FieldMeta((byte)15, 1), 
      new FieldMeta((byte)15, 2), 
      new FieldMeta((byte)15, 3), 
      new FieldMeta((byte)8, 4), 
      new FieldMeta((byte)10, 5), 
      new FieldMeta((byte)2, 6), 
      new FieldMeta((byte)11, 7), 
      new FieldMeta((byte)12, 8),
      new FieldMeta((byte)15, 9),
      new FieldMeta((byte)11, 10)
  };

  /**
   * Every field is a nullable wrapper or reference, and null means absent. write omits null
   * fields, and read leaves a field unchanged when the stream does not carry it.
   */
  private List<Long> memberIds;
  private List<Long> departIds;
  private List<Long> groupIds;
  private TSubmitType sendType;
  private Long sendTime;
  private Boolean isNeedConfirm;
  private String content;
  private TLink link;
  private List<Long> imgs;
  private String receiverAlias;

  /**
   * Replaces default Java deserialization with the tagged binary format over the object stream.
   * Only the ProtocolException message is kept in the IOException, not its cause.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(in)));
    } catch (ProtocolException pe) {
      throw new IOException(pe.getMessage());
    }
  }

  /**
   * Writes the same tagged binary format that readObject expects, so the two must stay paired.
   */
  private void writeObject(ObjectOutputStream oos) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(oos)));
    } catch (ProtocolException pe) {
      throw new IOException(pe.getMessage());
    }
  }

  public String getContent() {
    return content;
  }

  public List<Long> getDepartIds() {
    return departIds;
  }

  public List<Long> getGroupIds() {
    return groupIds;
  }

  public List<Long> getImgs() {
    return imgs;
  }

  public TLink getLink() {
    return link;
  }

  public List<Long> getMemberIds() {
    return memberIds;
  }

  public String getReceiverAlias() {
    return receiverAlias;
  }

  public Long getSendTime() {
    return sendTime;
  }

  public TSubmitType getSendType() {
    return sendType;
  }

  /**
   * Returns null when the flag was never set or read, so callers unboxing it must check for null
   * first.
   */
  public Boolean isIsNeedConfirm() {
    return isNeedConfirm;
  }

  /**
   * Fields may arrive in any order. A repeated id overwrites the earlier value, and lists are
   * replaced rather than appended to.
   */
  public void read(Protocol __iprot)
  throws ProtocolException {
    while (true) {
      FieldMeta __field__ = __iprot.readFieldBegin();
      // Type 0 is the stop marker written by writeFieldStop and ends this struct.
      if (__field__.type == 0) {
        break;
      }
      switch (__field__.id)
      {
        case 1:
          // A field is accepted only when its type matches the expected code. For example, id 1
          // arriving with type 10 is skipped and memberIds stays as it was.
          if (__field__.type == 15) {
            ListHeader listHeader = __iprot.readListBegin();
            // The list is presized from the header, and each of listHeader.size elements is read
            // with readI64. A size of 0 yields an empty list, not null.
            this.memberIds = new ArrayList<Long>(listHeader.size);
            for (int i = 0; i < listHeader.size; ++i) {
              Long elem;
              elem = __iprot.readI64();
              this.memberIds.add(elem);
            }
            __iprot.readListEnd();
          } else {
            FieldSkipper.skip(__iprot, __field__.type);
          }
          break;

        case 2:
          if (__field__.type == 15) {
            ListHeader listHeader = __iprot.readListBegin();
            this.departIds = new ArrayList<Long>(listHeader.size);
            for (int i = 0; i < listHeader.size; ++i) {
              Long elem;
              elem = __iprot.readI64();
              this.departIds.add(elem);
            }
            __iprot.readListEnd();
          } else {
            FieldSkipper.skip(__iprot, __field__.type);
          }
          break;

        case 3:
          if (__field__.type == 15) {
            ListHeader listHeader = __iprot.readListBegin();
            this.groupIds = new ArrayList<Long>(listHeader.size);
            for (int i = 0; i < listHeader.size; ++i) {
              Long elem;
              elem = __iprot.readI64();
              this.groupIds.add(elem);
            }
            __iprot.readListEnd();
          } else {
            FieldSkipper.skip(__iprot, __field__.type);
          }
          break;

        case 4:
          if (__field__.type == 8) {
            // The raw int is mapped through TSubmitType.findByValue, which mirrors getValue on the
            // write side.
            this.sendType = TSubmitType.findByValue(__iprot.readI32());
          } else {
            FieldSkipper.skip(__iprot, __field__.type);
          }
          break;

        case 5:
          if (__field__.type == 10) {
            this.sendTime = __iprot.readI64();
          } else {
            FieldSkipper.skip(__iprot, __field__.type);
          }
          break;

        case 6:
          if (__field__.type == 2) {
            this.isNeedConfirm = __iprot.readBool();
          } else {
            FieldSkipper.skip(__iprot, __field__.type);
          }
          break;

        case 7:
          if (__field__.type == 11) {
            this.content = __iprot.readString();
          } else {
            FieldSkipper.skip(__iprot, __field__.type);
          }
          break;

        case 8:
          if (__field__.type == 12) {
            // A fresh TLink replaces any earlier one and reads its own nested fields up to its own
            // stop marker.
            this.link = new TLink();
            this.link.read(__iprot);
          } else {
            FieldSkipper.skip(__iprot, __field__.type);
          }
          break;

        case 9:
          if (__field__.type == 15) {
            ListHeader listHeader = __iprot.readListBegin();
            this.imgs = new ArrayList<Long>(listHeader.size);
            for (int i = 0; i < listHeader.size; ++i) {
              Long elem;
              elem = __iprot.readI64();
              this.imgs.add(elem);
            }
            __iprot.readListEnd();
          } else {
            FieldSkipper.skip(__iprot, __field__.type);
          }
          break;

        case 10:
          if (__field__.type == 11) {
            this.receiverAlias = __iprot.readString();
          } else {
            FieldSkipper.skip(__iprot, __field__.type);
          }
          break;

        // Unknown ids are skipped using their type code, so streams carrying extra fields still
        // parse.
        default:
          FieldSkipper.skip(__iprot, __field__.type);
          break;
      }
      // Called after every field, including skipped ones, to keep the protocol's field framing
      // balanced.
      __iprot.readFieldEnd();
    }

    // Runs only after all fields are read. Its body is empty, so it never rejects a message.
    this.validate();
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setDepartIds(List<Long> departIds) {
    this.departIds = departIds;
  }

  public void setGroupIds(List<Long> groupIds) {
    this.groupIds = groupIds;
  }

  public void setImgs(List<Long> imgs) {
    this.imgs = imgs;
  }

  public void setIsNeedConfirm(Boolean isNeedConfirm) {
    this.isNeedConfirm = isNeedConfirm;
  }

  public void setLink(TLink link) {
    this.link = link;
  }

  public void setMemberIds(List<Long> memberIds) {
    this.memberIds = memberIds;
  }

  public void setReceiverAlias(String receiverAlias) {
    this.receiverAlias = receiverAlias;
  }

  public void setSendTime(Long sendTime) {
    this.sendTime = sendTime;
  }

  public void setSendType(TSubmitType sendType) {
    this.sendType = sendType;
  }

  /**
   * Has an empty body, so no field is required and any combination of nulls passes.
   */
  public void validate()
  throws ProtocolException {
  }

  public void write(Protocol __oprot)
  throws ProtocolException {
    // Runs before any bytes are written, so a future check could stop a partial write.
    this.validate();

    // Only a null list is omitted. An empty list is still written with size 0 and reads back as an
    // empty list.
    if (this.memberIds != null) {
      __oprot.writeFieldBegin(_META[0]);
      // Element type 10 is the code read uses for 64-bit values, matching the readI64 loop in
      // read.
      __oprot.writeListBegin(new ListHeader((byte)10, this.memberIds.size()));
      for (Long id : this.memberIds) {
        __oprot.writeI64(id);
      }
      __oprot.writeListEnd();
      __oprot.writeFieldEnd();
    }
      if (this.departIds != null) {
      __oprot.writeFieldBegin(_META[1]);
      __oprot.writeListBegin(new ListHeader((byte)10, this.departIds.size()));
      for (Long id : this.departIds) {
        __oprot.writeI64(id);
      }
      __oprot.writeListEnd();
      __oprot.writeFieldEnd();
    }
      if (this.groupIds != null) {
      __oprot.writeFieldBegin(_META[2]);
      __oprot.writeListBegin(new ListHeader((byte)10, this.groupIds.size()));
      for (Long id : this.groupIds) {
        __oprot.writeI64(id);
      }
      __oprot.writeListEnd();
      __oprot.writeFieldEnd();
    }
      // The enum is written as its int getValue, which read turns back through findByValue.
      if (this.sendType != null) {
      __oprot.writeFieldBegin(_META[3]);
      __oprot.writeI32(this.sendType.getValue());
      __oprot.writeFieldEnd();
    }
      if (this.sendTime != null) {
      __oprot.writeFieldBegin(_META[4]);
      __oprot.writeI64(this.sendTime);
      __oprot.writeFieldEnd();
    }
      if (this.isNeedConfirm != null) {
      __oprot.writeFieldBegin(_META[5]);
      __oprot.writeBool(this.isNeedConfirm);
      __oprot.writeFieldEnd();
    }
      if (this.content != null) {
      __oprot.writeFieldBegin(_META[6]);
      __oprot.writeString(this.content);
      __oprot.writeFieldEnd();
    }
      // The nested link writes its own fields between this field's begin and end.
      if (this.link != null) {
      __oprot.writeFieldBegin(_META[7]);
      this.link.write(__oprot);
      __oprot.writeFieldEnd();
    }
      if (this.imgs != null) {
      __oprot.writeFieldBegin(_META[8]);
      __oprot.writeListBegin(new ListHeader((byte)10, this.imgs.size()));
      for (Long id : this.imgs) {
        __oprot.writeI64(id);
      }
      __oprot.writeListEnd();
      __oprot.writeFieldEnd();
    }
      if (this.receiverAlias != null) {
      __oprot.writeFieldBegin(_META[9]);
      __oprot.writeString(this.receiverAlias);
      __oprot.writeFieldEnd();
    }
      // The stop marker ends the struct, and read breaks its loop on seeing type 0.
      __oprot.writeFieldStop();
  }

}
