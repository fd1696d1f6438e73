/*
 * Holds four optional strings (captcha URL, captcha value, username, password) and two string
 * maps, cookies and params, encoded as tagged fields 1 to 6. write emits each non-null field in id
 * order and ends with a stop marker. read loops over tagged fields until that marker, assigns each
 * value by its id and skips values whose type code does not match. Because ids, not positions,
 * select the target, read accepts fields in any order, and a field sent twice keeps its last
 * value. Java serialization reuses read and write.
 */
package com.belnevia.scc.api.open.score;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.MapHeader;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtils;
import unnamed.StreamTransport;

public class TScoreSession implements Message3 {
    private String captchaUrl;
    private String captchaValue;
    private String username;
    private String password;
    private Map<String, String> cookies;
    private Map<String, String> params;
    /**
     * Index i describes id i+1: ids 1 to 4 use the string type code that read expects for the four
     * strings, and ids 5 and 6 use the map type code. write relies on this index order.
     */
    public static FieldMeta[] _META = {new FieldMeta((byte) 11, 1),
            new FieldMeta((byte) 11, 2), new FieldMeta((byte) 11, 3),
            new FieldMeta((byte) 11, 4), new FieldMeta((byte) 13, 5),
            new FieldMeta((byte) 13, 6)};
    private static final long serialVersionUID = 1L;

    /**
     * Deserialization hook that decodes the stream through read; a ProtocolException surfaces as
     * an IOException with only its message.
     */
    private void readObject(ObjectInputStream oIStream) throws IOException,
            ClassNotFoundException {
        try {
            this.read(new BinaryProtocol(new StreamTransport(oIStream)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Serialization hook that encodes through write, so the serialized form equals the wire form.
     */
    private void writeObject(ObjectOutputStream oOStream) throws IOException {
        try {
            this.write(new BinaryProtocol(new StreamTransport(oOStream)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    public String getCaptchaUrl() {
        return captchaUrl;
    }

    public String getCaptchaValue() {
        return captchaValue;
    }

    public Map<String, String> getCookies() {
        return cookies;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }

    public void read(Protocol iProt) throws ProtocolException {
        FieldMeta fMeta;
        while (true) {
            fMeta = iProt.readFieldBegin();
            // Type code 0 is the stop marker from writeFieldStop and ends this struct.
            if (fMeta.type == 0) {
                break;
            }
            switch (fMeta.id) {
                case 1:
                    // Only a string-typed field 1 is accepted; anything else is skipped by its
                    // type code so the stream stays aligned.
                    if (fMeta.type == 11) {
                        String string_captchaUrl = iProt.readString();
                        this.captchaUrl = string_captchaUrl;
                    } else {
                        ProtocolUtils.skip(iProt, fMeta.type);
                    }
                    break;
                case 2:
                    if (fMeta.type == 11) {
                        String string_captchaValue = iProt.readString();
                        this.captchaValue = string_captchaValue;
                    } else {
                        ProtocolUtils.skip(iProt, fMeta.type);
                    }
                    break;
                case 3:
                    if (fMeta.type == 11) {
                        String string_username = iProt.readString();
                        this.username = string_username;
                    } else {
                        ProtocolUtils.skip(iProt, fMeta.type);
                    }
                    break;
                case 4:
                    if (fMeta.type == 11) {
                        String string_password = iProt.readString();
                        this.password = string_password;
                    } else {
                        ProtocolUtils.skip(iProt, fMeta.type);
                    }
                    break;
                case 5:
                    if (fMeta.type == 13) {
                        MapHeader mHeader = iProt.readMapBegin();
                        // Twice the entry count keeps the map below the default 0.75 load factor
                        // while filling, e.g. 4 cookies give capacity 8 and threshold 6. A
                        // negative count would make this constructor throw
                        // IllegalArgumentException.
                        this.cookies = new LinkedHashMap<String, String>(mHeader.size * 2);
                        for (int idx_cookies = 0; idx_cookies < mHeader.size; idx_cookies++) {
                            String key_cookies = iProt.readString();
                            String value_cookies = iProt.readString();
                            // A repeated key overwrites the earlier value, and insertion order
                            // matches stream order.
                            this.cookies.put(key_cookies, value_cookies);
                        }
                        iProt.readMapEnd();
                    } else {
                        ProtocolUtils.skip(iProt, fMeta.type);
                    }
                    break;
                case 6:
                    if (fMeta.type == 13) {
                        MapHeader mHeader = iProt.readMapBegin();
                        // Same map decoding as for cookies, into a separate map that replaces any
                        // earlier params.
                        this.params = new LinkedHashMap<String, String>(mHeader.size * 2);
                        for (int idx_params = 0; idx_params < mHeader.size; idx_params++) {
                            String key_params = iProt.readString();
                            String value_params = iProt.readString();
                            this.params.put(key_params, value_params);
                        }
                        iProt.readMapEnd();
                    } else {
                        ProtocolUtils.skip(iProt, fMeta.type);
                    }
                    break;
                default:
                    // Unknown ids are skipped, so data written with extra fields still reads.
                    ProtocolUtils.skip(iProt, fMeta.type);
                    break;
            }
            iProt.readFieldEnd();
        }
        this.validate();
    }

    public void setCaptchaUrl(String captchaUrl) {
        this.captchaUrl = captchaUrl;
    }

    public void setCaptchaValue(String captchaValue) {
        this.captchaValue = captchaValue;
    }

    public void setCookies(Map<String, String> cookies) {
        this.cookies = cookies;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void validate() throws ProtocolException {
    }

    public void write(Protocol oProt) throws ProtocolException {
        this.validate();

        // Null fields are left out entirely, so after a round trip they read back as null rather
        // than as empty strings.
        if (this.captchaUrl != null) {
            oProt.writeFieldBegin(_META[0]);
            oProt.writeString(this.captchaUrl);
            oProt.writeFieldEnd();
        }
        if (this.captchaValue != null) {
            oProt.writeFieldBegin(_META[1]);
            oProt.writeString(this.captchaValue);
            oProt.writeFieldEnd();
        }
        if (this.username != null) {
            oProt.writeFieldBegin(_META[2]);
            oProt.writeString(this.username);
            oProt.writeFieldEnd();
        }
        if (this.password != null) {
            oProt.writeFieldBegin(_META[3]);
            oProt.writeString(this.password);
            oProt.writeFieldEnd();
        }
        if (this.cookies != null) {
            oProt.writeFieldBegin(_META[4]);
            // The header declares string keys, string values and the entry count. That count must
            // match the number of pairs written below for a reader to stay aligned.
            oProt.writeMapBegin(new MapHeader((byte) 11, (byte) 11,
                    this.cookies.size()));
            // Entries go out in the map's own iteration order, which read keeps by filling a
            // LinkedHashMap.
            for (Map.Entry<String, String> t_cookies : this.cookies.entrySet()) {
                oProt.writeString(t_cookies.getKey());
                oProt.writeString(t_cookies.getValue());
            }
            oProt.writeMapEnd();
            oProt.writeFieldEnd();
        }
        if (this.params != null) {
            oProt.writeFieldBegin(_META[5]);
            oProt.writeMapBegin(new MapHeader((byte) 11, (byte) 11,
                    this.params.size()));
            for (Map.Entry<String, String> t_params : this.params.entrySet()) {
                oProt.writeString(t_params.getKey());
                oProt.writeString(t_params.getValue());
            }
            oProt.writeMapEnd();
            oProt.writeFieldEnd();
        }
        // The stop marker ends the struct so that a reader's loop terminates.
        oProt.writeFieldStop();
    }
}
