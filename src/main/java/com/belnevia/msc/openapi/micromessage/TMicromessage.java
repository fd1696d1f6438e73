/*
 * Holds one micro message, with its text, creator, files, receivers, per-state user lists and a
 * view status, and converts it to and from a tagged-field protocol stream. write emits each
 * non-null field under its _META descriptor, nesting TUser, TFile and TMicrmessViewList structs
 * through their own write, and ends with a stop entry. read mirrors this, handing nested structs
 * to their own read. Java serialization is routed through the same read and write.
 */
package com.belnevia.msc.openapi.micromessage;

import com.belnevia.msc.openapi.type.TFile;
import com.belnevia.msc.openapi.type.TUser;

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
import unnamed.ProtocolUtils;
import unnamed.StreamTransport;

/**
 * 微消息
 */
public class TMicromessage implements Message3 {

  private static final long serialVersionUID = 1L;

  /**
   * Entry i describes field id i+1; its type code must match the one read checks for that id, for
   * example 12 for the creator struct, 15 for lists and 8 for totalCount and status.
   */
  public static FieldMeta[] _META = new FieldMeta[]{
    new FieldMeta((byte)10, 1),
    new FieldMeta((byte)11, 2),
    new FieldMeta((byte)11, 3),
    new FieldMeta((byte)12, 4),
    new FieldMeta((byte)10, 5),
    new FieldMeta((byte)15, 6),
    new FieldMeta((byte)2, 7),
    new FieldMeta((byte)15, 8),
    new FieldMeta((byte)12, 9),
    new FieldMeta((byte)8, 10),
    new FieldMeta((byte)15, 11),
    new FieldMeta((byte)15, 12),
    new FieldMeta((byte)8, 13)
  };

  private Long id;
  private String title;
  private String content;
  private TUser creator;
  private Long createTime;
  /**
   * The only field with a default: a new message writes field 6 with an empty list even if files
   * is never set, unlike the other lists, which start null and are omitted.
   */
  private List<TFile> files = new ArrayList<TFile>();
  private Boolean isConfirm;
  private List<Long> receiverList;
  private TMicrmessViewList confirmList;
  private Integer totalCount;
  private List<Long> receiverClassList;
  private List<String> urls;
  /**
   * Kept as the enum, but carried on the wire as its int code through getValue and findByValue.
   */
  private TMicrmessViewStatus status;

  /**
   * Deserialization runs read over the object stream; a ProtocolException turns into an
   * IOException with its message only.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(stream)));
    } catch(ProtocolException e) {
      throw new IOException(e.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream stream)
    throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(stream)));
    } catch(ProtocolException e) {
      throw new IOException(e.getMessage());
    }
  }

  /**
   * 各类别阅读列表
   */
  public TMicrmessViewList getConfirmList() {
    return confirmList;
  }

  /**
   * 内容
   */
  public String getContent() {
    return content;
  }

  /**
   * 创建时间
   */
  public Long getCreateTime() {
    return createTime;
  }

  /**
   * 创建人
   */
  public TUser getCreator() {
    return creator;
  }

  /**
   * 文件列表
   */
  public List<TFile> getFiles() {
    return files;
  }

  /**
   * 标识
   */
  public Long getId() {
    return id;
  }

  /**
   * 是否需要确认
   */
  public Boolean isIsConfirm() {
    return isConfirm;
  }

  /**
   * 接收班级Id列表
   */
  public List<Long> getReceiverClassList() {
    return receiverClassList;
  }

  /**
   * 接收者用户Id列表
   */
  public List<Long> getReceiverList() {
    return receiverList;
  }

  /**
   * 阅读状态
   */
  public TMicrmessViewStatus getStatus() {
    return status;
  }

  /**
   * 标题
   */
  public String getTitle() {
    return title;
  }

  /**
   * 总数
   */
  public Integer getTotalCount() {
    return totalCount;
  }

  /**
   * 地址列表
   */
  public List<String> getUrls() {
    return urls;
  }

  /**
   * Loops until a field header with type code 0, dispatching on ids 1 to 13; other ids and
   * mismatched type codes are skipped. Absent fields keep their current values, so files stays as
   * the default empty list when field 6 is missing.
   */
  public void read(Protocol iprot) throws ProtocolException {
    while(true) {
      FieldMeta schemeField = iprot.readFieldBegin();
      if(schemeField.type == 0) {
        break;
      }
      switch(schemeField.id) {
        case 1:
          if(schemeField.type == 10) {
            this.id = iprot.readI64();
          } else {
            ProtocolUtils.skip(iprot, schemeField.type);
          }
          break;
        case 2:
          if(schemeField.type == 11) {
            this.title = iprot.readString();
          } else {
            ProtocolUtils.skip(iprot, schemeField.type);
          }
          break;
        case 3:
          if(schemeField.type == 11) {
            this.content = iprot.readString();
          } else {
            ProtocolUtils.skip(iprot, schemeField.type);
          }
          break;
        case 4:
          if(schemeField.type == 12) {
            // A fresh TUser is created on each read, so a creator from an earlier read is
            // replaced, not merged.
            this.creator = new TUser();
            this.creator.read(iprot);
          } else {
            ProtocolUtils.skip(iprot, schemeField.type);
          }
          break;
        case 5:
          if(schemeField.type == 10) {
            this.createTime = iprot.readI64();
          } else {
            ProtocolUtils.skip(iprot, schemeField.type);
          }
          break;
        case 6:
          if(schemeField.type == 15) {
            ListHeader listHeader = iprot.readListBegin();
            // Replaces the default list; a size of 0 still yields an empty, non-null list, and a
            // negative size makes the ArrayList constructor throw IllegalArgumentException.
            this.files = new ArrayList<TFile>(listHeader.size);
            for(int i = 0 ; i < listHeader.size; i++) {
              TFile file = null;
              file = new TFile();
              file.read(iprot);
              this.files.add(file);
            }
            iprot.readListEnd();
          } else {
            ProtocolUtils.skip(iprot, schemeField.type);
          }
          break;
        case 7:
          if(schemeField.type == 2) {
            this.isConfirm = iprot.readBool();
          } else {
            ProtocolUtils.skip(iprot, schemeField.type);
          }
          break;
        case 8:
          if(schemeField.type == 15) {
            ListHeader listHeader = iprot.readListBegin();
            this.receiverList = new ArrayList<Long>(listHeader.size);
            for(int i = 0 ; i < listHeader.size; i++) {
              // Each element is a plain 64-bit read boxed into a Long; only the header's size is
              // used, its element type is not checked.
              Long receiverId = null;
              receiverId = iprot.readI64();
              this.receiverList.add(receiverId);
            }
            iprot.readListEnd();
          } else {
            ProtocolUtils.skip(iprot, schemeField.type);
          }
          break;
        case 9:
          if(schemeField.type == 12) {
            // The nested list reads its own fields up to its own type-0 header, then control
            // returns here for readFieldEnd.
            this.confirmList = new TMicrmessViewList();
            this.confirmList.read(iprot);
          } else {
            ProtocolUtils.skip(iprot, schemeField.type);
          }
          break;
        case 10:
          if(schemeField.type == 8) {
            this.totalCount = iprot.readI32();
          } else {
            ProtocolUtils.skip(iprot, schemeField.type);
          }
          break;
        case 11:
          if(schemeField.type == 15) {
            ListHeader listHeader = iprot.readListBegin();
            this.receiverClassList = new ArrayList<Long>(listHeader.size);
            for(int i = 0 ; i < listHeader.size; i++) {
              Long classId = null;
              classId = iprot.readI64();
              this.receiverClassList.add(classId);
            }
            iprot.readListEnd();
          } else {
            ProtocolUtils.skip(iprot, schemeField.type);
          }
          break;
        case 12:
          if(schemeField.type == 15) {
            ListHeader listHeader = iprot.readListBegin();
            this.urls = new ArrayList<String>(listHeader.size);
            for(int i = 0 ; i < listHeader.size; i++) {
              String url = null;
              url = iprot.readString();
              this.urls.add(url);
            }
            iprot.readListEnd();
          } else {
            ProtocolUtils.skip(iprot, schemeField.type);
          }
          break;
        case 13:
          if(schemeField.type == 8) {
            // Unknown codes become null through findByValue, so a value of 9 leaves status null
            // and the field is then omitted on the next write.
            int statusValue = iprot.readI32();
            this.status = TMicrmessViewStatus.findByValue(statusValue);
          } else {
            ProtocolUtils.skip(iprot, schemeField.type);
          }
          break;
        default:
          ProtocolUtils.skip(iprot, schemeField.type);
          break;
      }
      // Matched with readFieldBegin for every field, skipped ones included.
      iprot.readFieldEnd();
    }
    validate();
  }

  /**
   * 各类别阅读列表
   */
  public void setConfirmList(TMicrmessViewList confirmList) {
    this.confirmList = confirmList;
  }

  /**
   * 内容
   */
  public void setContent(String content) {
    this.content = content;
  }

  /**
   * 创建时间
   */
  public void setCreateTime(Long createTime) {
    this.createTime = createTime;
  }

  /**
   * 创建人
   */
  public void setCreator(TUser creator) {
    this.creator = creator;
  }

  /**
   * 文件列表
   */
  public void setFiles(List<TFile> files) {
    // Stores the given list, or null; null means field 6 is omitted on write, whereas the default
    // empty list is written.
    this.files = files;
  }

  /**
   * 标识
   */
  public void setId(Long id) {
    this.id = id;
  }

  /**
   * 是否需要确认
   */
  public void setIsConfirm(Boolean isConfirm) {
    this.isConfirm = isConfirm;
  }

  /**
   * 接收班级Id列表
   */
  public void setReceiverClassList(List<Long> receiverClassList) {
    this.receiverClassList = receiverClassList;
  }

  /**
   * 接收者用户Id列表
   */
  public void setReceiverList(List<Long> receiverList) {
    this.receiverList = receiverList;
  }

  /**
   * 阅读状态
   */
  public void setStatus(TMicrmessViewStatus status) {
    this.status = status;
  }

  /**
   * 标题
   */
  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * 总数
   */
  public void setTotalCount(Integer totalCount) {
    this.totalCount = totalCount;
  }

  /**
   * 地址列表
   */
  public void setUrls(List<String> urls) {
    this.urls = urls;
  }

  public void validate() throws ProtocolException {
  }

  /**
   * Writes non-null fields in id order 1 to 13, then the stop entry. For example, a new message
   * with only title set writes field 2, then field 6 with a zero-size file list from the default,
   * then the stop.
   */
  public void write(Protocol oprot) throws ProtocolException {
    validate();
    if(id != null) {
      oprot.writeFieldBegin(_META[0]);
      oprot.writeI64(this.id);
      oprot.writeFieldEnd();
    }
    if(title != null) {
      oprot.writeFieldBegin(_META[1]);
      oprot.writeString(this.title);
      oprot.writeFieldEnd();
    }
    if(content != null) {
      oprot.writeFieldBegin(_META[2]);
      oprot.writeString(this.content);
      oprot.writeFieldEnd();
    }
    if(creator != null) {
      oprot.writeFieldBegin(_META[3]);
      // The creator writes its own fields and stop entry inside this field's begin and end calls.
      this.creator.write(oprot);
      oprot.writeFieldEnd();
    }
    if(createTime != null) {
      oprot.writeFieldBegin(_META[4]);
      oprot.writeI64(this.createTime);
      oprot.writeFieldEnd();
    }
    if(files != null) {
      oprot.writeFieldBegin(_META[5]);
      oprot.writeListBegin(new ListHeader((byte)12, this.files.size()));
      for(TFile file : files) {
        file.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if(isConfirm != null) {
      oprot.writeFieldBegin(_META[6]);
      // The flag is unboxed and written even when false; only null omits field 7.
      oprot.writeBool(this.isConfirm);
      oprot.writeFieldEnd();
    }
    if(receiverList != null) {
      oprot.writeFieldBegin(_META[7]);
      // Element type code 10 pairs with the readI64 calls in read; ids must be non-null, since
      // each is unboxed for writeI64.
      oprot.writeListBegin(new ListHeader((byte)10, this.receiverList.size()));
      for(Long receiverId : receiverList) {
        oprot.writeI64(receiverId);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if(confirmList != null) {
      oprot.writeFieldBegin(_META[8]);
      // The nested write emits its non-null lists and its own stop entry.
      this.confirmList.write(oprot);
      oprot.writeFieldEnd();
    }
    if(totalCount != null) {
      oprot.writeFieldBegin(_META[9]);
      oprot.writeI32(this.totalCount);
      oprot.writeFieldEnd();
    }
    if(receiverClassList != null) {
      oprot.writeFieldBegin(_META[10]);
      oprot.writeListBegin(new ListHeader((byte)10, this.receiverClassList.size()));
      for(Long classId : receiverClassList) {
        oprot.writeI64(classId);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if(urls != null) {
      oprot.writeFieldBegin(_META[11]);
      // Urls use element type code 11 and are read back with readString.
      oprot.writeListBegin(new ListHeader((byte)11, this.urls.size()));
      for(String url : urls) {
        oprot.writeString(url);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if(status != null) {
      oprot.writeFieldBegin(_META[12]);
      // Only the int code is written, for example 2 for CONFIRM, which read turns back into the
      // enum.
      oprot.writeI32(this.status.getValue());
      oprot.writeFieldEnd();
    }
    // Must come last, since the reader's loop only ends on this entry.
    oprot.writeFieldStop();
  }

}
