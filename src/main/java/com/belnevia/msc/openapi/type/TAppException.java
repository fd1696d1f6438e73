/*
 * Carries an application error, made of an int code, a message, string parameters and a detail
 * text, as a ProtocolException that is also encoded field by field over a Protocol. read walks
 * field headers until one of type 0 and dispatches on the field id, taking a value only when its
 * wire type matches the one write uses. write emits each non-null field in _META order and then
 * calls writeFieldStop. readObject and writeObject send Java serialization through the same two
 * methods over a BinaryProtocol, so both paths share one wire layout.
 */
package com.belnevia.msc.openapi.type;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.FieldSkipper;
import unnamed.MapHeader;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.StreamTransport;

public class TAppException extends ProtocolException {

    private static final long     serialVersionUID = 1L;

    // Field headers (wire type, field id) in write order
    public static FieldMeta[]     _META            = new FieldMeta[] { new FieldMeta((byte) 8, 1), new FieldMeta((byte) 11, 2),
            new FieldMeta((byte) 13, 3), new FieldMeta((byte) 11, 4) };

    /**
     * Defaults to 1, so a fresh instance read from input without field 1 keeps code 1, and write
     * sends it unless setCode(null) was called.
     */
    private Integer               code             = 1;

    private String                msg;

    /**
     * Starts as an empty map, so write still emits field 3 with a zero-size header unless the map
     * is set to null. Insertion order is kept, and write sends entries in that order.
     */
    private Map<String, String>   params           = new LinkedHashMap<String, String>();

    private String                detail;

    /**
     * Decodes the whole object from the stream. A ProtocolException becomes an IOException that
     * carries only its message.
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

    public Integer getCode() {
        return code;
    }

    public String getDetail() {
        return detail;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void read(Protocol protocol) throws ProtocolException {
        while (true) {
            FieldMeta meta = protocol.readFieldBegin();
            byte type = meta.type;

            // Type 0 marks the end of the fields. If it is missing from the input, the loop keeps
            // reading headers.
            if (type == 0) {
                break;
            }

            // An unknown id, or a known id with another wire type, goes to FieldSkipper so its
            // bytes are consumed and the field keeps its earlier value.
            switch (meta.id) {
                case 1:
                    if (type == 8) {
                        code = protocol.readI32();
                    } else {
                        FieldSkipper.skip(protocol, type);
                    }
                    break;
                case 2:
                    if (type == 11) {
                        msg = protocol.readString();
                    } else {
                        FieldSkipper.skip(protocol, type);
                    }
                    break;
                case 3:
                    if (type == 13) {
                        MapHeader header = protocol.readMapBegin();
                        // Replaces the map instead of merging into it. With 3 entries the capacity
                        // is 6, and 6 × 0.75 = 4.5 ≥ 3, so filling it needs no resize. A repeated
                        // key keeps the last value read.
                        params = new LinkedHashMap<String, String>(2 * header.size);
                        for (int count = 0; count < header.size; ++count) {
                            String key = protocol.readString();
                            String value = protocol.readString();
                            params.put(key, value);
                        }
                        protocol.readMapEnd();
                    } else {
                        FieldSkipper.skip(protocol, type);
                    }
                    break;
                case 4:
                    if (type == 11) {
                        detail = protocol.readString();
                    } else {
                        FieldSkipper.skip(protocol, type);
                    }
                    break;
                default:
                    FieldSkipper.skip(protocol, type);
                    break;
            }

            protocol.readFieldEnd();
        }

        validate();
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void validate() throws ProtocolException {

    }

    /**
     * Only non-null fields reach the wire, so a reader keeps its own value for any field left null
     * here.
     */
    public void write(Protocol protocol) throws ProtocolException {
        validate();


        if (code != null) {
            protocol.writeFieldBegin(_META[0]);
            protocol.writeI32(code);
            protocol.writeFieldEnd();
        }

        if (msg != null) {
            protocol.writeFieldBegin(_META[1]);
            protocol.writeString(msg);
            protocol.writeFieldEnd();
        }

        if (params != null) {
            protocol.writeFieldBegin(_META[2]);
            // The header gives type 11 for keys and values, the code read expects for strings,
            // plus the entry count.
            protocol.writeMapBegin(new MapHeader((byte) 11, (byte) 11, params.size()));
            for (Map.Entry<String, String> entry : params.entrySet()) {
                protocol.writeString(entry.getKey());
                protocol.writeString(entry.getValue());
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }

        if (detail != null) {
            protocol.writeFieldBegin(_META[3]);
            protocol.writeString(detail);
            protocol.writeFieldEnd();
        }

        protocol.writeFieldStop();
    }
}
