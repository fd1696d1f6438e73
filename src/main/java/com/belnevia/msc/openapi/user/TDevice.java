/*
 * Describes a client device (identifiers, app and OS versions, screen size, carrier strings and a
 * nested environment record) and moves it through a field-tagged binary stream. write sends each
 * non-null field with its header from _META, turns the type enum into an i32 with getValue, and
 * hands env to TDeviceEnv.write. read reverses this, rebuilding the enum with
 * TDeviceType.findByValue and creating a new TDeviceEnv to read the nested fields. All fields
 * start null, so a fresh instance writes only the stop marker, and read leaves any unsent field
 * null. Java serialization passes through the same two methods.
 */
package com.belnevia.msc.openapi.user;

import com.belnevia.msc.openapi.type.TDeviceType;

import unnamed.Message;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

/**
 * 用户所使用的设备信息
 */
@SuppressWarnings("all")
public class TDevice implements Message
{

    private static final long serialVersionUID = 1L;

    // field type codes: 8 = i32, 11 = string, 12 = struct
    public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta((byte) 11, (short)1),
        new FieldMeta((byte) 8, (short)2),
        new FieldMeta((byte) 11, (short)3),
        new FieldMeta((byte) 11, (short)4),
        new FieldMeta((byte) 11, (short)5),
        new FieldMeta((byte) 11, (short)6),
        new FieldMeta((byte) 8, (short)7),
        new FieldMeta((byte) 8, (short)8),
        new FieldMeta((byte) 11, (short)9),
        new FieldMeta((byte) 11, (short)10),
        new FieldMeta((byte) 11, (short)11),
        new FieldMeta((byte) 11, (short)12),
        new FieldMeta((byte) 12, (short)13),
    };

    /**
     * Null means absent throughout this class. write skips a null field, and read assigns only the
     * fields present in the stream.
     */
    private String id;
    /**
     * Kept as the enum but carried on the wire as the i32 from getValue, not as a string like most
     * of its neighbours.
     */
    private TDeviceType type;
    private String model;
    private String appVersion;
    private String appChannel;
    private String pushToken;
    private Integer screenWidth;
    private Integer screenHeight;
    private String isp;
    private String osVersion;
    private String imei;
    private String imsi;
    /**
     * Nested struct whose own fields, ended by its own stop marker, sit between this field's begin
     * and end calls.
     */
    private TDeviceEnv env;

    public TDevice() {
    }

    /**
     * Serialization hook that writes the binary field encoding to the object stream. A
     * ProtocolException becomes an IOException carrying only the message.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException e) {
            throw new java.io.IOException(e.getMessage());
        }
    }

    /**
     * Must consume exactly what writeObject produced, using the same BinaryProtocol encoding.
     */
    private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException e) {
            throw new java.io.IOException(e.getMessage());
        }
    }

    /**
     * 设备编号
     */
    public String getId() {
        return this.id;
    }

    /**
     * 设备编号
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 设备类型
     */
    public TDeviceType getType() {
        return this.type;
    }

    /**
     * 设备类型
     */
    public void setType(TDeviceType type) {
        this.type = type;
    }

    /**
     * 设备型号
     */
    public String getModel() {
        return this.model;
    }

    /**
     * 设备型号
     */
    public void setModel(String model) {
        this.model = model;
    }

    /**
     * 客户端版本
     */
    public String getAppVersion() {
        return this.appVersion;
    }

    /**
     * 客户端版本
     */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * 客户端发布渠道
     */
    public String getAppChannel() {
        return this.appChannel;
    }

    /**
     * 客户端发布渠道
     */
    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    /**
     * 推送Token
     */
    public String getPushToken() {
        return this.pushToken;
    }

    /**
     * 推送Token
     */
    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    /**
     * 屏幕尺寸，宽度
     */
    public Integer getScreenWidth() {
        return this.screenWidth;
    }

    /**
     * 屏幕尺寸，宽度
     */
    public void setScreenWidth(Integer screenWidth) {
        this.screenWidth = screenWidth;
    }

    /**
     * 屏幕尺寸，高度
     */
    public Integer getScreenHeight() {
        return this.screenHeight;
    }

    /**
     * 屏幕尺寸，高度
     */
    public void setScreenHeight(Integer screenHeight) {
        this.screenHeight = screenHeight;
    }

    /**
     * 运营商
     */
    public String getIsp() {
        return this.isp;
    }

    /**
     * 运营商
     */
    public void setIsp(String isp) {
        this.isp = isp;
    }

    /**
     * 系统版本
     */
    public String getOsVersion() {
        return this.osVersion;
    }

    /**
     * 系统版本
     */
    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    /**
     * 设备的IMEI号码
     */
    public String getImei() {
        return this.imei;
    }

    /**
     * 设备的IMEI号码
     */
    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * SIM卡的IMSI号码
     */
    public String getImsi() {
        return this.imsi;
    }

    /**
     * SIM卡的IMSI号码
     */
    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    /**
     * 环境信息
     */
    public TDeviceEnv getEnv() {
        return this.env;
    }

    /**
     * 环境信息
     */
    public void setEnv(TDeviceEnv env) {
        this.env = env;
    }

    public void read(Protocol _iprot) throws ProtocolException {
        while (true)
        {
            // Headers are read until one has type 0. Each known id is accepted only with its
            // expected type; otherwise ProtocolUtil.skip consumes the value so the stream stays
            // aligned.
            FieldMeta _field = _iprot.readFieldBegin();
            if(_field.type == 0)
            {
                break;
            }
            switch (_field.id)
            {
                case 1:
                {
                    if (_field.type == 11) {
                        this.id = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 2:
                {
                    if (_field.type == 8) {
                        // Turns the received int back into the enum through
                        // TDeviceType.findByValue, the reverse of the getValue call in write. The
                        // stored value is whatever that lookup returns for the number.
                        this.type = TDeviceType.findByValue(_iprot.readI32());
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 3:
                {
                    if (_field.type == 11) {
                        this.model = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 4:
                {
                    if (_field.type == 11) {
                        this.appVersion = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 5:
                {
                    if (_field.type == 11) {
                        this.appChannel = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 6:
                {
                    if (_field.type == 11) {
                        this.pushToken = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 7:
                {
                    if (_field.type == 8) {
                        // The received int is boxed into the Integer field with no range check, so
                        // zero or negative widths are stored exactly as sent.
                        this.screenWidth = _iprot.readI32();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 8:
                {
                    if (_field.type == 8) {
                        this.screenHeight = _iprot.readI32();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 9:
                {
                    if (_field.type == 11) {
                        this.isp = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 10:
                {
                    if (_field.type == 11) {
                        this.osVersion = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 11:
                {
                    if (_field.type == 11) {
                        this.imei = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 12:
                {
                    if (_field.type == 11) {
                        this.imsi = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 13:
                {
                    // A new TDeviceEnv replaces any earlier env rather than merging into it. Its
                    // read consumes the nested fields up to the nested stop marker, after which
                    // this loop continues with the next outer header.
                    if (_field.type == 12) {
                        this.env = new TDeviceEnv();
                        this.env.read(_iprot);
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                // Unknown ids, for example 14, are consumed and ignored so the rest of the struct
                // still reads.
                default:
                {
                    ProtocolUtil.skip(_iprot, _field.type);
                    break;
                }
            }
            // Runs for every header that is not the stop marker, whether it was read or skipped,
            // so readFieldBegin and readFieldEnd calls stay paired.
            _iprot.readFieldEnd();
        }

        validate();
    }

    public void write(Protocol _oprot) throws ProtocolException {
        // validate is empty, so a device with every field null is still written, as just the stop
        // marker.
        validate();

        if (this.id != null) {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeString(this.id);
            _oprot.writeFieldEnd();
        }

        if (this.type != null) {
            _oprot.writeFieldBegin(_META[1]);
            // Only the enum's int is written under id 2, which matches the type 8 check that read
            // applies to that id.
            _oprot.writeI32(this.type.getValue());
            _oprot.writeFieldEnd();
        }

        if (this.model != null) {
            _oprot.writeFieldBegin(_META[2]);
            _oprot.writeString(this.model);
            _oprot.writeFieldEnd();
        }

        if (this.appVersion != null) {
            _oprot.writeFieldBegin(_META[3]);
            _oprot.writeString(this.appVersion);
            _oprot.writeFieldEnd();
        }

        if (this.appChannel != null) {
            _oprot.writeFieldBegin(_META[4]);
            _oprot.writeString(this.appChannel);
            _oprot.writeFieldEnd();
        }

        if (this.pushToken != null) {
            _oprot.writeFieldBegin(_META[5]);
            _oprot.writeString(this.pushToken);
            _oprot.writeFieldEnd();
        }

        if (this.screenWidth != null) {
            // _META[6] is the header for id 7, since the index is the id minus one. Its type 8
            // matches the check read applies at id 7; if the two drift apart, readers skip the
            // value.
            _oprot.writeFieldBegin(_META[6]);
            _oprot.writeI32(this.screenWidth);
            _oprot.writeFieldEnd();
        }

        if (this.screenHeight != null) {
            _oprot.writeFieldBegin(_META[7]);
            _oprot.writeI32(this.screenHeight);
            _oprot.writeFieldEnd();
        }

        if (this.isp != null) {
            _oprot.writeFieldBegin(_META[8]);
            _oprot.writeString(this.isp);
            _oprot.writeFieldEnd();
        }

        if (this.osVersion != null) {
            _oprot.writeFieldBegin(_META[9]);
            _oprot.writeString(this.osVersion);
            _oprot.writeFieldEnd();
        }

        if (this.imei != null) {
            _oprot.writeFieldBegin(_META[10]);
            _oprot.writeString(this.imei);
            _oprot.writeFieldEnd();
        }

        if (this.imsi != null) {
            _oprot.writeFieldBegin(_META[11]);
            _oprot.writeString(this.imsi);
            _oprot.writeFieldEnd();
        }

        // The nested write emits env's own fields and stop marker inside this field's begin and
        // end calls, so read must recurse into TDeviceEnv at id 13 in the same way.
        if (this.env != null) {
            _oprot.writeFieldBegin(_META[12]);
            this.env.write(_oprot);
            _oprot.writeFieldEnd();
        }

        // Ends the outer struct; the stop marker written earlier for env does not end it.
        _oprot.writeFieldStop();
    }

    public void validate() throws ProtocolException {
    }

}
