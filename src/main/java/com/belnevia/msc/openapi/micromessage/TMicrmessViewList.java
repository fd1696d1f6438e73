/*
 * Groups users into seven lists under field ids 1 to 7 and converts them to and from a
 * tagged-field protocol stream. Every field is a list of TUser, so read and write repeat one
 * pattern seven times. write emits only the non-null lists and then a stop entry; read fills lists
 * until a field header with type code 0. Java serialization goes through the same read and write.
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
 * 微消息阅读状态列表
 */
public class TMicrmessViewList implements Message3 {

  private static final long serialVersionUID = 1L;

  /**
   * All seven entries use type code 15, the code read checks before calling readListBegin; entry i
   * belongs to field id i+1 and write uses them in that order.
   */
  public static FieldMeta[] _META = new FieldMeta[]{
    new FieldMeta((byte)15, 1),
    new FieldMeta((byte)15, 2),
    new FieldMeta((byte)15, 3),
    new FieldMeta((byte)15, 4),
    new FieldMeta((byte)15, 5),
    new FieldMeta((byte)15, 6),
    new FieldMeta((byte)15, 7)
  };

  private List<TUser> noreading;
  private List<TUser> reading;
  private List<TUser> confirm;
  private List<TUser> agree;
  private List<TUser> disagree;
  private List<TUser> reservations;
  private List<TUser> unconfirm;

  /**
   * Deserialization replays read over the object stream, and a ProtocolException surfaces as an
   * IOException with the same message only.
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
   * 已同意列表
   */
  public List<TUser> getAgree() {
    return agree;
  }

  /**
   * 已确认列表
   */
  public List<TUser> getConfirm() {
    return confirm;
  }

  /**
   * 已拒绝列表
   */
  public List<TUser> getDisagree() {
    return disagree;
  }

  /**
   * 未阅读列表
   */
  public List<TUser> getNoreading() {
    return noreading;
  }

  /**
   * 已阅读列表
   */
  public List<TUser> getReading() {
    return reading;
  }

  public List<TUser> getReservations() {
    return reservations;
  }

  /**
   * 未确认列表
   */
  public List<TUser> getUnconfirm() {
    return unconfirm;
  }

  /**
   * Reads tagged fields until one has type code 0. A list field replaces the whole list with a
   * fresh ArrayList, while a list absent from the stream keeps its previous value, which is null
   * on a new object. Ids above 7 and fields whose type is not 15 are skipped.
   */
  public void read(Protocol iprot) throws ProtocolException {
    while(true) {
      FieldMeta schemeField = iprot.readFieldBegin();
      if(schemeField.type == 0) {
        break;
      }
      switch(schemeField.id) {
        case 1:
          if(schemeField.type == 15) {
            ListHeader listHeader = iprot.readListBegin();
            // Capacity comes from the header size; the loop then reads exactly that many TUser
            // structs, each consuming its own nested fields from the same protocol.
            this.noreading = new ArrayList<TUser>(listHeader.size);
            for(int i = 0 ; i < listHeader.size; i++) {
              TUser user = null;
              user = new TUser();
              user.read(iprot);
              this.noreading.add(user);
            }
            iprot.readListEnd();
          } else {
            ProtocolUtils.skip(iprot, schemeField.type);
          }
          break;
        case 2:
          if(schemeField.type == 15) {
            ListHeader listHeader = iprot.readListBegin();
            this.reading = new ArrayList<TUser>(listHeader.size);
            for(int i = 0 ; i < listHeader.size; i++) {
              TUser user = null;
              user = new TUser();
              user.read(iprot);
              this.reading.add(user);
            }
            iprot.readListEnd();
          } else {
            // A field 2 with a wrong type code is skipped whole, leaving reading untouched rather
            // than emptied.
            ProtocolUtils.skip(iprot, schemeField.type);
          }
          break;
        case 3:
          if(schemeField.type == 15) {
            ListHeader listHeader = iprot.readListBegin();
            this.confirm = new ArrayList<TUser>(listHeader.size);
            for(int i = 0 ; i < listHeader.size; i++) {
              TUser user = null;
              user = new TUser();
              user.read(iprot);
              this.confirm.add(user);
            }
            iprot.readListEnd();
          } else {
            ProtocolUtils.skip(iprot, schemeField.type);
          }
          break;
        case 4:
          if(schemeField.type == 15) {
            ListHeader listHeader = iprot.readListBegin();
            // The new list is assigned before its elements are read, so if a TUser read throws
            // midway, agree holds only the elements read so far.
            this.agree = new ArrayList<TUser>(listHeader.size);
            for(int i = 0 ; i < listHeader.size; i++) {
              TUser user = null;
              user = new TUser();
              user.read(iprot);
              this.agree.add(user);
            }
            iprot.readListEnd();
          } else {
            ProtocolUtils.skip(iprot, schemeField.type);
          }
          break;
        case 5:
          if(schemeField.type == 15) {
            ListHeader listHeader = iprot.readListBegin();
            this.disagree = new ArrayList<TUser>(listHeader.size);
            for(int i = 0 ; i < listHeader.size; i++) {
              TUser user = null;
              user = new TUser();
              user.read(iprot);
              this.disagree.add(user);
            }
            iprot.readListEnd();
          } else {
            ProtocolUtils.skip(iprot, schemeField.type);
          }
          break;
        case 6:
          if(schemeField.type == 15) {
            ListHeader listHeader = iprot.readListBegin();
            this.reservations = new ArrayList<TUser>(listHeader.size);
            for(int i = 0 ; i < listHeader.size; i++) {
              TUser user = null;
              user = new TUser();
              user.read(iprot);
              this.reservations.add(user);
            }
            iprot.readListEnd();
          } else {
            ProtocolUtils.skip(iprot, schemeField.type);
          }
          break;
        case 7:
          if(schemeField.type == 15) {
            ListHeader listHeader = iprot.readListBegin();
            this.unconfirm = new ArrayList<TUser>(listHeader.size);
            for(int i = 0 ; i < listHeader.size; i++) {
              TUser user = null;
              user = new TUser();
              user.read(iprot);
              this.unconfirm.add(user);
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
      // Called after every field, skipped ones included, so each readFieldBegin has a matching
      // end.
      iprot.readFieldEnd();
    }
    // validate is empty, so read accepts a stream with any subset of the seven lists, or none.
    validate();
  }

  /**
   * 已同意列表
   */
  public void setAgree(List<TUser> agree) {
    this.agree = agree;
  }

  /**
   * 已确认列表
   */
  public void setConfirm(List<TUser> confirm) {
    this.confirm = confirm;
  }

  /**
   * 已拒绝列表
   */
  public void setDisagree(List<TUser> disagree) {
    this.disagree = disagree;
  }

  /**
   * 未阅读列表
   */
  public void setNoreading(List<TUser> noreading) {
    // Stores the caller's list object itself; changes made to it afterwards show up in the next
    // write.
    this.noreading = noreading;
  }

  /**
   * 已阅读列表
   */
  public void setReading(List<TUser> reading) {
    this.reading = reading;
  }

  public void setReservations(List<TUser> reservations) {
    this.reservations = reservations;
  }

  /**
   * 未确认列表
   */
  public void setUnconfirm(List<TUser> unconfirm) {
    this.unconfirm = unconfirm;
  }

  public void validate() throws ProtocolException {
  }

  /**
   * Writes the non-null lists in id order 1 to 7, then the stop entry. For example, with only
   * confirm holding two users and agree empty, the output is field 3 with two user structs, field
   * 4 with a zero-size header, then the stop; the other five are omitted and stay null after a
   * read.
   */
  public void write(Protocol oprot) throws ProtocolException {
    validate();
    if(noreading != null) {
      oprot.writeFieldBegin(_META[0]);
      // The header records element type code 12 and the current size, which fixes how many TUser
      // structs the reader will consume; elements must be non-null since each writes itself.
      oprot.writeListBegin(new ListHeader((byte)12, this.noreading.size()));
      for(TUser user : noreading) {
        user.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if(reading != null) {
      oprot.writeFieldBegin(_META[1]);
      oprot.writeListBegin(new ListHeader((byte)12, this.reading.size()));
      for(TUser user : reading) {
        user.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if(confirm != null) {
      oprot.writeFieldBegin(_META[2]);
      oprot.writeListBegin(new ListHeader((byte)12, this.confirm.size()));
      for(TUser user : confirm) {
        user.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if(agree != null) {
      oprot.writeFieldBegin(_META[3]);
      oprot.writeListBegin(new ListHeader((byte)12, this.agree.size()));
      for(TUser user : agree) {
        user.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if(disagree != null) {
      oprot.writeFieldBegin(_META[4]);
      oprot.writeListBegin(new ListHeader((byte)12, this.disagree.size()));
      for(TUser user : disagree) {
        user.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if(reservations != null) {
      oprot.writeFieldBegin(_META[5]);
      oprot.writeListBegin(new ListHeader((byte)12, this.reservations.size()));
      for(TUser user : reservations) {
        user.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if(unconfirm != null) {
      oprot.writeFieldBegin(_META[6]);
      oprot.writeListBegin(new ListHeader((byte)12, this.unconfirm.size()));
      for(TUser user : unconfirm) {
        user.write(oprot);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    // Comes last even when no list was written, since the reader's loop only ends on this entry.
    oprot.writeFieldStop();
  }

}
