/*
 * Carries a list of TScore items, an optional boolean and a nested TScoreContext, encoded as
 * tagged fields 1, 2 and 3. write emits each non-null field in id order and then a stop marker.
 * read consumes fields until that marker and hands each list element to TScore.read and the
 * context to TScoreContext.read. Those calls consume their own stop markers before control returns
 * here. Java serialization uses the same read and write.
 */
package com.belnevia.scc.api.open.score;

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

public class TScoreResult implements Message3 {
    private List<TScore> items;
    /**
     * Boxed so that null can mean the field was absent: write skips it and read leaves it null.
     */
    private Boolean hasNext;
    private TScoreContext nextContext;
    /**
     * Descriptors for ids 1, 2 and 3 in field order. Their type codes match what read checks for
     * each id (list, bool, nested struct), and write indexes them 0 to 2.
     */
    public static FieldMeta[] _META = {new FieldMeta((byte) 15, 1),
            new FieldMeta((byte) 2, 2), new FieldMeta((byte) 12, 3)};
    private static final long serialVersionUID = 1L;

    private void readObject(ObjectInputStream oIStream) throws IOException,
            ClassNotFoundException {
        try {
            this.read(new BinaryProtocol(new StreamTransport(oIStream)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream oOStream) throws IOException {
        try {
            this.write(new BinaryProtocol(new StreamTransport(oOStream)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    public List<TScore> getItems() {
        return items;
    }

    public TScoreContext getNextContext() {
        return nextContext;
    }

    /**
     * Returns the boxed value, which is null when the field was never set or never read.
     */
    public Boolean isHasNext() {
        return hasNext;
    }

    public void read(Protocol iProt) throws ProtocolException {
        FieldMeta fMeta;
        while (true) {
            fMeta = iProt.readFieldBegin();
            if (fMeta.type == 0) {
                break;
            }
            switch (fMeta.id) {
                case 1:
                    if (fMeta.type == 15) {
                        ListHeader lHeader = iProt.readListBegin();
                        // The list is presized from the header count, and elements are read in
                        // order, each as a full nested struct.
                        this.items = new ArrayList<TScore>(lHeader.size);
                        for (int idx_items = 0; idx_items < lHeader.size; idx_items++) {
                            TScore elem_items = new TScore();
                            elem_items.read(iProt);
                            this.items.add(elem_items);
                        }
                        iProt.readListEnd();
                    } else {
                        // A type mismatch skips the value rather than failing, so the field stays
                        // at its prior value.
                        ProtocolUtils.skip(iProt, fMeta.type);
                    }
                    break;
                case 2:
                    if (fMeta.type == 2) {
                        boolean boolean_hasNext = iProt.readBool();
                        this.hasNext = boolean_hasNext;
                    } else {
                        ProtocolUtils.skip(iProt, fMeta.type);
                    }
                    break;
                case 3:
                    if (fMeta.type == 12) {
                        TScoreContext struct_nextContext = new TScoreContext();
                        // The nested context reads up to its own stop marker, so the outer loop
                        // resumes at the next outer field.
                        struct_nextContext.read(iProt);
                        this.nextContext = struct_nextContext;
                    } else {
                        ProtocolUtils.skip(iProt, fMeta.type);
                    }
                    break;
                default:
                    ProtocolUtils.skip(iProt, fMeta.type);
                    break;
            }
            iProt.readFieldEnd();
        }
        this.validate();
    }

    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setItems(List<TScore> items) {
        this.items = items;
    }

    public void setNextContext(TScoreContext nextContext) {
        this.nextContext = nextContext;
    }

    public void validate() throws ProtocolException {
    }

    public void write(Protocol oProt) throws ProtocolException {
        this.validate();

        if (this.items != null) {
            oProt.writeFieldBegin(_META[0]);
            // Element type code 12 is the same code read accepts for the nested struct in field 3,
            // since each TScore is written as a struct.
            oProt.writeListBegin(new ListHeader((byte) 12, this.items.size()));
            for (TScore elem_items : this.items) {
                elem_items.write(oProt);
            }
            oProt.writeListEnd();
            oProt.writeFieldEnd();
        }
        if (this.hasNext != null) {
            oProt.writeFieldBegin(_META[1]);
            // Unboxes the Boolean; the null check above keeps this from throwing.
            oProt.writeBool(this.hasNext);
            oProt.writeFieldEnd();
        }
        if (this.nextContext != null) {
            oProt.writeFieldBegin(_META[2]);
            this.nextContext.write(oProt);
            oProt.writeFieldEnd();
        }
        oProt.writeFieldStop();
    }
}
