/*
 * Wraps a list of AppInfo4 records and a total count, and encodes them in the same tagged-field
 * form: field 1 is a list of nested records and field 2 is a 64-bit total. read decodes each
 * element by creating an AppInfo4 and letting it consume its own fields, and write calls each
 * element's write in list order. The Java serialization hooks go through the same read and write
 * over a binary protocol.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AppInfoList implements Message3 {

    public AppInfoList() {
    }

    private List<AppInfo4> items;
    /**
     * Starts at 0L, so it is written even when never set unless it is set to null.
     */
    private Long total = 0L;

    private void readObject(java.io.ObjectInputStream input) throws IOException, ClassNotFoundException {
        try {
            this.read(new BinaryProtocol(new StreamTransport(input)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    private void writeObject(java.io.ObjectOutputStream output) throws IOException {
        try {
            this.write(new BinaryProtocol(new StreamTransport(output)));
        } catch (ProtocolException e) {
            throw new IOException(e.getMessage());
        }
    }

    public void validate() throws ProtocolException {
    }

    /**
     * As in AppInfo4, a field absent from the stream keeps its current value, a mismatched type or
     * an unknown id is skipped, and the type-0 header ends the loop.
     */
    public void read(Protocol protocol) throws ProtocolException {
        FieldMeta meta = null;
        while (true) {
            meta = protocol.readFieldBegin();
            // type 0 marks the end of the struct
            if (meta.type == 0) {
                break;
            }
            switch (meta.id) {
                case 1:
                    if (meta.type == 15) {
                        ListHeader listHeader = protocol.readListBegin();
                        // The capacity equals the announced size, so 20 elements allocate room for
                        // 20 up front. Elements are added in stream order, so the list keeps the
                        // sender's order.
                        this.items = new ArrayList<AppInfo4>(listHeader.size);
                        for (int nlistelem = 0; nlistelem < listHeader.size; ++nlistelem) {
                            AppInfo4 listval = new AppInfo4();
                            listval.read(protocol);
                            this.items.add(listval);
                        }
                        protocol.readListEnd();
                    } else {
                        ProtocolUtil.skip(protocol, meta.type);
                    }
                    break;
                case 2:
                    if (meta.type == 10) {
                        this.total = protocol.readI64();
                    } else {
                        ProtocolUtil.skip(protocol, meta.type);
                    }
                    break;
                default:
                    ProtocolUtil.skip(protocol, meta.type);
                    break;
            }
            protocol.readFieldEnd();
        }
        this.validate();
    }

    public void write(Protocol protocol) throws ProtocolException {
        this.validate();
        if (this.items != null) {
            protocol.writeFieldBegin(_META[0]);
            // Element type 12 marks nested records. The size is taken before the loop, so the list
            // must not change while it is being written.
            protocol.writeListBegin(new ListHeader((byte) 12, this.items.size()));
            for (AppInfo4 item : this.items) {
                item.write(protocol);
            }
            protocol.writeListEnd();
            protocol.writeFieldEnd();
        }
        if (this.total != null) {
            protocol.writeFieldBegin(_META[1]);
            protocol.writeI64(this.total);
            protocol.writeFieldEnd();
        }
        // Ends this record with the stop marker that read's loop waits for.
        protocol.writeFieldStop();
    }

    private static final long serialVersionUID = 1L;

    public static FieldMeta[] _META = new FieldMeta[] {
            new FieldMeta((byte) 15, 1), 
            new FieldMeta((byte) 10, 2), 
		};

    public List<AppInfo4> getItems() {
        return items;
    }

    /**
     * null leaves field 1 out, so a reader keeps its previous items. An empty list writes a header
     * with size 0, which reads back as an empty list, not null.
     */
    public void setItems(List<AppInfo4> items) {
        this.items = items;
    }

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

}
