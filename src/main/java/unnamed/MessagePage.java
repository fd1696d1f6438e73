/*
 * Holds one page of MessageRecord entries plus a total and a cursor, encoded with the field-tagged
 * protocol shared by the other message types. write emits the item list (field 1), total (2) and
 * cursor (3) when non-null, then a stop marker; read fills them back, calling MessageRecord.read
 * for each list element, and skips fields it does not expect.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class MessagePage implements Message3 {

	private List<MessageRecord> items;

	/**
	 * 总数
	 */
	private Integer total;

	/**
	 * 游标
	 */
	private Long cursor;

	private static final long serialVersionUID = 1L;

	/**
	 * Index i is field id i+1: a list, a value read with readI32, and one read with readI64.
	 */
	public static FieldMeta[] _META = new FieldMeta[]{
		new FieldMeta((byte) 15, 1),
		new FieldMeta((byte) 8, 2),
		new FieldMeta((byte) 10, 3)};

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			this.read(new BinaryProtocol(new StreamTransport(in)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			this.write(new BinaryProtocol(new StreamTransport(out)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	/**
	 * total and cursor start at 0 so they are always written; items starts null, and write then
	 * leaves field 1 out entirely rather than sending an empty list.
	 */
	public MessagePage() {
		this.total = 0;
		this.cursor = (long) 0;
	}

	/**
	 * 游标
	 */
	public Long getCursor() {
		return this.cursor;
	}

	public java.util.List<MessageRecord> getItems() {
		return this.items;
	}

	/**
	 * 总数
	 */
	public Integer getTotal() {
		return this.total;
	}

	public void read(Protocol iprot) throws ProtocolException {
		while (true) {
			FieldMeta schemeField = iprot.readFieldBegin();
			if (schemeField.type == 0) {
				break;
			}
			switch (schemeField.id) {
			case 1:
				if (schemeField.type == 15) {
					ListHeader listHeader = iprot.readListBegin();
					// Each element is a full nested MessageRecord decoded in place from the same
					// stream; the header count bounds the loop, so a count of 0 yields an empty
					// list.
					this.items = new ArrayList<MessageRecord>(listHeader.size);
					for (int i = 0; i < listHeader.size; i++) {
						MessageRecord item = new MessageRecord();
						item.read(iprot);

						this.items.add(item);
					}
					iprot.readListEnd();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 2:
				if (schemeField.type == 8) {
					this.total = iprot.readI32();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			case 3:
				if (schemeField.type == 10) {
					this.cursor = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			default:
				ProtocolUtil.skip(iprot, schemeField.type);
				break;
			}
			iprot.readFieldEnd();
		}
		this.validate();
	}

	/**
	 * 游标
	 */
	public void setCursor(Long cursor) {
		this.cursor = cursor;
	}

	public void setItems(java.util.List<MessageRecord> items) {
		this.items = items;
	}

	/**
	 * 总数
	 */
	public void setTotal(Integer total) {
		this.total = total;
	}

	public void validate() throws ProtocolException {
	}

	public void write(Protocol oprot) throws ProtocolException {
		this.validate();

		if (this.items != null) {
			oprot.writeFieldBegin(_META[0]);
			// Element code 12 marks nested structures; the header size must equal the number of
			// records written, since the reader loops exactly that many times.
			oprot.writeListBegin(new ListHeader((byte) 12, this.items.size()));
			java.util.Iterator<MessageRecord> itemIterator = this.items.iterator();
			while (itemIterator.hasNext()) {
				MessageRecord item = itemIterator.next();
				item.write(oprot);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		if (this.total != null) {
			oprot.writeFieldBegin(_META[1]);
			oprot.writeI32(this.total);
			oprot.writeFieldEnd();
		}
		if (this.cursor != null) {
			oprot.writeFieldBegin(_META[2]);
			oprot.writeI64(this.cursor);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
	}

}
