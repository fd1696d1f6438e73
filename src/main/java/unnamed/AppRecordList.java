/*
 * Holds a page of application records together with a 64-bit total, and converts it to and from a
 * field-tagged Protocol stream. read decodes field 1 as a list of AppRecord, each parsed by
 * AppRecord.read, and field 2 as the total. It skips any other id or mismatched type until the
 * stop marker. write emits the list, then the total, then the stop marker, and the Java
 * serialization hooks route both directions through a BinaryProtocol.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AppRecordList implements Message3 {
    private static final long serialVersionUID = 1L;

    public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta((byte) 15, 1),
        new FieldMeta((byte) 10, 2),
    };
    /**
     * total is a separate value from items.size(); nothing here ties the two together.
     */
    private Long total = 0L;
    private List<AppRecord> items;

    private void readObject(java.io.ObjectInputStream stream)
            throws java.io.IOException, java.lang.ClassNotFoundException {
        try {
            this.read(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException pe) {
            throw new java.io.IOException(pe.getMessage());
        }
    }

    private void writeObject(java.io.ObjectOutputStream stream)
            throws java.io.IOException {
        try {
            this.write(new BinaryProtocol(new StreamTransport(stream)));
        } catch (ProtocolException pe) {
            throw new java.io.IOException(pe.getMessage());
        }
    }

    public List<AppRecord> getItems() {
        return items;
    }

    public Long getTotal() {
        return total;
    }

    public void read(Protocol _iprot) throws ProtocolException {
        while (true) {
            FieldMeta _field = _iprot.readFieldBegin();
            if (_field.type == 0) {
                break;
            }
            switch (_field.id) {
                case 1: // items
                    if (_field.type == 15) {
                        ListHeader header = _iprot.readListBegin();
                        // The list is presized to the element count from the header, and exactly
                        // that many records are read. Each record consumes its own fields, up to
                        // its own stop marker, before the next one begins.
                        List<AppRecord> list = new ArrayList<AppRecord>(header.size);
                        for (int i = 0; i < header.size; ++i) {
                            AppRecord item = new AppRecord();
                            item.read(_iprot);
                            list.add(item);
                        }
                        _iprot.readListEnd();
                        this.items = list;
                    } else {
                        FieldSkipper.skip(_iprot, _field.type);
                    }
                    break;
                case 2: // total
                    if (_field.type == 10) {
                        Long totalValue = _iprot.readI64();
                        this.total = totalValue;
                    } else {
                        FieldSkipper.skip(_iprot, _field.type);
                    }
                    break;
                default:
                    FieldSkipper.skip(_iprot, _field.type);
                    break;
            }
            _iprot.readFieldEnd();
        }
        validate();
    }

    public void setItems(List<AppRecord> items) {
        this.items = items;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public void validate() throws ProtocolException {
    }

    public void write(Protocol oprot) throws ProtocolException {
        validate();
        if (this.items != null) {
            oprot.writeFieldBegin(_META[0]);
            List<AppRecord> list = this.items;
            // The header declares element type code 12, which matches the nested-message code read
            // expects for records, along with the current size. For three records the stream holds
            // header (12, 3) followed by three record bodies.
            oprot.writeListBegin(new ListHeader((byte) 12, list.size()));
            for (AppRecord item : list) {
                item.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (this.total != null) {
            oprot.writeFieldBegin(_META[1]);
            long totalValue = this.total;
            oprot.writeI64(totalValue);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }
}
