/*
 * Groups calendar events by an integer key, together with a title and a per-key subtitle map, and
 * encodes all three as tagged fields. subTitles maps I32 keys to strings, and events maps I32 keys
 * to lists of TCalendarEvent structs, so read and write nest a list header inside each map entry.
 * Both maps are rebuilt as LinkedHashMaps in stream order. The two maps are independent, and a key
 * can appear in one without the other.
 */
package com.belnevia.scc.api.open.calendar;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.MapHeader;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtils;
import unnamed.StreamTransport;

/**
 * 按周分组的事件集合
 */
public class TWeekEvent implements Message3 {

    private static final long serialVersionUID = 1L;

    /**
     * Index 0 tags the title with code 11, and indexes 1 and 2 both use code 13, so read tells the
     * two maps apart only by id: 2 for subtitles and 3 for events.
     */
    public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta((byte) 11, (short) 1), 
        new FieldMeta((byte) 13, (short) 2), 
        new FieldMeta((byte) 13, (short) 3)
        };

    /**
     * 标题
     */
    private String title;

    /**
     * key -> 周数
     * value -> 子标题
     */
    private Map<Integer, String> subTitles;

    /**
     * <pre>
     * key -> 周数
     * value -> 该周的事件列表
     * </pre>
     */
    private Map<Integer, List<TCalendarEvent>> events;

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

    public Map<Integer, List<TCalendarEvent>> getEvents() {
        return events;
    }

    public Map<Integer, String> getSubTitles() {
        return subTitles;
    }

    public String getTitle() {
        return title;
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
                    // title
                    if (meta.type == 11) {
                        title = iprot.readString();
                    } else {
                        ProtocolUtils.skip(iprot, meta.type);
                    }
                    break;
                case 2:
                    // subTitles
                    if (meta.type == 13) {
                        MapHeader mapHeader = iprot.readMapBegin();
                        // Sized at twice the header count, so the map is not resized while it
                        // fills. A repeated key keeps only its last subtitle.
                        subTitles = new LinkedHashMap<Integer, String>(mapHeader.size * 2);
                        for (int i = 0; i < mapHeader.size; i++) {
                            // key
                            Integer key;
                            key = iprot.readI32();

                            // value
                            String subTitle;
                            // Key and value are read as a pair in this order, matching write,
                            // which emits the I32 key and then the string.
                            subTitle = iprot.readString();

                            subTitles.put(key, subTitle);
                        }
                        iprot.readMapEnd();
                    } else {
                        ProtocolUtils.skip(iprot, meta.type);
                    }
                    break;
                case 3:
                    // events
                    if (meta.type == 13) {
                        MapHeader mapHeader = iprot.readMapBegin();
                        // Each map value is itself a list, so every entry reads a key, a list
                        // header, that many events and a list end before the next key.
                        events = new LinkedHashMap<Integer, List<TCalendarEvent>>(mapHeader.size * 2);
                        for (int i = 0; i < mapHeader.size; i++) {
                            // key
                            Integer key;
                            key = iprot.readI32();

                            // value
                            List<TCalendarEvent> list;
                            ListHeader listHeader = iprot.readListBegin();
                            list = new ArrayList<TCalendarEvent>(listHeader.size);
                            // The inner loop uses j so that the outer counter i over map entries
                            // is left untouched.
                            for (int j = 0; j < listHeader.size; j++) {
                                TCalendarEvent event;
                                event = new TCalendarEvent();
                                event.read(iprot);
                                list.add(event);
                            }
                            iprot.readListEnd();

                            // An inner list with a count of 0 is still stored under its key,
                            // whereas an absent map field leaves events unchanged.
                            events.put(key, list);
                        }
                        iprot.readMapEnd();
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

    public void setEvents(Map<Integer, List<TCalendarEvent>> events) {
        this.events = events;
    }

    public void setSubTitles(Map<Integer, String> subTitles) {
        this.subTitles = subTitles;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void validate() throws ProtocolException {

    }

    @Override
    public void write(Protocol oprot) throws ProtocolException {
        validate();

        if (title != null) {
            oprot.writeFieldBegin(_META[0]);

            oprot.writeString(title);

            oprot.writeFieldEnd();
        }
        if (subTitles != null) {
            oprot.writeFieldBegin(_META[1]);

            // Header codes 8 and 11 announce I32 keys and string values, and size() sets how many
            // pairs follow.
            oprot.writeMapBegin(new MapHeader((byte) 8, (byte) 11, subTitles.size()));

            for (Map.Entry<Integer, String> entry : subTitles.entrySet()) {
                Integer _key = entry.getKey();
                String _value = entry.getValue();

                oprot.writeI32(_key);

                oprot.writeString(_value);
            }

            oprot.writeMapEnd();

            oprot.writeFieldEnd();
        }
        if (events != null) {
            oprot.writeFieldBegin(_META[2]);

            // Value code 15 tells a reader that each value is a list. For example, {1: [a, b], 2:
            // []} writes count 2, then key 1 with a code-12 list header of count 2 and both
            // events, then key 2 with a list header of count 0.
            oprot.writeMapBegin(new MapHeader((byte) 8, (byte) 15, events.size()));

            for (Map.Entry<Integer, List<TCalendarEvent>> entry : events.entrySet()) {
                Integer _key = entry.getKey();
                List<TCalendarEvent> _value = entry.getValue();

                oprot.writeI32(_key);

                // The inner header's count must match the number of events the loop writes,
                // because a reader loops exactly that many times.
                oprot.writeListBegin(new ListHeader((byte) 12, _value.size()));

                for (TCalendarEvent event : _value) {
                    event.write(oprot);
                }

                oprot.writeListEnd();
            }

            oprot.writeMapEnd();

            oprot.writeFieldEnd();
        }

        oprot.writeFieldStop();
    }

}
