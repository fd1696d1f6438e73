/*
 * Carries one page of TYellowPage entries plus a total count, and moves it through a field-tagged
 * Protocol. read loops over field headers, fills items from field id 1 and total from field id 2,
 * and skips any field whose id or type it does not expect. write emits only the non-null fields,
 * in id order, each headed by the matching _META entry, then a stop marker. The private readObject
 * and writeObject hooks send Java serialization through the same binary encoding.
 */
package com.belnevia.scc.api.open.yellowpage;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtils;
import unnamed.StreamTransport;

public class TYellowPagePage implements Message3 {
    private static final long serialVersionUID = 1L;

    /**
     * Field headers used by write, as (type, id) pairs: entry 0 is (15, 1) for items and entry 1
     * is (10, 2) for total. These must match the checks in read, or a written field is skipped
     * when read back.
     */
    public static FieldMeta[] _META = {
            new FieldMeta((byte) 15, 1),
            new FieldMeta((byte) 10, 2)
    };

    private List<TYellowPage> items;
    /**
     * Defaults to 0, so a fresh page still writes field 2; only an explicit null leaves it out.
     */
    private Long total = 0L;

    /**
     * Serialization hook that decodes this object from the stream with the binary protocol; a
     * ProtocolException is rethrown as IOException that keeps only its message.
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

    public List<TYellowPage> getItems() {
        return items;
    }

    public Long getTotal() {
        return total;
    }

    public void read(Protocol iprot) throws ProtocolException {
        while (true) {
            FieldMeta schemeField = iprot.readFieldBegin();
            // field type 0 marks the end of the struct
            if (schemeField.type == 0) { break; }
            switch (schemeField.id)
            {
            case 1:
                if (schemeField.type == 15) {
                    ListHeader _list0 = iprot.readListBegin();
                    // Sized from the count in the list header; a list of zero elements still
                    // leaves items non-null and empty.
                    items = new ArrayList<TYellowPage>(_list0.size);
                    for (int _i1 = 0; _i1 < _list0.size; ++_i1) {
                        TYellowPage _elem2;
                        _elem2 = new TYellowPage();
                        // Each element reads its own fields from the same protocol, so the
                        // protocol position ends just past that element, ready for the next.
                        _elem2.read(iprot);

                        items.add(_elem2);
                    }
                    iprot.readListEnd();
                } else {
                    // A field 1 with any other type is skipped whole, so the next header is read
                    // from the right place.
                    ProtocolUtils.skip(iprot, schemeField.type);
                }
                break;
            case 2:
                if (schemeField.type == 10) {
                    total = iprot.readI64();
                } else {
                    ProtocolUtils.skip(iprot, schemeField.type);
                }
                break;
            default:
                // Unknown ids are skipped rather than rejected, so extra fields in the input do
                // not stop the read.
                ProtocolUtils.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd();
        }

        validate();
    }

    public void setItems(List<TYellowPage> items) {
        this.items = items;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public void validate() throws ProtocolException {
    }

    /**
     * Field 1 is written before field 2; a null items or a null total is simply absent from the
     * output.
     */
    public void write(Protocol oprot) throws ProtocolException {
        validate();

        if (this.items != null) {
            oprot.writeFieldBegin(_META[0]);
            // The count in the header comes from items.size() before the loop runs, so it must
            // equal the number of elements the loop writes.
            oprot.writeListBegin(new ListHeader((byte) 12, this.items.size()));
            for (TYellowPage elem7 : this.items) {
                elem7.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.total != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeI64(this.total);
            oprot.writeFieldEnd();
        }

        oprot.writeFieldStop();
    }
}
