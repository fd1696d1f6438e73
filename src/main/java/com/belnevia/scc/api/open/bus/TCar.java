/*
 * Carries six fields through a field-tagged binary stream: a long id, no, model, brand, an int
 * seats and a long iconId. It is also the element type of the TCarPage item list. read loops until
 * a type 0 field header, storing each field only when its id and type code match and skipping the
 * rest. write emits the non-null fields in id order and finishes with a stop marker. Java
 * serialization goes through the same read and write.
 */
package com.belnevia.scc.api.open.bus;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TCar implements Message3 {
    private static final long serialVersionUID = 1L;
    /**
     * _META[k] holds field id k+1 with the type code that read checks: 10 for the two longs, 11
     * for the three strings and 8 for seats.
     */
    public static FieldMeta[] _META = new FieldMeta[] {
    new FieldMeta((byte) (10), 1), new FieldMeta((byte) (11), 2),
            new FieldMeta((byte) (11), 3), new FieldMeta((byte) (11), 4),
            new FieldMeta((byte) (8), 5), new FieldMeta((byte) (10), 6) };
    /**
     * No field has a default, so a new TCar writes only the stop marker, and anything absent from
     * a stream stays null after read.
     */
    private Long id;
    private String no;
    private String model;
    private String brand;
    private Integer seats;
    private Long iconId;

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

    public String getBrand() {
        return this.brand;
    }

    public Long getIconId() {
        return this.iconId;
    }

    public Long getId() {
        return this.id;
    }

    public String getModel() {
        return this.model;
    }

    public String getNo() {
        return this.no;
    }

    public Integer getSeats() {
        return this.seats;
    }

    public void read(Protocol p) throws ProtocolException {
        while (true) {
            // A field whose id is known but whose type code differs is skipped whole. For example,
            // id 5 arriving as code 10 is not read as seats, and seats keeps its prior value.
            FieldMeta field = p.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0)
                break;
            switch (field.id) {
            case 1: {
                if (field.type == 10) {
                    this.id = Long.valueOf(p.readI64());
                } else {
                    ProtocolUtil.skip(p, field.type);
                }
                break;
            }
            case 2: {
                if (field.type == 11) {
                    this.no = p.readString();
                } else {
                    ProtocolUtil.skip(p, field.type);
                }
                break;
            }
            case 3: {
                if (field.type == 11) {
                    this.model = p.readString();
                } else {
                    ProtocolUtil.skip(p, field.type);
                }
                break;
            }
            case 4: {
                if (field.type == 11) {
                    this.brand = p.readString();
                } else {
                    ProtocolUtil.skip(p, field.type);
                }
                break;
            }
            case 5: {
                if (field.type == 8) {
                    // seats is read as a 32-bit int and boxed; zero or negative counts are stored
                    // as given.
                    this.seats = Integer.valueOf(p.readI32());
                } else {
                    ProtocolUtil.skip(p, field.type);
                }
                break;
            }
            case 6: {
                if (field.type == 10) {
                    this.iconId = Long.valueOf(p.readI64());
                } else {
                    ProtocolUtil.skip(p, field.type);
                }
                break;
            }
            default:
                ProtocolUtil.skip(p, field.type);
                break;
            }
            // Called for every field, skipped ones included, to pair with readFieldBegin.
            p.readFieldEnd();
        }
        validate();
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * The argument is stored into iconId, field id 6.
     */
    public void setIconId(Long icoId) {
        this.iconId = icoId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setSeats(Integer seats) {
        this.seats = seats;
    }

    public void validate() throws ProtocolException {

    }

    public void write(Protocol p) throws ProtocolException {
        validate();
        // Each field is written only when non-null, which keeps unboxing calls such as
        // writeI64(this.id) from throwing on cleared fields.
        if (id != null) {
            p.writeFieldBegin(_META[0]);
            p.writeI64(this.id);
            p.writeFieldEnd();
        }
        if (no != null) {
            p.writeFieldBegin(_META[1]);
            p.writeString(this.no);
            p.writeFieldEnd();
        }
        if (model != null) {
            p.writeFieldBegin(_META[2]);
            p.writeString(this.model);
            p.writeFieldEnd();
        }
        if (brand != null) {
            p.writeFieldBegin(_META[3]);
            p.writeString(this.brand);
            p.writeFieldEnd();
        }
        if (seats != null) {
            p.writeFieldBegin(_META[4]);
            p.writeI32(this.seats);
            p.writeFieldEnd();
        }
        if (iconId != null) {
            p.writeFieldBegin(_META[5]);
            p.writeI64(this.iconId);
            p.writeFieldEnd();
        }
        // Every message ends with the stop marker even if no field was written, so an all-null
        // TCar is still a complete message that the reader's loop can end on.
        p.writeFieldStop();
    }
}
