/*
 * Holds a year, a month and an amount string as one struct. It is the element type of
 * TEcardHomePage's month list. read fills fields 1 to 3 from a Protocol until a type-0 stop field,
 * and write emits each non-null field and then a stop field. Java serialization goes through the
 * same pair over a BinaryProtocol.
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

public class TSimpleEcardMonth implements Message3 {

    private static final long serialVersionUID = 1L;

    /**
     * Ids 1 and 2 use code 6, matching readI16 and writeI16, and id 3 uses code 11 for the string;
     * write takes the entry at id minus one.
     */
    public static FieldMeta[] _META = new FieldMeta[] { new FieldMeta((byte) 6, 1),
            new FieldMeta((byte) 6, 2), new FieldMeta((byte) 11, 3) };

    private Short year;

    private Short month;

    private String amount;

    /**
     * Serialization hook: decoding goes through read, and protocol errors become IOException.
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
     * Serialization hook: encoding goes through write in the protocol layout.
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

    public Short getMonth() {
        return month;
    }

    public Short getYear() {
        return year;
    }

    /**
     * Mistyped or unknown fields are skipped, and absent fields keep their prior value; a repeated
     * id overwrites the earlier one.
     */
    public void read(Protocol iprot) throws ProtocolException {
        while (true) {
            FieldMeta __field = iprot.readFieldBegin();
            if (__field.type == 0) {
                break;
            }
            switch (__field.id) {
            case 1:
                if (__field.type == 6) {
                    year = iprot.readI16();
                } else {
                    ProtocolUtils.skip(iprot, __field.type);
                }
                break;
            case 2:
                if (__field.type == 6) {
                    month = iprot.readI16();
                } else {
                    ProtocolUtils.skip(iprot, __field.type);
                }
                break;
            case 3:
                if (__field.type == 11) {
                    amount = iprot.readString();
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
        // validate has no checks, so year, month and amount may each be null.
        validate();
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMonth(Short month) {
        this.month = month;
    }

    public void setYear(Short year) {
        this.year = year;
    }

    public void validate() throws ProtocolException {
    }

    /**
     * Null fields are omitted, so decoding the output leaves them null on the other side.
     */
    public void write(Protocol oprot) throws ProtocolException {
        validate();
        if (this.year != null) {
            oprot.writeFieldBegin(_META[0]);
            // Unboxed only after the null check above.
            oprot.writeI16(year);
            oprot.writeFieldEnd();
        }
        if (this.month != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeI16(month);
            oprot.writeFieldEnd();
        }
        if (this.amount != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(amount);
            oprot.writeFieldEnd();
        }
        // The stop marker ends the reader's field loop, including inside a list of months.
        oprot.writeFieldStop();
    }

}
