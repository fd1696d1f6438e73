/*
 * Holds one message record and converts it to and from a field-tagged binary stream through a
 * Protocol. read loops over tagged fields until it meets a field of type 0, and assigns each known
 * id to its member. write emits each non-null member under the matching _META entry in ascending
 * id order, then ends with a stop marker. The private readObject and writeObject hooks send Java
 * serialization through the same read and write, so both paths share one wire layout. Nested TFile
 * and TLink values and the two TFile lists are encoded by calling their own read and write on the
 * same protocol.
 */
package com.belnevia.msc.openapi.gmessage;

import com.belnevia.msc.openapi.type.TFile;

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

/**
 * Java model for GMessage
 */
public class TGMessage implements Message3 {

  private static final long serialVersionUID = 1L;

  /**
   * _META[i] describes the field with id i + 1, pairing a wire type code with that id. write picks
   * entries by index, so reordering or inserting entries would send values under the wrong id. The
   * codes match the readers used for them in read: 10 with readI64, 8 with readI32, 11 with
   * readString, 12 with a nested struct, 15 with a list and 2 with readBool.
   */
  public static FieldMeta[] _META = {
      new FieldMeta((byte)10, 1),
      new FieldMeta((byte)8, 2),
      new FieldMeta((byte)8, 3),
      new FieldMeta((byte)11, 4),
      new FieldMeta((byte)11, 5),
      new FieldMeta((byte)12, 6),
      new FieldMeta((byte)10, 7),
      new FieldMeta((byte)11, 8),
      new FieldMeta((byte)12, 9),
      new FieldMeta((byte)15, 10),
      new FieldMeta((byte)15, 11),
      new FieldMeta((byte)2, 12),
      new FieldMeta((byte)8, 13),
      new FieldMeta((byte)2, 14),
      new FieldMeta((byte)8, 15),
      new FieldMeta((byte)8, 16),
      new FieldMeta((byte)8, 17),
      new FieldMeta((byte)11, 18)
  };

  /**
   * Members are boxed so that null means absent. write emits only non-null members, and read
   * leaves a member untouched when its field does not appear in the stream.
   */
  private Long id;
  
  /**
   * senderId 消息发送者id
   */
  private String senderId;
  
  /**
   * origin, msgType and confirmResult travel on the wire as int32 values taken from getValue, and
   * are rebuilt on read with findByValue.
   */
  private TMsgOrigin origin;

  private TMsgType msgType;
  
  /**
   * senderName 发送者名称
   */
  private String senderName;
  
  private TFile avatar;
  
  /**
   * sendAt 发送时间
   */
  private Long sendAt;
  
  /**
   * content 消息正文
   */
  private String content;
  
  private TLink link;

  /**
   * Starts as an empty list rather than null, so a freshly built message still writes field 10, as
   * a zero-length list. It is left out of write only after setImgs(null). read replaces the whole
   * list when field 10 arrives.
   */
  private List<TFile> imgs = new ArrayList<>();
  
  /**
   * Behaves like imgs, under field 11.
   */
  private List<TFile> attachments = new ArrayList<>();
  
  /**
   * read true 为已读，否则未读
   */
  private Boolean read;
  
  private TConfirmResult confirmResult;

  private Boolean needConfirm;
  
  /**
   * 接收者数量
   */
  private Integer receiverCount;
  
  /**
   * confirmCount 确认人数
   */
  private Integer confirmCount;
  
  /**
   * readCount 阅读人数
   */
  private Integer readCount;
  
  private String url;

  public TGMessage() {
  }
  
  /**
   * Hook for Java serialization: the state is read as the binary field stream instead of the
   * default layout. A ProtocolException is rethrown as an IOException carrying only its message
   * text.
   */
  private void readObject(ObjectInputStream in)
      throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(in)));
    } catch (ProtocolException e) {
      throw new IOException(e.getMessage());
    }
  }

  /**
   * Counterpart of readObject. It writes the same stream that write produces, so a round trip
   * through ObjectOutputStream and ObjectInputStream uses one format.
   */
  private void writeObject(ObjectOutputStream oos) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(oos)));
    } catch (ProtocolException e) {
      throw new IOException(e.getMessage());
    }
  }

  /**
   * Reads fields until the stop marker. For each field, the id picks the member and the type must
   * equal the expected code. A known id with another type, or any unknown id, is passed to
   * ProtocolUtil.skip so the stream stays aligned, and the member keeps its earlier value. A field
   * that appears twice overwrites the earlier value; for the lists, a new ArrayList replaces the
   * old one.
   */
  @Override
  public void read(Protocol iprot) throws ProtocolException {
    FieldMeta schemeField;
    while (true) {
      schemeField = iprot.readFieldBegin();
      // Type 0 ends the loop before the switch, so the id of the stop field is never examined.
      if (schemeField.type == (byte) 0) {
        break;
      }
      switch (schemeField.id) {
        case 1: 
          if (schemeField.type == (byte) 10) {
            this.id = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: 
          if (schemeField.type == (byte) 8) {
            this.origin = TMsgOrigin.findByValue(iprot.readI32());
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: 
          if (schemeField.type == (byte) 8) {
            this.msgType = TMsgType.findByValue(iprot.readI32());
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;  
        case 4: 
          if (schemeField.type == (byte) 11) {
            this.senderId = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5: 
          if (schemeField.type == (byte) 11) {
            this.senderName = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;  
        case 6: 
          if (schemeField.type == (byte) 12) {
            // A fresh TFile is created and filled from the current stream position, so any avatar
            // set earlier is replaced rather than merged.
            this.avatar = new TFile();
            this.avatar.read(iprot);
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 7: 
          if (schemeField.type == (byte) 10) {
            this.sendAt = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;  
        case 8: 
          if (schemeField.type == (byte) 11) {
            this.content = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 9: 
          if (schemeField.type == (byte) 12) {
            this.link = new TLink();
            this.link.read(iprot);
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break; 
        case 10: 
          if (schemeField.type == (byte) 15) {
            // The header gives the element count. The ArrayList is sized to it, and exactly that
            // many TFile structs are read before readListEnd. For example, a count of 2 reads two
            // nested structs, and a count of 0 gives an empty list, not null.
            ListHeader listHeader = iprot.readListBegin();
            this.imgs = new ArrayList<TFile>(listHeader.size);
            for (int i = 0; i < listHeader.size; i++) {
              TFile file = new TFile();
              file.read(iprot);
              this.imgs.add(file);
            }
            iprot.readListEnd();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 11: 
          if (schemeField.type == (byte) 15) {
            ListHeader listHeader = iprot.readListBegin();
            this.attachments = new ArrayList<TFile>(listHeader.size);
            for (int i = 0; i < listHeader.size; i++) {
              TFile file = new TFile();
              file.read(iprot);
              this.attachments.add(file);
            }
            iprot.readListEnd();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 12: 
          if (schemeField.type == (byte) 2) {
            this.read = iprot.readBool();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;  
        case 13: 
          if (schemeField.type == (byte) 8) {
            this.confirmResult = TConfirmResult.findByValue(iprot.readI32());
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 14: 
          if (schemeField.type == (byte) 2) {
            this.needConfirm = iprot.readBool();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;  
        case 15: 
          if (schemeField.type == (byte) 8) {
            this.receiverCount = iprot.readI32();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 16: 
          if (schemeField.type == (byte) 8) {
            this.confirmCount = iprot.readI32();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 17: 
          if (schemeField.type == (byte) 8) {
            this.readCount = iprot.readI32();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;        
        case 18: 
          if (schemeField.type == (byte) 11) {
            this.url = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          break;         
        default: 
          // Ids outside 1 to 18 are skipped by their type, so a stream that carries extra fields
          // still parses and the extras are dropped.
          ProtocolUtil.skip(iprot, schemeField.type);
          break;
      }
      // Runs for every field, skipped ones included, so each readFieldBegin is paired with a
      // readFieldEnd.
      iprot.readFieldEnd();
    }
    // Called once after all fields are read. Its body is empty, so after read any member may still
    // be null.
    validate();
  }

  public void validate() throws ProtocolException {
  }

  /**
   * Writes the fields present in id order 1 to 18, each wrapped in writeFieldBegin and
   * writeFieldEnd, then writes the stop marker. validate runs first and would abort the write if
   * it threw.
   */
  @Override
  public void write(Protocol oprot) throws ProtocolException {
    validate();

    if (this.id != null) {
      oprot.writeFieldBegin(_META[0]);
      oprot.writeI64(this.id);
      oprot.writeFieldEnd();
    }
    if (this.origin != null) {
      oprot.writeFieldBegin(_META[1]);
      oprot.writeI32(this.origin.getValue());
      oprot.writeFieldEnd();
    }
    if (this.msgType != null) {
      oprot.writeFieldBegin(_META[2]);
      oprot.writeI32(this.msgType.getValue());
      oprot.writeFieldEnd();
    }
    if (this.senderId != null) {
      oprot.writeFieldBegin(_META[3]);
      oprot.writeString(this.senderId);
      oprot.writeFieldEnd();
    }
    if (this.senderName != null) {
      oprot.writeFieldBegin(_META[4]);
      oprot.writeString(this.senderName);
      oprot.writeFieldEnd();
    }
    if (this.avatar != null) {
      oprot.writeFieldBegin(_META[5]);
      this.avatar.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.sendAt != null) {
      oprot.writeFieldBegin(_META[6]);
      oprot.writeI64(this.sendAt);
      oprot.writeFieldEnd();
    }
    if (this.content != null) {
      oprot.writeFieldBegin(_META[7]);
      oprot.writeString(this.content);
      oprot.writeFieldEnd();
    }
    if (this.link != null) {
      oprot.writeFieldBegin(_META[8]);
      this.link.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.imgs != null) {
      oprot.writeFieldBegin(_META[9]);
      // The header records element type 12 and the current size. Each TFile then writes itself, so
      // the list must not change between size() and the loop, or the count would not match the
      // elements written.
      oprot.writeListBegin(new ListHeader((byte)12, this.imgs.size()));
      for (TFile file : this.imgs) {
        file.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if (this.attachments != null) {
      oprot.writeFieldBegin(_META[10]);
      oprot.writeListBegin(new ListHeader((byte)12, this.attachments.size()));
      for (TFile file : this.attachments) {
        file.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if (this.read != null) {
      oprot.writeFieldBegin(_META[11]);
      oprot.writeBool(this.read);
      oprot.writeFieldEnd();
    }
    if (this.confirmResult != null) {
      oprot.writeFieldBegin(_META[12]);
      oprot.writeI32(this.confirmResult.getValue());
      oprot.writeFieldEnd();
    }
    if (this.needConfirm != null) {
      oprot.writeFieldBegin(_META[13]);
      oprot.writeBool(this.needConfirm);
      oprot.writeFieldEnd();
    }
    if (this.receiverCount != null) {
      oprot.writeFieldBegin(_META[14]);
      oprot.writeI32(this.receiverCount);
      oprot.writeFieldEnd();
    }
    if (this.confirmCount != null) {
      oprot.writeFieldBegin(_META[15]);
      oprot.writeI32(this.confirmCount);
      oprot.writeFieldEnd();
    }
    if (this.readCount != null) {
      oprot.writeFieldBegin(_META[16]);
      oprot.writeI32(this.readCount);
      oprot.writeFieldEnd();
    }
    if (this.url != null) {
      oprot.writeFieldBegin(_META[17]);
      oprot.writeString(this.url);
      oprot.writeFieldEnd();
    }
    // Ends the struct. read's loop stops only at a field of type 0, so this call must come after
    // every field.
    oprot.writeFieldStop();
  }

  /**
   * Getters return, and setters store, the caller's list and object references directly, so
   * changes made to them later show up in the next write.
   */
  public List<TFile> getAttachments() {
    return attachments;
  }

  public TFile getAvatar() {
    return avatar;
  }

  public Integer getConfirmCount() {
    return confirmCount;
  }

  public TConfirmResult getConfirmResult() {
    return confirmResult;
  }

  public String getContent() {
    return content;
  }

  public Long getId() {
    return id;
  }

  public List<TFile> getImgs() {
    return imgs;
  }

  public TLink getLink() {
    return link;
  }

  public TMsgType getMsgType() {
    return msgType;
  }

  public TMsgOrigin getOrigin() {
    return origin;
  }

  public Integer getReadCount() {
    return readCount;
  }

  public Integer getReceiverCount() {
    return receiverCount;
  }

  public Long getSendAt() {
    return sendAt;
  }

  public String getSenderId() {
    return senderId;
  }

  public String getSenderName() {
    return senderName;
  }

  public String getUrl() {
    return url;
  }

  /**
   * Boolean accessors use the is prefix and return the boxed value, which is null when the field
   * was never set or read.
   */
  public Boolean isNeedConfirm() {
    return needConfirm;
  }

  public Boolean isRead() {
    return read;
  }

  public void setAttachments(List<TFile> attachments) {
    this.attachments = attachments;
  }

  public void setAvatar(TFile avatar) {
    this.avatar = avatar;
  }

  public void setConfirmCount(Integer confirmCount) {
    this.confirmCount = confirmCount;
  }

  public void setConfirmResult(TConfirmResult confirmResult) {
    this.confirmResult = confirmResult;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setImgs(List<TFile> imgs) {
    this.imgs = imgs;
  }

  public void setLink(TLink link) {
    this.link = link;
  }

  public void setMsgType(TMsgType msgType) {
    this.msgType = msgType;
  }

  public void setNeedConfirm(Boolean needConfirm) {
    this.needConfirm = needConfirm;
  }

  public void setOrigin(TMsgOrigin origin) {
    this.origin = origin;
  }

  public void setRead(Boolean read) {
    this.read = read;
  }

  public void setReadCount(Integer readCount) {
    this.readCount = readCount;
  }

  public void setReceiverCount(Integer receiverCount) {
    this.receiverCount = receiverCount;
  }

  public void setSendAt(Long sendAt) {
    this.sendAt = sendAt;
  }

  public void setSenderId(String senderId) {
    this.senderId = senderId;
  }

  public void setSenderName(String senderName) {
    this.senderName = senderName;
  }

  public void setUrl(String url) {
    this.url = url;
  }

}
