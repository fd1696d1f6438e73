/*
 * Bundles a timestamp, a map from week number to event type and a nested TEventColumn, and encodes
 * them with the same tag-per-field scheme as TCalendarEvent. The map is written as a header
 * carrying key and value codes and a count, followed by key and value pairs as I32s, where the
 * value is the enum's integer; read rebuilds the map in stream order. The column is written by
 * TEventColumn.write inside field 3 and read back into a fresh TEventColumn, so the nested
 * struct's own stop marker ends it. Fields missing from the input keep their earlier values.
 */
package com.belnevia.scc.api.open.calendar;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.MapHeader;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtils;
import unnamed.StreamTransport;

/**
 * 日历索引
 */
@SuppressWarnings("unused")
public class TCalendarIndex implements Message3 {

    private static final long serialVersionUID = 1L;

    /**
     * Tags for ids 1 to 3: code 10 for the long, 13 for the map and 12 for the nested struct,
     * which are the codes that read checks.
     */
    public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta((byte) 10, (short) 1), 
        new FieldMeta((byte) 13, (short) 2), 
        new FieldMeta((byte) 12, (short) 3)
        };

    /**
     * 时间戳
     */
    private Long currentTimeStamp;

    /**
     * <pre>
     * 日历
     *  key -> 周数
     *  value -> 事件类型
     * </pre>
     */
    private Map<Integer, TEventType> calendar;

    /**
     * 日历栏事件
     */
    private TEventColumn eventColumn;

    @SuppressWarnings("unused")
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException pe) {
            throw new IOException(pe.getMessage());
        }
    }

    @SuppressWarnings("unused")
    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException pe) {
            throw new IOException(pe.getMessage());
        }
    }

    public Map<Integer, TEventType> getCalendar() {
        return calendar;
    }

    public Long getCurrentTimeStamp() {
        return currentTimeStamp;
    }

    public TEventColumn getEventColumn() {
        return eventColumn;
    }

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
                    // currentTimeStamp
                    if (meta.type == 10) {
                        currentTimeStamp = iprot.readI64();
                    } else {
                        ProtocolUtils.skip(iprot, meta.type);
                    }
                    break;
                case 2:
                    // calendar
                    if (meta.type == 13) {
                        MapHeader mapHeader = iprot.readMapBegin();
                        // Capacity is twice the announced size, so the map does not grow while it
                        // fills. The LinkedHashMap keeps stream order, and a repeated key
                        // overwrites the earlier value but keeps its first position.
                        calendar = new LinkedHashMap<Integer, TEventType>(mapHeader.size * 2);
                        for (int i = 0; i < mapHeader.size; i++) {
                            // key
                            Integer key;
                            // The key's I32 is read before the value's. Each pair is consumed from
                            // the stream even when its value is then dropped, which keeps the
                            // reader aligned with the next pair.
                            key = iprot.readI32();

                            // value
                            TEventType type;
                            // An unknown event number gives no value, and its entry is not kept
                            // in the map.
                            type = TEventType.findByValue(iprot.readI32());

                            if (type != null) {
                                calendar.put(key, type);
                            }
                        }
                        iprot.readMapEnd();
                    } else {
                        ProtocolUtils.skip(iprot, meta.type);
                    }
                    break;
                case 3:
                    // eventColumn
                    if (meta.type == 12) {
                        eventColumn = new TEventColumn();
                        // The nested reader consumes fields up to its own stop marker, which
                        // leaves the stream at this field's end for readFieldEnd.
                        eventColumn.read(iprot);
                    } else {
                        ProtocolUtils.skip(iprot, meta.type);
                    }
                    break;
                default:
                    ProtocolUtils.skip(iprot, meta.type);
                    break;
            }
            iprot.readFieldEnd();
        }

        validate();
    }

    public void setCalendar(Map<Integer, TEventType> calendar) {
        this.calendar = calendar;
    }

    public void setCurrentTimeStamp(Long currentTimeStamp) {
        this.currentTimeStamp = currentTimeStamp;
    }

    public void setEventColumn(TEventColumn eventColumn) {
        this.eventColumn = eventColumn;
    }

    public void validate() throws ProtocolException {

    }

    @Override
    public void write(Protocol oprot) throws ProtocolException {
        validate();

        if (currentTimeStamp != null) {
            oprot.writeFieldBegin(_META[0]);

            oprot.writeI64(currentTimeStamp);

            oprot.writeFieldEnd();
        }
        if (calendar != null) {
            oprot.writeFieldBegin(_META[1]);

            // Both key and value are declared as code 8, and the count must equal the number of
            // pairs written next. For example, {3: EXAM, 4: HOLIDAY} writes a count of 2, then 3,
            // 1, 4, 2.
            oprot.writeMapBegin(new MapHeader((byte) 8, (byte) 8, calendar.size()));

            for (Map.Entry<Integer, TEventType> entry : calendar.entrySet()) {
                Integer _key = entry.getKey();
                TEventType _value = entry.getValue();

                oprot.writeI32(_key);

                // A null value in the map would throw here.
                oprot.writeI32(_value.getValue());
            }

            oprot.writeMapEnd();

            oprot.writeFieldEnd();
        }
        if (eventColumn != null) {
            oprot.writeFieldBegin(_META[2]);

            // The nested struct writes its own fields and stop marker between this field's begin
            // and end.
            eventColumn.write(oprot);

            oprot.writeFieldEnd();
        }

        oprot.writeFieldStop();
    }

}
