/*
 * Carries one page of courses: a list of TBaseCourse items plus total item and page counts, moved
 * to and from a field-tagged message. read loops over field headers until the stop marker,
 * decoding field 1 as a list and fields 2 and 3 as i64 counts. Each list element is decoded by its
 * own TBaseCourse.read on the same protocol. write emits the list, the counts and the stop marker
 * in that order. The two counts start at 0 while the list starts null.
 */
package com.belnevia.scc.api.open.course;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.SkipHelper;
import unnamed.StreamTransport;

public class TCoursePage implements Message3 {
    private static final long serialVersionUID = 1L;
    
    // wire types: 10 = i64, 15 = list
    public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta((byte) 15, (short)1),
        new FieldMeta((byte) 10, (short)2),
        new FieldMeta((byte) 10, (short)3),
    };
    
    /**
     * 课程列表
     */
    private java.util.List<com.belnevia.scc.api.open.course.TBaseCourse> courseItems;
    
    /**
     * 课程列表总数
     */
    private java.lang.Long totalSize = 0L;
    
    /**
     * 总页数
     */
    private java.lang.Long totalPage = 0L;

    /**
     * On a fresh page, write produces the two count fields with value 0 and omits the course list
     * until one is set.
     */
    public TCoursePage() {
    }

    /**
     * 获取课程列表
     * @return value courseItems
     */
    public java.util.List<com.belnevia.scc.api.open.course.TBaseCourse> getCourseItems() {
        return courseItems;
    }
    
    /**
     * 设置课程列表
     * @param courseItems
     */
    public void setCourseItems(java.util.List<com.belnevia.scc.api.open.course.TBaseCourse> courseItems) {
        this.courseItems = courseItems;
    }
    
    /**
     * 获取课程列表总数
     * @return value totalSize
     */
    public java.lang.Long getTotalSize() {
        return totalSize;
    }
    
    /**
     * 设置课程列表总数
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
     * For example, a message with a three-course list and totalPage 1 yields three courses,
     * totalPage 1 and totalSize unchanged, which is 0 on a new page.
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
                        // The list is rebuilt on each field 1, so repeated reads into one page
                        // keep only the most recent list. The initial capacity is the announced
                        // count.
                        this.courseItems = new java.util.ArrayList<com.belnevia.scc.api.open.course.TBaseCourse>(header.size);
                        for (int i = 0; i < header.size; ++i) {
                            com.belnevia.scc.api.open.course.TBaseCourse _elem0;
                            _elem0 = new com.belnevia.scc.api.open.course.TBaseCourse();
                            // Each course reads up to its own stop marker, which leaves the
                            // protocol positioned at the next element or at the list end.
                            _elem0.read(iprot);
                            this.courseItems.add(_elem0);
                        }
                        // The list is closed before the field end is read, matching the nesting
                        // that write emits.
                        iprot.readListEnd();
                    } else {
                        SkipHelper.skip(iprot, field.type);
                    }
                    break;
                }
                case 2: {
                    if (field.type == 10) {
                        // The count is taken from the wire as given. Nothing here checks it
                        // against the number of items in the list.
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
                    // Ids other than 1 to 3 are skipped by their wire type, so the known fields
                    // still decode when extras are present.
                    SkipHelper.skip(iprot, field.type);
                }
            }
            iprot.readFieldEnd();
        }
        validate();
    }

    /**
     * The list header's count is taken from size(), so it matches the number of courses written
     * after it.
     */
    public void write(unnamed.Protocol _oprot) throws unnamed.ProtocolException {
        validate();
        
        if (courseItems != null) {
            _oprot.writeFieldBegin(_META[0]);
            // element type 12: struct
            _oprot.writeListBegin(new ListHeader((byte) 12, this.courseItems.size()));
            for (com.belnevia.scc.api.open.course.TBaseCourse _iter0 : this.courseItems) {
                // Courses are written in list order, each closed by its own stop marker. A null
                // entry makes this call throw NullPointerException.
                _iter0.write(_oprot);
            }
            _oprot.writeListEnd();
            _oprot.writeFieldEnd();
        }
        
        // Because of the 0 default, this count is sent unless it was explicitly set to null.
        if (totalSize != null) {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeI64(this.totalSize);
            _oprot.writeFieldEnd();
        }
        
        if (totalPage != null) {
            _oprot.writeFieldBegin(_META[2]);
            _oprot.writeI64(this.totalPage);
            _oprot.writeFieldEnd();
        }
        
        // The closing stop marker ends the page struct and lets read's loop finish.
        _oprot.writeFieldStop();
    }

    public void validate() throws unnamed.ProtocolException {
    }
    
    /**
     * Serialization hook. It restores the page and its nested courses by running read over a
     * binary protocol on the object stream.
     */
    private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException ex) {
            // Only the message of the ProtocolException is carried over into the IOException.
            throw new java.io.IOException(ex.getMessage());
        }
    }
    
    /**
     * This writes the page as one tagged message onto the object stream, the form that readObject
     * expects.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException ex) {
            throw new java.io.IOException(ex.getMessage());
        }
    }

}
