/*
 * Holds a url string and a cookies map of string pairs, and converts them to and from a Protocol
 * field by field: url is field 1 tagged 11, and cookies is field 2 tagged 13 with string keys and
 * values. Java serialization goes through the same read and write over a BinaryProtocol on the
 * object stream, so both paths share one format.
 */
package com.belnevia.scc.api.open.score;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.MapHeader;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TCaptcha implements Message3 {

    /**
     * Descriptors used by write, in order: url, then cookies.
     */
    public static FieldMeta[] _META = new FieldMeta[] { new FieldMeta((byte) 11, 1), new FieldMeta((byte) 13, 2) };
    private static final long serialVersionUID = 1L;

    private Map<String, String> cookies;
    private String url;

    /**
     * Wraps the object stream in StreamTransport and BinaryProtocol and fills the fields with
     * read. A ProtocolException becomes an IOException that carries only its message.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        try {
            this.read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException pe) {
            throw new IOException(pe.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            this.write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException pe) {
            throw new IOException(pe.getMessage());
        }
    }

    /**
     * Returns the stored map itself, not a copy, so a caller's edits change what write sends.
     */
    public Map<String, String> getCookies() {
        return this.cookies;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * Fields absent from the input keep their previous values, because read assigns only what it
     * finds.
     */
    public void read(Protocol _iprot_) throws ProtocolException {
        FieldMeta mt;
        while (true) {
            mt = _iprot_.readFieldBegin();
            if (mt.type == 0) {
                break;
            } else if (mt.id == 1) {
                if (mt.type == 11) {
                    this.url = _iprot_.readString();
                } else {
                    ProtocolUtil.skip(_iprot_, mt.type);
                }
            } else if (mt.id == 2) {
                if (mt.type == 13) {
                    MapHeader mapHeader = _iprot_.readMapBegin();
                    // Capacity is twice the count: for 5 entries, 10 slots at the default 0.75
                    // load factor hold 7 before a resize, so filling needs no rehash.
                    // LinkedHashMap keeps the wire order, and a repeated key ends with its last
                    // value.
                    this.cookies = new LinkedHashMap<String, String>(mapHeader.size * 2);
                    for (int i = 0; i < mapHeader.size; i++) {
                        String key;
                        key = _iprot_.readString();
                        String value;
                        value = _iprot_.readString();
                        this.cookies.put(key, value);
                    }
                    _iprot_.readMapEnd();
                } else {
                    ProtocolUtil.skip(_iprot_, mt.type);
                }
            } else {
                ProtocolUtil.skip(_iprot_, mt.type);
            }

            _iprot_.readFieldEnd();
        }

        this.validate();
    }

    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Performs no checks, so read and write accept any field values, nulls included.
     */
    public void validate() throws ProtocolException {
    }

    public void write(Protocol _oprot_) throws ProtocolException {
        this.validate();

        if (this.url != null) {
            _oprot_.writeFieldBegin(_META[0]);
            _oprot_.writeString(this.url);
            _oprot_.writeFieldEnd();
        }
        // A null map is left out entirely, while an empty map is written with size 0.
        if (this.cookies != null) {
            _oprot_.writeFieldBegin(_META[1]);
            _oprot_.writeMapBegin(new MapHeader((byte) 11, (byte) 11, this.cookies.size()));
            for (Map.Entry<String, String> entry : this.cookies.entrySet()) {
                _oprot_.writeString(entry.getKey());
                _oprot_.writeString(entry.getValue());
            }
            _oprot_.writeMapEnd();
            _oprot_.writeFieldEnd();
        }
        _oprot_.writeFieldStop();
    }

}
