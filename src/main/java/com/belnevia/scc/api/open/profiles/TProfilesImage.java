/*
 * Message that carries a 64-bit file id and a text description as fields 1 and 2, and serves as
 * the element type of TProfiles.images. read walks fields until type 0, keeps values whose type
 * matches and skips the rest, then calls validate. write calls validate, emits each non-null
 * field, and closes with a stop field. Java serialization is delegated to read and write through a
 * BinaryProtocol over the object stream.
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

public class TProfilesImage implements Message3 {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed so that null can mean absent; write leaves out a null fileId rather than sending 0.
     */
    private Long fileId;
    private String description;

    public static FieldMeta[] _META = new FieldMeta[]{
        new FieldMeta((byte) 10, (short) 1), // fileId
        new FieldMeta((byte) 11, (short) 2), // description
    }; // _META[]

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Serialization hook; the protocol error's message survives in the IOException, but its type
     * does not.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    public String getDescription() {
        return this.description;
    }

    public Long getFileId() {
        return this.fileId;
    }

    public void read(Protocol prot) throws ProtocolException {
        while (true) {
            FieldMeta fied = prot.readFieldBegin();
            if (fied.type == 0) break;
            switch (fied.id) {
                case 1: // fileId
                    // Field 1 must arrive as type 10 to be read with readI64; with any other type
                    // it is skipped and fileId keeps its earlier value.
                    if (fied.type == 10) {
                        fileId = prot.readI64();
                    } else {
                        ProtocolUtil.skip(prot, fied.type);
                    }
                    break;
                case 2: // description
                    if (fied.type == 11) {
                        description = prot.readString();
                    } else {
                        ProtocolUtil.skip(prot, fied.type);
                    }
                    break;
                // An unknown id is skipped by its type, so the stream stays aligned for the next
                // field.
                default:
                    ProtocolUtil.skip(prot, fied.type);
                    break;
            }
            prot.readFieldEnd();
        }
        validate();
    }

    public void setDescription(String val) {
        this.description = val;
    }


    public void setFileId(Long val) {
        this.fileId = val;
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
        if (description != null) {
            prot.writeFieldBegin(_META[1]);
            prot.writeString(description);
            prot.writeFieldEnd();
        }
        // The stop field ends this message, so an enclosing reader such as TProfiles.read can go
        // on to its next list element or field.
        prot.writeFieldStop();
    }

}
