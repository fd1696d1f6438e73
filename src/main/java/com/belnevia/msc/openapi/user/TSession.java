/*
 * Represents a user session, made of a nested user profile, a set of role strings, a token string
 * and a guest flag, moved through the field-tagged binary stream. write sends each non-null field:
 * the profile goes through TUserProfile.write, and the roles go out as a set header with element
 * type and count followed by each string. read mirrors this by building a new TUserProfile and a
 * new HashSet, skipping mismatched or unknown fields, and stopping at type 0. All fields start
 * null and stay null unless they are sent.
 */
package com.belnevia.msc.openapi.user;

import java.util.HashSet;
import java.util.Set;

import unnamed.Message;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolUtil;
import unnamed.SetHeader;
import unnamed.StreamTransport;

/**
 * 用户会话
 */
@SuppressWarnings("all")
public class TSession implements Message
{

    private static final long serialVersionUID = 1L;

    // field type codes: 2 = bool, 11 = string, 12 = struct, 14 = set
    public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta((byte) 12, (short)1),
        new FieldMeta((byte) 14, (short)2),
        new FieldMeta((byte) 11, (short)3),
        new FieldMeta((byte) 2, (short)4),
    };

    private TUserProfile user;
    /**
     * Duplicates collapse because this is a set. write iterates in the set's own order, so the
     * order of roles on the wire is not fixed.
     */
    private Set<String> roles;
    private String token;
    private Boolean guest;

    public TSession() {
    }

    /**
     * Serialization hook that writes the binary field encoding to the object stream; readObject
     * below must consume exactly these bytes. A ProtocolException becomes an IOException carrying
     * only the message.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException e) {
            throw new java.io.IOException(e.getMessage());
        }
    }

    private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException e) {
            throw new java.io.IOException(e.getMessage());
        }
    }

    /**
     * 用户资料
     */
    public TUserProfile getUser() {
        return this.user;
    }

    /**
     * 用户资料
     */
    public void setUser(TUserProfile user) {
        this.user = user;
    }

    /**
     * 角色
     */
    public Set<String> getRoles() {
        return this.roles;
    }

    /**
     * 角色
     */
    public void setRoles(Set<String> roles) {
        this.roles = roles;
    }

    /**
     * Token
     */
    public String getToken() {
        return this.token;
    }

    /**
     * Token
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 是否访客
     */
    public Boolean isGuest() {
        return this.guest;
    }

    /**
     * 是否访客
     */
    public void setGuest(Boolean guest) {
        this.guest = guest;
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
                    if (_field.type == 12) {
                        // A new TUserProfile replaces any earlier user. Its read consumes the
                        // nested fields and their stop marker.
                        this.user = new TUserProfile();
                        this.user.read(_iprot);
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 2:
                {
                    if (_field.type == 14) {
                        {
                            SetHeader setHeader = _iprot.readSetBegin();
                            // The capacity is twice the header count, so under the default 0.75
                            // load factor the set does not resize while it fills; a size of 3
                            // gives capacity 6. A negative count makes the HashSet constructor
                            // throw IllegalArgumentException.
                            this.roles = new HashSet<String>(2 * setHeader.size);
                            // Reads exactly setHeader.size strings even when some repeat, so the
                            // three strings "a", "a", "b" leave two roles.
                            for (int i = 0; i < setHeader.size; ++i)
                            {
                                String role;
                                role = _iprot.readString();
                                this.roles.add(role);
                            }
                            _iprot.readSetEnd();
                        }
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 3:
                {
                    if (_field.type == 11) {
                        this.token = _iprot.readString();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 4:
                {
                    if (_field.type == 2) {
                        this.guest = _iprot.readBool();
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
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

        if (this.user != null) {
            _oprot.writeFieldBegin(_META[0]);
            this.user.write(_oprot);
            _oprot.writeFieldEnd();
        }

        if (this.roles != null) {
            _oprot.writeFieldBegin(_META[1]);
            {
                // The header records element type 11 and the current size. The loop must write
                // exactly that many strings, because the reader counts on that number.
                _oprot.writeSetBegin(new SetHeader((byte) 11, this.roles.size()));
                for (String role : this.roles)
                {
                    _oprot.writeString(role);
                }
                _oprot.writeSetEnd();
            }
            _oprot.writeFieldEnd();
        }

        if (this.token != null) {
            _oprot.writeFieldBegin(_META[2]);
            _oprot.writeString(this.token);
            _oprot.writeFieldEnd();
        }

        if (this.guest != null) {
            _oprot.writeFieldBegin(_META[3]);
            _oprot.writeBool(this.guest);
            _oprot.writeFieldEnd();
        }

        // Ends the session struct; the stop marker written earlier for the nested user does not
        // end it.
        _oprot.writeFieldStop();
    }

    /**
     * Empty, so a session with no user, roles, token or guest flag still reads and writes.
     */
    public void validate() throws ProtocolException {
    }

}
