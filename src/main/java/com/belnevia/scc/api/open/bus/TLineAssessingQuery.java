/*
 * Holds three long values (offset, limit, lineId) and an optional nested CompareFilter named
 * assessingTime, all encoded through the field-tagged Protocol. read() fills ids 1 to 4 and builds
 * a new CompareFilter for id 4, whose read() consumes the nested struct. write() sends non-null
 * members in id order and ends with a stop marker. Java serialization reuses both methods.
 */
package com.belnevia.scc.api.open.bus;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.CompareFilter;
import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolSkipper;
import unnamed.StreamTransport;

public class TLineAssessingQuery implements Message3 {
  private static final long serialVersionUID = 1L;
  public static FieldMeta[] _META = {
      new FieldMeta((byte) 10, 1), 
      new FieldMeta((byte) 10, 2), 
      new FieldMeta((byte) 10, 3), 
      new FieldMeta((byte) 12, 4)
  };

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessingQuery.offset.
   * </p>
   */
  private Long offset = 0L;

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessingQuery.limit.
   * </p>
   */
  private Long limit = 0L;

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessingQuery.lineId.
   * </p>
   */
  private Long lineId = 0L;

  /**
   * The only member that starts null. The three longs start at 0L and are always written unless
   * nulled, so a receiver cannot tell an unset offset from an explicit 0.
   */
  private CompareFilter assessingTime;

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessingQuery.offset.
   * </p>
   */
  public Long getOffset() {
    return offset;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessingQuery.offset.
   * </p>
   */
  public void setOffset(Long offset) {
    this.offset = offset;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessingQuery.limit.
   * </p>
   */
  public Long getLimit() {
    return limit;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessingQuery.limit.
   * </p>
   */
  public void setLimit(Long limit) {
    this.limit = limit;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessingQuery.lineId.
   * </p>
   */
  public Long getLineId() {
    return lineId;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessingQuery.lineId.
   * </p>
   */
  public void setLineId(Long lineId) {
    this.lineId = lineId;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessingQuery.assessingTime.
   * </p>
   */
  public CompareFilter getAssessingTime() {
    return assessingTime;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineAssessingQuery.assessingTime.
   * </p>
   */
  public void setAssessingTime(CompareFilter assessingTime) {
    this.assessingTime = assessingTime;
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
          this.offset = _iprot.readI64();
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      case 2:
        if (schemeField.type == 10) {
          this.limit = _iprot.readI64();
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      case 3:
        if (schemeField.type == 10) {
          this.lineId = _iprot.readI64();
        } else {
          ProtocolSkipper.skip(_iprot, schemeField.type);
        }
        break;
      case 4:
        if (schemeField.type == 12) {
          // A fresh CompareFilter replaces any earlier one. A value under id 4 with a type other
          // than 12 is skipped, and the old value stays.
          this.assessingTime = new CompareFilter();
          this.assessingTime.read(_iprot);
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
    // Nothing is checked, so a limit of 0 or a negative offset passes through read() unchanged.
    validate();
  }

  @Override
  public void validate() throws ProtocolException {
  }

  @Override
  public void write(Protocol _oprot) throws ProtocolException {
    this.validate();

    if (this.offset != null) {
      _oprot.writeFieldBegin(_META[0]);
      _oprot.writeI64(this.offset);
      _oprot.writeFieldEnd();
    }
    if (this.limit != null) {
      _oprot.writeFieldBegin(_META[1]);
      _oprot.writeI64(this.limit);
      _oprot.writeFieldEnd();
    }
    if (this.lineId != null) {
      _oprot.writeFieldBegin(_META[2]);
      _oprot.writeI64(this.lineId);
      _oprot.writeFieldEnd();
    }
    if (this.assessingTime != null) {
      _oprot.writeFieldBegin(_META[3]);
      // The filter writes its own fields and stop marker inside field 4's framing.
      this.assessingTime.write(_oprot);
      _oprot.writeFieldEnd();
    }
    _oprot.writeFieldStop();
  }

  private void readObject(ObjectInputStream _iprot) throws IOException,
      ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(_iprot)));
    } catch (ProtocolException pe) {
      // Only the message of the ProtocolException survives as the IOException.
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
