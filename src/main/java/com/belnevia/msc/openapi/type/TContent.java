/*
 * Holds one content item: id, business kind, url, title, body, author, statistics, status, date,
 * location, files, layout number and string attributes. read loops over field headers until type 0
 * and checks each id against its expected wire type. It decodes nested TUser, TContentStat,
 * TLocation and TFile values by calling their own read on the same protocol, and passes anything
 * unexpected to FieldSkipper. write emits non-null fields in _META order, delegates nested values
 * to their write, then calls writeFieldStop. readObject and writeObject route Java serialization
 * through read and write using a BinaryProtocol over the stream.
 */
package com.belnevia.msc.openapi.type;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.FieldSkipper;
import unnamed.ListHeader;
import unnamed.MapHeader;
import unnamed.ProtocolStruct;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.StreamTransport;

public class TContent implements ProtocolStruct {

    private static final long    serialVersionUID = 1L;

    // Field headers (wire type, field id) in write order
    public static FieldMeta[]    _META            = new FieldMeta[] { new FieldMeta((byte) 10, 1), new FieldMeta((byte) 8, 2),
            new FieldMeta((byte) 11, 3), new FieldMeta((byte) 11, 4), new FieldMeta((byte) 11, 5),
            new FieldMeta((byte) 12, 6), new FieldMeta((byte) 12, 7), new FieldMeta((byte) 8, 8),
            new FieldMeta((byte) 10, 9), new FieldMeta((byte) 12, 10), new FieldMeta((byte) 15, 11),
            new FieldMeta((byte) 6, 12), new FieldMeta((byte) 13, 13) };

    private Long                 id;

    private TBiz                 biz;

    private String               url;

    private String               title;

    private String               body;

    private TUser                user;

    private TContentStat         stat;

    /**
     * Defaults to ENABLED, so a fresh instance whose input lacks field 8 keeps ENABLED, and write
     * sends it unless it was set to null.
     */
    private TStatus              status           = TStatus.ENABLED;

    private Long                 date;

    private TLocation            location;

    /**
     * Starts empty rather than null, so write always emits field 11, even with zero elements,
     * unless setFiles(null) was called.
     */
    private List<TFile>          files            = new ArrayList<TFile>();

    /**
     * Defaults to 0 and is sent as field 12 unless it is set to null.
     */
    private Short                layout           = 0;

    /**
     * Kept in insertion order, which is the order write sends the entries.
     */
    private Map<String, String>  attrs            = new LinkedHashMap<String, String>();

    /**
     * Decodes the whole object from the stream with read. A ProtocolException turns into an
     * IOException that keeps only the message.
     */
    private void readObject(ObjectInputStream input) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(input)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Encodes the whole object with write, converting a ProtocolException the same way readObject
     * does.
     */
    private void writeObject(ObjectOutputStream output) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(output)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Returns the stored map itself, so changes made by the caller show up in the next write.
     */
    public Map<String, String> getAttrs() {
        return attrs;
    }

    public TBiz getBiz() {
        return biz;
    }

    public String getBody() {
        return body;
    }

    public Long getDate() {
        return date;
    }

    public List<TFile> getFiles() {
        return files;
    }

    public Long getId() {
        return id;
    }

    public Short getLayout() {
        return layout;
    }

    public TLocation getLocation() {
        return location;
    }

    public TContentStat getStat() {
        return stat;
    }

    public TStatus getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public TUser getUser() {
        return user;
    }

    @Override
    public void read(Protocol protocol) throws ProtocolException {
        while (true) {
            FieldMeta meta = protocol.readFieldBegin();
            byte type = meta.type;

            // A header of type 0 ends the struct and leaves the loop, and validate then runs.
            if (type == 0) {
                break;
            }

            // Each case accepts only the wire type write uses for that id. Any other type, and any
            // unknown id, goes to FieldSkipper so the stream stays aligned for the next header,
            // and the field keeps its earlier value.
            switch (meta.id) {
                case 1:
                    if (type == 10) {
                        id = protocol.readI64();
                    } else {
                        FieldSkipper.skip(protocol, type);
                    }
                    break;
                case 2:
                    if (type == 8) {
                        // An int that findByValue doesn't map gives null. For example, 2 sets biz
                        // to null, and write then leaves field 2 out.
                        biz = TBiz.findByValue(protocol.readI32());
                    } else {
                        FieldSkipper.skip(protocol, type);
                    }
                    break;
                case 3:
                    if (type == 11) {
                        url = protocol.readString();
                    } else {
                        FieldSkipper.skip(protocol, type);
                    }
                    break;
                case 4:
                    if (type == 11) {
                        title = protocol.readString();
                    } else {
                        FieldSkipper.skip(protocol, type);
                    }
                    break;
                case 5:
                    if (type == 11) {
                        body = protocol.readString();
                    } else {
                        FieldSkipper.skip(protocol, type);
                    }
                    break;
                case 6:
                    if (type == 12) {
                        // A new TUser reads its own fields from the same protocol up to its own
                        // end marker, and then the outer loop goes on with readFieldEnd.
                        user = new TUser();
                        user.read(protocol);
                    } else {
                        FieldSkipper.skip(protocol, type);
                    }
                    break;
                case 7:
                    if (type == 12) {
                        stat = new TContentStat();
                        stat.read(protocol);
                    } else {
                        FieldSkipper.skip(protocol, type);
                    }
                    break;
                case 8:
                    if (type == 8) {
                        // Takes whatever TStatus.findByValue returns for the int, replacing the
                        // ENABLED default.
                        status = TStatus.findByValue(protocol.readI32());
                    } else {
                        FieldSkipper.skip(protocol, type);
                    }
                    break;
                case 9:
                    if (type == 10) {
                        date = protocol.readI64();
                    } else {
                        FieldSkipper.skip(protocol, type);
                    }
                    break;
                case 10:
                    if (type == 12) {
                        location = new TLocation();
                        location.read(protocol);
                    } else {
                        FieldSkipper.skip(protocol, type);
                    }
                    break;
                case 11:
                    if (type == 15) {
                        // Replaces the list instead of appending, with its size taken from the
                        // header. Each element is a new TFile that decodes itself from the
                        // protocol in sequence.
                        ListHeader header = protocol.readListBegin();
                        files = new ArrayList<TFile>(header.size);
                        for (int i = 0; i < header.size; ++i) {
                            TFile _element = new TFile();
                            _element.read(protocol);
                            files.add(_element);
                        }
                        protocol.readListEnd();
                    } else {
                        FieldSkipper.skip(protocol, type);
                    }
                    break;
                case 12:
                    if (type == 6) {
                        layout = protocol.readI16();
                    } else {
                        FieldSkipper.skip(protocol, type);
                    }
                    break;
                case 13:
                    if (type == 13) {
                        MapHeader header = protocol.readMapBegin();
                        // Capacity is twice the count: 4 entries give 8, and 8 × 0.75 = 6 ≥ 4, so
                        // inserting causes no resize. A repeated key keeps the last value.
                        attrs = new LinkedHashMap<String, String>(2 * header.size);
                        for (int count = 0; count < header.size; ++count) {
                            String key = protocol.readString();
                            String value = protocol.readString();
                            attrs.put(key, value);
                        }
                        protocol.readMapEnd();
                    } else {
                        FieldSkipper.skip(protocol, type);
                    }
                    break;
                default:
                    FieldSkipper.skip(protocol, type);
                    break;
            }

            // Runs after every field, skipped ones included, to pair with readFieldBegin.
            protocol.readFieldEnd();
        }

        validate();
    }

    /**
     * Stores the given map without copying it, and null is allowed, which makes write omit field
     * 13.
     */
    public void setAttrs(Map<String, String> attrs) {
        this.attrs = attrs;
    }

    public void setBiz(TBiz biz) {
        this.biz = biz;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setFiles(List<TFile> files) {
        this.files = files;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLayout(Short layout) {
        this.layout = layout;
    }

    public void setLocation(TLocation location) {
        this.location = location;
    }

    public void setStat(TContentStat stat) {
        this.stat = stat;
    }

    public void setStatus(TStatus status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser(TUser user) {
        this.user = user;
    }

    public void validate() throws ProtocolException {

    }

    @Override
    public void write(Protocol protocol) throws ProtocolException {
        // validate runs before anything is written, and read also calls it after decoding, so both
        // directions go through it.
        validate();


        // A null field writes nothing, not even its header, and the reader then keeps its own
        // default.
        if (id != null) {
            protocol.writeFieldBegin(_META[0]);
            protocol.writeI64(id);
            protocol.writeFieldEnd();
        }

        if (biz != null) {
            protocol.writeFieldBegin(_META[1]);
            protocol.writeI32(biz.getValue());
            protocol.writeFieldEnd();
        }

        if (url != null) {
            protocol.writeFieldBegin(_META[2]);
            protocol.writeString(url);
            protocol.writeFieldEnd();
        }

        if (title != null) {
            protocol.writeFieldBegin(_META[3]);
            protocol.writeString(title);
            protocol.writeFieldEnd();
        }

        if (body != null) {
            protocol.writeFieldBegin(_META[4]);
            protocol.writeString(body);
            protocol.writeFieldEnd();
        }

        // The nested struct writes its fields and its own stop marker between this field's begin
        // and end calls.
        if (user != null) {
            protocol.writeFieldBegin(_META[5]);
            user.write(protocol);
            protocol.writeFieldEnd();
        }

        if (stat != null) {
            protocol.writeFieldBegin(_META[6]);
            stat.write(protocol);
            protocol.writeFieldEnd();
        }

        if (status != null) {
            protocol.writeFieldBegin(_META[7]);
            protocol.writeI32(status.getValue());
            protocol.writeFieldEnd();
        }

        if (date != null) {
            protocol.writeFieldBegin(_META[8]);
            protocol.writeI64(date);
            protocol.writeFieldEnd();
        }

        if (location != null) {
            protocol.writeFieldBegin(_META[9]);
            location.write(protocol);
            protocol.writeFieldEnd();
        }

        if (files != null) {
            protocol.writeFieldBegin(_META[10]);
            // Element type 12 is the code read expects for nested structs. Every element is
            // written with its own write, so the list must not contain null entries.
            protocol.writeListBegin(new ListHeader((byte) 12, files.size()));
            for (TFile elem : files) {
                elem.write(protocol);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }

        if (layout != null) {
            protocol.writeFieldBegin(_META[11]);
            protocol.writeI16(layout);
            protocol.writeFieldEnd();
        }

        if (attrs != null) {
            protocol.writeFieldBegin(_META[12]);
            // Keys and values are declared as type 11, which read decodes with readString, and the
            // header carries attrs.size().
            protocol.writeMapBegin(new MapHeader((byte) 11, (byte) 11, attrs.size()));
            for (Map.Entry<String, String> entry : attrs.entrySet()) {
                protocol.writeString(entry.getKey());
                protocol.writeString(entry.getValue());
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }

        // Closes the field sequence that a reader's type-0 check relies on to stop.
        protocol.writeFieldStop();
    }
}
