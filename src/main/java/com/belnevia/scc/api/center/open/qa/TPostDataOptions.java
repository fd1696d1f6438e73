/*
 * Carries three boolean flags and encodes them as fields 1 to 3 through a Protocol. read() fills
 * them from a field-tagged stream, and write() emits each non-null flag using _META. Java
 * serialization goes through the same read() and write().
 */
package com.belnevia.scc.api.center.open.qa;

import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TPostDataOptions  implements Message3 {
    private static final long serialVersionUID = 1L;
    public static FieldMeta[] _META = new FieldMeta[] {new FieldMeta((byte) 2, (short) 1), new FieldMeta((byte) 2, (short) 2), new FieldMeta((byte) 2, (short) 3)};
    /**
     * 所有的帖子数据
     */
    private Boolean all;
    /**
     * 用户信息
     */
    private Boolean user;
    /**
     * 标签信息
     */
    private Boolean tags;

    /**
     * All three flags start false, so a new instance writes all three fields, and read()
     * overwrites only the flags present in the stream.
     */
    public TPostDataOptions() {
      this.all = false;
      this.user = false;
      this.tags = false;

    }

        /**
         * Routes deserialization through read(); a ProtocolException surfaces as an IOException
         * carrying only its message.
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
     * Gets the all value for this TPostDataOptions.     *
     * @return 所有的帖子数据
     */
    public Boolean isAll() {
        return all;
    }
    /**
     * Gets the tags value for this TPostDataOptions.     *
     * @return 标签信息
     */
    public Boolean isTags() {
        return tags;
    }
    /**
     * Gets the user value for this TPostDataOptions.     *
     * @return 用户信息
     */
    public Boolean isUser() {
        return user;
    }
    /**
     * Loops over field headers until type 0. Ids 1 to 3 are read only when tagged with code 2, the
     * code paired with readBool here. Anything else is skipped, so the matching flag keeps its
     * prior value.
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
                            this.user = iprot.readBool();
                        } else {
                            ProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == (byte) 2) {
                            this.tags = iprot.readBool();
                        } else {
                            ProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        ProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes every field, whether it was read or skipped, so begin and end stay
                // paired.
                iprot.readFieldEnd();
            } else {
                break;
            }        }
        this.validate();
    }
    /**
     * Sets the all value for this TPostDataOptions.
     *
     * @param all
     *
     * 所有的帖子数据     */
    public void setAll(Boolean all) {
        // Accepts null, which makes write() leave field 1 out.
        this.all = all;
    }
    /**
     * Sets the tags value for this TPostDataOptions.
     *
     * @param tags
     *
     * 标签信息     */
    public void setTags(Boolean tags) {
        this.tags = tags;
    }
    /**
     * Sets the user value for this TPostDataOptions.
     *
     * @param user
     *
     * 用户信息     */
    public void setUser(Boolean user) {
        this.user = user;
    }
    public void validate() throws ProtocolException {
    }
    /**
     * Emits flags in id order and omits any flag set to null. A reader built with this class's
     * constructor then sees false for an omitted flag.
     */
    public void write(Protocol oprot) throws ProtocolException {
        validate();
        if (this.all != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeBool(this.all);
            oprot.writeFieldEnd();
        }
        if (this.user != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeBool(this.user);
            oprot.writeFieldEnd();
        }
        if (this.tags != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeBool(this.tags);
            oprot.writeFieldEnd();
        }
        oprot.writeStructEnd();
    }
}
