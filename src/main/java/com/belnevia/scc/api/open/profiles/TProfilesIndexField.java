/*
 * Message that describes one index entry: a file id, a name, a title, a TProfilesType and a
 * TProfilesIndexStatus, as fields 1 to 5. read decodes each field whose type matches, turning the
 * two enum fields from their int codes with findByValue, and skips everything else. write emits
 * only the non-null fields, converting enums back with getValue, and ends with a stop field. Both
 * methods call validate, and Java serialization is routed through them using a BinaryProtocol over
 * the object stream.
 */
package com.belnevia.scc.api.open.profiles;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TProfilesIndexField implements Message3 {

    private static final long serialVersionUID = 1L;

    private Long fileId;
    private String name;
    private String title;
    /**
     * Both enum fields travel as 32-bit ints (type 8) and are null when absent or when the code
     * received has no matching constant.
     */
    private TProfilesType type;
    private TProfilesIndexStatus status;

    public static FieldMeta[] _META = new FieldMeta[]{
        new FieldMeta((byte) 10, (short) 1), // fileId
        new FieldMeta((byte) 11, (short) 2), // name
        new FieldMeta((byte) 11, (short) 3), // title
        new FieldMeta((byte) 8, (short) 4), // type
        new FieldMeta((byte) 8, (short) 5), // status
    }; // _META[]

    /**
     * Deserialization hook; protocol errors surface as IOException with only their message.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    public Long getFileId() {
        return this.fileId;
    }

    public String getName() {
        return this.name;
    }

    public TProfilesIndexStatus getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    public TProfilesType getType() {
        return this.type;
    }

    public void read(Protocol prot) throws ProtocolException {
        while (true) {
            FieldMeta fied = prot.readFieldBegin();
            if (fied.type == 0) break;
            switch (fied.id) {
                case 1: // fileId
                    if (fied.type == 10) {
                        fileId = prot.readI64();
                    } else {
                        ProtocolUtil.skip(prot, fied.type);
                    }
                    break;
                case 2: // name
                    // name and title share type 11 and are told apart only by field id, 2 versus
                    // 3.
                    if (fied.type == 11) {
                        name = prot.readString();
                    } else {
                        ProtocolUtil.skip(prot, fied.type);
                    }
                    break;
                case 3: // title
                    if (fied.type == 11) {
                        title = prot.readString();
                    } else {
                        ProtocolUtil.skip(prot, fied.type);
                    }
                    break;
                case 4: // type
                    if (fied.type == 8) {
                        // An unknown code becomes null: reading 9 sets type to null, and write
                        // then omits field 4 altogether, so the code is not sent on.
                        type = TProfilesType.findByValue(prot.readI32());
                    } else {
                        ProtocolUtil.skip(prot, fied.type);
                    }
                    break;
                case 5: // status
                    if (fied.type == 8) {
                        // Same mapping for status: 0 gives ENABLED, 1 gives DISABLED, and any
                        // other int such as 2 leaves status null.
                        status = TProfilesIndexStatus.findByValue(prot.readI32());
                    } else {
                        ProtocolUtil.skip(prot, fied.type);
                    }
                    break;
                // Unknown ids are skipped by type, so extra fields in the input do not break
                // reading.
                default:
                    ProtocolUtil.skip(prot, fied.type);
                    break;
            }
            prot.readFieldEnd();
        }
        validate();
    }

    public void setFileId(Long val) {
        this.fileId = val;
    }


    public void setName(String val) {
        this.name = val;
    }


    public void setStatus(TProfilesIndexStatus val) {
        this.status = val;
    }


    public void setTitle(String val) {
        this.title = val;
    }


    public void setType(TProfilesType val) {
        this.type = val;
    }


    public void validate() throws ProtocolException {
    }

    public void write(Protocol prot) throws ProtocolException {
        validate();
        if (fileId != null) {
            prot.writeFieldBegin(_META[0]);
            prot.writeI64(fileId);
            prot.writeFieldEnd();
        }
        if (name != null) {
            prot.writeFieldBegin(_META[1]);
            prot.writeString(name);
            prot.writeFieldEnd();
        }
        if (title != null) {
            prot.writeFieldBegin(_META[2]);
            prot.writeString(title);
            prot.writeFieldEnd();
        }
        if (type != null) {
            prot.writeFieldBegin(_META[3]);
            // The int sent is the enum's own value, not its ordinal; for TProfilesType they
            // differ, since INTRODUCTION, the first constant, is sent as 1.
            prot.writeI32(type.getValue());
            prot.writeFieldEnd();
        }
        if (status != null) {
            prot.writeFieldBegin(_META[4]);
            prot.writeI32(status.getValue());
            prot.writeFieldEnd();
        }
        // The stop field closes this element so TProfilesIndex.read can continue with the next
        // one.
        prot.writeFieldStop();
    }

}
