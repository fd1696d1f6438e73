/*
 * Holds per-user statistics, made of three counts and three yes/no flags, and converts them to and
 * from a field-tagged binary stream. write emits each non-null field as a header from _META
 * followed by its value, then a stop marker. read loops over incoming headers, stores values whose
 * id and type both match, skips everything else, and ends at a header of type 0. Java
 * serialization goes through the same read and write by way of the private writeObject and
 * readObject hooks. Every field starts non-null, so a freshly constructed instance writes all six
 * fields.
 */
package com.belnevia.msc.openapi.type;

import unnamed.Message;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

/**
 * 用户统计信息
 */
@SuppressWarnings("all")
public class TUserStat implements Message
{

    private static final long serialVersionUID = 1L;

    // field type codes: 2 = bool, 8 = i32
    public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta((byte) 8, (short)1),
        new FieldMeta((byte) 8, (short)2),
        new FieldMeta((byte) 8, (short)3),
        new FieldMeta((byte) 2, (short)4),
        new FieldMeta((byte) 2, (short)5),
        new FieldMeta((byte) 2, (short)6),
    };

    /**
     * The defaults of 0 and false stay in place when a message read into a new instance omits the
     * field. write still sends these fields unless a setter has stored null.
     */
    private Integer followCount = 0;
    private Integer fanCount = 0;
    private Integer tweetCount = 0;
    private Boolean follow = false;
    private Boolean fan = false;
    private Boolean ban = false;

    public TUserStat() {
    }

    /**
     * Serialization hook that puts the binary field encoding on the object stream instead of
     * default field serialization. A ProtocolException surfaces as an IOException that carries
     * only its message, not the exception as cause.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException e) {
            throw new java.io.IOException(e.getMessage());
        }
    }

    /**
     * Uses the same BinaryProtocol encoding as writeObject, so it must consume exactly the bytes
     * that writeObject produced.
     */
    private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException e) {
            throw new java.io.IOException(e.getMessage());
        }
    }

    /**
     * 关注用户数
     */
    public Integer getFollowCount() {
        return this.followCount;
    }

    /**
     * 关注用户数
     */
    public void setFollowCount(Integer followCount) {
        this.followCount = followCount;
    }

    /**
     * 粉丝数量
     */
    public Integer getFanCount() {
        return this.fanCount;
    }

    /**
     * 粉丝数量
     */
    public void setFanCount(Integer fanCount) {
        this.fanCount = fanCount;
    }

    /**
     * 消息数量
     */
    public Integer getTweetCount() {
        return this.tweetCount;
    }

    /**
     * 消息数量
     */
    public void setTweetCount(Integer tweetCount) {
        this.tweetCount = tweetCount;
    }

    /**
     * 当前用户是否关注了该用户
     */
    public Boolean isFollow() {
        return this.follow;
    }

    /**
     * 当前用户是否关注了该用户
     */
    public void setFollow(Boolean follow) {
        this.follow = follow;
    }

    /**
     * 对方是否关注了当前用户
     */
    public Boolean isFan() {
        return this.fan;
    }

    /**
     * 对方是否关注了当前用户
     */
    public void setFan(Boolean fan) {
        this.fan = fan;
    }

    /**
     * 当前用户是否屏蔽了该用户
     */
    public Boolean isBan() {
        return this.ban;
    }

    /**
     * 当前用户是否屏蔽了该用户
     */
    public void setBan(Boolean ban) {
        this.ban = ban;
    }

    public void read(Protocol _iprot) throws ProtocolException {
        while (true)
        {
            // A header with type 0 ends the loop, so the sender must close the struct with the
            // stop marker that write emits through writeFieldStop.
            FieldMeta _field = _iprot.readFieldBegin();
            if(_field.type == 0)
            {
                break;
            }
            switch (_field.id)
            {
                case 1:
                {
                    // The id alone is not enough. A field with id 1 but another type code goes to
                    // ProtocolUtil.skip, which consumes its value so the next header is read from
                    // the right position, and followCount keeps its earlier value.
                    if (_field.type == 8) {
                        this.followCount = _iprot.readI32();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 2:
                {
                    if (_field.type == 8) {
                        this.fanCount = _iprot.readI32();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 3:
                {
                    if (_field.type == 8) {
                        this.tweetCount = _iprot.readI32();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 4:
                {
                    if (_field.type == 2) {
                        this.follow = _iprot.readBool();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 5:
                {
                    if (_field.type == 2) {
                        this.fan = _iprot.readBool();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 6:
                {
                    if (_field.type == 2) {
                        this.ban = _iprot.readBool();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                // Ids outside 1 to 6 are consumed and ignored rather than rejected, so messages
                // that carry additional field ids still read.
                default:
                {
                    ProtocolUtil.skip(_iprot, _field.type);
                    break;
                }
            }
            _iprot.readFieldEnd();
        }

        validate();
    }

    public void write(Protocol _oprot) throws ProtocolException {
        validate();

        // The null checks keep writeI32 and writeBool from unboxing null. A field set to null is
        // left out of the output entirely, and the receiving read then keeps its own value for
        // that field.
        if (this.followCount != null) {
            // The _META index is the field id minus one: fanCount, id 2, uses _META[1]. The case
            // labels and type checks in read must match these headers.
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeI32(this.followCount);
            _oprot.writeFieldEnd();
        }

        if (this.fanCount != null) {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeI32(this.fanCount);
            _oprot.writeFieldEnd();
        }

        if (this.tweetCount != null) {
            _oprot.writeFieldBegin(_META[2]);
            _oprot.writeI32(this.tweetCount);
            _oprot.writeFieldEnd();
        }

        if (this.follow != null) {
            _oprot.writeFieldBegin(_META[3]);
            _oprot.writeBool(this.follow);
            _oprot.writeFieldEnd();
        }

        if (this.fan != null) {
            _oprot.writeFieldBegin(_META[4]);
            _oprot.writeBool(this.fan);
            _oprot.writeFieldEnd();
        }

        if (this.ban != null) {
            _oprot.writeFieldBegin(_META[5]);
            _oprot.writeBool(this.ban);
            _oprot.writeFieldEnd();
        }

        // Stop marker that ends the receiving read loop. Without it, read would go on treating the
        // following bytes as field headers.
        _oprot.writeFieldStop();
    }

    /**
     * The body is empty, so read and write both accept any mix of set and null fields, including
     * all null.
     */
    public void validate() throws ProtocolException {
    }

}
