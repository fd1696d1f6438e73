/*
 * Holds one class record, with id, code, name, user count and a list of TUser, and converts it to
 * and from a tagged-field protocol stream. write emits each non-null field under its _META
 * descriptor and ends with a stop entry, and read consumes tagged fields until a header with type
 * code 0. Java serialization goes through the same pair, so the serialized bytes are this protocol
 * encoding rather than default field serialization.
 */
package com.belnevia.msc.openapi.micromessage;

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
 * 微消息班级
 */
public class TMicrClass implements Message3 {

  private static final long serialVersionUID = 1L;

  /**
   * Entry i describes field id i+1 with the type code that read checks for that id, so the two
   * must change together or read will skip the field.
   */
  public static FieldMeta[] _META = new FieldMeta[]{
    new FieldMeta((byte)10, 1),
    new FieldMeta((byte)11, 2),
    new FieldMeta((byte)11, 3),
    new FieldMeta((byte)10, 4),
    new FieldMeta((byte)15, 5)
  };

  private Long id;
  private String code;
  private String name;
  private Long userCount;
  private List<TUser> userList;

  /**
   * Any ProtocolException becomes an IOException that carries only its message, not the exception
   * itself as cause.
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
   * 班级编号
   */
  public String getCode() {
    return code;
  }

  /**
   * 班级id
   */
  public Long getId() {
    return id;
  }

  /**
   * 班级名称
   */
  public String getName() {
    return name;
  }

  /**
   * 用户数量
   */
  public Long getUserCount() {
    return userCount;
  }

  /**
   * 班级用户列表
   */
  public List<TUser> getUserList() {
    return userList;
  }

  /**
   * Fields missing from the stream keep their current values, so reading into a reused instance
   * can mix old and new data. An id above 5, or a type code other than the one paired with that
   * id, is skipped instead of failing.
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
            this.code = iprot.readString();
          } else {
            ProtocolUtils.skip(iprot, schemeField.type);
          }
          break;
        case 3:
          if(schemeField.type == 11) {
            this.name = iprot.readString();
          } else {
            ProtocolUtils.skip(iprot, schemeField.type);
          }
          break;
        case 4:
          if(schemeField.type == 10) {
            this.userCount = iprot.readI64();
          } else {
            ProtocolUtils.skip(iprot, schemeField.type);
          }
          break;
        case 5:
          if(schemeField.type == 15) {
            ListHeader listHeader = iprot.readListBegin();
            // A size of 0 gives an empty, non-null list; a negative size makes the ArrayList
            // constructor throw IllegalArgumentException.
            this.userList = new ArrayList<TUser>(listHeader.size);
            for(int i = 0 ; i < listHeader.size; i++) {
              TUser user = null;
              user = new TUser();
              user.read(iprot);
              this.userList.add(user);
            }
            iprot.readListEnd();
          } else {
            ProtocolUtils.skip(iprot, schemeField.type);
          }
          break;
        default:
          ProtocolUtils.skip(iprot, schemeField.type);
          break;
      }
      iprot.readFieldEnd();
    }
    validate();
  }

  /**
   * 班级编号
   */
  public void setCode(String code) {
    this.code = code;
  }

  /**
   * 班级id
   */
  public void setId(Long id) {
    this.id = id;
  }

  /**
   * 班级名称
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * 用户数量
   */
  public void setUserCount(Long userCount) {
    this.userCount = userCount;
  }

  /**
   * 班级用户列表
   */
  public void setUserList(List<TUser> userList) {
    this.userList = userList;
  }

  public void validate() throws ProtocolException {
  }

  /**
   * For example, with only id and name set the output holds fields 1 and 3 then the stop entry,
   * and a reader leaves code, userCount and userList as they were.
   */
  public void write(Protocol oprot) throws ProtocolException {
    validate();
    if(id != null) {
      oprot.writeFieldBegin(_META[0]);
      oprot.writeI64(this.id);
      oprot.writeFieldEnd();
    }
    if(code != null) {
      oprot.writeFieldBegin(_META[1]);
      oprot.writeString(this.code);
      oprot.writeFieldEnd();
    }
    if(name != null) {
      oprot.writeFieldBegin(_META[2]);
      oprot.writeString(this.name);
      oprot.writeFieldEnd();
    }
    if(userCount != null) {
      oprot.writeFieldBegin(_META[3]);
      oprot.writeI64(this.userCount);
      oprot.writeFieldEnd();
    }
    if(userList != null) {
      oprot.writeFieldBegin(_META[4]);
      // The header fixes the element count at the current size with element type code 12, and each
      // element is then written by its own write, so elements must be non-null.
      oprot.writeListBegin(new ListHeader((byte)12, this.userList.size()));
      for(TUser user : userList) {
        user.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
  }

}
