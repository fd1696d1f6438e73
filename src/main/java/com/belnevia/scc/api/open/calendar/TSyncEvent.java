/*
 * Carries a last-update timestamp and a flat list of calendar events, encoded as field 1, a long
 * with code 10, and field 2, a list with code 15. read and write follow the same shape as
 * TEventColumn, with the timestamp in place of the title. The list header gives element code 12
 * and a count, and each element is decoded or encoded by TCalendarEvent's own read or write.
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

@SuppressWarnings("unused")
public class TSyncEvent implements Message3 {

    private static final long serialVersionUID = 1L;

    /**
     * write uses _META[0] for the timestamp and _META[1] for the list, and their ids and codes
     * must match the cases and type checks in read.
     */
    public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta((byte) 10, (short) 1), 
        new FieldMeta((byte) 15, (short) 2)
        };

    /**
     * 最后更新时间
     */
    private Long lastUpdateTimeStamp;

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

    public Long getLastUpdateTimeStamp() {
        return lastUpdateTimeStamp;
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
                    // lastUpdateTimeStamp
                    if (meta.type == 10) {
                        lastUpdateTimeStamp = iprot.readI64();
                    } else {
                        ProtocolUtils.skip(iprot, meta.type);
                    }
                    break;
                case 2:
                    // events
                    if (meta.type == 15) {
                        ListHeader listHeader = iprot.readListBegin();
                        // The list is built fresh from the header count, so a zero count gives an
                        // empty list instead of null. Each element is read up to its own stop
                        // marker.
                        events = new ArrayList<TCalendarEvent>(listHeader.size);
                        for (int i = 0; i < listHeader.size; i++) {
                            TCalendarEvent event;
                            event = new TCalendarEvent();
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

    public void setLastUpdateTimeStamp(Long lastUpdateTimeStamp) {
        this.lastUpdateTimeStamp = lastUpdateTimeStamp;
    }

    public void validate() throws ProtocolException {

    }

    @Override
    public void write(Protocol oprot) throws ProtocolException {
        validate();

        if (lastUpdateTimeStamp != null) {
            oprot.writeFieldBegin(_META[0]);

            oprot.writeI64(lastUpdateTimeStamp);

            oprot.writeFieldEnd();
        }
        if (events != null) {
            oprot.writeFieldBegin(_META[1]);

            // The count is taken from size() before the loop. For example, three events write a
            // header with code 12 and count 3, then three struct encodings, then the list end and
            // field end.
            oprot.writeListBegin(new ListHeader((byte) 12, events.size()));

            for (TCalendarEvent event : events) {
                event.write(oprot);
            }

            oprot.writeListEnd();

            oprot.writeFieldEnd();
        }

        // read's type-0 check stops on this marker; without it, a reader would carry on into
        // whatever follows in the stream.
        oprot.writeFieldStop();
    }

}
