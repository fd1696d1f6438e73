/*
 * Carries a list of TCar messages together with a long total and a string tel through a
 * field-tagged binary stream. read builds the list by running TCar.read for each counted element
 * on the same protocol, and write mirrors it with TCar.write. Both skip or omit fields the same
 * way the other message types here do. Java serialization reuses this read and write pair.
 */
package com.belnevia.scc.api.open.bus;

import java.util.ArrayList;
import java.util.List;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TCarPage implements Message3 {
    private static final long serialVersionUID = 1L;
    /**
     * _META[0] is the list (id 1, code 15), _META[1] is total (id 2, code 10) and _META[2] is tel
     * (id 3, code 11).
     */
    public static FieldMeta[] _META = new FieldMeta[] {
    new FieldMeta((byte) (15), 1), new FieldMeta((byte) (10), 2),
            new FieldMeta((byte) (11), 3) };
    private List<TCar> items;
    /**
     * total starts at 0, so it is written even on a new instance. items and tel start null and are
     * omitted until set.
     */
    private Long total = (0L);
    private String tel;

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

    public List<TCar> getItems() {
        return this.items;
    }

    public String getTel() {
        return this.tel;
    }

    public Long getTotal() {
        return this.total;
    }

    public void read(Protocol p) throws ProtocolException {
        while (true) {
            FieldMeta field = p.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0)
                break;
            switch (field.id) {
            case 1: {
                if (field.type == 15) {
                    ListHeader list = p.readListBegin();
                    // list.size sizes the ArrayList and bounds the loop. With 0 the result is an
                    // empty, non-null list, which differs from an absent field that leaves items
                    // null.
                    this.items = new ArrayList<TCar>(list.size);
                    for (int i1 = 0; i1 < list.size; i1++) {
                        TCar item;
                        item = new TCar();
                        // Each TCar consumes its own fields up to its type 0 header, leaving the
                        // stream at the next element.
                        item.read(p);
                        this.items.add(item);
                    }
                    p.readListEnd();
                } else {
                    ProtocolUtil.skip(p, field.type);
                }
                break;
            }
            case 2: {
                if (field.type == 10) {
                    this.total = Long.valueOf(p.readI64());
                } else {
                    ProtocolUtil.skip(p, field.type);
                }
                break;
            }
            case 3: {
                if (field.type == 11) {
                    this.tel = p.readString();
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

    public void setItems(List<TCar> items) {
        this.items = items;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public void validate() throws ProtocolException {

    }

    public void write(Protocol p) throws ProtocolException {
        validate();
        if (items != null) {
            p.writeFieldBegin(_META[0]);
            // Element code 12 marks the nested message elements. List entries must be non-null,
            // since car.write is called on each.
            p.writeListBegin(new ListHeader((byte) 12, items.size()));
            for (TCar car : items) {
                car.write(p);
            }
            p.writeListEnd();
            p.writeFieldEnd();
        }
        // Setting total to null drops field 2 from the output, and a reader then keeps its own
        // starting value of 0.
        if (total != null) {
            p.writeFieldBegin(_META[1]);
            p.writeI64(this.total);
            p.writeFieldEnd();
        }
        if (tel != null) {
            p.writeFieldBegin(_META[2]);
            p.writeString(this.tel);
            p.writeFieldEnd();
        }
        p.writeFieldStop();
    }
}
