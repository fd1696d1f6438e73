/*
 * Carries the filter for a map point search: an optional bounding area, a category id, a keyword
 * and a string-to-string filter map, all encoded as tagged fields. read walks the fields until a
 * type-0 marker, hands field 1 to a nested TBound read on the same protocol, and rebuilds the
 * filter map from a map header followed by key and value strings. write mirrors that order and
 * omits null fields. TMapService.Client.query writes this object as its first request argument.
 */
package com.belnevia.msc.openapi.map;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Message3;
import unnamed.MapHeader;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

/**
 * 地图数据筛选条件及地理区域
 */
public class TMapQuery implements Message3 {
    private static final long serialVersionUID = 1L;

    /**
     * POI的地理范围区域
     */
    private TBound bound;
    /**
     * POI所属分类ID
     */
    private Integer catId;
    /**
     * 搜索关键字
     */
    private String keyword;
    /**
     * POI筛选属性
     */
    private Map<String, String> filters;

    public TBound getBound() {
        return bound;
    }

    public Integer getCatId() {
        return catId;
    }

    public Map<String, String> getFilters() {
        return filters;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * An unknown id or a mismatched type tag is skipped, and absent fields keep their current
     * values; on a freshly built query that means filters stays the empty map from the
     * constructor.
     */
    public void read(Protocol iprot) throws ProtocolException {
        for (;;) {
            FieldMeta __field = iprot.readFieldBegin();
            if (__field.type == 0)
                break;
            switch (__field.id) {
            case 1:
                if (__field.type == 12) {
                    // A new TBound is created for each field 1, so a nested area never inherits
                    // bounds from an earlier one.
                    bound = new TBound();
                    bound.read(iprot);
                } else {
                    ProtocolUtil.skip(iprot, __field.type);
                }
                break;
            case 2:
                if (__field.type == 8) {
                    catId = iprot.readI32();
                } else {
                    ProtocolUtil.skip(iprot, __field.type);
                }
                break;
            case 3:
                if (__field.type == 11) {
                    keyword = iprot.readString();
                } else {
                    ProtocolUtil.skip(iprot, __field.type);
                }
                break;
            case 4:
                if (__field.type == 13) {
                    {
                        MapHeader mapHeader = iprot.readMapBegin();
                        // The map is replaced, not merged, and LinkedHashMap keeps the wire order.
                        // Twice the entry count keeps it under the default 0.75 load factor: 3
                        // entries give capacity 6, rounded up to 8 with threshold 6, so no resize
                        // happens while filling. A repeated key keeps the later value.
                        filters = new LinkedHashMap<String, String>(2 * mapHeader.size);
                        for (int i = 0; i < mapHeader.size; ++i) {
                            String key;
                            String value;
                            key = iprot.readString();
                            value = iprot.readString();
                            filters.put(key, value);
                        }
                        iprot.readMapEnd();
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

    public void setBound(TBound bound) {
        this.bound = bound;
    }

    public void setCatId(Integer catId) {
        this.catId = catId;
    }

    public void setFilters(Map<String, String> filters) {
        this.filters = filters;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void validate() throws ProtocolException {
    }

    public void write(Protocol oprot) throws ProtocolException {
        validate();
        if (bound != null) {
            oprot.writeFieldBegin(_META[0]);
            bound.write(oprot);
            oprot.writeFieldEnd();
        }
        if (catId != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeI32(catId);
            oprot.writeFieldEnd();
        }
        if (keyword != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(keyword);
            oprot.writeFieldEnd();
        }
        // An empty filter map is still written as a zero-entry map, while a null one is omitted.
        if (filters != null) {
            oprot.writeFieldBegin(_META[3]);
            {
                // Keys and values are declared with tag 11, the tag read pairs with readString.
                // The count must equal the entries that follow, because the reader loops exactly
                // that many times.
                oprot.writeMapBegin(new MapHeader((byte) 11, (byte) 11, filters.size()));
                for (java.util.Map.Entry<String, String> entry : filters.entrySet()) {
                    oprot.writeString(entry.getKey());
                    oprot.writeString(entry.getValue());
                }
                oprot.writeMapEnd();
            }
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }

    public static FieldMeta[] _META = new FieldMeta[] {
            new FieldMeta((byte) 12, (short) 1), new FieldMeta((byte) 8, (short) 2),
            new FieldMeta((byte) 11, (short) 3), new FieldMeta((byte) 13, (short) 4) };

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

    public TMapQuery() {
        // Starting with an empty map lets callers add filters without a null check;
        // setFilters(null) removes the field from the written stream.
        filters = new LinkedHashMap<String, String>();
    };
}
