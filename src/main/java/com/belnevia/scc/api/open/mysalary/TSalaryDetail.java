/*
 * Holds one salary line item as two optional strings, a kind and an amount, and converts it to and
 * from tagged protocol fields. read consumes fields until a stop marker, keeps ids 1 and 2 when
 * they are string-typed (type 11), and skips everything else. write emits only the non-null
 * fields, then a stop marker, so a null field is still null after a round trip. Java serialization
 * goes through the same binary encoding.
 */
package com.belnevia.scc.api.open.mysalary;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.Protocol;
import unnamed.ProtocolUtils;
import unnamed.StreamTransport;

public class TSalaryDetail implements Message3 {

  private static final long serialVersionUID = 1L;

  private String type;
  private String amount;

  /**
   * Java deserialization decodes the object with BinaryProtocol over the stream rather than
   * restoring fields by default; a ProtocolException becomes an IOException that keeps only its
   * message.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
          read(new BinaryProtocol(new StreamTransport(in)));
      } catch (ProtocolException e) {
          throw new IOException(e.getMessage());
      }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
      try {
          write(new BinaryProtocol(new StreamTransport(out)));
      } catch (ProtocolException e) {
          throw new IOException(e.getMessage());
      }
  }

  /**
   * 种类
   *
   *
   **/
  public String getType() {
    return this.type;
  }

  /**
   * 金额
   *
   *
   **/
  public String getAmount() {
    return this.amount;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  /**
   * Fields may arrive in any order, and if an id repeats, the later value wins.
   */
  public void read(Protocol _iprot) throws ProtocolException {
    while (true) {
      FieldMeta _field = _iprot.readFieldBegin();
      if (_field.type == 0) {
        break;
      }
      switch (_field.id) {
        case 1:
          // A field with the expected id but the wrong type is skipped, so this member keeps its
          // earlier value.
          if(_field.type == 11) {
            this.type = _iprot.readString();
          } else {
            ProtocolUtils.skip(_iprot, _field.type);
          }
          break;

        case 2:
          if(_field.type == 11) {
            this.amount = _iprot.readString();
          } else {
            ProtocolUtils.skip(_iprot, _field.type);
          }
          break;

        default:
          ProtocolUtils.skip(_iprot, _field.type);
          break;
      }
      _iprot.readFieldEnd();
    }
    // validate has an empty body, so reading enforces no required fields.
    validate();
  }

  public void write(Protocol _oprot) throws ProtocolException {
    validate();
    // A null member is not written, so the reader leaves that member null.
    if (this.type != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeString(this.type);
      _oprot.writeFieldEnd();
    }
    if (this.amount != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeString(this.amount);
      _oprot.writeFieldEnd();
    }
    _oprot.writeFieldStop();
  }

  public void validate() throws ProtocolException {
  }

  /**
   * Index 0 tags the kind as id 1 and index 1 tags the amount as id 2, both string type 11; these
   * ids must match the read cases.
   */
  public static FieldMeta[] _META = new FieldMeta[] {new FieldMeta((byte) 11, 1), new FieldMeta((byte) 11, 2)};
}
