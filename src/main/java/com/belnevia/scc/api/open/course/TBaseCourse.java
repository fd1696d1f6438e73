/*
 * Holds one course's details and moves them to and from a field-tagged message through a Protocol.
 * read consumes field headers until the stop marker, keeping each known id whose wire type matches
 * and skipping everything else. write emits only the non-null fields in ascending id order and
 * then the stop marker. Both call validate, which performs no checks here. The private
 * serialization hooks route Java serialization through the same read and write, using a binary
 * protocol over the object stream.
 */
package com.belnevia.scc.api.open.course;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.SkipHelper;
import unnamed.StreamTransport;

public class TBaseCourse implements Message3 {
    private static final long serialVersionUID = 1L;
    
    // wire types: 8 = i32, 10 = i64, 11 = string
    public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta((byte) 10, (short)1),
        new FieldMeta((byte) 11, (short)2),
        new FieldMeta((byte) 11, (short)3),
        new FieldMeta((byte) 11, (short)4),
        new FieldMeta((byte) 8, (short)5),
        new FieldMeta((byte) 11, (short)6),
        new FieldMeta((byte) 11, (short)7),
    };
    
    /**
     * id
     */
    private java.lang.Long id;
    
    /**
     * 课程名称
     */
    private java.lang.String name;
    
    /**
     * 老师姓名
     */
    private java.lang.String teacher;
    
    /**
     * 上课周
     */
    private java.lang.String weeks;
    
    /**
     * 星期
     */
    private com.belnevia.scc.api.open.course.TWeek week;
    
    /**
     * 上课地点
     */
    private java.lang.String classroom;
    
    /**
     * 上课节次
     */
    private java.lang.String lessons;

    /**
     * Every field starts null, so a fresh instance writes nothing but the stop marker until
     * setters are called.
     */
    public TBaseCourse() {
    }

    /**
     * 获取课程ID
     * @return value id
     */
    public java.lang.Long getId() {
        return id;
    }
    
    /**
     * 设置课程ID
     * @param id
     */
    public void setId(java.lang.Long id) {
        this.id = id;
    }
    
    /**
     * 获取课程名称
     * @return value name
     */
    public java.lang.String getName() {
        return name;
    }
    
    /**
     * 设置课程名称
     * @param name
     */
    public void setName(java.lang.String name) {
        this.name = name;
    }
    
    /**
     * 获取老师姓名
     * @return value teacher
     */
    public java.lang.String getTeacher() {
        return teacher;
    }
    
    /**
     * 设置老师姓名
     * @param teacher
     */
    public void setTeacher(java.lang.String teacher) {
        this.teacher = teacher;
    }
    
    /**
     * 获取上课周
     * @return value weeks
     */
    public java.lang.String getWeeks() {
        return weeks;
    }
    
    /**
     * 设置上课周
     * @param weeks
     */
    public void setWeeks(java.lang.String weeks) {
        this.weeks = weeks;
    }
    
    /**
     * 获取星期
     * @return value week
     */
    public com.belnevia.scc.api.open.course.TWeek getWeek() {
        return week;
    }
    
    /**
     * 设置星期
     * @param week
     */
    public void setWeek(com.belnevia.scc.api.open.course.TWeek week) {
        this.week = week;
    }
    
    /**
     * 获取上课地点
     * @return value classroom
     */
    public java.lang.String getClassroom() {
        return classroom;
    }
    
    /**
     * 设置上课地点
     * @param classroom
     */
    public void setClassroom(java.lang.String classroom) {
        this.classroom = classroom;
    }
    
    /**
     * 获取上课节次
     * @return value lessons
     */
    public java.lang.String getLessons() {
        return lessons;
    }
    
    /**
     * 设置上课节次
     * @param lessons
     */
    public void setLessons(java.lang.String lessons) {
        this.lessons = lessons;
    }
    
    /**
     * Fields absent from the input keep whatever value the instance already had, which is null on
     * a new object. If a field id appears twice, the last occurrence wins.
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
                    // A known id with the wrong wire type is skipped rather than converted. For
                    // example, id 1 sent as a string (type 11) leaves id unchanged.
                    if (field.type == 10) {
                        this.id = iprot.readI64();
                    } else {
                        SkipHelper.skip(iprot, field.type);
                    }
                    break;
                }
                case 2: {
                    if (field.type == 11) {
                        this.name = iprot.readString();
                    } else {
                        SkipHelper.skip(iprot, field.type);
                    }
                    break;
                }
                case 3: {
                    if (field.type == 11) {
                        this.teacher = iprot.readString();
                    } else {
                        SkipHelper.skip(iprot, field.type);
                    }
                    break;
                }
                case 4: {
                    if (field.type == 11) {
                        this.weeks = iprot.readString();
                    } else {
                        SkipHelper.skip(iprot, field.type);
                    }
                    break;
                }
                case 5: {
                    if (field.type == 8) {
                        // The i32 is mapped to a TWeek by findByValue, and write sends getValue()
                        // back, so the same integer code is used in both directions.
                        this.week = com.belnevia.scc.api.open.course.TWeek.findByValue(iprot.readI32());
                    } else {
                        SkipHelper.skip(iprot, field.type);
                    }
                    break;
                }
                case 6: {
                    if (field.type == 11) {
                        this.classroom = iprot.readString();
                    } else {
                        SkipHelper.skip(iprot, field.type);
                    }
                    break;
                }
                case 7: {
                    if (field.type == 11) {
                        this.lessons = iprot.readString();
                    } else {
                        SkipHelper.skip(iprot, field.type);
                    }
                    break;
                }
                // Unknown field ids are skipped according to their wire type, so this reader can
                // pass over fields it does not know.
                default: {
                    SkipHelper.skip(iprot, field.type);
                }
            }
            // This runs after every field, stored or skipped, so that the reader is positioned at
            // the next field header.
            iprot.readFieldEnd();
        }
        // validate has an empty body, so any mix of present and absent fields is accepted after
        // reading.
        validate();
    }

    /**
     * Each header comes from _META at index id minus one. For example, classroom (id 6) uses
     * _META[5], with string type 11.
     */
    public void write(unnamed.Protocol oprot) throws unnamed.ProtocolException {
        validate();
        
        if (id != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI64(this.id);
            oprot.writeFieldEnd();
        }
        
        if (name != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(this.name);
            oprot.writeFieldEnd();
        }
        
        if (teacher != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeString(this.teacher);
            oprot.writeFieldEnd();
        }
        
        if (weeks != null) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeString(this.weeks);
            oprot.writeFieldEnd();
        }
        
        if (week != null) {
            oprot.writeFieldBegin(_META[4]);
            // The enum's integer code goes on the wire, which matches the i32 type that _META[4]
            // declares for field 5.
            oprot.writeI32(this.week.getValue());
            oprot.writeFieldEnd();
        }
        
        if (classroom != null) {
            oprot.writeFieldBegin(_META[5]);
            oprot.writeString(this.classroom);
            oprot.writeFieldEnd();
        }
        
        if (lessons != null) {
            oprot.writeFieldBegin(_META[6]);
            oprot.writeString(this.lessons);
            oprot.writeFieldEnd();
        }
        
        // The stop marker ends the struct. read loops until it sees type 0, and TCoursePage's list
        // reader relies on it to find where each course element ends.
        oprot.writeFieldStop();
    }

    public void validate() throws unnamed.ProtocolException {
    }
    
    /**
     * Serialization hook. It rebuilds state by running read over a binary protocol on the object
     * stream, so the serialized form is the same tagged message that write produces.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException ex) {
            // Only the message text of the ProtocolException is carried into the IOException, and
            // the original exception is not attached.
            throw new IOException(ex.getMessage());
        }
    }
    
    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            // This writes the tagged message, including its stop marker, onto the object stream so
            // that readObject can consume exactly that much.
            write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException ex) {
            throw new IOException(ex.getMessage());
        }
    }

}
