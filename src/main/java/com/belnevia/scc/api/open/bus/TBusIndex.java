/*
 * Carries a list of TReservation messages and a map from long keys to strings through a
 * field-tagged binary stream. read walks field headers until a type 0 marker. It builds the list
 * by delegating each element to TReservation.read, and fills the map with one readI64 key and one
 * readString value per entry. write mirrors this, delegating each element to TReservation.write.
 * Fields left null are omitted on write, and fields absent on read stay null.
 */
package com.belnevia.scc.api.open.bus;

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
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TBusIndex implements Message3 {

    private static final long serialVersionUID = 1L;
    /**
     * _META[0] is the list field, id 1 with type code 15; _META[1] is the map field, id 2 with
     * type code 13. read accepts each field only under that same code.
     */
    public static FieldMeta[] _META = new FieldMeta[] {
            new FieldMeta((byte) (15), 1),
            new FieldMeta((byte) (13), 2) };
    private List<TReservation> reservations;
    private Map<Long, String> directions;

    private void readObject(java.io.ObjectInputStream is)
            throws java.io.IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(is)));
        } catch (ProtocolException pe) {
            throw new java.io.IOException(pe.getMessage());
        }
    }

    private void writeObject(java.io.ObjectOutputStream os)
            throws java.io.IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(os)));
        } catch (ProtocolException pe) {
            throw new java.io.IOException(pe.getMessage());
        }
    }

    public Map<Long, String> getDirections() {
        return this.directions;
    }

    public List<TReservation> getReservations() {
        return this.reservations;
    }

    public void read(Protocol p) throws ProtocolException {
        while (true) {
            FieldMeta field = p.readFieldBegin();
            // type 0 marks the end of the struct
            if (field.type == 0)
                break;
            switch (field.id) {
            case 1: {
                if (field.type == 15) {
                    ListHeader list = p.readListBegin();
                    // The list is replaced, not appended to, so a repeated field id 1 keeps only
                    // the last copy. A count of zero yields an empty list, which differs from an
                    // absent field that leaves null.
                    this.reservations = new ArrayList<TReservation>(list.size);
                    for (int i1 = 0; i1 < list.size; i1++) {
                        TReservation item;
                        item = new TReservation();
                        item.read(p);
                        this.reservations.add(item);
                    }
                    p.readListEnd();
                } else {
                    ProtocolUtil.skip(p, field.type);
                }
                break;
            }
            case 2: {
                if (field.type == 13) {
                    MapHeader map = p.readMapBegin();
                    // LinkedHashMap keeps entries in stream order, and a capacity of size*2 leaves
                    // room under the 0.75 load factor. For example, 6 entries ask for 12, which is
                    // rounded up to 16 with a threshold of 12, so no rehash happens while filling.
                    this.directions = new LinkedHashMap<Long, String>(
                            map.size * 2);
                    for (int i1 = 0; i1 < map.size; i1++) {
                        Long key;
                        String value;
                        key = Long.valueOf(p.readI64());
                        value = p.readString();
                        // A key repeated in the stream overwrites the earlier value in place, so
                        // the map can end up with fewer entries than the header count.
                        this.directions.put(key, value);
                    }
                    p.readMapEnd();
                } else {
                    ProtocolUtil.skip(p, field.type);
                }
                break;
            }
            default:
                ProtocolUtil.skip(p, field.type);
                break;
            }
            p.readFieldEnd();
        }
        validate();
    }

    public void setDirections(Map<Long, String> directions) {
        this.directions = directions;
    }

    public void setReservations(List<TReservation> reservations) {
        this.reservations = reservations;
    }

    public void validate() throws ProtocolException {

    }

    public void write(Protocol p) throws ProtocolException {
        validate();
        if (reservations != null) {
            p.writeFieldBegin(_META[0]);
            // Element code 12 is written for the nested message elements. Every element must be
            // non-null, since each one's write is called directly.
            p.writeListBegin(new ListHeader((byte) 12, this.reservations.size()));
            for (TReservation reservation : this.reservations) {
                reservation.write(p);
            }
            p.writeListEnd();
            p.writeFieldEnd();
        }
        if (directions != null) {
            p.writeFieldBegin(_META[1]);
            // Key code 10 and value code 11 go with the writeI64 and writeString calls below. A
            // null key would throw NullPointerException when unboxed for writeI64.
            p.writeMapBegin(new MapHeader((byte) 10, (byte) 11, directions.size()));
            for (Map.Entry<Long, String> entry : directions.entrySet()) {
                p.writeI64(entry.getKey());
                p.writeString(entry.getValue());
            }
            p.writeMapEnd();
            p.writeFieldEnd();
        }
        p.writeFieldStop();
    }
}
