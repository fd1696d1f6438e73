/*
 * Message that pairs a 64-bit file id with a list of TProfilesIndexField entries, as fields 1 and
 * 2. It is the result type of the profiles service's index call. read loops over incoming fields
 * until type 0, rebuilding the list from its header and passing each element to
 * TProfilesIndexField.read. write emits the non-null fields in id order and ends with a stop
 * field. Java serialization reuses read and write through a BinaryProtocol wrapped around the
 * object stream.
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

public class TProfilesIndex implements Message3 {

    private static final long serialVersionUID = 1L;

    private Long fileId;
    /**
     * Null means no list was received or set, and write then omits field 2; an empty list is still
     * written, with size 0.
     */
    private List<TProfilesIndexField> fields;

    public static FieldMeta[] _META = new FieldMeta[]{
        new FieldMeta((byte) 10, (short) 1), // fileId
        new FieldMeta((byte) 15, (short) 2), // fields
    }; // _META[]

    /**
     * Deserialization hook; a ProtocolException becomes an IOException with the same message.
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

    public List<TProfilesIndexField> getFields() {
        return this.fields;
    }

    public Long getFileId() {
        return this.fileId;
    }

    /**
     * Fields absent from the input are not reset, so reading into a reused object can leave old
     * values in place.
     */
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
                case 2: // fields
                    // The list must arrive as type 15; a fresh ArrayList is sized from
                    // header.size, so a header of 3 yields exactly three elements read back to
                    // back.
                    if (fied.type == 15) {
                        ListHeader header = prot.readListBegin();
                        fields = new ArrayList<TProfilesIndexField>(header.size);
                        for (int i = 0; i < header.size; ++i) {
                            TProfilesIndexField elem = new TProfilesIndexField();
                            elem.read(prot);
                            fields.add(elem);
                        }
                        prot.readListEnd();
                    } else {
                        ProtocolUtil.skip(prot, fied.type);
                    }
                    break;
                // An unrecognised id is skipped by its type, which keeps the stream aligned for
                // the next field.
                default:
                    ProtocolUtil.skip(prot, fied.type);
                    break;
            }
            prot.readFieldEnd();
        }
        validate();
    }

    public void setFields(List<TProfilesIndexField> val) {
        this.fields = val;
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
        if (fields != null) {
            prot.writeFieldBegin(_META[1]);
            // Type 12 in the header marks each element as a nested message; the size is read
            // before iterating, so the list must stay unchanged while writing.
            prot.writeListBegin(new ListHeader((byte) 12, fields.size()));
            for (TProfilesIndexField field : fields) {
                field.write(prot);
            }
            prot.writeListEnd();
            prot.writeFieldEnd();
        }
        // The closing stop field lets a caller's read loop, such as the index call's reply reader,
        // tell where this message ends.
        prot.writeFieldStop();
    }

}
