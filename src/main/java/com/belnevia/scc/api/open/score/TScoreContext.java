/*
 * Holds one string-to-string map and converts it to and from a field-tagged binary protocol. write
 * emits the map as field 1 followed by a stop marker, and read loops over tagged fields until that
 * marker. Java serialization goes through the same two methods.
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

public class TScoreContext implements Message3 {
    private Map<String, String> data;
    /**
     * Describes field id 1 with the map type code that read checks for; write passes it to
     * writeFieldBegin.
     */
    public static FieldMeta[] _META = {new FieldMeta((byte) 13, 1)};
    private static final long serialVersionUID = 1L;

    /**
     * Deserialization reuses read; a ProtocolException becomes an IOException that keeps only its
     * message.
     */
    private void readObject(ObjectInputStream oIStream) throws IOException,
            ClassNotFoundException {
        try {
            this.read(new BinaryProtocol(new StreamTransport(oIStream)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream oOStream) throws IOException {
        try {
            this.write(new BinaryProtocol(new StreamTransport(oOStream)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    public Map<String, String> getData() {
        return data;
    }

    public void read(Protocol iProt) throws ProtocolException {
        FieldMeta fMeta;
        while (true) {
            fMeta = iProt.readFieldBegin();
            // Type code 0 is the stop marker that write ends with.
            if (fMeta.type == 0) {
                break;
            }
            switch (fMeta.id) {
                case 1:
                    if (fMeta.type == 13) {
                        MapHeader mHeader = iProt.readMapBegin();
                        // Twice the entry count keeps filling below the default 0.75 load factor,
                        // e.g. 3 entries give capacity 6. A repeated key keeps the last value
                        // read.
                        this.data = new LinkedHashMap<String, String>(mHeader.size * 2);
                        for (int idx_data = 0; idx_data < mHeader.size; idx_data++) {
                            String key_data = iProt.readString();
                            String value_data = iProt.readString();
                            this.data.put(key_data, value_data);
                        }
                        iProt.readMapEnd();
                    } else {
                        // A wrongly typed field 1, like any unknown id, is skipped by its type so
                        // later fields stay aligned.
                        ProtocolUtils.skip(iProt, fMeta.type);
                    }
                    break;
                default:
                    ProtocolUtils.skip(iProt, fMeta.type);
                    break;
            }
            iProt.readFieldEnd();
        }
        this.validate();
    }

    public void setData(Map<String, String> data) {
        this.data = data;
    }

    public void validate() throws ProtocolException {
    }

    public void write(Protocol oProt) throws ProtocolException {
        this.validate();

        // A null map writes nothing and reads back as null; an empty map is written with size 0
        // and reads back empty.
        if (this.data != null) {
            oProt.writeFieldBegin(_META[0]);
            oProt.writeMapBegin(new MapHeader((byte) 11, (byte) 11,
                    this.data.size()));
            for (Map.Entry<String, String> t_data : this.data.entrySet()) {
                oProt.writeString(t_data.getKey());
                oProt.writeString(t_data.getValue());
            }
            oProt.writeMapEnd();
            oProt.writeFieldEnd();
        }
        oProt.writeFieldStop();
    }
}
