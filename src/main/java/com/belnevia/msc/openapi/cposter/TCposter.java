/*
 * Holds a poster record, with an id, category, title, description, image list, redirect URL and
 * click count, and converts it to and from a field-by-field protocol form. read loops over
 * incoming fields until a stop field, storing each known id whose type code matches and skipping
 * everything else, then calls validate. write calls validate and emits each non-null field in id
 * order followed by a stop field, taking each field's type code and id from _META by array
 * position. Java serialization goes through the same read and write, using a binary protocol over
 * the object stream.
 */
package com.belnevia.msc.openapi.cposter;

import com.belnevia.msc.openapi.type.TFile;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolStruct;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TCposter implements ProtocolStruct {
    private static final long serialVersionUID = 1L;
    // field type code and field id; type codes: 0 stop, 10 i64, 11 string, 12 struct, 15 list
    public static FieldMeta[] _META = {
            new FieldMeta((byte) 10, 1),
            new FieldMeta((byte) 11, 2),
            new FieldMeta((byte) 11, 3),
            new FieldMeta((byte) 11, 4),
            new FieldMeta((byte) 15, 5),
            new FieldMeta((byte) 11, 6),
            new FieldMeta((byte) 10, 7),
    };

    /**
     * Java serialization hook: the object is rebuilt with read over the object stream rather than
     * by default field serialization; a ProtocolException becomes an IOException carrying only its
     * message.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Counterpart of readObject: writes the fields with write, so the stream holds the protocol
     * encoding rather than Java's default field layout.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Every field is a boxed or reference type, so null can mean absent; write omits any null
     * field.
     */
    private Long id;
    private String categoryId;
    private String title;
    private String description;
    /**
     * Starts as an empty list, so a new instance writes only an empty image list (field 5 with
     * size 0) and omits its other fields.
     */
    private List<TFile> imgs = new ArrayList<TFile>();
    private String redirectUrl;
    private Long clickNumber;


    public String getCategoryId() {
        return categoryId;
    }

    public Long getClickNumber() {
        return clickNumber;
    }

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns the held list itself, so changes made through it are written by the next write.
     */
    public List<TFile> getImgs() {
        return imgs;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Fields missing from the input keep their current values, since read assigns only when a
     * matching field arrives; reading a record holding only field 1 into a fresh object leaves
     * imgs as the initial empty list.
     */
    public void read(Protocol iprot) throws ProtocolException {
        while (true) {
            FieldMeta schemeField = iprot.readFieldBegin();
            if (schemeField.type == 0) {
                break;
            }
            switch (schemeField.id) {
                case 1: // ID
                    // A field whose type code differs from the one expected for its id is skipped,
                    // not converted, so the member keeps its earlier value.
                    if (schemeField.type == 10) {
                        id = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 2: // CATEGORY_ID
                    if (schemeField.type == 11) {
                        categoryId = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 3: // TITLE
                    if (schemeField.type == 11) {
                        title = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 4: // DESCRIPTION
                    if (schemeField.type == 11) {
                        description = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 5: // IMGS
                    if (schemeField.type == 15) {
                        {
                            // The header's element count both sizes the new list and bounds the
                            // loop; the list built here replaces any earlier imgs.
                            ListHeader listHeader = iprot.readListBegin();
                            imgs = new ArrayList<TFile>(listHeader.size);
                            for (int i = 0; i < listHeader.size; ++i) {
                                TFile file;
                                {
                                    file = new TFile();
                                    // Each element is a full TFile struct, read in turn from the
                                    // same protocol.
                                    file.read(iprot);
                                }
                                imgs.add(file);
                            }
                            iprot.readListEnd();
                        }
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 6: // REDIRECT_URL
                    if (schemeField.type == 11) {
                        redirectUrl = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                case 7: // CLICK_NUMBER
                    if (schemeField.type == 10) {
                        clickNumber = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, schemeField.type);
                    }
                    break;
                // Ids outside 1 to 7 are skipped, so a record carrying extra fields still decodes.
                default:
                    ProtocolUtil.skip(iprot, schemeField.type);
            }
            iprot.readFieldEnd();
        }
        // validate runs only after every field has been read, so it sees the complete record.
        validate();
    }


    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setClickNumber(Long clickNumber) {
        this.clickNumber = clickNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImgs(List<TFile> imgs) {
        // A null list is kept as is, and write then leaves field 5 out.
        this.imgs = imgs;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Has no checks, so read and write accept a record with any field null.
     */
    public void validate() throws ProtocolException {
    }

    /**
     * Validation runs before anything is written; fields then go out in id order 1 to 7, each with
     * its _META entry's type code and id.
     */
    public void write(Protocol oprot) throws ProtocolException {
        validate();
        if (id != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI64(id);
            oprot.writeFieldEnd();
        }
        if (categoryId != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(categoryId);
            oprot.writeFieldEnd();
        }
        if (title != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(title);
            oprot.writeFieldEnd();
        }
        if (description != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeString(description);
            oprot.writeFieldEnd();
        }
        if (imgs != null) {
            oprot.writeFieldBegin(_META[4]);
            {
                // The header records element type 12 (struct) and the current size; for two images
                // it writes (12, 2) followed by both TFile encodings.
                oprot.writeListBegin(new ListHeader((byte) 12, imgs.size()));
                for (TFile file : imgs) {
                    file.write(oprot);
                }
                oprot.writeListEnd();
            }
            oprot.writeFieldEnd();
        }
        if (redirectUrl != null) {
            oprot.writeFieldBegin(_META[5]);
            oprot.writeString(redirectUrl);
            oprot.writeFieldEnd();
        }
        if (clickNumber != null) {
            oprot.writeFieldBegin(_META[6]);
            oprot.writeI64(clickNumber);
            oprot.writeFieldEnd();
        }
        // The stop field ends the record; it is the type-0 field on which the loop in read breaks.
        oprot.writeFieldStop();
    }

}
