/*
 * Holds a rectangular map area as four optional 32-bit bounds and converts it to and from a stream
 * of tagged fields. read loops over fields until one of type 0 ends the struct, storing each bound
 * whose id and type match and skipping everything else. write emits only the non-null bounds,
 * using the matching _META entries, and then a stop marker. Java serialization goes through the
 * same read and write, so both paths share one byte layout.
 */
package com.belnevia.msc.openapi.map;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

/**
 * 地图地理区域
 */
public class TBound implements Message3 {
    private static final long serialVersionUID = 1L;

    /**
     * 最小X坐标
     */
    private Integer minX;
    /**
     * 最小Y坐标
     */
    private Integer minY;
    /**
     * 最大X坐标
     */
    private Integer maxX;
    /**
     * 最大Y坐标
     */
    private Integer maxY;

    public Integer getMaxX() {
        return maxX;
    }

    public Integer getMaxY() {
        return maxY;
    }

    public Integer getMinX() {
        return minX;
    }

    public Integer getMinY() {
        return minY;
    }

    /**
     * Fields not present in the stream keep whatever value the object already had, so reading into
     * a reused instance can mix old and new bounds. An id outside 1 to 4 is skipped, not rejected,
     * and so is a known id whose type tag is not 8, the tag this class pairs with readI32.
     */
    public void read(Protocol iprot) throws ProtocolException {
        for (;;) {
            FieldMeta __field = iprot.readFieldBegin();
            if (__field.type == 0)
                break;
            switch (__field.id) {
            case 1:
                if (__field.type == 8) {
                    minX = iprot.readI32();
                } else {
                    ProtocolUtil.skip(iprot, __field.type);
                }
                break;
            case 2:
                if (__field.type == 8) {
                    minY = iprot.readI32();
                } else {
                    ProtocolUtil.skip(iprot, __field.type);
                }
                break;
            case 3:
                if (__field.type == 8) {
                    maxX = iprot.readI32();
                } else {
                    ProtocolUtil.skip(iprot, __field.type);
                }
                break;
            case 4:
                if (__field.type == 8) {
                    maxY = iprot.readI32();
                } else {
                    ProtocolUtil.skip(iprot, __field.type);
                }
                break;
            default:
                ProtocolUtil.skip(iprot, __field.type);
                break;
            }
            iprot.readFieldEnd();
        }
        // validate has no checks, so any mix of set and null bounds passes, both after read and
        // before write, even minX greater than maxX.
        validate();
    }

    public void setMaxX(Integer maxX) {
        this.maxX = maxX;
    }

    public void setMaxY(Integer maxY) {
        this.maxY = maxY;
    }

    public void setMinX(Integer minX) {
        this.minX = minX;
    }

    public void setMinY(Integer minY) {
        this.minY = minY;
    }

    public void validate() throws ProtocolException {
    }

    public void write(Protocol oprot) throws ProtocolException {
        validate();
        // A null bound is left out of the stream entirely, so a reader sees it as absent and keeps
        // its own value rather than receiving null.
        if (minX != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI32(minX);
            oprot.writeFieldEnd();
        }
        if (minY != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeI32(minY);
            oprot.writeFieldEnd();
        }
        if (maxX != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeI32(maxX);
            oprot.writeFieldEnd();
        }
        if (maxY != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeI32(maxY);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }

    /**
     * Entry i carries type tag 8 and field id i+1, and write picks entries by position, so this
     * order must stay in step with the id cases in read.
     */
    public static FieldMeta[] _META = new FieldMeta[] {
            new FieldMeta((byte) 8, (short) 1), new FieldMeta((byte) 8, (short) 2),
            new FieldMeta((byte) 8, (short) 3), new FieldMeta((byte) 8, (short) 4) };

    private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException,
            ClassNotFoundException {
        try {
            // The binary protocol runs directly over the object stream; a ProtocolException is
            // rethrown as an IOException that carries only its message.
            read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException e) {
            throw new java.io.IOException(e.getMessage());
        }
    }

    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException e) {
            throw new java.io.IOException(e.getMessage());
        }
    }
}
