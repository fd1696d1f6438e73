/*
 * Carries one listing record of 21 optional fields and converts it to and from the field-tagged
 * binary protocol. Most fields are strings; the rest are two 64-bit numbers, two nested TLoc
 * records, a string list and a TStatus. write emits each non-null field in id order 1 to 21, then
 * writeFieldStop. read accepts fields in any order until a type-0 header and keeps only matching
 * id/type pairs. Nested TLoc values delegate to TLoc on the same protocol, and status crosses the
 * wire as its TStatus integer.
 */
package com.belnevia.msc.openapi.practise;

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

public class TPractiseInfo implements Message3 {

  private static final long serialVersionUID = 1L;

  /**
   * Entry i describes field id i+1, and write picks entries by that index, so this array, read's
   * case labels and write's order agree only while that holds. Types pair with the calls: 10 with
   * I64, 11 with strings, 12 with a nested TLoc, 15 with the tags list, 8 with the status I32.
   */
  public static FieldMeta[] _META = new FieldMeta[] {
      new FieldMeta((byte) 10, (short) 1),
      new FieldMeta((byte) 11, (short) 2),
      new FieldMeta((byte) 11, (short) 3),
      new FieldMeta((byte) 11, (short) 4),
      new FieldMeta((byte) 11, (short) 5),
      new FieldMeta((byte) 11, (short) 6),
      new FieldMeta((byte) 11, (short) 7),
      new FieldMeta((byte) 10, (short) 8),
      new FieldMeta((byte) 11, (short) 9),
      new FieldMeta((byte) 11, (short) 10),
      new FieldMeta((byte) 11, (short) 11),
      new FieldMeta((byte) 12, (short) 12),
      new FieldMeta((byte) 11, (short) 13),
      new FieldMeta((byte) 12, (short) 14),
      new FieldMeta((byte) 11, (short) 15),
      new FieldMeta((byte) 11, (short) 16),
      new FieldMeta((byte) 11, (short) 17),
      new FieldMeta((byte) 11, (short) 18),
      new FieldMeta((byte) 15, (short) 19),
      new FieldMeta((byte) 8, (short) 20),
      new FieldMeta((byte) 11, (short) 21),};

  private String contact;

  private String contactTel;

  private String content;

  private String cutoffAt;

  private String distance;

  private String employerTitle;

  private String genderText;

  /**
   * Field id 1, always the first one write emits when set.
   */
  private Long id;

  private String limit;

  /**
   * Nested record sent inside field 14; its own fields and stop marker sit within this record's
   * field.
   */
  private TLoc meetLocation;

  private String meetTime;

  private Long rate;

  private String salary;

  private String salaryUnitTitle;

  /**
   * Left null when the received integer has no TStatus constant, which then makes write omit field
   * 20.
   */
  private TStatus status;

  /**
   * read replaces this with a new list, while setTags stores the caller's list object as given.
   */
  private List<String> tags;

  private String thumb;

  private String time;

  private String title;

  private TLoc workLocation;

  private String workTime;

  /**
   * ObjectInputStream calls this hook; a ProtocolException becomes an IOException carrying only
   * its message.
   */
  private void readObject(final ObjectInputStream inputStream) throws IOException,
                                                                      ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(inputStream)));
    } catch (ProtocolException e) {
      throw new IOException(e.getMessage());
    }
  }

  /**
   * ObjectOutputStream calls this hook, so Java serialization writes the same bytes as write.
   */
  private void writeObject(final ObjectOutputStream outputStream) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(outputStream)));
    } catch (ProtocolException e) {
      throw new IOException(e.getMessage());
    }
  }

  public TPractiseInfo() {
    super();
  }

  public String getContact() {
    return this.contact;
  }

  public String getContactTel() {
    return this.contactTel;
  }

  public String getContent() {
    return this.content;
  }

  public String getCutoffAt() {
    return this.cutoffAt;
  }

  public String getDistance() {
    return this.distance;
  }

  public String getEmployerTitle() {
    return this.employerTitle;
  }

  public String getGenderText() {
    return this.genderText;
  }

  public Long getId() {
    return this.id;
  }

  public String getLimit() {
    return this.limit;
  }

  public TLoc getMeetLocation() {
    return this.meetLocation;
  }

  public String getMeetTime() {
    return this.meetTime;
  }

  public Long getRate() {
    return this.rate;
  }

  public String getSalary() {
    return this.salary;
  }

  public String getSalaryUnitTitle() {
    return this.salaryUnitTitle;
  }

  public TStatus getStatus() {
    return this.status;
  }

  /**
   * Returns the stored list itself, so changes made through it appear in the next write.
   */
  public List<String> getTags() {
    return this.tags;
  }

  public String getThumb() {
    return this.thumb;
  }

  public String getTime() {
    return this.time;
  }

  public String getTitle() {
    return this.title;
  }

  public TLoc getWorkLocation() {
    return this.workLocation;
  }

  public String getWorkTime() {
    return this.workTime;
  }

  /**
   * Ids outside 1 to 21 fall to the default branch and are skipped rather than rejected, and
   * fields absent from the input keep whatever value they held before the call.
   */
  public void read(final Protocol iprot) throws ProtocolException {
    while (true) {
      final FieldMeta fieldMeta = iprot.readFieldBegin();
      if (fieldMeta.type == 0) {
        break;
      }
      switch (fieldMeta.id) {
        case 1:
          if (fieldMeta.type == 10) {
            this.id = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, fieldMeta.type);
          }
          break;
        case 2:
          if (fieldMeta.type == 11) {
            this.title = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, fieldMeta.type);
          }
          break;
        case 3:
          if (fieldMeta.type == 11) {
            this.employerTitle = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, fieldMeta.type);
          }
          break;
        case 4:
          if (fieldMeta.type == 11) {
            this.distance = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, fieldMeta.type);
          }
          break;
        case 5:
          if (fieldMeta.type == 11) {
            this.salary = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, fieldMeta.type);
          }
          break;
        case 6:
          if (fieldMeta.type == 11) {
            this.salaryUnitTitle = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, fieldMeta.type);
          }
          break;
        case 7:
          if (fieldMeta.type == 11) {
            this.thumb = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, fieldMeta.type);
          }
          break;
        case 8:
          if (fieldMeta.type == 10) {
            this.rate = iprot.readI64();
          } else {
            ProtocolUtil.skip(iprot, fieldMeta.type);
          }
          break;
        case 9:
          if (fieldMeta.type == 11) {
            this.limit = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, fieldMeta.type);
          }
          break;
        case 10:
          if (fieldMeta.type == 11) {
            this.time = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, fieldMeta.type);
          }
          break;
        case 11:
          if (fieldMeta.type == 11) {
            this.workTime = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, fieldMeta.type);
          }
          break;
        case 12:
          // A fresh TLoc replaces any earlier workLocation and reads its own fields up to its own
          // type-0 header; this loop then continues with the next field of this record.
          if (fieldMeta.type == 12) {
            this.workLocation = new TLoc();
            this.workLocation.read(iprot);
          } else {
            ProtocolUtil.skip(iprot, fieldMeta.type);
          }
          break;
        case 13:
          if (fieldMeta.type == 11) {
            this.meetTime = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, fieldMeta.type);
          }
          break;
        case 14:
          if (fieldMeta.type == 12) {
            this.meetLocation = new TLoc();
            this.meetLocation.read(iprot);
          } else {
            ProtocolUtil.skip(iprot, fieldMeta.type);
          }
          break;
        case 15:
          if (fieldMeta.type == 11) {
            this.content = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, fieldMeta.type);
          }
          break;
        case 16:
          if (fieldMeta.type == 11) {
            this.cutoffAt = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, fieldMeta.type);
          }
          break;
        case 17:
          if (fieldMeta.type == 11) {
            this.contact = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, fieldMeta.type);
          }
          break;
        case 18:
          if (fieldMeta.type == 11) {
            this.contactTel = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, fieldMeta.type);
          }
          break;
        case 19:
          // The header's size drives both the ArrayList capacity and the loop count; a size of 3
          // means three readString calls, then readListEnd.
          if (fieldMeta.type == 15) {
            final ListHeader listHeader = iprot.readListBegin();
            this.tags = new ArrayList<String>(listHeader.size);
            for (int i = 0; i < listHeader.size; i++) {
              String tag;
              tag = iprot.readString();
              this.tags.add(tag);
            }
            iprot.readListEnd();
          } else {
            ProtocolUtil.skip(iprot, fieldMeta.type);
          }
          break;
        case 20:
          if (fieldMeta.type == 8) {
            // findByValue maps 0 to 3 to constants; a value such as 5 yields null, so status reads
            // as absent.
            this.status = TStatus.findByValue(iprot.readI32());
          } else {
            ProtocolUtil.skip(iprot, fieldMeta.type);
          }
          break;
        case 21:
          if (fieldMeta.type == 11) {
            this.genderText = iprot.readString();
          } else {
            ProtocolUtil.skip(iprot, fieldMeta.type);
          }
          break;
        default:
          ProtocolUtil.skip(iprot, fieldMeta.type);
          break;
      } // switch
      // Runs after every field, including skipped ones, so each header is paired with its end.
      iprot.readFieldEnd();
    }
    // Runs only after the stop header, once every field has been taken.
    validate();
  }

  public void setContact(final String contact) {
    this.contact = contact;
  }

  public void setContactTel(final String contactTel) {
    this.contactTel = contactTel;
  }

  public void setContent(final String content) {
    this.content = content;
  }

  public void setCutoffAt(final String cutoffAt) {
    this.cutoffAt = cutoffAt;
  }

  public void setDistance(final String distance) {
    this.distance = distance;
  }

  public void setEmployerTitle(final String employerTitle) {
    this.employerTitle = employerTitle;
  }

  public void setGenderText(final String genderText) {
    this.genderText = genderText;
  }

  public void setId(final Long id) {
    this.id = id;
  }

  public void setLimit(final String limit) {
    this.limit = limit;
  }

  public void setMeetLocation(final TLoc meetLocation) {
    this.meetLocation = meetLocation;
  }

  public void setMeetTime(final String meetTime) {
    this.meetTime = meetTime;
  }

  public void setRate(final Long rate) {
    this.rate = rate;
  }

  public void setSalary(final String salary) {
    this.salary = salary;
  }

  public void setSalaryUnitTitle(final String salaryUnitTitle) {
    this.salaryUnitTitle = salaryUnitTitle;
  }

  public void setStatus(final TStatus status) {
    this.status = status;
  }

  public void setTags(final List<String> tags) {
    this.tags = tags;
  }

  public void setThumb(final String thumb) {
    this.thumb = thumb;
  }

  public void setTime(final String time) {
    this.time = time;
  }

  public void setTitle(final String title) {
    this.title = title;
  }

  public void setWorkLocation(final TLoc workLocation) {
    this.workLocation = workLocation;
  }

  public void setWorkTime(final String workTime) {
    this.workTime = workTime;
  }

  public void validate() throws ProtocolException {
  }

  /**
   * validate runs before any bytes are written, so a ProtocolException from it leaves the output
   * untouched.
   */
  public void write(final Protocol oprot) throws ProtocolException {
    validate();

    if (this.id != null) {
      oprot.writeFieldBegin(_META[0]);
      oprot.writeI64(this.id);
      oprot.writeFieldEnd();
    }
    if (this.title != null) {
      oprot.writeFieldBegin(_META[1]);
      oprot.writeString(this.title);
      oprot.writeFieldEnd();
    }
    if (this.employerTitle != null) {
      oprot.writeFieldBegin(_META[2]);
      oprot.writeString(this.employerTitle);
      oprot.writeFieldEnd();
    }
    if (this.distance != null) {
      oprot.writeFieldBegin(_META[3]);
      oprot.writeString(this.distance);
      oprot.writeFieldEnd();
    }
    if (this.salary != null) {
      oprot.writeFieldBegin(_META[4]);
      oprot.writeString(this.salary);
      oprot.writeFieldEnd();
    }
    if (this.salaryUnitTitle != null) {
      oprot.writeFieldBegin(_META[5]);
      oprot.writeString(this.salaryUnitTitle);
      oprot.writeFieldEnd();
    }
    if (this.thumb != null) {
      oprot.writeFieldBegin(_META[6]);
      oprot.writeString(this.thumb);
      oprot.writeFieldEnd();
    }
    if (this.rate != null) {
      oprot.writeFieldBegin(_META[7]);
      oprot.writeI64(this.rate);
      oprot.writeFieldEnd();
    }
    if (this.limit != null) {
      oprot.writeFieldBegin(_META[8]);
      oprot.writeString(this.limit);
      oprot.writeFieldEnd();
    }
    if (this.time != null) {
      oprot.writeFieldBegin(_META[9]);
      oprot.writeString(this.time);
      oprot.writeFieldEnd();
    }
    if (this.workTime != null) {
      oprot.writeFieldBegin(_META[10]);
      oprot.writeString(this.workTime);
      oprot.writeFieldEnd();
    }
    // The nested TLoc writes its own fields and its own stop marker between this header and
    // writeFieldEnd, which is what read's case 12 expects.
    if (this.workLocation != null) {
      oprot.writeFieldBegin(_META[11]);
      this.workLocation.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.meetTime != null) {
      oprot.writeFieldBegin(_META[12]);
      oprot.writeString(this.meetTime);
      oprot.writeFieldEnd();
    }
    if (this.meetLocation != null) {
      oprot.writeFieldBegin(_META[13]);
      this.meetLocation.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.content != null) {
      oprot.writeFieldBegin(_META[14]);
      oprot.writeString(this.content);
      oprot.writeFieldEnd();
    }
    if (this.cutoffAt != null) {
      oprot.writeFieldBegin(_META[15]);
      oprot.writeString(this.cutoffAt);
      oprot.writeFieldEnd();
    }
    if (this.contact != null) {
      oprot.writeFieldBegin(_META[16]);
      oprot.writeString(this.contact);
      oprot.writeFieldEnd();
    }
    if (this.contactTel != null) {
      oprot.writeFieldBegin(_META[17]);
      oprot.writeString(this.contactTel);
      oprot.writeFieldEnd();
    }
    if (this.tags != null) {
      oprot.writeFieldBegin(_META[18]);
      // The list header carries element type 11 and the count; tags ["a","b"] give a header of
      // (11, 2) followed by two strings.
      oprot.writeListBegin(new ListHeader((byte) 11, this.tags.size()));
      for (final String tag : this.tags) {
        oprot.writeString(tag);
      }
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    }
    if (this.status != null) {
      oprot.writeFieldBegin(_META[19]);
      // Sent as the constant's integer, e.g. FULL as 1, which findByValue maps back on read.
      oprot.writeI32(this.status.getValue());
      oprot.writeFieldEnd();
    }
    if (this.genderText != null) {
      oprot.writeFieldBegin(_META[20]);
      oprot.writeString(this.genderText);
      oprot.writeFieldEnd();
    }
    // Closes the record; inside TPractisePage's items list this marker is where each element ends
    // and the next begins.
    oprot.writeFieldStop();
  }

}
