/*
 * Holds three optional strings (type, amount and time) as one struct. It is the element type of
 * the item lists in TEcardHomePage and TEcardMonth. read fills fields 1 to 3 from a Protocol until
 * a type-0 stop field, and write emits each non-null field and then a stop field. Java
 * serialization goes through the same pair over a BinaryProtocol.
 */
package com.belnevia.scc.api.open.ecard;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtils;
import unnamed.StreamTransport;

public class TEcardItem implements Message3 {

    private static final long serialVersionUID = 1L;

    /**
     * Descriptors for ids 1, 2 and 3, all string-typed (code 11); write takes the entry at id
     * minus one.
     */
    public static FieldMeta[] _META = new FieldMeta[] { new FieldMeta((byte) 11, 1),
            new FieldMeta((byte) 11, 2), new FieldMeta((byte) 11, 3) };

    private String type;

    private String amount;

    private String time;

    /**
     * Serialization hook: decoding goes through read, and protocol errors are turned into
     * IOException.
     */
    @SuppressWarnings("unused")
    private void readObject(ObjectInputStream is) throws IOException,
            ClassNotFoundException {
        try {
            this.read(new BinaryProtocol(new StreamTransport(is)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Serialization hook: encoding goes through write, so only the protocol layout is stored.
     */
    @SuppressWarnings("unused")
    private void writeObject(ObjectOutputStream os) throws IOException {
        try {
            this.write(new BinaryProtocol(new StreamTransport(os)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    public String getAmount() {
        return amount;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    /**
     * Unknown ids and mistyped fields are skipped. Fields absent from the input keep their prior
     * value, so a reused instance can mix old and new data.
     */
    public void read(Protocol iprot) throws ProtocolException {
        while (true) {
            FieldMeta __field = iprot.readFieldBegin();
            if (__field.type == 0) {
                break;
            }
            switch (__field.id) {
            case 1:
                if (__field.type == 11) {
                    type = iprot.readString();
                } else {
                    ProtocolUtils.skip(iprot, __field.type);
                }
                break;
            case 2:
                if (__field.type == 11) {
                    amount = iprot.readString();
                } else {
                    ProtocolUtils.skip(iprot, __field.type);
                }
                break;
            case 3:
                if (__field.type == 11) {
                    time = iprot.readString();
                } else {
                    ProtocolUtils.skip(iprot, __field.type);
                }
                break;
            default:
                ProtocolUtils.skip(iprot, __field.type);
                break;
            }
            iprot.readFieldEnd();
        }
        // validate has no checks, so any of the three strings may be null after decoding.
        validate();
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void validate() throws ProtocolException {
    }

    /**
     * Only non-null fields are written, so the receiver sees an unset value as null after its own
     * read.
     */
    public void write(Protocol oprot) throws ProtocolException {
        validate();
        if (this.type != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeString(type);
            oprot.writeFieldEnd();
        }
        if (this.amount != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(amount);
            oprot.writeFieldEnd();
        }
        if (this.time != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(time);
            oprot.writeFieldEnd();
        }
        // The stop marker ends the reader's field loop, including when this struct is nested in a
        // list.
        oprot.writeFieldStop();
    }

}
