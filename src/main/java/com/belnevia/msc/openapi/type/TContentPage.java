/*
 * Holds one page of TContent results: a cursor, a total count and the items, encoded over a
 * Protocol. read loops over field headers until type 0 and builds the list by decoding each
 * element with TContent.read on the same protocol. It skips fields with unknown ids or unexpected
 * wire types. write emits non-null fields in _META order, with each item written by
 * TContent.write, and then calls writeFieldStop. readObject and writeObject carry Java
 * serialization through read and write via a BinaryProtocol on the stream.
 */
package com.belnevia.msc.openapi.type;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.FieldSkipper;
import unnamed.ListHeader;
import unnamed.ProtocolStruct;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.StreamTransport;

public class TContentPage implements ProtocolStruct {

    private static final long  serialVersionUID = 1L;

    // Field headers (wire type, field id) in write order
    public static FieldMeta[]  _META            = new FieldMeta[] { new FieldMeta((byte) 10, 1), new FieldMeta((byte) 8, 2),
            new FieldMeta((byte) 15, 3) };

    /**
     * Unset by default, so it is left out of the output until it is set.
     */
    private Long               cursor;

    private Integer            total;

    /**
     * Starts empty rather than null, so write still sends field 3 with a zero-size list header
     * unless setItems(null) was called.
     */
    private List<TContent>     items            = new ArrayList<TContent>();

    /**
     * Decodes the page from the object stream. A ProtocolException becomes an IOException with
     * only its message.
     */
    private void readObject(ObjectInputStream input) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(input)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream output) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(output)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    public Long getCursor() {
        return cursor;
    }

    public List<TContent> getItems() {
        return items;
    }

    public Integer getTotal() {
        return total;
    }

    @Override
    public void read(Protocol protocol) throws ProtocolException {
        while (true) {
            FieldMeta meta = protocol.readFieldBegin();
            byte type = meta.type;

            if (type == 0) {
                break;
            }

            // An unknown id, or an id whose wire type differs from the one write uses, is consumed
            // by FieldSkipper, and the field keeps its prior value.
            switch (meta.id) {
                case 1:
                    if (type == 10) {
                        cursor = protocol.readI64();
                    } else {
                        FieldSkipper.skip(protocol, type);
                    }
                    break;
                case 2:
                    if (type == 8) {
                        total = protocol.readI32();
                    } else {
                        FieldSkipper.skip(protocol, type);
                    }
                    break;
                case 3:
                    if (type == 15) {
                        ListHeader header = protocol.readListBegin();
                        // Replaces the list instead of adding to it. Each element is a fresh
                        // TContent that reads its own fields, up to its own end, before the next
                        // one starts.
                        items = new ArrayList<TContent>(header.size);
                        for (int i = 0; i < header.size; ++i) {
                            TContent _element = new TContent();
                            _element.read(protocol);
                            items.add(_element);
                        }
                        protocol.readListEnd();
                    } else {
                        FieldSkipper.skip(protocol, type);
                    }
                    break;
                default:
                    FieldSkipper.skip(protocol, type);
                    break;
            }

            // Pairs with readFieldBegin for every field, including skipped ones.
            protocol.readFieldEnd();
        }

        validate();
    }

    public void setCursor(Long cursor) {
        this.cursor = cursor;
    }

    /**
     * Stores the caller's list as given, so later changes to it appear in the next write.
     */
    public void setItems(List<TContent> items) {
        this.items = items;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void validate() throws ProtocolException {

    }

    @Override
    public void write(Protocol protocol) throws ProtocolException {
        validate();


        if (cursor != null) {
            protocol.writeFieldBegin(_META[0]);
            protocol.writeI64(cursor);
            protocol.writeFieldEnd();
        }

        if (total != null) {
            protocol.writeFieldBegin(_META[1]);
            protocol.writeI32(total);
            protocol.writeFieldEnd();
        }

        if (items != null) {
            protocol.writeFieldBegin(_META[2]);
            // Element type 12 is the code read expects for struct elements. A null entry in items
            // would fail at elem.write.
            protocol.writeListBegin(new ListHeader((byte) 12, items.size()));
            for (TContent elem : items) {
                elem.write(protocol);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }

        // Ends the field sequence so that a reader's loop can finish.
        protocol.writeFieldStop();
    }
}
