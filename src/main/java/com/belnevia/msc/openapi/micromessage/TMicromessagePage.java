/*
 * Holds one page of push-message results, a cursor and a list of TMicromessage entries, and
 * converts it to and from the field-tagged binary stream that the service client decodes query
 * replies from. read consumes fields until the stop marker and then calls validate. write calls
 * validate first, emits only the non-null fields and closes with a stop marker. The Java
 * serialization hooks route both directions through read and write, so one wire layout serves
 * both.
 */
package com.belnevia.msc.openapi.micromessage;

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
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

/**
 * 推送消息翻页
 */
public class TMicromessagePage implements Message3 {
    private static final long serialVersionUID = 1L;
    /**
     * Write headers: cursor is field 1 with type code 10, the code that read pairs with readI64,
     * and items is field 2 with list code 15.
     */
    public static FieldMeta[] _META = {new FieldMeta((byte) 10, 1),new FieldMeta((byte) 15, 2)};

    /**
     * 下扩游标
     */
    private Long cursor;

    /**
     * 项
     */
    private List<TMicromessage> items = new ArrayList<TMicromessage>();

    /**
     * 构造一个新对象
     */
    public TMicromessagePage(){
    }

    /**
     * Java serialization hook; a ProtocolException from read surfaces as an IOException that
     * carries only its message.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException  {
        try {
            Protocol protocol = new BinaryProtocol(new StreamTransport(ois));
            read(protocol);
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream oos) throws IOException {
        try {
            Protocol protocol = new BinaryProtocol(new StreamTransport(oos));
            write(protocol);
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    public Long getCursor() {
        return cursor;
    }

    public List<TMicromessage> getItems() {
        return items;
    }

    /**
     * Fields may arrive in any order. A wrong type under a known id, or any unknown id, goes to
     * ProtocolUtil.skip, and fields that are not sent keep their current values, so items stays
     * the constructor's empty list when field 2 is absent.
     */
    public void read(Protocol protocol) throws ProtocolException {
        while (true) {
            FieldMeta field = protocol.readFieldBegin();
            // 类型 0 表示字段结束
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    if (field.type == 10) {
                        cursor = protocol.readI64();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 15) {
                        ListHeader listMetadata = protocol.readListBegin();
                        // Replaces the existing list instead of appending to it, presized from the
                        // header count.
                        items = new ArrayList<TMicromessage>(listMetadata.size);
                        for ( int i = 0; i < listMetadata.size; ++i ) {
                            TMicromessage micromessage;
                            micromessage = new TMicromessage();
                            micromessage.read(protocol);
                            items.add(micromessage);
                        }
                        protocol.readListEnd();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(protocol, field.type);
                    break;
            }
            protocol.readFieldEnd();
        }
        validate();
    }

    public void setCursor(Long _cursor) {
        this.cursor = _cursor;
    }

    public void setItems(List<TMicromessage> _items) {
        this.items = _items;
    }

    public void validate() throws ProtocolException {
    }

    public void write(Protocol protocol) throws ProtocolException {
        validate();

        // A null cursor or a null list is omitted, so readers see that field as absent; an empty
        // list is still written, with a count of 0.
        if (cursor != null) {
            protocol.writeFieldBegin(_META[0]);
            protocol.writeI64(cursor);
            protocol.writeFieldEnd();
        }
        if (items != null) {
            protocol.writeFieldBegin(_META[1]);
            // Element code 12 is the one the service client checks before reading a TMicromessage
            // struct.
            protocol.writeListBegin(new ListHeader((byte) 12, items.size()));
            for ( TMicromessage micromessage : items ) {
                micromessage.write(protocol);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
    }

}
