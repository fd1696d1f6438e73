/*
 * Holds the filter, paging and sort settings of a query and converts them to and from a tagged
 * field encoding through a Protocol. write emits each non-null field as a header from _META, then
 * its value and an end marker, and finishes with a stop marker. read loops over incoming headers,
 * dispatches on the field id and stops at type 0. Both Java serialization hooks go through these
 * two methods, so this encoding is the object's serialized form. validate runs after read and
 * before write but checks nothing, so any combination of fields passes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CampaignQuery implements Message3{
	private static final long serialVersionUID = 1L;
	/**
	 * Entry i pairs the type code and field id i+1 that write uses for each field in declaration
	 * order; for example, entry 3 is type 10 with id 4, which read takes for offset with readI64.
	 */
	public static FieldMeta[] _META = new FieldMeta[] {
		new FieldMeta((byte)14, 1), new FieldMeta((byte)15, 2), new FieldMeta((byte)15, 3), new FieldMeta((byte)10, 4), new FieldMeta((byte)10, 5), new FieldMeta((byte)8, 6), new FieldMeta((byte)11, 7)
	};

	private Set<Long> catIds;
	private List<CompareFilter> onlineTimes;
	private List<SortOrder> orders;
	/**
	 * offset and limit start at 0, so a new query writes both as 0 unless they are set to null.
	 */
	private Long offset = 0L;
	private Long limit = 0L;
	private OnlineStatus status;
	private String title;

	private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException {
		try{
			// Replaces default field serialization with this class's own encoding; a
			// ProtocolException is rethrown as an IOException that carries only its message.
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

	public Set<Long> getCatIds() {
		return this.catIds;
	}

	public Long getLimit() {
		return this.limit;
	}

	public Long getOffset() {
		return this.offset;
	}

	public List<CompareFilter> getOnlineTimes() {
		return this.onlineTimes;
	}

	public List<SortOrder> getOrders() {
		return this.orders;
	}

	public OnlineStatus getStatus() {
		return this.status;
	}

	public String getTitle() {
		return this.title;
	}

	public void read(Protocol protocol) throws ProtocolException {
		// Fields may come in any order and any may be missing; a missing field keeps the value
		// this object already had, so reading into a reused object can mix old and new values.
		while(true){
			FieldMeta field = protocol.readFieldBegin();
			// type 0 marks the end of the struct
			if(field.type == 0)
				break;
			switch(field.id){
				case 1:
					// If the id matches but the type code differs, the value is skipped whole and
					// catIds is left unchanged rather than failing.
					if(field.type == 14){
						SetHeader sheader0 = protocol.readSetBegin();
						// Initial capacity is twice the announced size, so 5 elements start a
						// table of 10; duplicate ids collapse, so the set can end up smaller than
						// the header says.
						this.catIds = new HashSet<Long>(sheader0.size*2);
						for(int i0 = 0; i0 < sheader0.size; i0++){
							Long elem0;
							elem0 = protocol.readI64();
							this.catIds.add(elem0);
						}
						protocol.readSetEnd();
					}else{
						FieldSkipper.skip(protocol, field.type);
					}
					break;
				case 2:
					if(field.type == 15){
						ListHeader lheader0 = protocol.readListBegin();
						// The list is replaced, not appended to; each element is a fresh
						// CompareFilter that consumes its own nested struct.
						this.onlineTimes = new ArrayList<CompareFilter>(lheader0.size);
						for(int i0 = 0; i0 < lheader0.size; i0++){
							CompareFilter elem0;
							elem0 = new CompareFilter();
							elem0.read(protocol);
							this.onlineTimes.add(elem0);
						}
						protocol.readListEnd();
					}else{
						FieldSkipper.skip(protocol, field.type);
					}
					break;
				case 3:
					if(field.type == 15){
						ListHeader lheader0 = protocol.readListBegin();
						this.orders = new ArrayList<SortOrder>(lheader0.size);
						for(int i0 = 0; i0 < lheader0.size; i0++){
							SortOrder elem0;
							elem0 = SortOrder.fromValue(protocol.readI32());
							this.orders.add(elem0);
						}
						protocol.readListEnd();
					}else{
						FieldSkipper.skip(protocol, field.type);
					}
					break;
				case 4:
					if(field.type == 10){
						this.offset = protocol.readI64();
					}else{
						FieldSkipper.skip(protocol, field.type);
					}
					break;
				case 5:
					if(field.type == 10){
						this.limit = protocol.readI64();
					}else{
						FieldSkipper.skip(protocol, field.type);
					}
					break;
				case 6:
					if(field.type == 8){
						// forValue yields null for any number other than 0, 1 or 2, so an unknown
						// status leaves status null, and a later write omits field 6.
						this.status = OnlineStatus.forValue(protocol.readI32());
					}else{
						FieldSkipper.skip(protocol, field.type);
					}
					break;
				case 7:
					if(field.type == 11){
						this.title = protocol.readString();
					}else{
						FieldSkipper.skip(protocol, field.type);
					}
					break;
				default:
					// Unknown ids are skipped by their type, so input with extra fields still
					// reads.
					FieldSkipper.skip(protocol, field.type);
					break;
			}
			protocol.readFieldEnd();
		}

		this.validate();
	}

	public void setCatIds(Set<Long> catIds) {
		this.catIds = catIds;
	}

	public void setLimit(Long limit) {
		this.limit = limit;
	}

	public void setOffset(Long offset) {
		this.offset = offset;
	}

	public void setOnlineTimes(List<CompareFilter> onlineTimes) {
		this.onlineTimes = onlineTimes;
	}

	public void setOrders(List<SortOrder> orders) {
		this.orders = orders;
	}

	public void setStatus(OnlineStatus status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void validate() throws ProtocolException {
	}

	public void write(Protocol protocol) throws ProtocolException {
		this.validate();

		if(this.catIds != null){
			protocol.writeFieldBegin(_META[0]);
			{
				// The header gives element type 10 and the count before the elements; every
				// element must be non-null, because each is unboxed to be written.
				protocol.writeSetBegin(new SetHeader((byte)10, this.catIds.size()));
				for(Long elem1 : this.catIds){
					protocol.writeI64(elem1);
				}
				protocol.writeSetEnd();
			}
			protocol.writeFieldEnd();
		}
		if(this.onlineTimes != null){
			protocol.writeFieldBegin(_META[1]);
			{
				protocol.writeListBegin(new ListHeader((byte)12, this.onlineTimes.size()));
				for(CompareFilter elem1 : this.onlineTimes){
					elem1.write(protocol);
				}
				protocol.writeListEnd();
			}
			protocol.writeFieldEnd();
		}
		if(this.orders != null){
			protocol.writeFieldBegin(_META[2]);
			{
				protocol.writeListBegin(new ListHeader((byte)8, this.orders.size()));
				for(SortOrder elem1 : this.orders){
					protocol.writeI32(elem1.getValue());
				}
				protocol.writeListEnd();
			}
			protocol.writeFieldEnd();
		}
		if(this.offset != null){
			protocol.writeFieldBegin(_META[3]);
			{
				protocol.writeI64(this.offset);
			}
			protocol.writeFieldEnd();
		}
		if(this.limit != null){
			protocol.writeFieldBegin(_META[4]);
			{
				protocol.writeI64(this.limit);
			}
			protocol.writeFieldEnd();
		}
		if(this.status != null){
			protocol.writeFieldBegin(_META[5]);
			{
				protocol.writeI32(this.status.getValue());
			}
			protocol.writeFieldEnd();
		}
		if(this.title != null){
			protocol.writeFieldBegin(_META[6]);
			{
				protocol.writeString(this.title);
			}
			protocol.writeFieldEnd();
		}
		// The stop marker is the type 0 header that ends the reader's loop.
		protocol.writeFieldStop();
	}


}
