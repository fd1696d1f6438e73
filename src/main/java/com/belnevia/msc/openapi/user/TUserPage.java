/*
 * Holds one page of users together with a cursor value and converts it to and from the tagged
 * binary field stream. The cursor is an optional i64 under id 1. Field 2 is a list whose header
 * gives element type 12 and a count, and each TUser then writes or reads its own struct. Java
 * serialization uses the same encoding through readObject and writeObject.
 */
package com.belnevia.msc.openapi.user;

import com.belnevia.msc.openapi.type.TUser;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Protocol;
import unnamed.ProtocolUtils;
import unnamed.StreamTransport;

public class TUserPage implements Message3 {

    private static final long serialVersionUID = 1L;
    // Field type codes: 10 = i64, 15 = list
    public static FieldMeta[] _META = new FieldMeta[]{
        new FieldMeta((byte) 10, 1),
        new FieldMeta((byte) 15, 2)
    };
    private Long cursor;
    /**
     * Starts as an empty list, so a new page writes field 2 with a count of 0. Setting it to null
     * makes write leave field 2 out.
     */
    private List<TUser> items = new ArrayList<TUser>();

    /**
     * Parses the binary encoding from the object stream, and rethrows a ProtocolException as an
     * IOException that keeps only the message.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            Protocol protocol = new BinaryProtocol(new StreamTransport(in));
            this.read(protocol);
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            Protocol protocol = new BinaryProtocol(new StreamTransport(out));
            this.write(protocol);
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    public TUserPage() {
    }

    public Long getCursor() {
        return cursor;
    }

    /**
     * Returns the live list; changes made to it show up in the next write.
     */
    public List<TUser> getItems() {
        return items;
    }

    /**
     * Follows the same loop as the other messages. Field 2 of type 15 replaces items with a new
     * list holding exactly the count from the list header. Any other type for a known id, and any
     * unknown id, goes to ProtocolUtils.skip.
     */
    @Override
    public void read(Protocol iprot) throws ProtocolException {

        while (true) {
            FieldMeta field = iprot.readFieldBegin();
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 10) {
                        this.cursor = iprot.readI64();
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 15) {
                        {
                            ListHeader listHeader = iprot.readListBegin();
                            // The list is presized to the header count and replaces any list
                            // passed to setItems, so the caller's list is left unchanged. A
                            // negative count makes the ArrayList constructor throw
                            // IllegalArgumentException.
                            this.items = new ArrayList<TUser>(listHeader.size);
                            // Each TUser.read consumes one element from the stream, so the count
                            // in the header must match the number of elements the writer emitted.
                            for (int i = 0; i < listHeader.size; i++) {
                                TUser user = new TUser();
                                user.read(iprot);
                                this.items.add(user);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        ProtocolUtils.skip(iprot, field.type);
                    }
                    break;
                default:
                    ProtocolUtils.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        validate();
    }

    public void setCursor(Long cursor) {
        this.cursor = cursor;
    }

    /**
     * Stores the reference as given, without a copy.
     */
    public void setItems(List<TUser> items) {
        this.items = items;
    }

    public void validate() throws ProtocolException {
    }

    @Override
    public void write(Protocol oprot) throws ProtocolException {

        validate();
        if (this.cursor != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI64(this.cursor);
            oprot.writeFieldEnd();
        }
        if (this.items != null) {
            oprot.writeFieldBegin(_META[1]);
            {
                // Element type 12 = struct
                oprot.writeListBegin(new ListHeader((byte) 12, this.items.size()));
                // The count in the list header was taken before this loop runs, so the list must
                // not change during write, and every element must be non-null or user.write throws
                // NullPointerException.
                for (TUser user : this.items) {
                    user.write(oprot);

                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        // Closes the struct with the stop marker that read's loop waits for.
        oprot.writeFieldStop();
    }
}
