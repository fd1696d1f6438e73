/*
 * Holds one word entry made of five fields (id, word, title, url and listId) and encodes it as a
 * tagged struct over a Protocol. read loops over incoming fields until the stop marker. It stores
 * fields 1 to 5 when their type matches, skips mismatched or unknown fields, then calls validate.
 * write calls validate and then emits each non-null field in id order, followed by a stop marker.
 * Java serialization goes through readObject and writeObject, which wrap the object stream in a
 * BinaryProtocol, so the serialized form is this same protocol encoding.
 */
package com.belnevia.scc.api.center.open.words;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.FieldSkipper;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.StreamTransport;

/**
 * 热词信息
 */
public class TWordItem implements Message3 {
    /**
     * Kept fixed; the serialized content comes from writeObject's protocol encoding, not from
     * default field serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Entry i describes field id i+1: type 10 for the two Long fields, which are written with
     * writeI64, and type 11 for the three String fields, which are written with writeString. write
     * picks entries by index, so this order must match the field order in write.
     */
    public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta((byte)10, 1),
        new FieldMeta((byte)11, 2),
        new FieldMeta((byte)11, 3),
        new FieldMeta((byte)11, 4),
        new FieldMeta((byte)10, 5),
    };

    /**
     * Starts at 0L, so a new item writes field 1 unless id is set to null. listId works the same
     * way, while the String fields start null and are left out until set.
     */
    private Long id = 0L;
    private String word;
    private String title;
    private String url;
    private Long listId = 0L;

    /**
     * Java deserialization reads the fields through the protocol decoder instead of the default
     * mechanism. A ProtocolException becomes an IOException with the same message, because
     * readObject may only throw IOException or ClassNotFoundException.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Mirrors readObject: the stream receives the protocol encoding produced by write.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    public Long getId() { return id; }

    public Long getListId() { return listId; }

    public String getTitle() { return title; }

    public String getUrl() { return url; }

    public String getWord() { return word; }

    /**
     * Fields missing from the input keep their current values. For example, input holding only
     * field 2 sets word and leaves id and listId at 0L. A field whose type does not match, such as
     * field 1 arriving as type 11, is skipped and id stays unchanged.
     */
    public void read(Protocol iprot) throws ProtocolException {

        FieldMeta __field;
        while (true) {
             __field = iprot.readFieldBegin();
            // Type 0 is the stop marker written by write, and it ends the struct.
            if(__field.type == 0)
                break;
            
            switch (__field.id) {

            case 1:
                if(__field.type == 10) {
                    long value = iprot.readI64();
                    // The primitive long is boxed into the Long field.
                    id = value;
                } else {
                    FieldSkipper. skip(iprot, __field.type);
                }
                break;
            case 2:
                if(__field.type == 11) {
                    String value = iprot.readString();
                    word = value;
                } else {
                    FieldSkipper. skip(iprot, __field.type);
                }
                break;
            case 3:
                if(__field.type == 11) {
                    String value = iprot.readString();
                    title = value;
                } else {
                    FieldSkipper. skip(iprot, __field.type);
                }
                break;
            case 4:
                if(__field.type == 11) {
                    String value = iprot.readString();
                    url = value;
                } else {
                    FieldSkipper. skip(iprot, __field.type);
                }
                break;
            case 5:
                if(__field.type == 10) {
                    long value = iprot.readI64();
                    listId = value;
                } else {
                    FieldSkipper. skip(iprot, __field.type);
                }
                break;
            default:
                // Unknown field ids are skipped, so input that carries extra fields still decodes.
                FieldSkipper. skip(iprot, __field.type);
                break;
            }
            iprot.readFieldEnd();
        }
        // Runs only after the stop marker, so it sees the fully read item.
        validate();
    }

    public void setId(Long id) { this.id = id; }

    public void setListId(Long listId) { this.listId = listId; }

    public void setTitle(String title) { this.title = title; }

    public void setUrl(String url) { this.url = url; }

    public void setWord(String word) { this.word = word; }

    public void validate() throws ProtocolException {
    }

    /**
     * Setting a field to null leaves it out of the output. For example, a null id omits field 1,
     * and a reader of that output keeps its own id, 0L for a new item.
     */
    public void write(Protocol oprot) throws ProtocolException {
        validate();
        if (id != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI64(id);
            oprot.writeFieldEnd();
        }
        if (word != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(word);
            oprot.writeFieldEnd();
        }
        if (title != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(title);
            oprot.writeFieldEnd();
        }
        if (url != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeString(url);
            oprot.writeFieldEnd();
        }
        if (listId != null) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeI64(listId);
            oprot.writeFieldEnd();
        }
        // The stop marker is what lets read's loop end.
        oprot.writeFieldStop();
    }
}
