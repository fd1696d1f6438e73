/*
 * Holds one course-name entry, an i64 id plus name, year and term strings, and moves it to and
 * from a field-tagged message through a Protocol. read consumes field headers until the stop
 * marker, keeping ids 1 to 4 when their wire type matches and skipping the rest. write emits the
 * non-null fields in id order, followed by the stop marker. TCourseNamePage reads and writes lists
 * of these and relies on that stop marker to separate elements. The private serialization hooks
 * reuse read and write over a binary protocol.
 */
package com.belnevia.scc.api.open.course;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.SkipHelper;
import unnamed.StreamTransport;

public class TCourseName implements Message3 {
    private static final long serialVersionUID = 1L;
    
    // wire types: 10 = i64, 11 = string
    public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta((byte) 10, (short)1),
        new FieldMeta((byte) 11, (short)2),
        new FieldMeta((byte) 11, (short)3),
        new FieldMeta((byte) 11, (short)4),
    };
    
    /**
     * id
     */
    private java.lang.Long id;
    
    /**
     * 课程名称
     */
    private java.lang.String name;
    
    /**
     * 学期年
     */
    private java.lang.String year;
    
    /**
     * 学期季
     */
    private java.lang.String term;

    /**
     * Every field starts null, so a fresh instance writes only the stop marker.
     */
    public TCourseName() {
    }

    /**
     * 获取id
     * @return value id
     */
    public java.lang.Long getId() {
        return id;
    }
    
    /**
     * 设置id
     * @param id
     */
    public void setId(java.lang.Long id) {
        this.id = id;
    }
    
    /**
     * 获取课程名称
     * @return value name
     */
    public java.lang.String getName() {
        return name;
    }
    
    /**
     * 设置课程名称
     * @param name
     */
    public void setName(java.lang.String name) {
        this.name = name;
    }
    
    /**
     * 获取学期年
     * @return value year
     */
    public java.lang.String getYear() {
        return year;
    }
    
    /**
     * 设置学期年
     * @param year
     */
    public void setYear(java.lang.String year) {
        this.year = year;
    }
    
    /**
     * 获取学期季
     * @return value term
     */
    public java.lang.String getTerm() {
        return term;
    }
    
    /**
     * 设置学期季
     * @param term
     */
    public void setTerm(java.lang.String term) {
        this.term = term;
    }
    
    /**
     * Fields absent from the input keep the value the instance already had. If a field id repeats,
     * the last occurrence is kept.
     */
    public void read(unnamed.Protocol iprot) throws unnamed.ProtocolException {
        while (true) {
            FieldMeta field = iprot.readFieldBegin();
            // type 0: stop
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1: {
                    // A known id with an unexpected wire type is skipped rather than converted.
                    // For example, id 1 sent as a string leaves id untouched.
                    if (field.type == 10) {
                        this.id = iprot.readI64();
                    } else {
                        SkipHelper.skip(iprot, field.type);
                    }
                    break;
                }
                case 2: {
                    if (field.type == 11) {
                        this.name = iprot.readString();
                    } else {
                        SkipHelper.skip(iprot, field.type);
                    }
                    break;
                }
                case 3: {
                    if (field.type == 11) {
                        this.year = iprot.readString();
                    } else {
                        SkipHelper.skip(iprot, field.type);
                    }
                    break;
                }
                case 4: {
                    if (field.type == 11) {
                        this.term = iprot.readString();
                    } else {
                        SkipHelper.skip(iprot, field.type);
                    }
                    break;
                }
                // Unknown ids are skipped according to their wire type, so messages carrying extra
                // fields still read cleanly.
                default: {
                    SkipHelper.skip(iprot, field.type);
                }
            }
            // This is called after every field, stored or skipped, to keep the protocol aligned on
            // the next field header.
            iprot.readFieldEnd();
        }
        // validate performs no checks, so any combination of present fields is accepted.
        validate();
    }

    /**
     * Writes only non-null fields. For example, an entry with just name and year set produces
     * fields 2 and 3 and then the stop marker.
     */
    public void write(unnamed.Protocol oprot) throws unnamed.ProtocolException {
        validate();
        
        // Each header comes from _META at index id minus one, so id 1 with type i64 uses _META[0].
        if (id != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI64(this.id);
            oprot.writeFieldEnd();
        }
        
        if (name != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        
        if (year != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(this.year);
            oprot.writeFieldEnd();
        }
        
        if (term != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeString(this.term);
            oprot.writeFieldEnd();
        }
        
        // Ending with the stop marker is what lets a list reader tell where this element stops and
        // the next one begins.
        oprot.writeFieldStop();
    }

    public void validate() throws unnamed.ProtocolException {
    }
    
    /**
     * Serialization hook. State is rebuilt by read from a binary protocol over the object stream,
     * so the stream holds the same tagged message that write produces.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException ex) {
            // Only the message text of the ProtocolException survives in the IOException.
            throw new IOException(ex.getMessage());
        }
    }
    
    /**
     * This writes the entry as a tagged message onto the object stream, mirroring readObject.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException ex) {
            throw new IOException(ex.getMessage());
        }
    }

}
