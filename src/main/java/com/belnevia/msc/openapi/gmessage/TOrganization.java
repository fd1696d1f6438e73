/*
 * Carries four lists of TDepart and TGroup records, labelled removed and updated, plus the Long
 * values timestampD and timestampG, and converts them to and from a field-tagged stream through
 * Protocol. read walks tagged fields until the stop marker. For a list field it reads a ListHeader
 * and then lets a new TDepart or TGroup read each element in turn. write emits only non-null
 * fields, frames each list with a struct-typed header and its size, lets every element write
 * itself, and ends with a stop marker. Java serialization reuses read and write through
 * BinaryProtocol.
 */
package com.belnevia.msc.openapi.gmessage;

import java.util.ArrayList;
import java.util.List;

import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Protocol;
import unnamed.SkipUtil;
import unnamed.StreamTransport;

public class TOrganization implements Message3 {
  private static final long serialVersionUID = 1L;
  /**
   * Ids 1 to 4 are the lists (15) and ids 5 and 6 the Long values (10). write indexes this array
   * by position, so _META[k] must stay the tag for field k+1.
   */
  public static FieldMeta[] _META = new FieldMeta[]{
    new FieldMeta((byte) 15, (short) (1)),
    new FieldMeta((byte) 15, (short) (2)),
    new FieldMeta((byte) 15, (short) (3)),
    new FieldMeta((byte) 15, (short) (4)),
    new FieldMeta((byte) 10, (short) (5)),
    new FieldMeta((byte) 10, (short) (6)),
  };

  /**
   * A null list means the field is absent and is not written. An empty list is written as a header
   * of size 0 and reads back as an empty list, not null.
   */
  private List<TDepart> removedDeparts;

  private List<TDepart> updatedDeparts;

  private List<TGroup> removedGroups;

  private List<TGroup> updatedGroups;

  private Long timestampD;

  private Long timestampG;

  public TOrganization() {
  }

  // Field type codes: 0 = stop, 10 = i64, 12 = struct, 15 = list
  @Override
  public void read(Protocol _iprot) throws ProtocolException {
    // Unset fields keep their current values. A repeated list field replaces the earlier list
    // rather than adding to it: ids 1 and 1 carrying two and then three departs leave
    // removedDeparts with three.
    while (true) {
      FieldMeta _field = _iprot.readFieldBegin();
      if (_field.type == 0) {
        break;
      }
      switch (_field.id) {
      case 1:
        if (_field.type == 15) {
          {
            ListHeader list = _iprot.readListBegin();
            // The header size presizes the ArrayList and also bounds the loop, so exactly
            // list.size elements are read. A negative size makes the ArrayList constructor throw
            // IllegalArgumentException.
            removedDeparts = new ArrayList<TDepart>(list.size);
            for (int i = 0; i < list.size; ++i) {
              TDepart depart;
              depart = new TDepart();
              // Each element reads its nested fields from the shared protocol, so elements have to
              // be read one after another in stream order.
              depart.read(_iprot);
              removedDeparts.add(depart);
            }
            _iprot.readListEnd();
          }
        } else {
          SkipUtil.skip(_iprot, _field.type);
        }
        break;
      case 2:
        if (_field.type == 15) {
          {
            ListHeader list = _iprot.readListBegin();
            updatedDeparts = new ArrayList<TDepart>(list.size);
            for (int i = 0; i < list.size; ++i) {
              TDepart depart;
              depart = new TDepart();
              depart.read(_iprot);
              updatedDeparts.add(depart);
            }
            _iprot.readListEnd();
          }
        } else {
          SkipUtil.skip(_iprot, _field.type);
        }
        break;
      case 3:
        if (_field.type == 15) {
          {
            ListHeader list = _iprot.readListBegin();
            removedGroups = new ArrayList<TGroup>(list.size);
            for (int i = 0; i < list.size; ++i) {
              TGroup group;
              group = new TGroup();
              group.read(_iprot);
              removedGroups.add(group);
            }
            _iprot.readListEnd();
          }
        } else {
          SkipUtil.skip(_iprot, _field.type);
        }
        break;
      case 4:
        if (_field.type == 15) {
          {
            ListHeader list = _iprot.readListBegin();
            updatedGroups = new ArrayList<TGroup>(list.size);
            for (int i = 0; i < list.size; ++i) {
              TGroup group;
              group = new TGroup();
              group.read(_iprot);
              updatedGroups.add(group);
            }
            _iprot.readListEnd();
          }
        } else {
          SkipUtil.skip(_iprot, _field.type);
        }
        break;
      case 5:
        if (_field.type == 10) {
          timestampD = _iprot.readI64();
        } else {
          SkipUtil.skip(_iprot, _field.type);
        }
        break;
      case 6:
        if (_field.type == 10) {
          timestampG = _iprot.readI64();
        } else {
          SkipUtil.skip(_iprot, _field.type);
        }
        break;
      // Ids outside 1 to 6 are skipped instead of raising an error.
      default:
        SkipUtil.skip(_iprot, _field.type);
        break;
      }
      _iprot.readFieldEnd();
    }
    validate();
  }

  public void write(Protocol _oprot) throws ProtocolException {
    // validate runs before any field is written.
    validate();
    if (removedDeparts != null) {
      _oprot.writeFieldBegin(_META[0]);
      {
        // The element type is the literal 12 (struct), and the size is taken from the list at this
        // moment, so the list must not change size while its elements are being written.
        _oprot.writeListBegin(new ListHeader((byte) 12, removedDeparts.size()));
        for (TDepart depart : removedDeparts) {
          depart.write(_oprot);
        }
        _oprot.writeListEnd();
      }
      _oprot.writeFieldEnd();
    }
    if (updatedDeparts != null) {
      _oprot.writeFieldBegin(_META[1]);
      {
        _oprot.writeListBegin(new ListHeader((byte) 12, updatedDeparts.size()));
        for (TDepart depart : updatedDeparts) {
          depart.write(_oprot);
        }
        _oprot.writeListEnd();
      }
      _oprot.writeFieldEnd();
    }
    if (removedGroups != null) {
      _oprot.writeFieldBegin(_META[2]);
      {
        _oprot.writeListBegin(new ListHeader((byte) 12, removedGroups.size()));
        for (TGroup group : removedGroups) {
          group.write(_oprot);
        }
        _oprot.writeListEnd();
      }
      _oprot.writeFieldEnd();
    }
    if (updatedGroups != null) {
      _oprot.writeFieldBegin(_META[3]);
      {
        _oprot.writeListBegin(new ListHeader((byte) 12, updatedGroups.size()));
        for (TGroup group : updatedGroups) {
          group.write(_oprot);
        }
        _oprot.writeListEnd();
      }
      _oprot.writeFieldEnd();
    }
    if (timestampD != null) {
      _oprot.writeFieldBegin(_META[4]);
      _oprot.writeI64(timestampD);
      _oprot.writeFieldEnd();
    }
    if (timestampG != null) {
      _oprot.writeFieldBegin(_META[5]);
      _oprot.writeI64(timestampG);
      _oprot.writeFieldEnd();
    }
    // The stop marker ends the reader's loop; without it the reader would treat whatever follows
    // as more fields.
    _oprot.writeFieldStop();
  }

  public void validate() throws ProtocolException {
  }

  /**
   * Java serialization hook that encodes state with BinaryProtocol over the object stream instead
   * of default field serialization; a ProtocolException becomes an IOException that carries only
   * its message.
   */
  private void readObject(java.io.ObjectInputStream in)
        throws java.io.IOException, ClassNotFoundException {
    try {
      read(new BinaryProtocol(new StreamTransport(in)));
    } catch (ProtocolException e) {
      throw new java.io.IOException(e.getMessage());
    }
  }

  private void writeObject(java.io.ObjectOutputStream out)
        throws java.io.IOException {
    try {
      write(new BinaryProtocol(new StreamTransport(out)));
    } catch (ProtocolException e) {
      throw new java.io.IOException(e.getMessage());
    }
  }


  /**
   * Getters return the stored lists themselves, so changes made through them appear in the next
   * write; setters likewise keep the caller's list reference.
   */
  public List<TDepart> getRemovedDeparts() {
    return this.removedDeparts;
  }
  
  public List<TGroup> getRemovedGroups() {
    return this.removedGroups;
  }
  
  public Long getTimestampD() {
    return this.timestampD;
  }
  
  public Long getTimestampG() {
    return this.timestampG;
  }
  
  public List<TDepart> getUpdatedDeparts() {
    return this.updatedDeparts;
  }
  
  public List<TGroup> getUpdatedGroups() {
    return this.updatedGroups;
  }
  
  public void setRemovedDeparts(List<TDepart> removedDeparts) {
    this.removedDeparts = removedDeparts;
  }
  
  public void setRemovedGroups(List<TGroup> removedGroups) {
    this.removedGroups = removedGroups;
  }
  
  public void setTimestampD(Long timestampD) {
    this.timestampD = timestampD;
  }
  
  public void setTimestampG(Long timestampG) {
    this.timestampG = timestampG;
  }
  
  public void setUpdatedDeparts(List<TDepart> updatedDeparts) {
    this.updatedDeparts = updatedDeparts;
  }
  
  public void setUpdatedGroups(List<TGroup> updatedGroups) {
    this.updatedGroups = updatedGroups;
  }
  

}
