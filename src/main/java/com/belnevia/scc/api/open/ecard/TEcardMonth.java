/*
 * Holds one page of a month's data: year and month as shorts, two amount strings, a list of
 * TEcardItem, and the integers pageNo, totalPage and totalCount.
 * OEcardService.Client.getEcardMonth decodes it as its result. read fills fields 1 to 8 from a
 * Protocol until a type-0 stop field, and write emits each non-null field with its _META
 * descriptor and then a stop field. Java serialization passes through the same read and write over
 * a BinaryProtocol.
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

public class TEcardMonth implements Message3 {

    private static final long serialVersionUID = 1L;

    /**
     * Entry i describes field id i+1. Ids 1 and 2 use code 6 (I16), ids 3 and 4 use code 11
     * (string), id 5 uses code 15 (list), and ids 6 to 8 use code 8 (I32). Reordering the entries
     * would tag written fields with the wrong id.
     */
    public static FieldMeta[] _META = new FieldMeta[] { new FieldMeta((byte) 6, 1),
            new FieldMeta((byte) 6, 2), new FieldMeta((byte) 11, 3),
            new FieldMeta((byte) 11, 4), new FieldMeta((byte) 15, 5),
            new FieldMeta((byte) 8, 6), new FieldMeta((byte) 8, 7),
            new FieldMeta((byte) 8, 8) };

    /**
     * Boxed types let an absent field stay null instead of defaulting to 0, and write relies on
     * that to omit it.
     */
    private Short year;

    private Short month;

    private String amountIn;

    private String amountOut;

    private List<TEcardItem> items;

    private Integer pageNo;

    private Integer totalPage;

    private Integer totalCount;

    /**
     * Serialization hook: the object is rebuilt by read, and protocol errors surface as
     * IOException.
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
     * Serialization hook: only the protocol encoding from write reaches the stream.
     */
    @SuppressWarnings("unused")
    private void writeObject(ObjectOutputStream os) throws IOException {
        try {
            this.write(new BinaryProtocol(new StreamTransport(os)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    public String getAmountIn() {
        return amountIn;
    }

    public String getAmountOut() {
        return amountOut;
    }

    public List<TEcardItem> getItems() {
        return items;
    }

    public Short getMonth() {
        return month;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public Short getYear() {
        return year;
    }

    /**
     * A field is accepted only with its expected type code; otherwise its bytes are skipped. A
     * skipped field keeps its prior value, as does any field absent from the input.
     */
    public void read(Protocol iprot) throws ProtocolException {
        while (true) {
            FieldMeta __field = iprot.readFieldBegin();
            if (__field.type == 0) {
                break;
            }
            switch (__field.id) {
            case 1:
                if (__field.type == 6) {
                    year = iprot.readI16();
                } else {
                    ProtocolUtils.skip(iprot, __field.type);
                }
                break;
            case 2:
                if (__field.type == 6) {
                    month = iprot.readI16();
                } else {
                    ProtocolUtils.skip(iprot, __field.type);
                }
                break;
            case 3:
                if (__field.type == 11) {
                    amountIn = iprot.readString();
                } else {
                    ProtocolUtils.skip(iprot, __field.type);
                }
                break;
            case 4:
                if (__field.type == 11) {
                    amountOut = iprot.readString();
                } else {
                    ProtocolUtils.skip(iprot, __field.type);
                }
                break;
            case 5:
                if (__field.type == 15) {
                    ListHeader _list = iprot.readListBegin();
                    // Presized from the header: a count of 3 reads three TEcardItem structs in
                    // order, and readListEnd then closes the list.
                    items = new ArrayList<TEcardItem>(_list.size);
                    for (int i = 0; i < _list.size; ++i) {
                        TEcardItem item = new TEcardItem();
                        item.read(iprot);
                        items.add(item);
                    }
                    iprot.readListEnd();
                } else {
                    ProtocolUtils.skip(iprot, __field.type);
                }
                break;
            case 6:
                if (__field.type == 8) {
                    pageNo = iprot.readI32();
                } else {
                    ProtocolUtils.skip(iprot, __field.type);
                }
                break;
            case 7:
                if (__field.type == 8) {
                    totalPage = iprot.readI32();
                } else {
                    ProtocolUtils.skip(iprot, __field.type);
                }
                break;
            case 8:
                if (__field.type == 8) {
                    totalCount = iprot.readI32();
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
        // validate has no checks, so paging fields stay null whenever the input omits them.
        validate();
    }

    public void setAmountIn(String amountIn) {
        this.amountIn = amountIn;
    }

    public void setAmountOut(String amountOut) {
        this.amountOut = amountOut;
    }

    public void setItems(List<TEcardItem> items) {
        this.items = items;
    }

    public void setMonth(Short month) {
        this.month = month;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public void setYear(Short year) {
        this.year = year;
    }

    public void validate() throws ProtocolException {
    }

    /**
     * Paging values are written as set, and nothing here checks pageNo against totalPage or
     * totalCount.
     */
    public void write(Protocol oprot) throws ProtocolException {
        validate();
        if (this.year != null) {
            oprot.writeFieldBegin(_META[0]);
            // Unboxed only after the null check above.
            oprot.writeI16(year);
            oprot.writeFieldEnd();
        }
        if (this.month != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeI16(month);
            oprot.writeFieldEnd();
        }
        if (this.amountIn != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(amountIn);
            oprot.writeFieldEnd();
        }
        if (this.amountOut != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeString(amountOut);
            oprot.writeFieldEnd();
        }
        if (this.items != null) {
            oprot.writeFieldBegin(_META[4]);
            // Element code 12 in the header matches the struct read the receiver performs for each
            // element.
            oprot.writeListBegin(new ListHeader((byte) 12, items.size()));
            for (TEcardItem item : items) {
                item.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.pageNo != null) {
            oprot.writeFieldBegin(_META[5]);
            oprot.writeI32(pageNo);
            oprot.writeFieldEnd();
        }
        if (this.totalPage != null) {
            oprot.writeFieldBegin(_META[6]);
            oprot.writeI32(totalPage);
            oprot.writeFieldEnd();
        }
        if (this.totalCount != null) {
            oprot.writeFieldBegin(_META[7]);
            oprot.writeI32(totalCount);
            oprot.writeFieldEnd();
        }
        // The stop marker ends the reader's field loop.
        oprot.writeFieldStop();
    }

}
