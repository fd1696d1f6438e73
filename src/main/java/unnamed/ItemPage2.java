/*
 * Holds one page of WboUserProfile results and a total count, and moves them through a Protocol
 * stream. write sends the list as field 1, a list header followed by each profile writing itself,
 * and sends the count as field 2 with writeI64. read walks headers until type 0, rebuilds both
 * fields and skips anything unexpected. Java serialization is routed through the same read and
 * write.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ItemPage2 implements Message3 {

	private static final long serialVersionUID = 1L;

	public static FieldMeta[] _META = new FieldMeta[] {
        new FieldMeta((byte)15, 1),
        new FieldMeta((byte)10, 2),
    };

    private List<WboUserProfile> items;
    /**
     * total starts at 0 and items at null, so a fresh page writes only the count.
     */
    private Long total = Long.valueOf(0);
    
    /**
     * Deserialization skips field initializers, so a stream without field 2 leaves total null, not
     * 0.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        } catch (ProtocolException pe) {
            throw new IOException(pe.getMessage());
        }
    }
    
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        } catch (ProtocolException pe) {
            throw new IOException(pe.getMessage());
        }
    }

	public List<WboUserProfile> getItems() {
        return this.items;
    }

    public Long getTotal() {
        return this.total;
    }

	@Override
	public void read(Protocol protocol) throws ProtocolException
	{
		while (true)
        {
            FieldMeta schemeField = protocol.readFieldBegin();
            if (schemeField.type == 0) { 
                break;
            }
            switch (schemeField.id)
            {
                case 1:
                    if (schemeField.type == 15) {
                        {
                            // The header's size sets both the initial capacity and the loop count;
                            // for example, size 3 reads three nested profiles in a row. The
                            // element type in the header is not checked. Each read builds a new
                            // list, replacing any earlier one.
                            ListHeader listHeader = protocol.readListBegin();
                            this.items = new ArrayList<WboUserProfile>(listHeader.size);
                            for (int i = 0; i < listHeader.size; ++i)
                            {
                                WboUserProfile item = new WboUserProfile();
                                item.read(protocol);
                                this.items.add(item);
                            }
                            protocol.readListEnd();
                        }
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == 10) {
                        this.total = protocol.readI64();
                    } else { 
                        ProtocolUtils.skip(protocol, schemeField.type);
                    }
                    break;
                default:
                    ProtocolUtils.skip(protocol, schemeField.type);
            }
            protocol.readFieldEnd();
        }
        validate();
	}

	public void setItems(List<WboUserProfile> items) {
        this.items = items;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    @Override
	public void validate() throws ProtocolException {
		
	}

	@Override
	public void write(Protocol protocol) throws ProtocolException {
		validate();
        if (this.items != null) {
            protocol.writeFieldBegin(_META[0]);
            {
                // Element code 12 is the nested-record code that read expects for WboUserProfile.
                // An empty list still writes a header with size 0 and reads back as an empty list,
                // while a null items leaves field 1 out.
                protocol.writeListBegin(new ListHeader((byte) 12, this.items.size()));
                for (WboUserProfile item : this.items)
                {
                    item.write(protocol);
                }
                protocol.writeListEnd();
            }
            protocol.writeFieldEnd();
        }
        if (this.total != null) {
            protocol.writeFieldBegin(_META[1]);
            protocol.writeI64(this.total);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
	}

	
}
