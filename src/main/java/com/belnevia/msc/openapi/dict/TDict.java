/*
 * Carries a dictionary payload, a list of TItem entries plus an optional i64 timestamp ts, and
 * encodes it as tagged fields with id 1 for the list and id 2 for ts. write emits only non-null
 * fields in id order and ends with a stop marker; read accepts fields in any order, keeps those
 * whose id and type match, and skips the rest. The private serialization hooks reuse read and
 * write over a BinaryProtocol.
 */
package com.belnevia.msc.openapi.dict;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.StreamTransport;
import unnamed.TProtocolUtil;

public class TDict implements Message3 {
	private static final long serialVersionUID = 1L;
	// field type codes: 0 stop, 10 i64, 12 struct, 15 list
	public static FieldMeta _META[] = {
		new FieldMeta((byte) 15, (short)1),
		new FieldMeta((byte) 10, (short)2)
	};
	private List<TItem> items;
	private Long ts;
	public TDict() {
		// A fresh TDict therefore writes an empty item list of size 0 instead of omitting field 1.
		items = new ArrayList<com.belnevia.msc.openapi.dict.TItem>();
	}
	private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			this.read(new BinaryProtocol(new StreamTransport(in)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}
	private void writeObject(java.io.ObjectOutputStream out) throws IOException {
		try {
			this.write(new BinaryProtocol(new StreamTransport(out)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}
	public List<TItem> getItems() {
  		return this.items;
	}
	public Long getTs() {
  		return this.ts;
	}
	public void read(Protocol messageIn) throws ProtocolException {
		while (true) {
			FieldMeta meta = messageIn.readFieldBegin();
			if (meta.type == 0) {
				break;
			}
			switch (meta.id) {
				case 1:
					if (meta.type == 15) {
						ListHeader header = messageIn.readListBegin();
						// Replaces items with a list presized from the header, so a header size of
						// 2 yields two TItem objects read one after another from the same stream.
						this.items = new ArrayList<com.belnevia.msc.openapi.dict.TItem>(header.size);
						for (int i = 0; i < header.size; ++i) {
							TItem item;
							item = new com.belnevia.msc.openapi.dict.TItem();
							item.read(messageIn);
							this.items.add(item);
						}
						messageIn.readListEnd();
					} else {
						TProtocolUtil.skip(messageIn, meta.type);
					}
					break;
				case 2:
					if (meta.type == 10) {
						// ts stays null when field 2 is missing or has a type other than 10, so
						// callers must handle a null timestamp.
						this.ts = messageIn.readI64();
					} else {
						TProtocolUtil.skip(messageIn, meta.type);
					}
					break;
				default:
					TProtocolUtil.skip(messageIn, meta.type);
			}
			messageIn.readFieldEnd();
		}
		validate();
	}
	public void setItems(List<TItem> items) {
		this.items = items;
	}
	public void setTs(Long ts) {
		this.ts = ts;
	}
	public void validate() throws ProtocolException {
	}
	public void write(Protocol messageOut) throws ProtocolException {
		validate();
		if (this.items != null) {
			messageOut.writeFieldBegin(_META[0]);
			messageOut.writeListBegin(new ListHeader((byte) 12, this.items.size()));
			for (TItem item : this.items) {
				item.write(messageOut);
			}
			messageOut.writeListEnd();
			messageOut.writeFieldEnd();
		}
		if (this.ts != null) {
			messageOut.writeFieldBegin(_META[1]);
			messageOut.writeI64(this.ts);
			messageOut.writeFieldEnd();
		}
		messageOut.writeFieldStop();
	}
}
