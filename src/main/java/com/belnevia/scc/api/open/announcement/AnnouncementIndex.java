/*
 * Pairs a list of Subscriber entries with one ItemBatch page and encodes both as a tagged struct
 * over a Protocol. read takes field 1 as a list of Subscriber structs and field 2 as an ItemBatch
 * struct, skips mismatched or unknown fields, then calls validate. write emits each non-null
 * field, then a stop marker. readObject and writeObject route Java serialization through
 * BinaryProtocol, so serialized instances use this same encoding.
 */
package com.belnevia.scc.api.open.announcement;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.FieldSkipper;
import unnamed.ItemBatch;
import unnamed.ListHeader;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.StreamTransport;
import unnamed.Subscriber;

public class AnnouncementIndex implements Message3 {
    private static final long serialVersionUID = 1L;

    /**
     * Index 0 describes field 1 with type 15, the list written in write. Index 1 describes field 2
     * with type 12, the struct written through ItemBatch.write.
     */
    public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta((byte)15, 1),
        new FieldMeta((byte)12, 2),
    };

    // 公告订阅源列表
    private List<Subscriber> subscribeSourceList;
    // 公告列表
    private ItemBatch announcementPage;

    /**
     * Decodes Java-serialized data through the protocol reader. A ProtocolException becomes an
     * IOException carrying its message, since only IOException or ClassNotFoundException may leave
     * readObject.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Mirrors readObject by writing the protocol encoding into the object stream.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    public ItemBatch getAnnouncementPage() { return announcementPage; }

    public List<Subscriber> getSubscribeSourceList() { return subscribeSourceList; }

    /**
     * Fields absent from the input keep their current values; on a new instance both stay null.
     */
    public void read(Protocol iprot) throws ProtocolException {

        FieldMeta __field;
        while (true) {
             __field = iprot.readFieldBegin();
            if(__field.type == 0)
                break;
            
            switch (__field.id) {

            case 1:
                if(__field.type == 15) {
                    // The header count sizes the list, and each element is decoded with
                    // Subscriber.read in order. For example, a size of 2 gives two reads followed
                    // by readListEnd. The field is replaced only once the whole list has been
                    // read.
                    ListHeader value_header = iprot.readListBegin();
                    List<Subscriber> value = new ArrayList<Subscriber>(value_header.size);
                    for(int value_i = 0; value_i < value_header.size; value_i++) {
                        Subscriber _element_value = new Subscriber();
                        _element_value.read(iprot);
                        value.add(_element_value);
                    }
                    iprot.readListEnd();
                    subscribeSourceList = value;
                } else {
                    FieldSkipper. skip(iprot, __field.type);
                }
                break;
            case 2:
                if(__field.type == 12) {
                    ItemBatch value = new ItemBatch();
                    value.read(iprot);
                    announcementPage = value;
                } else {
                    FieldSkipper. skip(iprot, __field.type);
                }
                break;
            default:
                // Unknown field ids are skipped, so input with extra fields still decodes.
                FieldSkipper. skip(iprot, __field.type);
                break;
            }
            iprot.readFieldEnd();
        }
        // Runs only after the stop marker, once both fields have been read.
        validate();
    }

    public void setAnnouncementPage(ItemBatch announcementPage) { this.announcementPage = announcementPage; }

    public void setSubscribeSourceList(List<Subscriber> subscribeSourceList) { this.subscribeSourceList = subscribeSourceList; }

    public void validate() throws ProtocolException {
    }

    /**
     * A null field is left out, while an empty list is still written as a header of size 0 with no
     * elements. A reader therefore gets an empty list in the second case and null in the first.
     */
    public void write(Protocol oprot) throws ProtocolException {
        validate();
        if (subscribeSourceList != null) {
            oprot.writeFieldBegin(_META[0]);
            // The header records element type 12 because each Subscriber is written as a struct.
            // Its size comes from size() before the loop, so the list must not change while it is
            // being written.
            oprot.writeListBegin(new ListHeader((byte)12, subscribeSourceList.size()));
            for(Subscriber _iter0 : subscribeSourceList) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (announcementPage != null) {
            oprot.writeFieldBegin(_META[1]);
            announcementPage.write(oprot);
            oprot.writeFieldEnd();
        }
        // The stop marker lets read's loop end after the last field.
        oprot.writeFieldStop();
    }
}
