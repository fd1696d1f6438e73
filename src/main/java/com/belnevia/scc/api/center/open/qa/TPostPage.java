/*
 * Carries a page of TPost items plus a long total and encodes them as fields 1 and 2 through a
 * Protocol. read() decodes the list by calling each new TPost's read() in turn. write() emits the
 * list and then the total. Java serialization is routed through both.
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

public class TPostPage  implements Message3 {
    private static final long serialVersionUID = 1L;
    public static FieldMeta[] _META = new FieldMeta[] {new FieldMeta((byte) 15, (short) 1), new FieldMeta((byte) 10, (short) 2)};
    private List<TPost> postItems;
    private Long total;

    /**
     * total starts at 0 while postItems stays null, so a fresh page writes only field 2 until a
     * list is set.
     */
    public TPostPage() {
      this.total = 0L;

    }

        /**
         * Deserialization runs read() over a BinaryProtocol wrapping the object stream; a
         * ProtocolException becomes an IOException carrying only its message.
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
     * Gets the postItems value for this TPostPage.     *
     * @return 帖子列表
     */
    public List<TPost> getPostItems() {
        return this.postItems;
    }
    /**
     * Gets the total value for this TPostPage.     *
     * @return 总数
     */
    public Long getTotal() {
        return this.total;
    }
    /**
     * Loops until a type-0 header, and missing fields keep their values. A stream holding only
     * field 2 leaves postItems null.
     */
    public void read(Protocol iprot) throws ProtocolException {
        while (true) {
            FieldMeta schemeField = iprot.readFieldBegin();
            if (schemeField.type != 0) {
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == (byte) 15) {
                            ListHeader postList = iprot.readListBegin();
                            // For example, a header of size 2 presizes the list to 2 and reads two
                            // TPost structs back to back; size 0 gives an empty list.
                            this.postItems = new ArrayList<TPost>(postList.size);
                            for (int i = 0; i < postList.size; ++i) {
                                TPost post;
                                post = new TPost();
                                post.read(iprot);
                                this.postItems.add(post);
                            }
                            iprot.readListEnd();
                        } else {
                            ProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == (byte) 10) {
                            this.total = iprot.readI64();
                        } else {
                            ProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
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
     * Sets the postItems value for this TPostPage.
     *
     * @param postItems
     *
     * 帖子列表     */
    public void setPostItems(List<TPost> postItems) {
        this.postItems = postItems;
    }
    /**
     * Sets the total value for this TPostPage.
     *
     * @param total
     *
     * 总数     */
    public void setTotal(Long total) {
        this.total = total;
    }
    public void validate() throws ProtocolException {
    }
    /**
     * For example, two posts and a total of 57 produce field 1, holding a header of size 2 and
     * each post's own fields, followed by field 2 holding 57.
     */
    public void write(Protocol oprot) throws ProtocolException {
        validate();
        if (this.postItems != null) {
          oprot.writeFieldBegin(_META[0]);
          // The header announces the element count before any post is written, so every entry must
          // be non-null; a null TPost throws NullPointerException partway through the output.
          oprot.writeListBegin(new ListHeader((byte) 12, this.postItems.size()));
          for (TPost post : this.postItems) {
            post.write(oprot);
          }
          oprot.writeListEnd();
          oprot.writeFieldEnd();
        }
        if (this.total != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeI64(this.total);
            oprot.writeFieldEnd();
        }
        oprot.writeStructEnd();
    }
}
