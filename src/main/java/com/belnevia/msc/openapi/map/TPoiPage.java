/*
 * Holds one page of map point search results: a continuation cursor and a list of TPoi items,
 * encoded as tagged fields. read walks the fields until a type-0 marker and decodes each list
 * element through TPoi.read on the same protocol. write emits the cursor, then the list header and
 * each item's write, then a stop marker. TMapService.Client.query returns this page, and its
 * cursor is the value the caller passes back to continue the search.
 */
package com.belnevia.msc.openapi.map;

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
 * 地图POI点分页信息
 */
public class TPoiPage implements Message3 {
    private static final long serialVersionUID = 1L;

    /**
     * 分页游标
     */
    private Long cursor;
    /**
     * POI显示项列表
     */
    private List<TPoi> items;

    public Long getCursor() {
        return cursor;
    }

    public List<TPoi> getItems() {
        return items;
    }

    /**
     * Unknown ids and mismatched type tags are skipped, and an absent field keeps its prior value,
     * so a new page without field 2 keeps the constructor's empty list.
     */
    public void read(Protocol iprot) throws ProtocolException {
        for (;;) {
            FieldMeta __field = iprot.readFieldBegin();
            if (__field.type == 0)
                break;
            switch (__field.id) {
            case 1:
                if (__field.type == 10) {
                    cursor = iprot.readI64();
                } else {
                    ProtocolUtil.skip(iprot, __field.type);
                }
                break;
            case 2:
                if (__field.type == 15) {
                    {
                        ListHeader listHeader = iprot.readListBegin();
                        // The item list is replaced and presized to the header count; a header of
                        // 20, for example, reads twenty TPoi structs, each starting as a new TPoi
                        // with empty imgs and attrs.
                        items = new ArrayList<TPoi>(listHeader.size);
                        for (int i = 0; i < listHeader.size; ++i) {
                            TPoi poi;
                            poi = new TPoi();
                            poi.read(iprot);
                            items.add(poi);
                        }
                        iprot.readListEnd();
                    }
                } else {
                    ProtocolUtil.skip(iprot, __field.type);
                }
                break;
            default:
                ProtocolUtil.skip(iprot, __field.type);
                break;
            }
            iprot.readFieldEnd();
        }
        validate();
    }

    public void setCursor(Long cursor) {
        this.cursor = cursor;
    }

    public void setItems(List<TPoi> items) {
        this.items = items;
    }

    public void validate() throws ProtocolException {
    }

    public void write(Protocol oprot) throws ProtocolException {
        validate();
        if (cursor != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI64(cursor);
            oprot.writeFieldEnd();
        }
        // An empty page is written as a zero-length list; only a null list is omitted.
        if (items != null) {
            oprot.writeFieldBegin(_META[1]);
            {
                // The count must match the items written below, since the reader loops exactly
                // that many times.
                oprot.writeListBegin(new ListHeader((byte) 12, items.size()));
                for (TPoi poi : items) {
                    poi.write(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }

    /**
     * Index 0 is the cursor, with tag 10 and id 1, and index 1 is the item list, with tag 15 and
     * id 2, matching the positions write looks up.
     */
    public static FieldMeta[] _META = new FieldMeta[] {
            new FieldMeta((byte) 10, (short) 1), new FieldMeta((byte) 15, (short) 2) };

    private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException,
            ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException e) {
            throw new java.io.IOException(e.getMessage());
        }
    }

    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException e) {
            throw new java.io.IOException(e.getMessage());
        }
    }

    public TPoiPage() {
        items = new ArrayList<TPoi>();
    };
}
