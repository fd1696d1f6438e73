/*
 * Carries a list of TLine messages and a long total through a field-tagged binary stream. read
 * stops at a type 0 header. It fills the list by delegating each element to TLine.read, and keeps
 * total only when it arrives under type code 10. write emits the non-null fields and a stop
 * marker, delegating elements to TLine.write. Java serialization passes through the same read and
 * write.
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

public class TCollectPage implements Message3 {
    private static final long serialVersionUID = 1L;

    /**
     * Index 0 is field id 1, the list, with code 15; index 1 is field id 2, total, with code 10.
     */
    public static FieldMeta[] _META = new FieldMeta[] {
                                                       new FieldMeta((byte) (15),
                                                                     1),
                                                       new FieldMeta((byte) (10),
                                                                     2) };
    private List<TLine> items;
    /**
     * total starts at 0, so a new page writes it. items is null until set or read, and while null
     * it stays out of the output.
     */
    private Long total = Long.valueOf(0);

    private void readObject(java.io.ObjectInputStream is) throws java.io.IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(is)));
        } catch (ProtocolException pe) {
            throw new java.io.IOException(pe.getMessage());
        }
    }

    private void writeObject(java.io.ObjectOutputStream os) throws java.io.IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(os)));
        } catch (ProtocolException pe) {
            throw new java.io.IOException(pe.getMessage());
        }
    }

    public List<TLine> getItems() {
        return this.items;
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
                        // A repeated field id 1 replaces the earlier list instead of extending it.
                        this.items = new ArrayList<TLine>(list.size);
                        for (int i1 = 0; i1 < list.size; i1++) {
                            TLine item;
                            item = new TLine();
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
                        // A total sent under any other code goes to the skip branch below, and the
                        // previous total stays.
                        this.total = Long.valueOf(p.readI64());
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

    public void setItems(List<TLine> items) {
        this.items = items;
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
            // The header count is taken from items.size() before the loop, so the list must not
            // change while it is written, and every element must be non-null.
            p.writeListBegin(new ListHeader((byte) 12, this.items.size()));
            for (TLine line : this.items) {
                line.write(p);
            }
            p.writeListEnd();
            p.writeFieldEnd();
        }
        if (total != null) {
            p.writeFieldBegin(_META[1]);
            p.writeI64(this.total);
            p.writeFieldEnd();
        }
        // Closes the message so an enclosing reader's loop can stop here.
        p.writeFieldStop();
    }
}
