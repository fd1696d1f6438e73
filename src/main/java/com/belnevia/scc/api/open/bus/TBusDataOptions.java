/*
 * Holds two Boolean flags, all and base, and moves them to and from a field-tagged binary stream.
 * read consumes field headers until a type 0 marker, keeping ids 1 and 2 when they arrive with
 * type code 2 and skipping anything else. write emits each non-null flag under its _META header
 * and closes with a stop marker. Java serialization is routed through the same pair, so both paths
 * share one wire format.
 */
package com.belnevia.scc.api.open.bus;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TBusDataOptions implements Message3 {

    private static final long serialVersionUID = 1L;
    /**
     * Header for each written field, indexed by field id minus one. _META[0] is id 1 (all) and
     * _META[1] is id 2 (base), both with type code 2, which read also requires before calling
     * readBool.
     */
    public static FieldMeta[] _META = new FieldMeta[] {
            new FieldMeta((byte) (2), 1),
            new FieldMeta((byte) (2), 2) };
    /**
     * Both flags start false, so a new instance writes both fields. Set one to null to leave it
     * off the wire; a reader then keeps its own false.
     */
    private Boolean all = false;
    private Boolean base = false;

    private void readObject(java.io.ObjectInputStream is)
            throws java.io.IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(is)));
        } catch (ProtocolException pe) {
            throw new java.io.IOException(pe.getMessage());
        }
    }

    private void writeObject(java.io.ObjectOutputStream os)
            throws java.io.IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(os)));
        } catch (ProtocolException pe) {
            throw new java.io.IOException(pe.getMessage());
        }
    }

    public Boolean isAll() {
        return this.all;
    }

    public Boolean isBase() {
        return this.base;
    }

    public void read(Protocol p) throws ProtocolException {
        while (true) {
            FieldMeta field = p.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0)
                break;
            switch (field.id) {
            case 1: {
                if (field.type == 2) {
                    this.all = p.readBool();
                } else {
                    ProtocolUtil.skip(p, field.type);
                }
                break;
            }
            case 2: {
                if (field.type == 2) {
                    this.base = p.readBool();
                } else {
                    ProtocolUtil.skip(p, field.type);
                }
                break;
            }
            default:
                ProtocolUtil.skip(p, field.type);
                break;
            }
            p.readFieldEnd();
        }
        validate();
    }

    public void setAll(Boolean all) {
        this.all = all;
    }

    public void setBase(Boolean base) {
        this.base = base;
    }

    public void validate() throws ProtocolException {

    }

    public void write(Protocol p) throws ProtocolException {
        validate();
        if (all != null) {
            p.writeFieldBegin(_META[0]);
            p.writeBool(this.all);
            p.writeFieldEnd();
        }
        if (base != null) {
            p.writeFieldBegin(_META[1]);
            p.writeBool(this.base);
            p.writeFieldEnd();
        }
        p.writeFieldStop();
    }
}
