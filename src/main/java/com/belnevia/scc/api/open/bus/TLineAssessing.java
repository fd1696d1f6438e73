/*
 * Holds one rating entry: a TLine and a TBusUser together with a score, comment text and comment
 * time, encoded over the same field-tagged Protocol as TLine. read() decodes ids 1 to 6 and builds
 * fresh nested TLine and TBusUser objects, whose own read() consumes their part of the stream.
 * write() emits non-null members in id order and hands nested members to their own write(). Java
 * serialization passes through these two methods.
 */
package com.belnevia.scc.api.open.bus;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolSkipper;
import unnamed.StreamTransport;

public class TLineAssessing implements Message3 {
  private static final long serialVersionUID = 1L;
  public static FieldMeta[] _META = {
      new FieldMeta((byte) 10, 1), 
      new FieldMeta((byte) 12, 2), 
      new FieldMeta((byte) 8, 3), 
      new FieldMeta((byte) 11, 4), 
      new FieldMeta((byte) 10, 5), 
      new FieldMeta((byte) 12, 6)
  };

  /**
   * id, score and commentTime start at 0 rather than null, so they are sent even when never set.
   * For example, a new object with only comment set writes ids 1, 3, 4 and 5.
   */
  private Long id = 0L;

  /**
   * Starts null and is left out of write() until set.
   */
  private TLine line;

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessing.score.
   * </p>
   */
  private Integer score = 0;

  private String comment;

  private Long commentTime = 0L;

  /**
   * Starts null like line; when absent from the input, it stays null after read().
   */
  private TBusUser user;

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessing.id.
   * </p>
   */
  public Long getId() {
    return id;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessing.id.
   * </p>
   */
  public void setId(Long id) {
    this.id = id;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessing.line.
   * </p>
   */
  public TLine getLine() {
    return line;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessing.line.
   * </p>
   */
  public void setLine(TLine line) {
    this.line = line;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessing.score.
   * </p>
   */
  public Integer getScore() {
    return score;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessing.score.
   * </p>
   */
  public void setScore(Integer score) {
    this.score = score;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessing.comment.
   * </p>
   */
  public String getComment() {
    return comment;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessing.comment.
   * </p>
   */
  public void setComment(String comment) {
    this.comment = comment;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessing.commentTime.
   * </p>
   */
  public Long getCommentTime() {
    return commentTime;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessing.commentTime.
   * </p>
   */
  public void setCommentTime(Long commentTime) {
    this.commentTime = commentTime;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessing.user.
   * </p>
   */
  public TBusUser getUser() {
    return user;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessing.user.
   * </p>
   */
  public void setUser(TBusUser user) {
    this.user = user;
  }

  @Override
  public void read(Protocol _iprot) throws ProtocolException {
    while (true) {
      FieldMeta schemeField = _iprot.readFieldBegin();
      if (schemeField.type == 0) {
        break;
      }
      switch (schemeField.id) {
      case 1:
        if (schemeField.type == 10) {
          this.id = _iprot.readI64();
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      case 2:
        if (schemeField.type == 12) {
          // A new TLine is built on each read, so any earlier line object is replaced, not merged.
          // Its read() stops at the nested stop marker, after which readFieldEnd closes field 2.
          this.line = new TLine();
          this.line.read(_iprot);
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      case 3:
        if (schemeField.type == 8) {
          this.score = _iprot.readI32();
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      case 4:
        if (schemeField.type == 11) {
          this.comment = _iprot.readString();
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      case 5:
        if (schemeField.type == 10) {
          this.commentTime = _iprot.readI64();
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      case 6:
        if (schemeField.type == 12) {
          // Same pattern as line: a fresh TBusUser consumes the nested struct for field 6.
          this.user = new TBusUser();
          this.user.read(_iprot);
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      default:
        ProtocolSkipper.skip(_iprot, schemeField.type);
        break;
      }
      _iprot.readFieldEnd();
    }
    // No checks run, so entries missing line, user or comment are accepted.
    validate();
  }

  @Override
  public void validate() throws ProtocolException {
  }

  @Override
  public void write(Protocol _oprot) throws ProtocolException {
    this.validate();

    if (this.id != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeI64(this.id);
      _oprot.writeFieldEnd();
    }
    if (this.line != null) {
      _oprot.writeFieldBegin(_META[1]);
      // The nested line writes its own fields and stop marker between this field's begin and end.
      this.line.write(_oprot);
      _oprot.writeFieldEnd();
    }
    if (this.score != null) {
      _oprot.writeFieldBegin(_META[2]);
      _oprot.writeI32(this.score);
      _oprot.writeFieldEnd();
    }
    if (this.comment != null) {
      _oprot.writeFieldBegin(_META[3]);
      _oprot.writeString(this.comment);
      _oprot.writeFieldEnd();
    }
    if (this.commentTime != null) {
      _oprot.writeFieldBegin(_META[4]);
      _oprot.writeI64(this.commentTime);
      _oprot.writeFieldEnd();
    }
    if (this.user != null) {
      _oprot.writeFieldBegin(_META[5]);
      // Nested user output is framed the same way as line, under id 6.
      this.user.write(_oprot);
      _oprot.writeFieldEnd();
    }
    _oprot.writeFieldStop();
  }

  private void readObject(ObjectInputStream _iprot) throws IOException,
      ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(_iprot)));
    } catch (ProtocolException pe) {
      // ProtocolException is reduced to its message because readObject may only throw IOException
      // or ClassNotFoundException.
      throw new java.io.IOException(pe.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream _oprot) throws IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(_oprot)));
    } catch (ProtocolException pe) {
      throw new java.io.IOException(pe.getMessage());
    }
  }

}
