/*
 * Holds one post record and converts it to and from a field-tagged binary stream through a
 * Protocol. read() consumes tagged fields until a type-0 header and dispatches on field id. It
 * decodes nested TBoardUser and TBoardFile values through their own read(). write() emits each
 * non-null field with the matching _META entry, and nested objects through their own write(). Java
 * serialization goes through the same two methods, so a serialized TPost carries this protocol
 * encoding instead of default field serialization. Getters and setters hand out and store
 * references with no checks.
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

public class TPost  implements Message3 {
    private static final long serialVersionUID = 1L;
    /**
     * Field descriptors indexed in write order: entry n carries field id n+1 and the type code
     * read() expects for that id. For example, _META[5] is id 6 with code 11, the code read()
     * requires before calling readString() for the body. Editing or reordering an entry changes
     * what write() produces without changing what read() accepts.
     */
    public static FieldMeta[] _META = new FieldMeta[] {new FieldMeta((byte) 10, (short) 1), new FieldMeta((byte) 12, (short) 2), new FieldMeta((byte) 15, (short) 3), new FieldMeta((byte) 10, (short) 4), new FieldMeta((byte) 10, (short) 5), new FieldMeta((byte) 11, (short) 6), new FieldMeta((byte) 15, (short) 7), new FieldMeta((byte) 2, (short) 8), new FieldMeta((byte) 2, (short) 9)};
    /**
     * 帖子id
     */
    private Long id = 0L;
    /**
     * 发帖用户
     */
    private TBoardUser user;
    /**
     * 标签
     */
    private List<String> tags;
    /**
     * 时间
     */
    private Long createTime;
    /**
     * 回复数
     */
    private Long replyCount;
    /**
     * 主题内容
     */
    private String body;
    /**
     * 附件
     */
    private List<TBoardFile> files;
    /**
     * 是否已经解决
     */
    private Boolean solved = false;
    /**
     * 是否是我的帖子
     */
    private Boolean myPost = false;

        /**
         * Replaces default Java deserialization: the object stream is wrapped in a StreamTransport
         * and BinaryProtocol, and read() fills the fields. A ProtocolException becomes an
         * IOException that carries only its message.
         */
        private void readObject(java.io.ObjectInputStream iprot) throws java.io.IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(iprot)));
        } catch (ProtocolException pe) {
            throw new java.io.IOException(pe.getMessage());
        }
    }
    /**
     * Counterpart of readObject: serialization writes the protocol encoding through write(), so
     * the two must stay symmetric for a round trip to work.
     */
    private void writeObject(java.io.ObjectOutputStream oprot) throws java.io.IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(oprot)));
        } catch (ProtocolException pe) {
            throw new java.io.IOException(pe.getMessage());
        }
    }
    /**
     * Gets the body value for this TPost.     *
     * @return 主题内容
     */
    public String getBody() {
        return this.body;
    }
    /**
     * Gets the createTime value for this TPost.     *
     * @return 时间
     */
    public Long getCreateTime() {
        return this.createTime;
    }
    /**
     * Gets the files value for this TPost.     *
     * @return 附件
     */
    public List<TBoardFile> getFiles() {
        // Returns the stored list itself, so a caller's changes to it show up in the next write().
        return this.files;
    }
    /**
     * Gets the id value for this TPost.     *
     * @return 帖子id
     */
    public Long getId() {
        return this.id;
    }
    /**
     * Gets the replyCount value for this TPost.     *
     * @return 回复数
     */
    public Long getReplyCount() {
        return this.replyCount;
    }
    /**
     * Gets the tags value for this TPost.     *
     * @return 标签
     */
    public List<String> getTags() {
        return this.tags;
    }
    /**
     * Gets the user value for this TPost.     *
     * @return 发帖用户
     */
    public TBoardUser getUser() {
        return this.user;
    }
    /**
     * Gets the myPost value for this TPost.     *
     * @return 是否是我的帖子
     */
    public Boolean isMyPost() {
        return myPost;
    }
    /**
     * Gets the solved value for this TPost.     *
     * @return 是否已经解决
     */
    public Boolean isSolved() {
        return solved;
    }
    /**
     * Fills this object from the stream, and fields that never appear keep their current values. A
     * fresh TPost read from a struct with no fields keeps id 0, keeps solved and myPost false, and
     * leaves the rest null. A field id that appears twice ends with the later value.
     */
    public void read(Protocol iprot) throws ProtocolException {
        while (true) {
            FieldMeta schemeField = iprot.readFieldBegin();
            // A header with type 0 ends the struct and leaves the loop; any other type is a field
            // to dispatch on by id.
            if (schemeField.type != 0) {
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == (byte) 10) {
                            this.id = iprot.readI64();
                        } else {
                            // A known id with an unexpected type code is skipped whole instead of
                            // failing, so the stream stays positioned at the next field header.
                            ProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == (byte) 12) {
                            // A new TBoardUser is built for each occurrence, so nothing from an
                            // earlier user value carries over.
                            this.user = new TBoardUser();
                            this.user.read(iprot);
                        } else {
                            ProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == (byte) 15) {
                            ListHeader tagList = iprot.readListBegin();
                            // Only the header's size is used: the list is presized to it and
                            // exactly that many strings are read. A size of 0 gives an empty list,
                            // which differs from the null left when field 3 is absent.
                            this.tags = new ArrayList<String>(tagList.size);
                            for (int i = 0; i < tagList.size; ++i) {
                                String tag;
                                tag = iprot.readString();
                                this.tags.add(tag);
                            }
                            iprot.readListEnd();
                        } else {
                            ProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == (byte) 10) {
                            this.createTime = iprot.readI64();
                        } else {
                            ProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == (byte) 10) {
                            this.replyCount = iprot.readI64();
                        } else {
                            ProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == (byte) 11) {
                            this.body = iprot.readString();
                        } else {
                            ProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if (schemeField.type == (byte) 15) {
                            // Each element is decoded by a new TBoardFile's own read(), and a
                            // repeated field 7 replaces the whole list instead of appending to it.
                            ListHeader fileList = iprot.readListBegin();
                            this.files = new ArrayList<TBoardFile>(fileList.size);
                            for (int i = 0; i < fileList.size; ++i) {
                                TBoardFile file;
                                file = new TBoardFile();
                                file.read(iprot);
                                this.files.add(file);
                            }
                            iprot.readListEnd();
                        } else {
                            ProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8:
                        if (schemeField.type == (byte) 2) {
                            this.solved = iprot.readBool();
                        } else {
                            ProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9:
                        if (schemeField.type == (byte) 2) {
                            this.myPost = iprot.readBool();
                        } else {
                            ProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown field ids are skipped, so a struct carrying extra fields still
                    // decodes.
                    default:
                        ProtocolUtil.skip(iprot, schemeField.type);
                }
                // Runs after every handled or skipped field, so each readFieldBegin stays paired
                // with a readFieldEnd.
                iprot.readFieldEnd();
            } else {
                break;
            }        }
        // Runs only after the whole struct is consumed.
        this.validate();
    }
    /**
     * Sets the body value for this TPost.
     *
     * @param body
     *
     * 主题内容     */
    public void setBody(String body) {
        this.body = body;
    }
    /**
     * Sets the createTime value for this TPost.
     *
     * @param createTime
     *
     * 时间     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
    /**
     * Sets the files value for this TPost.
     *
     * @param files
     *
     * 附件     */
    public void setFiles(List<TBoardFile> files) {
        this.files = files;
    }
    /**
     * Sets the id value for this TPost.
     *
     * @param id
     *
     * 帖子id     */
    public void setId(Long id) {
        this.id = id;
    }
    /**
     * Sets the myPost value for this TPost.
     *
     * @param myPost
     *
     * 是否是我的帖子     */
    public void setMyPost(Boolean myPost) {
        this.myPost = myPost;
    }
    /**
     * Sets the replyCount value for this TPost.
     *
     * @param replyCount
     *
     * 回复数     */
    public void setReplyCount(Long replyCount) {
        this.replyCount = replyCount;
    }
    /**
     * Sets the solved value for this TPost.
     *
     * @param solved
     *
     * 是否已经解决     */
    public void setSolved(Boolean solved) {
        this.solved = solved;
    }
    /**
     * Sets the tags value for this TPost.
     *
     * @param tags
     *
     * 标签     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }
    /**
     * Sets the user value for this TPost.
     *
     * @param user
     *
     * 发帖用户     */
    public void setUser(TBoardUser user) {
        this.user = user;
    }
    /**
     * Has an empty body, so read() and write() accept any mix of null and set fields.
     */
    public void validate() throws ProtocolException {
    }
    /**
     * Emits fields in id order 1 to 9 and leaves out each null field entirely. Because id, solved
     * and myPost start non-null, a new TPost with nothing set still writes those three.
     */
    public void write(Protocol oprot) throws ProtocolException {
        validate();
        if (this.id != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI64(this.id);
            oprot.writeFieldEnd();
        }
        if (this.user != null) {
            oprot.writeFieldBegin(_META[1]);
            this.user.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.tags != null) {
            oprot.writeFieldBegin(_META[2]);
            // The list header carries an element type code and the current size; read() uses that
            // size to know how many strings follow.
            oprot.writeListBegin(new ListHeader((byte) 11, this.tags.size()));
            for (String tag : this.tags) {
                oprot.writeString(tag);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.createTime != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeI64(this.createTime);
            oprot.writeFieldEnd();
        }
        if (this.replyCount != null) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeI64(this.replyCount);
            oprot.writeFieldEnd();
        }
        if (this.body != null) {
            oprot.writeFieldBegin(_META[5]);
            oprot.writeString(this.body);
            oprot.writeFieldEnd();
        }
        if (this.files != null) {
            oprot.writeFieldBegin(_META[6]);
            // Each element's write() is called directly, so the list must hold no null entries; a
            // null one throws NullPointerException after the header has already been written.
            oprot.writeListBegin(new ListHeader((byte) 12, this.files.size()));
            for (TBoardFile file : this.files) {
                file.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.solved != null) {
            oprot.writeFieldBegin(_META[7]);
            oprot.writeBool(this.solved);
            oprot.writeFieldEnd();
        }
        if (this.myPost != null) {
            oprot.writeFieldBegin(_META[8]);
            oprot.writeBool(this.myPost);
            oprot.writeFieldEnd();
        }
        oprot.writeStructEnd();
    }
}
