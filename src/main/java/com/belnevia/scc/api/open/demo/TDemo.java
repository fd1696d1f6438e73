/*
 * Holds a demo record with an id, a TDemoType and a name as a message of three optional fields.
 * write emits each non-null field in id order using the headers in _META and ends with a field
 * stop. read loops until a type-0 header, stores each field whose id and type match, and skips the
 * rest. The private Java serialization hooks reuse the same pair through a BinaryProtocol, and
 * ODemoService.Client decodes its reply with read.
 */
package com.belnevia.scc.api.open.demo;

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

public class TDemo implements Message3 {

    private static final long serialVersionUID = 1L;

    public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta((byte)10, 1), 
        new FieldMeta((byte)8, 2), 
        new FieldMeta((byte)11, 3)
    };

    /**
     * Starts at 0L rather than null, so write always emits field 1 for a fresh object; only
     * setId(null) leaves it out.
     */
    private Long id = 0L;
    private TDemoType type;
    private String name;

    /**
     * Wraps a ProtocolException from read in an IOException that keeps only its message.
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
     *  主键
     *
     */
    public Long getId() {
        return this.id;
    }

    /**
     *  主键
     *
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     *  名称
     *
     */
    public String getName() {
        return this.name;
    }

    /**
     *  名称
     *
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     *  类型
     *
     */
    public TDemoType getType() {
        return this.type;
    }

    /**
     *  类型
     *
     */
    public void setType(TDemoType type) {
        this.type = type;
    }

    /**
     * Absent fields keep their current values; for example, a struct carrying only a name leaves
     * id at 0.
     */
    public void read(Protocol _iprot) throws ProtocolException {
        while (true) {
            FieldMeta _field = _iprot.readFieldBegin();
            if (_field.type == 0) break;
            switch (_field.id) {
                case 1:
                    if (_field.type == 10) {
                        this.setId(_iprot.readI64());
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 2:
                    if (_field.type == 8) {
                        // An int other than 0 or 1 maps to null through TDemoType.findByValue, so
                        // type is set to null.
                        this.setType(TDemoType.findByValue(_iprot.readI32()));
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 3:
                    if (_field.type == 11) {
                        this.setName(_iprot.readString());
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

    public void write(Protocol _oprot) throws ProtocolException {
        validate();
        if (this.id != null) {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeI64(this.id);
            _oprot.writeFieldEnd();
        }
        if (this.type != null) {
            _oprot.writeFieldBegin(_META[1]);
            // Only the enum number is written, so DEMO1 goes out as 1.
            _oprot.writeI32(this.type.getValue());
            _oprot.writeFieldEnd();
        }
        if (this.name != null) {
            _oprot.writeFieldBegin(_META[2]);
            _oprot.writeString(this.name);
            _oprot.writeFieldEnd();
        }
        _oprot.writeFieldStop();
    }

}
