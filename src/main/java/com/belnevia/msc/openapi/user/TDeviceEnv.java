/*
 * Wraps a device's location and network type as a nested struct inside TDevice's id 13 field.
 * write sends location through TLocation's own write and sends the network as the int from
 * getValue. read creates a new TLocation to parse its nested fields and maps the int back with
 * TNetworkType.findByValue. Both fields start null and are left out of the output while null.
 */
package com.belnevia.msc.openapi.user;

import com.belnevia.msc.openapi.type.TLocation;

import unnamed.Message;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

/**
 * 终端环境信息
 */
@SuppressWarnings("all")
public class TDeviceEnv implements Message
{

    private static final long serialVersionUID = 1L;

    // field type codes: 8 = i32, 12 = struct
    public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta((byte) 12, (short)1),
        new FieldMeta((byte) 8, (short)2),
    };

    private TLocation location;
    /**
     * After a read, null here means either that the field was not sent or that it was sent with an
     * int outside 0 to 3, because findByValue returns null for such values.
     */
    private TNetworkType Network;

    public TDeviceEnv() {
    }

    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException e) {
            throw new java.io.IOException(e.getMessage());
        }
    }

    private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException e) {
            throw new java.io.IOException(e.getMessage());
        }
    }

    /**
     * 定位
     */
    public TLocation getLocation() {
        return this.location;
    }

    /**
     * 定位
     */
    public void setLocation(TLocation location) {
        this.location = location;
    }

    public TNetworkType getNetwork() {
        return this.Network;
    }

    public void setNetwork(TNetworkType Network) {
        this.Network = Network;
    }

    public void read(Protocol _iprot) throws ProtocolException {
        while (true)
        {
            FieldMeta _field = _iprot.readFieldBegin();
            if(_field.type == 0)
            {
                break;
            }
            switch (_field.id)
            {
                case 1:
                {
                    if (_field.type == 12) {
                        // A new TLocation replaces the old one. Its read consumes fields up to the
                        // nested stop marker before this loop takes the next header.
                        this.location = new TLocation();
                        this.location.read(_iprot);
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                case 2:
                {
                    if (_field.type == 8) {
                        // For example, a received 3 becomes G4, while 7 becomes null, so the field
                        // reads as unset and a later write omits it.
                        this.Network = TNetworkType.findByValue(_iprot.readI32());
                    } else {
                        ProtocolUtil.skip(_iprot, _field.type);
                    }
                    break;
                }
                default:
                {
                    ProtocolUtil.skip(_iprot, _field.type);
                    break;
                }
            }
            _iprot.readFieldEnd();
        }

        validate();
    }

    public void write(Protocol _oprot) throws ProtocolException {
        validate();

        // location.write emits the nested fields and their stop marker between this field's begin
        // and end calls.
        if (this.location != null) {
            _oprot.writeFieldBegin(_META[0]);
            this.location.write(_oprot);
            _oprot.writeFieldEnd();
        }

        if (this.Network != null) {
            _oprot.writeFieldBegin(_META[1]);
            _oprot.writeI32(this.Network.getValue());
            _oprot.writeFieldEnd();
        }

        // Ends this struct; inside a TDevice, control returns to TDevice.read, which continues its
        // own field loop.
        _oprot.writeFieldStop();
    }

    public void validate() throws ProtocolException {
    }

}
