/*
 * Message that holds a list of TProfilesImage entries and a content string, encoded as fields 1
 * and 2. read decodes fields until the stop marker and hands each list element to
 * TProfilesImage.read. write emits the non-null fields followed by a stop field, and both methods
 * call validate. Java serialization goes through the same read and write by wrapping the object
 * stream in a BinaryProtocol.
 */
package com.belnevia.scc.api.open.profiles;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TProfiles implements Message3 {

    private static final long serialVersionUID = 1L;

    /**
     * Null means the list is absent and is not written, while an empty list is written with a
     * zero-size header.
     */
    private List<TProfilesImage> images;
    private String content;

    public static FieldMeta[] _META = new FieldMeta[]{
        new FieldMeta((byte) 15, (short) 1), // images
        new FieldMeta((byte) 11, (short) 2), // content
    }; // _META[]

    /**
     * Deserialization hook; a ProtocolException is rethrown as IOException carrying only its
     * message.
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

    public String getContent() {
        return this.content;
    }

    public List<TProfilesImage> getImages() {
        return this.images;
    }

    /**
     * Fields missing from the input keep whatever value this object already had, because only
     * fields that arrive with the expected type are assigned.
     */
    public void read(Protocol prot) throws ProtocolException {
        while (true) {
            FieldMeta fied = prot.readFieldBegin();
            if (fied.type == 0) break;
            switch (fied.id) {
                case 1: // images
                    // The list is replaced whole: a fresh ArrayList sized from the header is
                    // filled with header.size images read in order.
                    if (fied.type == 15) {
                        ListHeader header = prot.readListBegin();
                        images = new ArrayList<TProfilesImage>(header.size);
                        for (int i = 0; i < header.size; ++i) {
                            TProfilesImage elem = new TProfilesImage();
                            elem.read(prot);
                            images.add(elem);
                        }
                        prot.readListEnd();
                    } else {
                        ProtocolUtil.skip(prot, fied.type);
                    }
                    break;
                case 2: // content
                    if (fied.type == 11) {
                        content = prot.readString();
                    } else {
                        ProtocolUtil.skip(prot, fied.type);
                    }
                    break;
                // Unknown ids are skipped by their type, so input with extra fields can still be
                // read.
                default:
                    ProtocolUtil.skip(prot, fied.type);
                    break;
            }
            prot.readFieldEnd();
        }
        // validate runs after every field is in place, so any check added there sees the complete
        // object; write calls it too, before emitting anything.
        validate();
    }

    public void setContent(String val) {
        this.content = val;
    }


    public void setImages(List<TProfilesImage> val) {
        this.images = val;
    }


    public void validate() throws ProtocolException {
    }

    public void write(Protocol prot) throws ProtocolException {
        validate();
        if (images != null) {
            prot.writeFieldBegin(_META[0]);
            // Element type 12 marks each entry as a nested message, and the count comes from
            // images.size() before the loop, so the header and the written elements match only if
            // the list is not changed during write.
            prot.writeListBegin(new ListHeader((byte) 12, images.size()));
            for (TProfilesImage image : images) {
                image.write(prot);
            }
            prot.writeListEnd();
            prot.writeFieldEnd();
        }
        if (content != null) {
            prot.writeFieldBegin(_META[1]);
            prot.writeString(content);
            prot.writeFieldEnd();
        }
        prot.writeFieldStop();
    }

}
