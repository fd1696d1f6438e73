/*
 * Describes the filters for a lost-and-found search, encoded as fields 1 to 5: the found flag, the
 * own-items flag, a tag list, a keyword and a claimed code. It reads with the same loop as
 * TLfItem, storing matching fields and skipping the rest until the stop header. It writes with the
 * same null-guarded sequence. TLostFoundService.Client sends it as the first argument of query.
 */
package com.belnevia.msc.openapi.lostfound;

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

public class TLfQuery implements Message3 {

  private static final long serialVersionUID = 1l;

  // wire type and field id of each field, in write order
  public static FieldMeta[] _META = {new FieldMeta((byte) 2, 1),
      new FieldMeta((byte) 2, 2), new FieldMeta((byte) 15, 3),
      new FieldMeta((byte) 11, 4), new FieldMeta((byte) 8, 5)};

  private Boolean isFound;
  private Boolean isMy;
  /**
   * Null by default, so no tag filter is sent until a list is set; an empty list is still sent, as
   * a list of size zero.
   */
  private List<String> tags;
  private String keyword;
  /**
   * Defaults to -1 rather than null, so a new query sends field 5 unless setClaimed(null) is
   * called. A stream without field 5 leaves -1 in place.
   */
  private Integer claimed = -1;

  /**
   * Deserialization hook; protocol errors surface as IOException with only the message kept.
   */
  private void readObject(ObjectInputStream inputStream) throws IOException,
      ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(inputStream)));
    } catch (ProtocolException ex) {
      throw new IOException(ex.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream outputStream) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(outputStream)));
    } catch (ProtocolException ex) {
      throw new IOException(ex.getMessage());
    }
  }

  public Integer getClaimed() {
    return claimed;
  }

  public String getKeyword() {
    return keyword;
  }

  public List<String> getTags() {
    return tags;
  }

  public Boolean isIsFound() {
    return isFound;
  }

  public Boolean isIsMy() {
    return isMy;
  }

  /**
   * Each matching field overwrites the current value; fields with a wrong type or unknown id are
   * skipped, and missing ones keep their defaults.
   */
  @Override
  public void read(Protocol iprot) throws ProtocolException {
    for (; ; ) {
      FieldMeta schemeField = iprot.readFieldBegin();
      if (schemeField.type == 0) {
        break;
      }

      switch (schemeField.id) {
        case 1:
          if (schemeField.type == 2) {
            this.isFound = iprot.readBool();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          iprot.readFieldEnd();
          break;
        case 2:
          if (schemeField.type == 2) {
            this.isMy = iprot.readBool();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          iprot.readFieldEnd();
          break;
        case 3:
          if (schemeField.type == 15) {
            ListHeader list = iprot.readListBegin();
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
        case 4:
          if (schemeField.type == 11) {
            this.keyword = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          iprot.readFieldEnd();
          break;
        case 5:
          if (schemeField.type == 8) {
            // The raw int is kept as received, without the code-to-enum mapping TLfItem applies to
            // its status and type.
            this.claimed = iprot.readI32();
          } else {
            ProtocolUtil.skip(iprot, schemeField.type);
          }
          iprot.readFieldEnd();
          break;
        default:
          ProtocolUtil.skip(iprot, schemeField.type);
          iprot.readFieldEnd();
          break;
      }
    }

    validate();
  }

  public void setClaimed(Integer claimed) {
    this.claimed = claimed;
  }

  public void setIsFound(Boolean isFound) {
    this.isFound = isFound;
  }

  public void setIsMy(Boolean isMy) {
    this.isMy = isMy;
  }

  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }

  public void setTags(List<String> tags) {
    this.tags = tags;
  }

  /**
   * Empty, so neither read nor write checks anything.
   */
  public void validate() throws ProtocolException {
  }

  /**
   * Writes ids 1 to 5 in order, leaving out null fields, then the stop marker.
   */
  @Override
  public void write(Protocol oprot) throws ProtocolException {
    validate();
    if (isFound != null) {
      oprot.writeFieldBegin(_META[0]);
      oprot.writeBool(this.isFound);
      oprot.writeFieldEnd();
    }
    if (isMy != null) {
      oprot.writeFieldBegin(_META[1]);
      oprot.writeBool(this.isMy);
      oprot.writeFieldEnd();
    }
    if (tags != null) {
      oprot.writeFieldBegin(_META[2]);
      oprot.writeListBegin(new ListHeader((byte) 11, this.tags.size()));
      for (String tag : this.tags) {
        oprot.writeString(tag);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if (keyword != null) {
      oprot.writeFieldBegin(_META[3]);
      oprot.writeString(this.keyword);
      oprot.writeFieldEnd();
    }
    // Example: a new query with nothing set encodes as a single int field, id 5 with value -1,
    // followed by stop.
    if (claimed != null) {
      oprot.writeFieldBegin(_META[4]);
      oprot.writeI32(this.claimed);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
  }
}
