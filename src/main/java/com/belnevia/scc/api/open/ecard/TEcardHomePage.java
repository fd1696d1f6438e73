/*
 * Holds seven optional fields: three strings, a TEcardStatus, a list of TEcardItem, a list of
 * TSimpleEcardMonth and one more string. OEcardService.Client.getHomePage decodes it as its
 * result. read decodes numbered fields from a Protocol until a type-0 stop field, and write emits
 * each non-null field with its _META descriptor and then a stop field. Nested items and months are
 * read and written through their own read and write. Java serialization is routed through the same
 * pair over a BinaryProtocol.
 */
package com.belnevia.scc.api.open.ecard;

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

public class TEcardHomePage implements Message3 {

    private static final long serialVersionUID = 1L;

    /**
     * Entry i describes field id i+1, and write picks entries by that index. The entries must
     * therefore stay in id order and keep the type codes read checks for; for example, id 4 is
     * code 8 and is read with readI32.
     */
    public static FieldMeta[] _META = new FieldMeta[] { new FieldMeta((byte) 11, 1),
            new FieldMeta((byte) 11, 2), new FieldMeta((byte) 11, 3),
            new FieldMeta((byte) 8, 4), new FieldMeta((byte) 15, 5),
            new FieldMeta((byte) 15, 6), new FieldMeta((byte) 11, 7) };

    private String idsNo;

    private String cardNo;

    private String amount;

    private TEcardStatus status;

    private List<TEcardItem> ecardItems;

    private List<TSimpleEcardMonth> ecardMonths;

    private String lossUrl;

    /**
     * Java serialization calls this private hook. The whole object is decoded by read, and
     * protocol errors are rethrown as IOException so the stream reports them.
     */
    @SuppressWarnings("unused")
    private void readObject(ObjectInputStream is) throws IOException,
            ClassNotFoundException {
        try {
            this.read(new BinaryProtocol(new StreamTransport(is)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Counterpart of readObject: state reaches the stream only through write, in the same layout
     * read expects.
     */
    @SuppressWarnings("unused")
    private void writeObject(ObjectOutputStream os) throws IOException {
        try {
            this.write(new BinaryProtocol(new StreamTransport(os)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    public String getAmount() {
        return amount;
    }

    public String getCardNo() {
        return cardNo;
    }

    public List<TEcardItem> getEcardItems() {
        return ecardItems;
    }

    public List<TSimpleEcardMonth> getEcardMonths() {
        return ecardMonths;
    }

    public String getIdsNo() {
        return idsNo;
    }

    public String getLossUrl() {
        return lossUrl;
    }

    public TEcardStatus getStatus() {
        return status;
    }

    /**
     * A field absent from the input keeps whatever value the object already held, and a repeated
     * id overwrites the earlier value. A field whose type code differs from the expected one is
     * skipped rather than failing the read.
     */
    public void read(Protocol iprot) throws ProtocolException {
        while (true) {
            FieldMeta __field = iprot.readFieldBegin();
            if (__field.type == 0) {
                break;
            }
            switch (__field.id) {
            case 1:
                if (__field.type == 11) {
                    idsNo = iprot.readString();
                } else {
                    ProtocolUtils.skip(iprot, __field.type);
                }
                break;
            case 2:
                if (__field.type == 11) {
                    cardNo = iprot.readString();
                } else {
                    ProtocolUtils.skip(iprot, __field.type);
                }
                break;
            case 3:
                if (__field.type == 11) {
                    amount = iprot.readString();
                } else {
                    ProtocolUtils.skip(iprot, __field.type);
                }
                break;
            case 4:
                if (__field.type == 8) {
                    // An int with no matching constant, such as 3, makes findByValue return null.
                    // Status then stays null and write later omits field 4.
                    status = TEcardStatus.findByValue(iprot.readI32());
                } else {
                    ProtocolUtils.skip(iprot, __field.type);
                }
                break;
            case 5:
                if (__field.type == 15) {
                    ListHeader _list = iprot.readListBegin();
                    // The list is presized from the header count. A header of size 2 reads exactly
                    // two TEcardItem structs, each consuming its own fields up to its stop marker.
                    ecardItems = new ArrayList<TEcardItem>(_list.size);
                    for (int i = 0; i < _list.size; ++i) {
                        TEcardItem item = new TEcardItem();
                        item.read(iprot);
                        ecardItems.add(item);
                    }
                    iprot.readListEnd();
                } else {
                    ProtocolUtils.skip(iprot, __field.type);
                }
                break;
            case 6:
                if (__field.type == 15) {
                    ListHeader _list = iprot.readListBegin();
                    // Same pattern as the item list, but each element is decoded as a
                    // TSimpleEcardMonth.
                    ecardMonths = new ArrayList<TSimpleEcardMonth>(_list.size);
                    for (int i = 0; i < _list.size; ++i) {
                        TSimpleEcardMonth month = new TSimpleEcardMonth();
                        month.read(iprot);
                        ecardMonths.add(month);
                    }
                    iprot.readListEnd();
                } else {
                    ProtocolUtils.skip(iprot, __field.type);
                }
                break;
            case 7:
                if (__field.type == 11) {
                    lossUrl = iprot.readString();
                } else {
                    ProtocolUtils.skip(iprot, __field.type);
                }
                break;
            default:
                ProtocolUtils.skip(iprot, __field.type);
                break;
            }
            iprot.readFieldEnd();
        }
        // validate has no checks, so any field may come back null.
        validate();
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setEcardItems(List<TEcardItem> ecardItems) {
        this.ecardItems = ecardItems;
    }

    public void setEcardMonths(List<TSimpleEcardMonth> ecardMonths) {
        this.ecardMonths = ecardMonths;
    }

    public void setIdsNo(String idsNo) {
        this.idsNo = idsNo;
    }

    public void setLossUrl(String lossUrl) {
        this.lossUrl = lossUrl;
    }

    public void setStatus(TEcardStatus status) {
        this.status = status;
    }

    /**
     * Runs after read and before write, so a check added here applies to both decoding and
     * encoding.
     */
    public void validate() throws ProtocolException {
    }

    /**
     * Null fields are left out, so an object with no fields set writes only the stop marker.
     */
    public void write(Protocol oprot) throws ProtocolException {
        validate();
        if (this.idsNo != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeString(idsNo);
            oprot.writeFieldEnd();
        }
        if (this.cardNo != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(cardNo);
            oprot.writeFieldEnd();
        }
        if (this.amount != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(amount);
            oprot.writeFieldEnd();
        }
        if (this.status != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeI32(status.getValue());
            oprot.writeFieldEnd();
        }
        if (this.ecardItems != null) {
            oprot.writeFieldBegin(_META[4]);
            // The header declares element code 12 and the element count, and then each element
            // writes itself. A null element in the list would throw NullPointerException at
            // item.write.
            oprot.writeListBegin(new ListHeader((byte) 12, ecardItems.size()));
            for (TEcardItem item : ecardItems) {
                item.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.ecardMonths != null) {
            oprot.writeFieldBegin(_META[5]);
            oprot.writeListBegin(new ListHeader((byte) 12, ecardMonths.size()));
            for (TSimpleEcardMonth month : ecardMonths) {
                month.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.lossUrl != null) {
            oprot.writeFieldBegin(_META[6]);
            oprot.writeString(lossUrl);
            oprot.writeFieldEnd();
        }
        // This stop marker is what ends the field loop in read on the receiving side.
        oprot.writeFieldStop();
    }

}
