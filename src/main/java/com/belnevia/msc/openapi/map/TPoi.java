/*
 * Describes one map point: id, name, body text, location, category, contact, two icon URLs, a list
 * of image files and a string attribute map, each an optional tagged field. read walks the fields
 * until a type-0 marker. It reads scalar fields directly, reads nested TLocation and TFile values
 * through their own read on the same protocol, and reads the list and map by their headers. write
 * emits the non-null fields in id order 1 to 10, then a stop marker. TPoiPage reads and writes its
 * items through these methods, and TMapService.Client.getPoi returns one.
 */
package com.belnevia.msc.openapi.map;

import com.belnevia.msc.openapi.type.TFile;
import com.belnevia.msc.openapi.type.TLocation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.MapHeader;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

/**
 * 地图POI点，及其包含的本体信息
 */
public class TPoi implements Message3 {
    private static final long serialVersionUID = 1L;

    /**
     * poi id
     */
    private Long id;
    /**
     * poi名称
     */
    private String name;
    /**
     * POI正文内容
     */
    private String body;
    /**
     * POI位置
     */
    private TLocation location;
    /**
     * POI分类
     */
    private String category;
    /**
     * POI联系方式
     */
    private String contact;
    /**
     * poi图标
     */
    private String iconUrl;
    /**
     * poi地图标记图标
     */
    private String mapIconUrl;
    /**
     * POI图片列表
     */
    private List<TFile> imgs;
    /**
     * 标记POI的属性值
     */
    private Map<String, String> attrs;

    public Map<String, String> getAttrs() {
        return attrs;
    }

    public String getBody() {
        return body;
    }

    public String getCategory() {
        return category;
    }

    public String getContact() {
        return contact;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Long getId() {
        return id;
    }

    public List<TFile> getImgs() {
        return imgs;
    }

    public TLocation getLocation() {
        return location;
    }

    public String getMapIconUrl() {
        return mapIconUrl;
    }

    public String getName() {
        return name;
    }

    /**
     * Fields may arrive in any order, since each is matched by id. Unknown ids and fields whose
     * type tag differs from the expected one are skipped. Absent fields keep their prior values,
     * which on a new TPoi means empty imgs and attrs rather than null.
     */
    public void read(Protocol iprot) throws ProtocolException {
        for (;;) {
            FieldMeta __field = iprot.readFieldBegin();
            if (__field.type == 0)
                break;
            switch (__field.id) {
            case 1:
                if (__field.type == 10) {
                    id = iprot.readI64();
                } else {
                    ProtocolUtil.skip(iprot, __field.type);
                }
                break;
            case 2:
                if (__field.type == 11) {
                    name = iprot.readString();
                } else {
                    ProtocolUtil.skip(iprot, __field.type);
                }
                break;
            case 3:
                if (__field.type == 11) {
                    body = iprot.readString();
                } else {
                    ProtocolUtil.skip(iprot, __field.type);
                }
                break;
            case 4:
                if (__field.type == 12) {
                    // A fresh TLocation is read from the same protocol, replacing any earlier
                    // location rather than merging into it.
                    location = new TLocation();
                    location.read(iprot);
                } else {
                    ProtocolUtil.skip(iprot, __field.type);
                }
                break;
            case 5:
                if (__field.type == 11) {
                    category = iprot.readString();
                } else {
                    ProtocolUtil.skip(iprot, __field.type);
                }
                break;
            case 6:
                if (__field.type == 11) {
                    contact = iprot.readString();
                } else {
                    ProtocolUtil.skip(iprot, __field.type);
                }
                break;
            case 7:
                if (__field.type == 11) {
                    iconUrl = iprot.readString();
                } else {
                    ProtocolUtil.skip(iprot, __field.type);
                }
                break;
            case 8:
                if (__field.type == 15) {
                    {
                        ListHeader listHeader = iprot.readListBegin();
                        // The list is replaced rather than appended to and is presized to the
                        // header count; a header of 3, for example, reads exactly three TFile
                        // structs in order.
                        imgs = new ArrayList<TFile>(listHeader.size);
                        for (int i = 0; i < listHeader.size; ++i) {
                            TFile file;
                            file = new TFile();
                            file.read(iprot);
                            imgs.add(file);
                        }
                        iprot.readListEnd();
                    }
                } else {
                    ProtocolUtil.skip(iprot, __field.type);
                }
                break;
            case 9:
                if (__field.type == 13) {
                    {
                        MapHeader mapHeader = iprot.readMapBegin();
                        // Twice the entry count avoids a resize while filling under the default
                        // load factor; 4 entries, for example, give capacity 8 with threshold 6.
                        // LinkedHashMap keeps the wire order, and a repeated key keeps the later
                        // value.
                        attrs = new LinkedHashMap<String, String>(2 * mapHeader.size);
                        for (int i = 0; i < mapHeader.size; ++i) {
                            String key;
                            String value;
                            key = iprot.readString();
                            value = iprot.readString();
                            attrs.put(key, value);
                        }
                        iprot.readMapEnd();
                    }
                } else {
                    ProtocolUtil.skip(iprot, __field.type);
                }
                break;
            case 10:
                if (__field.type == 11) {
                    // mapIconUrl has field id 10 although it is declared before imgs; the ids, not
                    // the declaration order, fix the wire layout.
                    mapIconUrl = iprot.readString();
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
        // validate has no checks, so a point with no id or name is accepted both here and before
        // write.
        validate();
    }

    public void setAttrs(Map<String, String> attrs) {
        this.attrs = attrs;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImgs(List<TFile> imgs) {
        this.imgs = imgs;
    }

    public void setLocation(TLocation location) {
        this.location = location;
    }

    public void setMapIconUrl(String mapIconUrl) {
        this.mapIconUrl = mapIconUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void validate() throws ProtocolException {
    }

    public void write(Protocol oprot) throws ProtocolException {
        validate();
        if (id != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI64(id);
            oprot.writeFieldEnd();
        }
        if (name != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(name);
            oprot.writeFieldEnd();
        }
        if (body != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(body);
            oprot.writeFieldEnd();
        }
        if (location != null) {
            oprot.writeFieldBegin(_META[3]);
            location.write(oprot);
            oprot.writeFieldEnd();
        }
        if (category != null) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeString(category);
            oprot.writeFieldEnd();
        }
        if (contact != null) {
            oprot.writeFieldBegin(_META[5]);
            oprot.writeString(contact);
            oprot.writeFieldEnd();
        }
        if (iconUrl != null) {
            oprot.writeFieldBegin(_META[6]);
            oprot.writeString(iconUrl);
            oprot.writeFieldEnd();
        }
        // An empty image list is written as a zero-length list. A null list is omitted, and a
        // fresh reader then keeps its own empty list.
        if (imgs != null) {
            oprot.writeFieldBegin(_META[7]);
            {
                // Element tag 12 is the tag read expects for nested structs, and the count written
                // must equal the number of TFile writes that follow.
                oprot.writeListBegin(new ListHeader((byte) 12, imgs.size()));
                for (TFile file : imgs) {
                    file.write(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        if (attrs != null) {
            oprot.writeFieldBegin(_META[8]);
            {
                // Keys and values both use tag 11, the tag read pairs with readString, and the
                // entry count is taken from the map before iterating it.
                oprot.writeMapBegin(new MapHeader((byte) 11, (byte) 11, attrs.size()));
                for (java.util.Map.Entry<String, String> entry : attrs.entrySet()) {
                    oprot.writeString(entry.getKey());
                    oprot.writeString(entry.getValue());
                }
                oprot.writeMapEnd();
            }
            oprot.writeFieldEnd();
        }
        if (mapIconUrl != null) {
            oprot.writeFieldBegin(_META[9]);
            oprot.writeString(mapIconUrl);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }

    /**
     * Entry i has field id i+1, so _META[7] and _META[8] are the list and the map and _META[9] is
     * mapIconUrl; write looks them up by these positions.
     */
    public static FieldMeta[] _META = new FieldMeta[] {
            new FieldMeta((byte) 10, (short) 1), new FieldMeta((byte) 11, (short) 2),
            new FieldMeta((byte) 11, (short) 3), new FieldMeta((byte) 12, (short) 4),
            new FieldMeta((byte) 11, (short) 5), new FieldMeta((byte) 11, (short) 6),
            new FieldMeta((byte) 11, (short) 7), new FieldMeta((byte) 15, (short) 8),
            new FieldMeta((byte) 13, (short) 9), new FieldMeta((byte) 11, (short) 10) };

    /**
     * Java deserialization does not run this class's constructor, so when the stream lacks field 8
     * or 9 the restored imgs or attrs is null, unlike a TPoi built with new.
     */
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

    public TPoi() {
        // Both collections start empty, so getters on a new point return usable containers;
        // setting either one to null drops that field from the written stream.
        imgs = new ArrayList<TFile>();
        attrs = new LinkedHashMap<String, String>();
    };
}
