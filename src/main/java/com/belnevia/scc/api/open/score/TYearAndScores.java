/*
 * Pairs a year string (id 1) with a list of TScore items (id 2) and moves them over a field-tagged
 * binary protocol. write emits each non-null field and then a stop marker. read consumes fields
 * until that marker and builds each list element with TScore.read, which must stop at the
 * element's own marker so this loop resumes correctly. TScores reads and writes a list of these,
 * and Java serialization also goes through read and write.
 */
package com.belnevia.scc.api.open.score;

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
import unnamed.ProtocolUtils;
import unnamed.StreamTransport;

public class TYearAndScores implements Message3 {
    private String year;
    private List<TScore> scores;
    /**
     * _META[0] is the string field id 1 and _META[1] is the list field id 2; their type codes
     * match what read checks.
     */
    public static FieldMeta[] _META = {new FieldMeta((byte) 11, 1),
            new FieldMeta((byte) 15, 2)};
    private static final long serialVersionUID = 1L;

    /**
     * Deserialization reuses read; a ProtocolException becomes an IOException holding only its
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

    public List<TScore> getScores() {
        return scores;
    }

    public String getYear() {
        return year;
    }

    public void read(Protocol iProt) throws ProtocolException {
        FieldMeta fMeta;
        while (true) {
            fMeta = iProt.readFieldBegin();
            // Type code 0 is the stop marker and ends the struct.
            if (fMeta.type == 0) {
                break;
            }
            switch (fMeta.id) {
                case 1:
                    if (fMeta.type == 11) {
                        String string_year = iProt.readString();
                        this.year = string_year;
                    } else {
                        ProtocolUtils.skip(iProt, fMeta.type);
                    }
                    break;
                case 2:
                    if (fMeta.type == 15) {
                        ListHeader lHeader = iProt.readListBegin();
                        // Presized from the header count; a count of zero gives an empty list
                        // rather than null.
                        this.scores = new ArrayList<TScore>(lHeader.size);
                        for (int idx_scores = 0; idx_scores < lHeader.size; idx_scores++) {
                            TScore elem_scores = new TScore();
                            elem_scores.read(iProt);
                            this.scores.add(elem_scores);
                        }
                        iProt.readListEnd();
                    } else {
                        // Wrong type codes are skipped, which leaves the field at its prior value.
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

    public void setScores(List<TScore> scores) {
        this.scores = scores;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void validate() throws ProtocolException {
    }

    public void write(Protocol oProt) throws ProtocolException {
        this.validate();

        if (this.year != null) {
            oProt.writeFieldBegin(_META[0]);
            oProt.writeString(this.year);
            oProt.writeFieldEnd();
        }
        if (this.scores != null) {
            oProt.writeFieldBegin(_META[1]);
            // Element type code 12 is the nested-struct code; the count written must equal the
            // number of elements that follow.
            oProt.writeListBegin(new ListHeader((byte) 12, this.scores.size()));
            for (TScore elem_scores : this.scores) {
                elem_scores.write(oProt);
            }
            oProt.writeListEnd();
            oProt.writeFieldEnd();
        }
        oProt.writeFieldStop();
    }
}
