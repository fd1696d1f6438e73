/*
 * Holds a captcha image address together with the cookies returned with it, and converts both to
 * and from a field-tagged message. read takes field 1 as a string and field 2 as a map of string
 * pairs, skips anything else and stops at the stop marker. write emits whichever of the two fields
 * is non-null, followed by the stop marker. Java serialization is routed through the same read and
 * write using a binary protocol.
 */
package com.belnevia.scc.api.open.course;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.MapHeader;
import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.SkipHelper;
import unnamed.StreamTransport;

public class TCaptcha implements Message3 {
    private static final long serialVersionUID = 1L;
    
    // wire types: 11 = string, 13 = map
    public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta((byte) 11, (short)1),
        new FieldMeta((byte) 13, (short)2),
    };
    
    /**
     * 验证码url
     */
    private java.lang.String url;
    
    /**
     * 返回的Cookies
     */
    private java.util.Map<java.lang.String,java.lang.String> cookies;

    /**
     * Both fields start null, so an empty captcha writes only the stop marker.
     */
    public TCaptcha() {
    }

    /**
     * 获取验证码url
     * @return value url
     */
    public java.lang.String getUrl() {
        return url;
    }
    
    /**
     * 设置验证码url
     * @param url
     */
    public void setUrl(java.lang.String url) {
        this.url = url;
    }
    
    /**
     * 获取返回的Cookies
     * @return value cookies
     */
    public java.util.Map<java.lang.String,java.lang.String> getCookies() {
        return cookies;
    }
    
    /**
     * 设置返回的Cookies
     * @param cookies
     */
    public void setCookies(java.util.Map<java.lang.String,java.lang.String> cookies) {
        this.cookies = cookies;
    }
    
    /**
     * Fields missing from the input keep their current values, and a second cookies field replaces
     * the first map entirely.
     */
    public void read(unnamed.Protocol iprot) throws unnamed.ProtocolException {
        while (true) {
            FieldMeta field = iprot.readFieldBegin();
            // type 0: stop
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1: {
                    if (field.type == 11) {
                        this.url = iprot.readString();
                    } else {
                        SkipHelper.skip(iprot, field.type);
                    }
                    break;
                }
                case 2: {
                    if (field.type == 13) {
                        MapHeader header = iprot.readMapBegin();
                        // The capacity is twice the entry count so that filling stays under the
                        // default 0.75 load factor. For example, 3 entries give capacity 6,
                        // rounded up to 8 with a threshold of 6. The LinkedHashMap keeps cookies
                        // in wire order.
                        this.cookies = new java.util.LinkedHashMap<java.lang.String,java.lang.String>(header.size * 2);
                        for (int i = 0; i < header.size; ++i) {
                            java.lang.String _key0;
                            _key0 = iprot.readString();
                            java.lang.String _val1;
                            _val1 = iprot.readString();
                            // A repeated cookie name overwrites the earlier value but keeps its
                            // first position, leaving fewer entries than header.size.
                            this.cookies.put(_key0, _val1);
                        }
                        // This closes the map before the field end is read, so the protocol sees
                        // the same nesting that write produced.
                        iprot.readMapEnd();
                    } else {
                        SkipHelper.skip(iprot, field.type);
                    }
                    break;
                }
                default: {
                    SkipHelper.skip(iprot, field.type);
                }
            }
            iprot.readFieldEnd();
        }
        validate();
    }

    public void write(unnamed.Protocol oprot) throws unnamed.ProtocolException {
        validate();
        
        if (url != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeString(this.url);
            oprot.writeFieldEnd();
        }
        
        if (cookies != null) {
            oprot.writeFieldBegin(_META[1]);
            // The header declares string keys and string values (both type 11) and takes its count
            // from size(), so it matches the number of pairs written below.
            oprot.writeMapBegin(new MapHeader((byte) 11, (byte) 11, this.cookies.size()));
            // Pairs go out in the given map's iteration order. A map set through setCookies that
            // is not insertion-ordered may therefore be written in a different order from how it
            // was filled.
            for (java.util.Map.Entry<java.lang.String,java.lang.String> _iter0 : this.cookies.entrySet()) {
                oprot.writeString(_iter0.getKey());
                oprot.writeString(_iter0.getValue());
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        
        // The stop marker lets read's loop, which waits for type 0, end.
        oprot.writeFieldStop();
    }

    public void validate() throws unnamed.ProtocolException {
    }
    
    /**
     * Serialization hook. It rebuilds the url and cookies by running read over a binary protocol
     * on the object stream, and only the message of any ProtocolException is kept in the
     * IOException.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException ex) {
            throw new IOException(ex.getMessage());
        }
    }
    
    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException ex) {
            throw new IOException(ex.getMessage());
        }
    }

}
