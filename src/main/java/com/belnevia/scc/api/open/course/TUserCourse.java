/*
 * Holds one timetable entry for a user as a message of fourteen optional fields, each tagged with
 * a numeric id and a wire type listed in _META. write emits every non-null field in ascending id
 * order through a Protocol and ends with a field stop. read consumes field headers until it meets
 * type 0, dispatching on the id and checking the wire type before storing. The private Java
 * serialization hooks send ObjectInputStream and ObjectOutputStream through the same read and
 * write via a BinaryProtocol, so both paths share one encoding. The weekday is carried as an int
 * and mapped through TWeek.
 */
package com.belnevia.scc.api.open.course;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

/**
 * 用户课表
 */
public class TUserCourse implements Message3 {

    private static final long serialVersionUID = 1L;

    /**
     * Entry i is the header write uses for field id i + 1, and its type must match the check in
     * read; for example entry 4 is id 5 with type 8, which read decodes with readI32 and write
     * emits with writeI32.
     */
    public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta((byte)10, 1), 
        new FieldMeta((byte)11, 2), 
        new FieldMeta((byte)11, 3), 
        new FieldMeta((byte)11, 4), 
        new FieldMeta((byte)8, 5), 
        new FieldMeta((byte)11, 6), 
        new FieldMeta((byte)11, 7), 
        new FieldMeta((byte)11, 8), 
        new FieldMeta((byte)11, 9), 
        new FieldMeta((byte)11, 10), 
        new FieldMeta((byte)11, 11), 
        new FieldMeta((byte)11, 12), 
        new FieldMeta((byte)10, 13), 
        new FieldMeta((byte)2, 14)
    };

    /**
     * Each field is a reference type so null can mean absent: write omits null fields, and read
     * leaves a field unchanged when its id does not appear in the input.
     */
    private Long id;
    private String name;
    private String teacher;
    private String weeks;
    private TWeek week;
    private String classroom;
    private String lessons;
    private String beginTime;
    private String endTime;
    private String year;
    private String term;
    private String eduNo;
    private Long updateAt;
    /**
     * Starts as false rather than null, so a fresh object always writes field 14 unless
     * setIsSysData(null) is called; read replaces it only when id 14 arrives with type 2.
     */
    private Boolean isSysData = false;

    /**
     * Java serialization hook that decodes with the same read used everywhere else; a
     * ProtocolException becomes an IOException that carries only its message.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Counterpart of readObject that encodes with write, so the two hooks agree exactly as long as
     * read and write agree on ids and types.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    /**
     * 开课时间
     *
     */
    public String getBeginTime() {
        return this.beginTime;
    }

    /**
     * 开课时间
     *
     */
    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * 教室
     *
     */
    public String getClassroom() {
        return this.classroom;
    }

    /**
     * 教室
     *
     */
    public void setClassroom(String classroom) {
        this.classroom = classroom;
    }

    /**
     * 学号
     *
     */
    public String getEduNo() {
        return this.eduNo;
    }

    /**
     * 学号
     *
     */
    public void setEduNo(String eduNo) {
        this.eduNo = eduNo;
    }

    /**
     * 结课时间
     *
     */
    public String getEndTime() {
        return this.endTime;
    }

    /**
     * 结课时间
     *
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * 主键
     *
     */
    public Long getId() {
        return this.id;
    }

    /**
     * 主键
     *
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * 是否是系统数据
     *
     */
    public Boolean isIsSysData() {
        // Returns the boxed value, which is null after setIsSysData(null); unboxing it straight
        // into a boolean would then throw NullPointerException.
        return this.isSysData;
    }

    /**
     * 是否是系统数据
     *
     */
    public void setIsSysData(Boolean isSysData) {
        this.isSysData = isSysData;
    }

    /**
     * 课程所在节
     *
     */
    public String getLessons() {
        return this.lessons;
    }

    /**
     * 课程所在节
     *
     */
    public void setLessons(String lessons) {
        this.lessons = lessons;
    }

    /**
     * 课名
     *
     */
    public String getName() {
        return this.name;
    }

    /**
     * 课名
     *
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 老师
     *
     */
    public String getTeacher() {
        return this.teacher;
    }

    /**
     * 老师
     *
     */
    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    /**
     * 学期
     *
     */
    public String getTerm() {
        return this.term;
    }

    /**
     * 学期
     *
     */
    public void setTerm(String term) {
        this.term = term;
    }

    /**
     * 更新时间
     *
     */
    public Long getUpdateAt() {
        return this.updateAt;
    }

    /**
     * 更新时间
     *
     */
    public void setUpdateAt(Long updateAt) {
        this.updateAt = updateAt;
    }

    /**
     * 上课星期
     *
     */
    public TWeek getWeek() {
        // Can be null when read met a weekday number outside 1 to 7, because TWeek.findByValue
        // returns null for those.
        return this.week;
    }

    /**
     * 上课星期
     *
     */
    public void setWeek(TWeek week) {
        this.week = week;
    }

    /**
     * 课程所在周
     *
     */
    public String getWeeks() {
        return this.weeks;
    }

    /**
     * 课程所在周
     *
     */
    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }

    /**
     * 学年
     *
     */
    public String getYear() {
        return this.year;
    }

    /**
     * 学年
     *
     */
    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Reads field headers until one has type 0, the stop marker that write emits last. Each known
     * id is stored only when its wire type matches the expected one. A mismatched type or an
     * unknown id is passed to ProtocolUtil.skip, so unexpected fields do not derail decoding.
     * Fields that are absent keep their current values, and a repeated id overwrites the earlier
     * value. validate runs once, after the loop.
     */
    public void read(Protocol _iprot) throws ProtocolException {
        while (true) {
            FieldMeta _field = _iprot.readFieldBegin();
            // Type 0 ends the struct; the loop exits before readFieldEnd, matching write, which
            // ends with writeFieldStop and no field end.
            if (_field.type == 0) break;
            switch (_field.id) {
                case 1:
                    // Type 10 is the code this class pairs with readI64 and writeI64; any other
                    // type arriving under id 1 is skipped rather than misread.
                    if (_field.type == 10) {
                        this.setId(_iprot.readI64());
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 2:
                    if (_field.type == 11) {
                        this.setName(_iprot.readString());
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 3:
                    if (_field.type == 11) {
                        this.setTeacher(_iprot.readString());
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 4:
                    if (_field.type == 11) {
                        this.setWeeks(_iprot.readString());
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 5:
                    if (_field.type == 8) {
                        // The int is mapped to TWeek: 3 becomes WEDNESDAY, while 0 or 8 become
                        // null and the stored week is set to null.
                        this.setWeek(TWeek.findByValue(_iprot.readI32()));
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 6:
                    if (_field.type == 11) {
                        this.setClassroom(_iprot.readString());
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 7:
                    if (_field.type == 11) {
                        this.setLessons(_iprot.readString());
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 8:
                    if (_field.type == 11) {
                        this.setBeginTime(_iprot.readString());
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 9:
                    if (_field.type == 11) {
                        this.setEndTime(_iprot.readString());
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 10:
                    if (_field.type == 11) {
                        this.setYear(_iprot.readString());
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 11:
                    if (_field.type == 11) {
                        this.setTerm(_iprot.readString());
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 12:
                    if (_field.type == 11) {
                        this.setEduNo(_iprot.readString());
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 13:
                    if (_field.type == 10) {
                        this.setUpdateAt(_iprot.readI64());
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                case 14:
                    if (_field.type == 2) {
                        // Type 2 pairs with readBool and writeBool; a value read here replaces the
                        // false default.
                        this.setIsSysData(_iprot.readBool());
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                default:
                    // Ids with no case are skipped according to their declared type, so input
                    // carrying extra fields still decodes.
                    ProtocolUtil.skip(_iprot, _field.type);
                    break;
            }
            // Closes every header that was not the stop marker, mirroring writeFieldEnd in write.
            _iprot.readFieldEnd();
        }
        validate();
    }

    /**
     * Has an empty body: no field is required, so read and write both accept an object whose
     * fields are all null.
     */
    public void validate() throws ProtocolException {
    }

    /**
     * Emits each non-null field in ascending id order, taking its header from _META, then writes a
     * field stop so read knows where the struct ends. Null fields are left out entirely, so a
     * reader keeps its own value for them.
     */
    public void write(Protocol _oprot) throws ProtocolException {
        validate();
        if (this.id != null) {
            _oprot.writeFieldBegin(_META[0]);
            _oprot.writeI64(this.id);
            _oprot.writeFieldEnd();
        }
        if (this.name != null) {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeString(this.name);
            _oprot.writeFieldEnd();
        }
        if (this.teacher != null) {
            _oprot.writeFieldBegin(_META[2]);
            _oprot.writeString(this.teacher);
            _oprot.writeFieldEnd();
        }
        if (this.weeks != null) {
            _oprot.writeFieldBegin(_META[3]);
            _oprot.writeString(this.weeks);
            _oprot.writeFieldEnd();
        }
        if (this.week != null) {
            _oprot.writeFieldBegin(_META[4]);
            // Only the enum's int goes on the wire, so FRIDAY is written as 5; read maps it back
            // with TWeek.findByValue.
            _oprot.writeI32(this.week.getValue());
            _oprot.writeFieldEnd();
        }
        if (this.classroom != null) {
            _oprot.writeFieldBegin(_META[5]);
            _oprot.writeString(this.classroom);
            _oprot.writeFieldEnd();
        }
        if (this.lessons != null) {
            _oprot.writeFieldBegin(_META[6]);
            _oprot.writeString(this.lessons);
            _oprot.writeFieldEnd();
        }
        if (this.beginTime != null) {
            _oprot.writeFieldBegin(_META[7]);
            _oprot.writeString(this.beginTime);
            _oprot.writeFieldEnd();
        }
        if (this.endTime != null) {
            _oprot.writeFieldBegin(_META[8]);
            _oprot.writeString(this.endTime);
            _oprot.writeFieldEnd();
        }
        if (this.year != null) {
            _oprot.writeFieldBegin(_META[9]);
            _oprot.writeString(this.year);
            _oprot.writeFieldEnd();
        }
        if (this.term != null) {
            _oprot.writeFieldBegin(_META[10]);
            _oprot.writeString(this.term);
            _oprot.writeFieldEnd();
        }
        if (this.eduNo != null) {
            _oprot.writeFieldBegin(_META[11]);
            _oprot.writeString(this.eduNo);
            _oprot.writeFieldEnd();
        }
        if (this.updateAt != null) {
            _oprot.writeFieldBegin(_META[12]);
            _oprot.writeI64(this.updateAt);
            _oprot.writeFieldEnd();
        }
        if (this.isSysData != null) {
            _oprot.writeFieldBegin(_META[13]);
            _oprot.writeBool(this.isSysData);
            _oprot.writeFieldEnd();
        }
        // read loops until it sees type 0, so without this marker it would treat whatever follows
        // as more fields.
        _oprot.writeFieldStop();
    }

}
