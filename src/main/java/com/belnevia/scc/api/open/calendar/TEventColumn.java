/*
 * Holds a titled list of calendar events, encoded as field 1, a string, and field 2, a list whose
 * elements are full TCalendarEvent structs. write emits a list header with element code 12 and the
 * count, then each event through its own write. read allocates the list from the header size and
 * fills it by calling read on a new TCalendarEvent for each element. Either field may be absent:
 * it is then not written and, on read, keeps its earlier value.
 */
package com.belnevia.scc.api.open.calendar;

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

/**
 * 带标题的事件集合
 */
@SuppressWarnings("unused")
public class TEventColumn implements Message3 {

    private static final long serialVersionUID = 1L;

    /**
     * Index 0 tags the title with code 11, and index 1 tags the events with code 15, the code that
     * read requires before it decodes a list.
     */
    public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta((byte) 11, (short) 1), 
        new FieldMeta((byte) 15, (short) 2)
        };

    private String title;

    private List<TCalendarEvent> events;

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

    public List<TCalendarEvent> getEvents() {
        return events;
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
                    // events
                    if (meta.type == 15) {
                        ListHeader listHeader = iprot.readListBegin();
                        // A list that is present replaces the field with a fresh ArrayList sized
                        // from the header. A count of 0 gives an empty, non-null list, whereas an
                        // absent field leaves events unchanged.
                        events = new ArrayList<TCalendarEvent>(listHeader.size);
                        for (int i = 0; i < listHeader.size; i++) {
                            TCalendarEvent event;
                            event = new TCalendarEvent();
                            // Each element is read up to its own stop marker before the next one
                            // begins, so the order of the list follows the stream.
                            event.read(iprot);
                            events.add(event);
                        }
                        iprot.readListEnd();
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

    public void setEvents(List<TCalendarEvent> events) {
        this.events = events;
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
        if (events != null) {
            oprot.writeFieldBegin(_META[1]);

            // Code 12 marks the elements as structs, and the count must equal the number of write
            // calls in the loop. For example, two events give a count of 2 followed by two struct
            // encodings.
            oprot.writeListBegin(new ListHeader((byte) 12, events.size()));

            for (TCalendarEvent event : events) {
                event.write(oprot);
            }

            oprot.writeListEnd();

            oprot.writeFieldEnd();
        }

        oprot.writeFieldStop();
    }

}
