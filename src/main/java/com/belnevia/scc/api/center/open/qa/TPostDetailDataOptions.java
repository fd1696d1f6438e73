/*
 * Holds three boolean flags with ids 1 to 3 and moves them over a Protocol. read() assigns each
 * flag from a field header with the matching id and type, and write() emits the non-null flags
 * using _META. Java serialization delegates to both.
 */
package com.belnevia.scc.api.center.open.qa;

import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TPostDetailDataOptions  implements Message3 {
    private static final long serialVersionUID = 1L;
    public static FieldMeta[] _META = new FieldMeta[] {new FieldMeta((byte) 2, (short) 1), new FieldMeta((byte) 2, (short) 2), new FieldMeta((byte) 2, (short) 3)};
    /**
     * 帖子整个内容返回
     */
    private Boolean all;
    /**
     * 最佳回复
     */
    private Boolean acceptReply;
    /**
     * 回复列表
     */
    private Boolean replyItems;

    /**
     * Only all and acceptReply get false here; replyItems stays null. A fresh instance therefore
     * writes fields 1 and 2 only, and isReplyItems() returns null until the flag is set or read.
     */
    public TPostDetailDataOptions() {
      this.all = false;
      this.acceptReply = false;

    }

        /**
         * Routes deserialization through read(), turning a ProtocolException into an IOException
         * with only its message.
         */
        private void readObject(java.io.ObjectInputStream iprot) throws java.io.IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(iprot)));
        } catch (ProtocolException pe) {
            throw new java.io.IOException(pe.getMessage());
        }
    }
    private void writeObject(java.io.ObjectOutputStream oprot) throws java.io.IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(oprot)));
        } catch (ProtocolException pe) {
            throw new java.io.IOException(pe.getMessage());
        }
    }
    /**
     * Gets the acceptReply value for this TPostDetailDataOptions.     *
     * @return 最佳回复
     */
    public Boolean isAcceptReply() {
        return acceptReply;
    }
    /**
     * Gets the all value for this TPostDetailDataOptions.     *
     * @return 帖子整个内容返回
     */
    public Boolean isAll() {
        return all;
    }
    /**
     * Gets the replyItems value for this TPostDetailDataOptions.     *
     * @return 回复列表
     */
    public Boolean isReplyItems() {
        // Can return null, as on a freshly constructed instance, so unboxing the result to boolean
        // in a caller throws NullPointerException.
        return replyItems;
    }
    /**
     * Reads headers until type 0. An id of 1 to 3 tagged with any code other than 2 is skipped, as
     * is any other id, so that flag keeps its prior value.
     */
    public void read(Protocol iprot) throws ProtocolException {
        while (true) {
            FieldMeta schemeField = iprot.readFieldBegin();
            if (schemeField.type != 0) {
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == (byte) 2) {
                            this.all = iprot.readBool();
                        } else {
                            ProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == (byte) 2) {
                            this.acceptReply = iprot.readBool();
                        } else {
                            ProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == (byte) 2) {
                            this.replyItems = iprot.readBool();
                        } else {
                            ProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot, schemeField.type);
                }
                // Runs after each handled or skipped field so the protocol's field begin and end
                // stay paired.
                iprot.readFieldEnd();
            } else {
                break;
            }        }
        this.validate();
    }
    /**
     * Sets the acceptReply value for this TPostDetailDataOptions.
     *
     * @param acceptReply
     *
     * 最佳回复     */
    public void setAcceptReply(Boolean acceptReply) {
        this.acceptReply = acceptReply;
    }
    /**
     * Sets the all value for this TPostDetailDataOptions.
     *
     * @param all
     *
     * 帖子整个内容返回     */
    public void setAll(Boolean all) {
        this.all = all;
    }
    /**
     * Sets the replyItems value for this TPostDetailDataOptions.
     *
     * @param replyItems
     *
     * 回复列表     */
    public void setReplyItems(Boolean replyItems) {
        this.replyItems = replyItems;
    }
    public void validate() throws ProtocolException {
    }
    /**
     * For example, after new TPostDetailDataOptions() and then setReplyItems(true), the three
     * fields go out as false, false, true in id order. Setting any flag to null drops that field.
     */
    public void write(Protocol oprot) throws ProtocolException {
        validate();
        if (this.all != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeBool(this.all);
            oprot.writeFieldEnd();
        }
        if (this.acceptReply != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeBool(this.acceptReply);
            oprot.writeFieldEnd();
        }
        if (this.replyItems != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeBool(this.replyItems);
            oprot.writeFieldEnd();
        }
        oprot.writeStructEnd();
    }
}
