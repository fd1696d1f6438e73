/*
 * Page of image query results: a list of items plus a total count, encoded as protocol fields 1
 * and 2. read and write hand each element to TImageItem's own read and write. Java serialization
 * reuses the same two methods through a binary protocol.
 */
package com.belnevia.scc.api.center.open.imagelist;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Protocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TImageItemPage implements Message3 {

	private static final long serialVersionUID = 1L;

	public static FieldMeta[] _META = { 
		new FieldMeta((byte) 15, (short) 1),
		new FieldMeta((byte) 10, (short) 2)
	};

	/**
	 * Starts null, so a list that was never set is omitted from the output entirely rather than
	 * sent empty.
	 */
	private List<TImageItem> items;
	private Long total = 0l;

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(in)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(out)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	public List<TImageItem> getItems() {
		return items;
	}

	public void setItems(List<TImageItem> items) {
		this.items = items;
	}

	public Long getTotal() {
		return total;
	}

	public void setTotal(Long total) {
		this.total = total;
	}

	public void read(Protocol iprot) throws ProtocolException {
			FieldMeta __field_meta = iprot.readFieldBegin();
			// type 0 marks the end of the fields
			while (__field_meta.type != 0) {
				switch (__field_meta.id) 
				{
				case 1:
				{
					if (__field_meta.type == 15) {
						{
							// The list header gives the element count, and the ArrayList is
							// presized to it. For example, a size of 3 gives capacity 3 and three
							// nested item reads, each ending at that item's own stop marker.
							ListHeader listHeader = iprot.readListBegin();
							items = new ArrayList<TImageItem>(listHeader.size);
							for (int i = 0; i < listHeader.size; ++i) {
									TImageItem item;
									item = new TImageItem();
									item.read(iprot);
									items.add(item);
								}
								iprot.readListEnd();
							}
						} else {
							// A field 1 with any other type code is skipped, and items keeps its
							// previous value.
							ProtocolUtil.skip(iprot, __field_meta.type);;
						}
					}
					break;
				case 2:
				{
					if (__field_meta.type == 10) {
						total = iprot.readI64();
					} else {
						ProtocolUtil.skip(iprot, __field_meta.type);;
					}
				}
				break;
				default:
					ProtocolUtil.skip(iprot, __field_meta.type);;
					break;
				}
					iprot.readFieldEnd();
					__field_meta = iprot.readFieldBegin();
				}
    	
				validate();
		}

	public void validate() throws ProtocolException {
	}

	public void write(Protocol oprot) throws ProtocolException {
			validate();

			if (items != null) {
					oprot.writeFieldBegin(_META[0]);
						{
							// Element code 12 is the struct code that read checks before decoding
							// nested items. The count written must equal the number of items that
							// follow.
							oprot.writeListBegin(new ListHeader((byte) 12, items.size()));
							for (TImageItem item : items) {
									// Every element must be non-null, because each one is asked to
									// write itself.
									item.write(oprot);
								}
								oprot.writeListEnd();
							}
							oprot.writeFieldEnd();
			}
			if (total != null) {
					oprot.writeFieldBegin(_META[1]);
					oprot.writeI64(total);
					oprot.writeFieldEnd();
			}
			oprot.writeFieldStop();

		}

}
