/*
 * Carries registration input (a name, a password, two integer domain numbers and a captcha) across
 * the same field-tagged binary stream as the other message types. write sends each non-null field
 * under its _META header in id order and ends with a stop marker. read loops over headers, keeps
 * the ones whose id and type match, skips the rest, and stops on type 0. All fields start null, so
 * anything the sender leaves out is still null after read.
 */
package com.belnevia.msc.openapi.user;

import unnamed.Message;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

/**
 * 注册表单
 */
@SuppressWarnings("all")
public class TRegisterForm implements Message
{

    private static final long serialVersionUID = 1L;

    // field type codes: 8 = i32, 11 = string
    public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta((byte) 11, (short)1),
        new FieldMeta((byte) 11, (short)2),
        new FieldMeta((byte) 8, (short)3),
        new FieldMeta((byte) 8, (short)4),
        new FieldMeta((byte) 11, (short)5),
    };

    private String name;
    private String password;
    private Integer domain;
    private Integer cityDomain;
    private String captcha;

    public TRegisterForm() {
    }

    /**
     * Serialization hook that writes the binary field encoding, the password included, to the
     * object stream. A ProtocolException becomes an IOException carrying only the message.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException e) {
            throw new java.io.IOException(e.getMessage());
        }
    }

    /**
     * Must read exactly the bytes that writeObject produced with the same encoding.
     */
    private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException e) {
            throw new java.io.IOException(e.getMessage());
        }
    }

    /**
     * 自定义昵称
     */
    public String getName() {
        return this.name;
    }

    /**
     * 自定义昵称
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 密码
     */
    public String getPassword() {
        return this.password;
    }

    /**
     * 密码
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * 领域编号
     */
    public Integer getDomain() {
        return this.domain;
    }

    /**
     * 领域编号
     */
    public void setDomain(Integer domain) {
        this.domain = domain;
    }

    /**
     * 地域领域编号
     */
    public Integer getCityDomain() {
        return this.cityDomain;
    }

    /**
     * 地域领域编号
     */
    public void setCityDomain(Integer cityDomain) {
        this.cityDomain = cityDomain;
    }

    /**
     * 验证码
     */
    public String getCaptcha() {
        return this.captcha;
    }

    /**
     * 验证码
     */
    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void read(Protocol _iprot) throws ProtocolException {
        while (true)
        {
            FieldMeta _field = _iprot.readFieldBegin();
            if(_field.type == 0)
            {
                break;
            }
            switch (_field.id)
            {
                case 1:
                {
                    // A name that arrives with any type other than 11 is skipped, leaving name
                    // unchanged, which is null on a fresh form.
                    if (_field.type == 11) {
                        this.name = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 2:
                {
                    if (_field.type == 11) {
                        this.password = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 3:
                {
                    if (_field.type == 8) {
                        // The int is boxed into domain without a range check. A form that never
                        // sends id 3 keeps domain null, which is distinct from 0.
                        this.domain = _iprot.readI32();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 4:
                {
                    if (_field.type == 8) {
                        this.cityDomain = _iprot.readI32();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 5:
                {
                    if (_field.type == 11) {
                        this.captcha = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                // Unrecognized ids, for instance a field with id 6, are consumed and ignored.
                default:
                {
                    ProtocolUtil.skip(_iprot, _field.type);
                    break;
                }
            }
            _iprot.readFieldEnd();
        }

        // Because validate is empty, a form missing all five fields is still accepted here.
        validate();
    }

    public void write(Protocol _oprot) throws ProtocolException {
        validate();

        // A null field is left out of the stream, so the receiver's copy of that field also ends
        // up null.
        if (this.name != null) {
            // The index is the field id minus one. Ids 3 and 4 (domain and cityDomain) use i32
            // headers, and all the others use string headers.
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeString(this.name);
            _oprot.writeFieldEnd();
        }

        if (this.password != null) {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeString(this.password);
            _oprot.writeFieldEnd();
        }

        if (this.domain != null) {
            _oprot.writeFieldBegin(_META[2]);
            _oprot.writeI32(this.domain);
            _oprot.writeFieldEnd();
        }

        if (this.cityDomain != null) {
            _oprot.writeFieldBegin(_META[3]);
            _oprot.writeI32(this.cityDomain);
            _oprot.writeFieldEnd();
        }

        if (this.captcha != null) {
            _oprot.writeFieldBegin(_META[4]);
            _oprot.writeString(this.captcha);
            _oprot.writeFieldEnd();
        }

        // Stop marker that ends the reader's field loop for this form.
        _oprot.writeFieldStop();
    }

    public void validate() throws ProtocolException {
    }

}
