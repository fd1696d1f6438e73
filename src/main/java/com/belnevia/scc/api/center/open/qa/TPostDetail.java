/*
 * Bundles one TPost, one TReply and a list of TReply into one message, encoding each as a nested
 * struct through the nested types' own read() and write(). read() walks field headers until type 0
 * and creates a fresh object for each nested field. write() emits only the non-null parts, in id
 * order 1 to 3. There is no explicit constructor, so all three fields start null, and a new
 * instance writes no fields until something is set.
 */
package com.belnevia.scc.api.center.open.qa;

import java.util.ArrayList;
import java.util.List;

import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Protocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TPostDetail  implements Message3 {
    private static final long serialVersionUID = 1L;
    /**
     * _META[0] and _META[1] carry code 12 for ids 1 and 2, and _META[2] carries code 15 for id 3;
     * read() requires those same codes before decoding each field.
     */
    public static FieldMeta[] _META = new FieldMeta[] {new FieldMeta((byte) 12, (short) 1), new FieldMeta((byte) 12, (short) 2), new FieldMeta((byte) 15, (short) 3)};
    /**
     * 帖子
     */
    private TPost post;
    /**
     * 最佳回复
     */
    private TReply acceptReply;
    /**
     * 回复列表
     */
    private List<TReply> replyItems;

        /**
         * Java deserialization runs read() over a BinaryProtocol on the object stream; a
         * ProtocolException becomes an IOException with only its message.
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
     * Gets the acceptReply value for this TPostDetail.     *
     * @return 最佳回复
     */
    public TReply getAcceptReply() {
        return this.acceptReply;
    }
    /**
     * Gets the post value for this TPostDetail.     *
     * @return 帖子
     */
    public TPost getPost() {
        return this.post;
    }
    /**
     * Gets the replyItems value for this TPostDetail.     *
     * @return 回复列表
     */
    public List<TReply> getReplyItems() {
        return this.replyItems;
    }
    /**
     * Missing fields stay as they were. A field that repeats replaces the earlier object instead
     * of merging into it, because a new TPost or TReply is created each time.
     */
    public void read(Protocol iprot) throws ProtocolException {
        while (true) {
            FieldMeta schemeField = iprot.readFieldBegin();
            if (schemeField.type != 0) {
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == (byte) 12) {
                            this.post = new TPost();
                            this.post.read(iprot);
                        } else {
                            ProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == (byte) 12) {
                            this.acceptReply = new TReply();
                            this.acceptReply.read(iprot);
                        } else {
                            ProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == (byte) 15) {
                            // Exactly the header's size of TReply structs is read, each by a new
                            // TReply. A size of 0 gives an empty list, which differs from the null
                            // left when field 3 is absent.
                            ListHeader replyList = iprot.readListBegin();
                            this.replyItems = new ArrayList<TReply>(replyList.size);
                            for (int i = 0; i < replyList.size; ++i) {
                                TReply reply;
                                reply = new TReply();
                                reply.read(iprot);
                                this.replyItems.add(reply);
                            }
                            iprot.readListEnd();
                        } else {
                            ProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids are skipped whole, so the reader stays aligned on the next field
                    // header.
                    default:
                        ProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            } else {
                break;
            }        }
        this.validate();
    }
    /**
     * Sets the acceptReply value for this TPostDetail.
     *
     * @param acceptReply
     *
     * 最佳回复     */
    public void setAcceptReply(TReply acceptReply) {
        this.acceptReply = acceptReply;
    }
    /**
     * Sets the post value for this TPostDetail.
     *
     * @param post
     *
     * 帖子     */
    public void setPost(TPost post) {
        this.post = post;
    }
    /**
     * Sets the replyItems value for this TPostDetail.
     *
     * @param replyItems
     *
     * 回复列表     */
    public void setReplyItems(List<TReply> replyItems) {
        this.replyItems = replyItems;
    }
    public void validate() throws ProtocolException {
    }
    /**
     * Each nested object writes its own fields between the field begin and end written here, so a
     * TPost in post goes out with all of its non-null fields.
     */
    public void write(Protocol oprot) throws ProtocolException {
        validate();
        if (this.post != null) {
            oprot.writeFieldBegin(_META[0]);
            this.post.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.acceptReply != null) {
            oprot.writeFieldBegin(_META[1]);
            this.acceptReply.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.replyItems != null) {
            oprot.writeFieldBegin(_META[2]);
            // Each reply is written directly, so the list must hold no null entries; a null one
            // throws NullPointerException after the header has already gone out.
            oprot.writeListBegin(new ListHeader((byte) 12, this.replyItems.size()));
            for (TReply reply : this.replyItems) {
                reply.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeStructEnd();
    }
}
