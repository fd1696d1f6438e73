/*
 * Holds one score record of nine nullable fields and converts it to and from a Protocol field by
 * field. year and term travel as 16-bit integers, field ids 1 and 2 tagged 6. The other seven, ids
 * 3 through 9, are strings tagged 11, result and credit included. write sends only the non-null
 * fields in id order, ending with a field stop, while read accepts fields in any order and skips
 * unknown ids or wrong tags. Java serialization goes through the same read and write on a
 * BinaryProtocol, so both paths share one format.
 */
package com.belnevia.scc.api.open.score;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TScore implements Message3 {

    private static final long serialVersionUID = 1L;
    /**
     * Descriptors indexed 0 to 8 for field ids 1 to 9; write uses index n for id n+1, so _META[5]
     * is result with id 6, and the entries must stay in id order.
     */
    public static FieldMeta[] _META = new FieldMeta[] { new FieldMeta((byte) 6, 1), new FieldMeta((byte) 6, 2),
            new FieldMeta((byte) 11, 3), new FieldMeta((byte) 11, 4), new FieldMeta((byte) 11, 5),
            new FieldMeta((byte) 11, 6), new FieldMeta((byte) 11, 7), new FieldMeta((byte) 11, 8),
            new FieldMeta((byte) 11, 9) };

    private String course;
    private String courseType;
    private String credit;
    private String domain;
    private String idsNo;
    private String result;
    /**
     * Boxed so that null can mean not set; write skips a null and unboxes only after that check.
     */
    private Short term;
    private String uname;
    private Short year;

    /**
     * Reads through BinaryProtocol over the object stream. A ProtocolException is rethrown as an
     * IOException holding only its message, so the original exception is not chained.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        try {
            this.read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException pe) {
            throw new IOException(pe.getMessage());
        }
    }

    /**
     * Writes the same field-by-field form that read expects, wrapping failures the same way.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            this.write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException pe) {
            throw new IOException(pe.getMessage());
        }
    }

    public String getCourse() {
        return this.course;
    }

    public String getCourseType() {
        return this.courseType;
    }

    public String getCredit() {
        return this.credit;
    }

    public String getDomain() {
        return this.domain;
    }

    public String getIdsNo() {
        return this.idsNo;
    }

    public String getResult() {
        return this.result;
    }

    public Short getTerm() {
        return this.term;
    }

    public String getUname() {
        return this.uname;
    }

    public Short getYear() {
        return this.year;
    }

    /**
     * Loops over field headers until type 0. Each known id is taken only with its expected tag;
     * otherwise the value is skipped so the next header still lines up. Fields not present stay as
     * they were, so reading into a reused object can mix old and new values.
     */
    public void read(Protocol _iprot_) throws ProtocolException {
        FieldMeta mt;
        while (true) {
            mt = _iprot_.readFieldBegin();
            if (mt.type == 0) {
                break;
            } else if (mt.id == 1) {
                if (mt.type == 6) {
                    // readI16 gives a short from -32768 to 32767, boxed into year.
                    this.year = _iprot_.readI16();
                } else {
                    ProtocolUtil.skip(_iprot_, mt.type);
                }
            } else if (mt.id == 2) {
                if (mt.type == 6) {
                    this.term = _iprot_.readI16();
                } else {
                    ProtocolUtil.skip(_iprot_, mt.type);
                }
            } else if (mt.id == 3) {
                if (mt.type == 11) {
                    this.idsNo = _iprot_.readString();
                } else {
                    ProtocolUtil.skip(_iprot_, mt.type);
                }
            } else if (mt.id == 4) {
                if (mt.type == 11) {
                    this.uname = _iprot_.readString();
                } else {
                    ProtocolUtil.skip(_iprot_, mt.type);
                }
            } else if (mt.id == 5) {
                if (mt.type == 11) {
                    this.course = _iprot_.readString();
                } else {
                    ProtocolUtil.skip(_iprot_, mt.type);
                }
            } else if (mt.id == 6) {
                if (mt.type == 11) {
                    this.result = _iprot_.readString();
                } else {
                    ProtocolUtil.skip(_iprot_, mt.type);
                }
            } else if (mt.id == 7) {
                if (mt.type == 11) {
                    this.credit = _iprot_.readString();
                } else {
                    ProtocolUtil.skip(_iprot_, mt.type);
                }
            } else if (mt.id == 8) {
                if (mt.type == 11) {
                    this.courseType = _iprot_.readString();
                } else {
                    ProtocolUtil.skip(_iprot_, mt.type);
                }
            } else if (mt.id == 9) {
                if (mt.type == 11) {
                    this.domain = _iprot_.readString();
                } else {
                    ProtocolUtil.skip(_iprot_, mt.type);
                }
            } else {
                // Ids outside 1 to 9 are skipped, so records with extra fields still parse.
                ProtocolUtil.skip(_iprot_, mt.type);
            }

            _iprot_.readFieldEnd();
        }

        this.validate();
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setIdsNo(String idsNo) {
        this.idsNo = idsNo;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTerm(Short term) {
        this.term = term;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setYear(Short year) {
        this.year = year;
    }

    /**
     * Performs no checks, so a record with every field null is accepted and writes as a lone field
     * stop.
     */
    public void validate() throws ProtocolException {
    }

    /**
     * Fields go out in id order from 1 to 9, and null ones are omitted. For example, a record with
     * only course and result set writes ids 5 and 6, then the stop.
     */
    public void write(Protocol _oprot_) throws ProtocolException {
        this.validate();

        if (this.year != null) {
            _oprot_.writeFieldBegin(_META[0]);
            _oprot_.writeI16(this.year);
            _oprot_.writeFieldEnd();
        }
        if (this.term != null) {
            _oprot_.writeFieldBegin(_META[1]);
            _oprot_.writeI16(this.term);
            _oprot_.writeFieldEnd();
        }
        if (this.idsNo != null) {
            _oprot_.writeFieldBegin(_META[2]);
            _oprot_.writeString(this.idsNo);
            _oprot_.writeFieldEnd();
        }
        if (this.uname != null) {
            _oprot_.writeFieldBegin(_META[3]);
            _oprot_.writeString(this.uname);
            _oprot_.writeFieldEnd();
        }
        if (this.course != null) {
            _oprot_.writeFieldBegin(_META[4]);
            _oprot_.writeString(this.course);
            _oprot_.writeFieldEnd();
        }
        if (this.result != null) {
            _oprot_.writeFieldBegin(_META[5]);
            _oprot_.writeString(this.result);
            _oprot_.writeFieldEnd();
        }
        if (this.credit != null) {
            _oprot_.writeFieldBegin(_META[6]);
            _oprot_.writeString(this.credit);
            _oprot_.writeFieldEnd();
        }
        if (this.courseType != null) {
            _oprot_.writeFieldBegin(_META[7]);
            _oprot_.writeString(this.courseType);
            _oprot_.writeFieldEnd();
        }
        if (this.domain != null) {
            _oprot_.writeFieldBegin(_META[8]);
            _oprot_.writeString(this.domain);
            _oprot_.writeFieldEnd();
        }
        _oprot_.writeFieldStop();
    }

}
