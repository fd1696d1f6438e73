/*
 * Carries one page of course-name results: a list of TCourseName items plus total item and page
 * counts. read walks tagged fields until the stop marker. It decodes field 1 as a list whose
 * elements each read themselves from the same protocol, and fields 2 and 3 as i64 counts. write
 * mirrors this, emitting the list, then the counts, then the stop marker. The counts default to 0
 * while the list defaults to null, which decides what a fresh page writes.
 */
package com.belnevia.scc.api.open.course;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.SkipHelper;
import unnamed.StreamTransport;

public class TCourseNamePage implements Message3 {
    private static final long serialVersionUID = 1L;
    
    // wire types: 10 = i64, 15 = list
    public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta((byte) 15, (short)1),
        new FieldMeta((byte) 10, (short)2),
        new FieldMeta((byte) 10, (short)3),
    };
    
    /**
     * 列表数据
     */
    private java.util.List<com.belnevia.scc.api.open.course.TCourseName> courseNameItems;
    
    /**
     * 列表总数
     */
    private java.lang.Long totalSize = 0L;
    
    /**
     * 总页数
     */
    private java.lang.Long totalPage = 0L;

    /**
     * A fresh page writes totalSize 0 and totalPage 0 but no list field until items are set.
     */
    public TCourseNamePage() {
    }

    /**
     * 获取列表数据
     * @return value courseNameItems
     */
    public java.util.List<com.belnevia.scc.api.open.course.TCourseName> getCourseNameItems() {
        return courseNameItems;
    }
    
    /**
     * 设置列表数据
     * @param courseNameItems
     */
    public void setCourseNameItems(java.util.List<com.belnevia.scc.api.open.course.TCourseName> courseNameItems) {
        this.courseNameItems = courseNameItems;
    }
    
    /**
     * 获取列表总数
     * @return value totalSize
     */
    public java.lang.Long getTotalSize() {
        return totalSize;
    }
    
    /**
     * 设置列表总数
     * @param totalSize
     */
    public void setTotalSize(java.lang.Long totalSize) {
        this.totalSize = totalSize;
    }
    
    /**
     * 获取总页数
     * @return value totalPage
     */
    public java.lang.Long getTotalPage() {
        return totalPage;
    }
    
    /**
     * 设置总页数
     * @param totalPage
     */
    public void setTotalPage(java.lang.Long totalPage) {
        this.totalPage = totalPage;
    }
    
    /**
     * For example, input holding a two-element list and totalSize 2 but no totalPage gives two
     * items, totalSize 2, and totalPage left at its prior value, which is 0 on a new page.
     */
    public void read(unnamed.Protocol iprot) throws unnamed.ProtocolException {
        while (true) {
            FieldMeta field = iprot.readFieldBegin();
            // type 0: stop
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1: {
                    if (field.type == 15) {
                        ListHeader header = iprot.readListBegin();
                        // The list is replaced, not appended to, so reading twice into one page
                        // keeps only the last list. Its capacity is the announced element count.
                        this.courseNameItems = new java.util.ArrayList<com.belnevia.scc.api.open.course.TCourseName>(header.size);
                        for (int i = 0; i < header.size; ++i) {
                            com.belnevia.scc.api.open.course.TCourseName _elem0;
                            _elem0 = new com.belnevia.scc.api.open.course.TCourseName();
                            // Each element consumes its own fields up to its stop marker, leaving
                            // the protocol at the next element or at the list end.
                            _elem0.read(iprot);
                            this.courseNameItems.add(_elem0);
                        }
                        // This closes the list before the field end is read, matching the nesting
                        // that write emits.
                        iprot.readListEnd();
                    } else {
                        SkipHelper.skip(iprot, field.type);
                    }
                    break;
                }
                case 2: {
                    if (field.type == 10) {
                        // A totalSize field with any type other than i64 is skipped, so the count
                        // keeps its prior value, which is 0 on a new page.
                        this.totalSize = iprot.readI64();
                    } else {
                        SkipHelper.skip(iprot, field.type);
                    }
                    break;
                }
                case 3: {
                    if (field.type == 10) {
                        this.totalPage = iprot.readI64();
                    } else {
                        SkipHelper.skip(iprot, field.type);
                    }
                    break;
                }
                default: {
                    // Unknown field ids are skipped by type, so extra fields from a sender do not
                    // disturb the three known ones.
                    SkipHelper.skip(iprot, field.type);
                }
            }
            iprot.readFieldEnd();
        }
        validate();
    }

    /**
     * The list header's count comes from size(), so it always equals the number of elements
     * written after it.
     */
    public void write(unnamed.Protocol oprot) throws unnamed.ProtocolException {
        validate();
        
        if (courseNameItems != null) {
            oprot.writeFieldBegin(_META[0]);
            // element type 12: struct
            oprot.writeListBegin(new ListHeader((byte) 12, this.courseNameItems.size()));
            // Elements are written in list order, each ending with its own stop marker. A null
            // element makes the write call throw NullPointerException.
            for (com.belnevia.scc.api.open.course.TCourseName _iter0 : this.courseNameItems) {
                _iter0.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        
        // This field is written whenever it is not null, so with the 0 default the count is sent
        // even if never set. Only setTotalSize(null) leaves it out.
        if (totalSize != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeI64(this.totalSize);
            oprot.writeFieldEnd();
        }
        
        if (totalPage != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeI64(this.totalPage);
            oprot.writeFieldEnd();
        }
        
        // The final stop marker closes the page after all three fields, letting read's loop end.
        oprot.writeFieldStop();
    }

    public void validate() throws unnamed.ProtocolException {
    }
    
    /**
     * Serialization hook. It rebuilds the page, including its nested items, by running read over a
     * binary protocol on the object stream.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException ex) {
            throw new IOException(ex.getMessage());
        }
    }
    
    /**
     * This writes the whole page, with each item nested in the list field, as one tagged message
     * onto the object stream.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException ex) {
            throw new IOException(ex.getMessage());
        }
    }

}
