/*
 * Holds one calendar entry of twelve optional fields and converts it to and from a field-tagged
 * stream through a Protocol. write emits each non-null field as a tag from _META followed by its
 * value, then ends with a stop marker. read walks tags until that marker and fills the matching
 * field, so the two must agree on the ids and type codes listed in _META. Java serialization goes
 * through the same pair via readObject and writeObject, and the event type travels as its integer
 * from TEventType. The other message classes in this package embed events by calling these same
 * read and write methods.
 */
package com.belnevia.scc.api.open.calendar;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtils;
import unnamed.StreamTransport;

/**
 * 日历中的事务
 */
public class TCalendarEvent implements Message3 {

    private static final long serialVersionUID = 1L;

    /**
     * _META[i] is the tag for field id i+1, paired with the type code that read checks for it: 10
     * for the values read with readI64, 11 for strings, 2 for the boolean and 8 for the I32
     * values. If a code here is changed without the matching case in read, the written field no
     * longer matches and the reader skips it.
     */
    public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta((byte) 10, (short) 1), 
        new FieldMeta((byte) 11, (short) 2), 
        new FieldMeta((byte) 11, (short) 3), 
        new FieldMeta((byte) 11, (short) 4), 
        new FieldMeta((byte) 2, (short) 5), 
        new FieldMeta((byte) 8, (short) 6), 
        new FieldMeta((byte) 11, (short) 7), 
        new FieldMeta((byte) 11, (short) 8), 
        new FieldMeta((byte) 11, (short) 9), 
        new FieldMeta((byte) 8, (short) 10), 
        new FieldMeta((byte) 8, (short) 11), 
        new FieldMeta((byte) 10, (short) 12)
        };

    /**
     * id, like every field, uses a boxed type so that null can mean absent. write leaves null
     * fields out, and read leaves a field untouched when its tag does not arrive.
     */
    private Long id;

    /**
     * 标题
     */
    private String title;

    /**
     * 描述
     */
    private String description;

    /**
     * 事件时间
     */
    private String time;

    /**
     * 是否提醒
     */
    private Boolean remindFlag;

    /**
     * 提前提醒的分钟数
     */
    private Integer remindMinutes;

    /**
     * 星期内容 周一 周二 ...
     */
    private String day;

    /**
     * 日期
     */
    private String date;

    /**
     * 周次
     */
    private String week;

    /**
     * 日历类型
     */
    private Integer calendarType;

    /**
     * 事件类型
     */
    private TEventType eventType;

    /**
     * 事件结束时间
     */
    private Long endTime;

    /**
     * Java deserialization hook that decodes this object's state from the stream with the binary
     * reader. A ProtocolException becomes an IOException that keeps only its message.
     */
    @SuppressWarnings("unused")
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException pe) {
            throw new IOException(pe.getMessage());
        }
    }

    /**
     * Counterpart of readObject: defaultWriteObject is not called, so the stream receives the
     * encoding from write instead of default field serialization, and both hooks must stay in step
     * with read and write.
     */
    @SuppressWarnings("unused")
    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException pe) {
            throw new IOException(pe.getMessage());
        }
    }

    public Integer getCalendarType() {
        return calendarType;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public String getDescription() {
        return description;
    }

    public Long getEndTime() {
        return endTime;
    }

    public TEventType getEventType() {
        return eventType;
    }

    public Long getId() {
        return id;
    }

    public Integer getRemindMinutes() {
        return remindMinutes;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getWeek() {
        return week;
    }

    /**
     * Dispatches on the field id of each tag until the end marker. A known id with an unexpected
     * type code is skipped instead of failing, and so is any unknown id, so data carrying extra or
     * retyped fields still loads. Fields whose tags never arrive keep the value they had before
     * the call. For example, input holding only field 2 as a string and field 11 as a code-8 value
     * of 3 sets title and eventType to ACTIVITY and nothing else.
     */
    @Override
    public void read(Protocol iprot) throws ProtocolException {
        while (true) {
            FieldMeta meta = iprot.readFieldBegin();
            // type 0 marks the end of the struct
            if (meta.type == 0) {
                break;
            }
            switch (meta.id) {
                case 1:
                    // id
                    if (meta.type == 10) {
                        id = iprot.readI64();
                    } else {
                        ProtocolUtils.skip(iprot, meta.type);
                    }
                    break;
                case 2:
                    // title
                    if (meta.type == 11) {
                        title = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, meta.type);
                    }
                    break;
                case 3:
                    // description
                    if (meta.type == 11) {
                        description = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, meta.type);
                    }
                    break;
                case 4:
                    // time
                    if (meta.type == 11) {
                        time = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, meta.type);
                    }
                    break;
                case 5:
                    // remindFlag
                    if (meta.type == 2) {
                        remindFlag = iprot.readBool();
                    } else {
                        ProtocolUtils.skip(iprot, meta.type);
                    }
                    break;
                case 6:
                    // remindMinutes
                    if (meta.type == 8) {
                        remindMinutes = iprot.readI32();
                    } else {
                        ProtocolUtils.skip(iprot, meta.type);
                    }
                    break;
                case 7:
                    // day
                    if (meta.type == 11) {
                        day = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, meta.type);
                    }
                    break;
                case 8:
                    // date
                    if (meta.type == 11) {
                        date = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, meta.type);
                    }
                    break;
                case 9:
                    // week
                    if (meta.type == 11) {
                        week = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, meta.type);
                    }
                    break;
                case 10:
                    // calendarType
                    if (meta.type == 8) {
                        calendarType = iprot.readI32();
                    } else {
                        ProtocolUtils.skip(iprot, meta.type);
                    }
                    break;
                case 11:
                    // eventType
                    if (meta.type == 8) {
                        // findByValue returns null for numbers outside 0 to 3, so an unknown value
                        // stores null here instead of being skipped, which clears any earlier
                        // eventType.
                        eventType = TEventType.findByValue(iprot.readI32());
                    } else {
                        ProtocolUtils.skip(iprot, meta.type);
                    }
                    break;
                case 12:
                    // endTime
                    if (meta.type == 10) {
                        endTime = iprot.readI64();
                    } else {
                        ProtocolUtils.skip(iprot, meta.type);
                    }
                    break;
                default:
                    ProtocolUtils.skip(iprot, meta.type);
                    break;
            }
            // readFieldEnd runs after every field, including skipped ones, so each tag opened at
            // the top of the loop is closed before the next one.
            iprot.readFieldEnd();
        }

        validate();
    }

    /**
     * Returns the boxed flag, which is null when it was never set or read; unboxing that null in a
     * condition throws.
     */
    public Boolean isRemindFlag() {
        return remindFlag;
    }

    public void setCalendarType(Integer calendarType) {
        this.calendarType = calendarType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setEventType(TEventType eventType) {
        this.eventType = eventType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRemindFlag(Boolean remindFlag) {
        this.remindFlag = remindFlag;
    }

    public void setRemindMinutes(Integer remindMinutes) {
        this.remindMinutes = remindMinutes;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    /**
     * Contains no checks, so read and write both accept any mix of null fields.
     */
    public void validate() throws ProtocolException {

    }

    /**
     * Emits the set fields in id order 1 to 12, each as tag, value and field end, and closes with
     * writeFieldStop, which read detects through its type-0 check. An event with only id 5 and a
     * title set produces tag 1 with the long 5, tag 2 with the string, and then the stop.
     */
    @Override
    public void write(Protocol oprot) throws ProtocolException {
        validate();

        if (id != null) {
            oprot.writeFieldBegin(_META[0]);

            oprot.writeI64(id);

            oprot.writeFieldEnd();
        }
        if (title != null) {
            oprot.writeFieldBegin(_META[1]);

            oprot.writeString(title);

            oprot.writeFieldEnd();
        }
        if (description != null) {
            oprot.writeFieldBegin(_META[2]);

            oprot.writeString(description);

            oprot.writeFieldEnd();
        }
        if (time != null) {
            oprot.writeFieldBegin(_META[3]);

            oprot.writeString(time);

            oprot.writeFieldEnd();
        }
        if (remindFlag != null) {
            oprot.writeFieldBegin(_META[4]);

            oprot.writeBool(remindFlag);

            oprot.writeFieldEnd();
        }
        if (remindMinutes != null) {
            oprot.writeFieldBegin(_META[5]);

            oprot.writeI32(remindMinutes);

            oprot.writeFieldEnd();
        }
        if (day != null) {
            oprot.writeFieldBegin(_META[6]);

            oprot.writeString(day);

            oprot.writeFieldEnd();
        }
        if (date != null) {
            oprot.writeFieldBegin(_META[7]);

            oprot.writeString(date);

            oprot.writeFieldEnd();
        }
        if (week != null) {
            oprot.writeFieldBegin(_META[8]);

            oprot.writeString(week);

            oprot.writeFieldEnd();
        }
        if (calendarType != null) {
            oprot.writeFieldBegin(_META[9]);

            oprot.writeI32(calendarType);

            oprot.writeFieldEnd();
        }
        if (eventType != null) {
            oprot.writeFieldBegin(_META[10]);

            // Sent as the enum's integer, for example EXAM as 1, matching the findByValue lookup
            // in read.
            oprot.writeI32(eventType.getValue());

            oprot.writeFieldEnd();
        }
        if (endTime != null) {
            oprot.writeFieldBegin(_META[11]);

            oprot.writeI64(endTime);

            oprot.writeFieldEnd();
        }

        oprot.writeFieldStop();
    }

}
