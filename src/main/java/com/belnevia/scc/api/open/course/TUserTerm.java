/*
 * Holds a user's term record as three optional string fields: year (id 1), term (id 2) and date
 * (id 3). write emits each non-null field with its _META header and then a field stop. read loops
 * until a type-0 header, stores a field only when its id is known and its type is 11, and skips
 * everything else. The private Java serialization hooks reuse read and write through a
 * BinaryProtocol and turn a ProtocolException into an IOException.
 */
package com.belnevia.scc.api.open.course;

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

/**
 * 用户学期信息
 */
public class TUserTerm implements Message3 {

    private static final long serialVersionUID = 1L;

    /**
     * Entry i describes field id i + 1; all three have type 11, the type read pairs with
     * readString.
     */
    public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta((byte)11, 1), 
        new FieldMeta((byte)11, 2), 
        new FieldMeta((byte)11, 3)
    };

    /**
     * All start as null, so a fresh object writes only the field stop.
     */
    private String year;
    private String term;
    private String date;

    /**
     * Decodes through read, so Java deserialization accepts exactly what read accepts; only the
     * message of a ProtocolException survives the wrap.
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
     * 日期
     *
     */
    public String getDate() {
        return this.date;
    }

    /**
     * 日期
     *
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * 学期
     *
     */
    public String getTerm() {
        return this.term;
    }

    /**
     * 学期
     *
     */
    public void setTerm(String term) {
        this.term = term;
    }

    /**
     * 学年
     *
     */
    public String getYear() {
        return this.year;
    }

    /**
     * 学年
     *
     */
    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Fields that are not sent keep their current values; an id 1 field with a non-string type is
     * skipped, leaving year unchanged.
     */
    public void read(Protocol _iprot) throws ProtocolException {
        while (true) {
            FieldMeta _field = _iprot.readFieldBegin();
            if (_field.type == 0) break;
            switch (_field.id) {
                case 1:
                    if (_field.type == 11) {
                        this.setYear(_iprot.readString());
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 2:
                    if (_field.type == 11) {
                        this.setTerm(_iprot.readString());
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 3:
                    if (_field.type == 11) {
                        this.setDate(_iprot.readString());
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(_iprot, _field.type);
                    break;
            }
            _iprot.readFieldEnd();
        }
        validate();
    }

    public void validate() throws ProtocolException {
    }

    /**
     * Output order is year, term, date, and a null field is omitted rather than written empty;
     * with only term set, the output is one type-11 field with id 2 followed by the stop.
     */
    public void write(Protocol _oprot) throws ProtocolException {
        validate();
        if (this.year != null) {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeString(this.year);
            _oprot.writeFieldEnd();
        }
        if (this.term != null) {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeString(this.term);
            _oprot.writeFieldEnd();
        }
        if (this.date != null) {
            _oprot.writeFieldBegin(_META[2]);
            _oprot.writeString(this.date);
            _oprot.writeFieldEnd();
        }
        _oprot.writeFieldStop();
    }

}
