/*
 * Carries the filter for a push-message search, a keyword string and a TMicrmessageStatus, and
 * converts it to and from the same field-tagged binary layout that the page class uses. read loops
 * over incoming fields until the stop marker and then calls validate. write calls validate, emits
 * only the non-null fields in id order and ends with a stop marker. Java serialization is routed
 * through these two methods.
 */
package com.belnevia.msc.openapi.micromessage;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

/**
 * 推送消息的查询条件
 */
public class TMicromessageQuery implements Message3 {
    private static final long serialVersionUID = 1L;
    /**
     * Write headers: keyword is field 1 with type code 11, which read pairs with readString, and
     * status is field 2 with type code 8, which read pairs with readI32.
     */
    public static FieldMeta[] _META = {new FieldMeta((byte) 11, 1),new FieldMeta((byte) 8, 2)};

    /**
     * 关键字
     */
    private String keyword;

    /**
     * 推送状态
     */
    private TMicrmessageStatus messStatus;

    /**
     * 构造一个新对象
     */
    public TMicromessageQuery(){
    }

    /**
     * Any ProtocolException from read reaches Java serialization as an IOException with the same
     * message text.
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

    public String getKeyword() {
        return keyword;
    }

    public TMicrmessageStatus getMessStatus() {
        return messStatus;
    }

    public void read(Protocol protocol) throws ProtocolException {
        while (true) {
            FieldMeta field = protocol.readFieldBegin();
            // 类型 0 表示字段结束
            if (field.type == 0) {
                break;
            }
            // Unknown ids, and known ids carrying an unexpected type code, go to ProtocolUtil.skip
            // instead of being stored, so those fields keep their previous values.
            switch (field.id) {
                case 1:
                    if (field.type == 11) {
                        keyword = protocol.readString();
                    } else {
                        ProtocolUtil.skip(protocol, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 8) {
                        // The status travels as its int value; findByValue maps it back, and
                        // whatever it returns for an unrecognised number is what gets stored.
                        messStatus = TMicrmessageStatus.findByValue(protocol.readI32());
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

    public void setKeyword(String _keyword) {
        this.keyword = _keyword;
    }

    public void setMessStatus(TMicrmessageStatus _messStatus) {
        this.messStatus = _messStatus;
    }

    public void validate() throws ProtocolException {
    }

    public void write(Protocol protocol) throws ProtocolException {
        validate();

        // Null fields are omitted, so a query with neither field set writes only the stop marker.
        if (keyword != null) {
            protocol.writeFieldBegin(_META[0]);
            protocol.writeString(keyword);
            protocol.writeFieldEnd();
        }
        if (messStatus != null) {
            protocol.writeFieldBegin(_META[1]);
            protocol.writeI32(messStatus.getValue());
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
    }

}
