/*
 * Holds one station record of five optional fields and converts it to and from a field-tagged
 * binary stream. write emits each non-null field as a tag from _META plus its value, in id order 1
 * to 5, and then a stop marker. read loops over tags until that marker and fills the matching
 * fields. Java serialization goes through the same two methods, so both paths share one wire
 * layout.
 */
package com.belnevia.scc.api.open.bus;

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
 * All fields are boxed, so null can mean the field is absent on the wire.
 */
@SuppressWarnings({"UnusedDeclaration"})
public class TStation implements Message3   { 

	private static final long serialVersionUID = 1L;

	// wire types: 4 = double, 10 = i64, 11 = string
	public static FieldMeta[] _META = new FieldMeta[] {
		new FieldMeta((byte) 10, 1),
		new FieldMeta((byte) 11, 2),
		new FieldMeta((byte) 4, 3),
		new FieldMeta((byte) 4, 4),
		new FieldMeta((byte) 11, 5),
	};
    // Each trailing number is the wire field id that read and write use for that field.
    // Declaration order differs from id order, which runs 1 to 5 as in _META.
    private Long id; // 1
    private String arrivalTime; // 5
    private Double latitude; // 4
    private Double longtitude; // 3
    private String stationName; // 2

    public TStation() {}

    // Java serialization hook that skips default field writing and decodes the fields through
    // BinaryProtocol over the object stream. A ProtocolException becomes an IOException that
    // carries only its message.
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    // Counterpart of readObject: it encodes through write, so both serialization paths give the
    // same tagged layout.
    private void writeObject(ObjectOutputStream stream) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public Long getId() {
        return id;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongtitude() {
        return longtitude;
    }

    public String getStationName() {
        return stationName;
    }

    // Fields missing from the stream keep whatever value this instance already had, because
    // nothing is cleared before the loop.
    public void read(Protocol iprot) throws ProtocolException {
        while (true)
        {
            FieldMeta __field = iprot.readFieldBegin();
            // Type 0 is the stop marker that write emits last; any other type is a real field.
            if (__field.type == 0) {
                break;
            }
            switch (__field.id)
            {
                // A known id with an unexpected wire type is skipped, not converted. For example,
                // a field 1 sent as a string leaves id unchanged.
                case 1:
                    if (__field.type == 10) {
                        this.id = iprot.readI64();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 5:
                    if (__field.type == 11) {
                        this.arrivalTime = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 4:
                    if (__field.type == 4) {
                        this.latitude = iprot.readDouble();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 3:
                    if (__field.type == 4) {
                        this.longtitude = iprot.readDouble();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                case 2:
                    if (__field.type == 11) {
                        this.stationName = iprot.readString();
                    } else {
                        ProtocolUtil.skip(iprot, __field.type);
                    }
                    break;
                // Unknown ids are skipped, so a sender with extra fields can still be read.
                default:
                    ProtocolUtil.skip(iprot, __field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        validate();
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongtitude(Double longtitude) {
        this.longtitude = longtitude;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    // Has an empty body, so read and write accept any mix of null fields.
    public void validate() throws ProtocolException {
    }

    public void write(Protocol oprot) throws ProtocolException {
        validate();
        // Null fields are left out entirely. With only id = 7 and stationName set, the output is
        // tag 1, the i64 7, tag 2, the string, then the stop marker.
        if ((this.id != null)) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeI64(this.id);
            oprot.writeFieldEnd();
        }
        if ((this.stationName != null)) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeString(this.stationName);
            oprot.writeFieldEnd();
        }
        if ((this.longtitude != null)) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeDouble(this.longtitude);
            oprot.writeFieldEnd();
        }
        if ((this.latitude != null)) {
            oprot.writeFieldBegin(_META[3]);
            oprot.writeDouble(this.latitude);
            oprot.writeFieldEnd();
        }
        if ((this.arrivalTime != null)) {
            oprot.writeFieldBegin(_META[4]);
            oprot.writeString(this.arrivalTime);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }

}
