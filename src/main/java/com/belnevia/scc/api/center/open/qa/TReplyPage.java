/*
 * Carries one page of TReply items plus a total count, serialized to and from a tagged Protocol
 * stream. read fills the list from a list header followed by nested TReply reads. write emits the
 * list and then the total, each only when non-null. The Java serialization hooks delegate to both
 * through a BinaryProtocol.
 */
package com.belnevia.scc.api.center.open.qa;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtils;
import unnamed.StreamTransport;

public class TReplyPage implements Message3 {
	private static final long serialVersionUID = 1L;
	public static FieldMeta[] _META = new FieldMeta[] {
			new FieldMeta((byte) 15, 1),
			new FieldMeta((byte) 10, 2) };
	private List<TReply> replyItems;
	private Long total;

	/**
	 * total starts at 0 and is written by default; replyItems starts null and is left out until it
	 * is set.
	 */
	public TReplyPage() {
		this.total = Long.valueOf(0L);
	}

	private void readObject(ObjectInputStream stream)
			throws IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(stream)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	private void writeObject(ObjectOutputStream stream)
			throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(stream)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	public List<TReply> getReplyItems() {
		return this.replyItems;
	}

	public Long getTotal() {
		return this.total;
	}

	public void read(Protocol protocol) throws ProtocolException {
		assign_fields: while (true) {
			FieldMeta field = protocol.readFieldBegin();

			switch (field.type) {
			case 0:
				break assign_fields;
			default:
				switch (field.id) {
				case 1:
					if (field.type == 15) {
						// The list is sized from the header count, and a negative count makes the
						// ArrayList constructor throw IllegalArgumentException before any element
						// is read. Each element is a new TReply that reads itself from the same
						// protocol, so items are appended in stream order.
						ListHeader listHeader = protocol.readListBegin();
						this.replyItems = new ArrayList<TReply>(listHeader.size);
						for (int i = 0; i < listHeader.size; i++) {
							TReply reply;
							reply = new TReply();
							reply.read(protocol);

							this.replyItems.add(reply);
						}
						protocol.readListEnd();
					} else {
						ProtocolUtils.skip(protocol, field.type);
					}
					break;

				case 2:
					if (field.type == 10) {
						this.total = Long.valueOf(protocol.readI64());
					} else {
						ProtocolUtils.skip(protocol, field.type);
					}
					break;

				default:
					ProtocolUtils.skip(protocol, field.type);
				}
			}

			protocol.readFieldEnd();
		}

		validate();
	}

	public void setReplyItems(List<TReply> replyItems) {
		this.replyItems = replyItems;
	}

	public void setTotal(Long total) {
		this.total = total;
	}

	public void validate() throws ProtocolException {
	}

	public void write(Protocol protocol) throws ProtocolException {
		validate();
		if (this.replyItems != null) {
			protocol.writeFieldBegin(_META[0]);

			// Elements are tagged 12, the same type read accepts for nested objects. An empty list
			// still writes a header with size 0.
			protocol.writeListBegin(new ListHeader((byte) 12, this.replyItems
					.size()));

			for (TReply replyItem : this.replyItems) {
				replyItem.write(protocol);
			}
			protocol.writeListEnd();

			protocol.writeFieldEnd();
		}
		if (this.total != null) {
			protocol.writeFieldBegin(_META[1]);
			protocol.writeI64(this.total.longValue());
			protocol.writeFieldEnd();
		}
		protocol.writeFieldStop();
	}
}
