/*
 * Carries a list of ArticleInfo items with a total and a timestamp, and converts them to and from
 * the tagged field encoding. write emits items, total and timestamp as fields 1 to 3 when they are
 * non-null, then a stop marker. read takes the fields in any order until type 0 and skips unknown
 * or mistyped ones. Java serialization goes through these same methods.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemBatch implements Message3{
	private static final long serialVersionUID = 1L;
	public static FieldMeta[] _META = new FieldMeta[] {
		new FieldMeta((byte)15, 1), new FieldMeta((byte)10, 2), new FieldMeta((byte)10, 3)
	};

	private List<ArticleInfo> items;
	/**
	 * total and timestamp start at 0, so they are written as 0 unless they are set or set to null.
	 */
	private Long total = 0L;
	private Long timestamp = 0L;

	private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException {
		try{
			this.read(new BinaryProtocol(new StreamTransport(stream)));
		}catch(ProtocolException ex){
			throw new java.io.IOException(ex.getMessage());
		}
	}

	private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
		try{
			this.write(new BinaryProtocol(new StreamTransport(stream)));
		}catch(ProtocolException ex){
			throw new java.io.IOException(ex.getMessage());
		}
	}

	public List<ArticleInfo> getItems() {
		return this.items;
	}

	public Long getTimestamp() {
		return this.timestamp;
	}

	public Long getTotal() {
		return this.total;
	}

	public void read(Protocol protocol) throws ProtocolException {
		while(true){
			FieldMeta field = protocol.readFieldBegin();
			// type 0 marks the end of the struct
			if(field.type == 0)
				break;
			switch(field.id){
				case 1:
					if(field.type == 15){
						ListHeader lheader0 = protocol.readListBegin();
						// A received list replaces any earlier one; each ArticleInfo reads its own
						// nested struct before the next element starts.
						this.items = new ArrayList<ArticleInfo>(lheader0.size);
						for(int i0 = 0; i0 < lheader0.size; i0++){
							ArticleInfo elem0;
							elem0 = new ArticleInfo();
							elem0.read(protocol);
							this.items.add(elem0);
						}
						protocol.readListEnd();
					}else{
						FieldSkipper.skip(protocol, field.type);
					}
					break;
				case 2:
					if(field.type == 10){
						this.total = protocol.readI64();
					}else{
						FieldSkipper.skip(protocol, field.type);
					}
					break;
				case 3:
					if(field.type == 10){
						this.timestamp = protocol.readI64();
					}else{
						FieldSkipper.skip(protocol, field.type);
					}
					break;
				default:
					FieldSkipper.skip(protocol, field.type);
					break;
			}
			protocol.readFieldEnd();
		}

		this.validate();
	}

	public void setItems(List<ArticleInfo> items) {
		this.items = items;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	public void setTotal(Long total) {
		this.total = total;
	}

	public void validate() throws ProtocolException {
	}

	public void write(Protocol protocol) throws ProtocolException {
		this.validate();

		// Only a null list is left out; an empty list is still written, with a count of 0.
		if(this.items != null){
			protocol.writeFieldBegin(_META[0]);
			{
				protocol.writeListBegin(new ListHeader((byte)12, this.items.size()));
				for(ArticleInfo elem1 : this.items){
					elem1.write(protocol);
				}
				protocol.writeListEnd();
			}
			protocol.writeFieldEnd();
		}
		if(this.total != null){
			protocol.writeFieldBegin(_META[1]);
			{
				protocol.writeI64(this.total);
			}
			protocol.writeFieldEnd();
		}
		if(this.timestamp != null){
			protocol.writeFieldBegin(_META[2]);
			{
				protocol.writeI64(this.timestamp);
			}
			protocol.writeFieldEnd();
		}
		// The stop marker ends the reader's field loop.
		protocol.writeFieldStop();
	}


}
