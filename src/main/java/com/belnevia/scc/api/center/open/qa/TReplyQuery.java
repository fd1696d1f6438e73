/*
 * Describes a reply lookup, moved to and from a tagged Protocol stream. It holds paging by offset
 * and limit, an optional post id, a list of RangeFilter create-time ranges and a set of
 * TReplyOrder values. read assigns fields by id and type until a header of type 0. write emits
 * each non-null field in id order 1 to 5 and ends with a stop marker. The Java serialization hooks
 * run both over a BinaryProtocol.
 */
package com.belnevia.scc.api.center.open.qa;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtils;
import unnamed.RangeFilter;
import unnamed.SetHeader;
import unnamed.StreamTransport;

public class TReplyQuery implements Message3 {
	private static final long serialVersionUID = 1L;
	/**
	 * Types pair with the calls read and write use: 10 for readI64 and writeI64 values, 15 for the
	 * RangeFilter list, and 14 for the set of order values.
	 */
	public static FieldMeta[] _META = new FieldMeta[] {
			new FieldMeta((byte) 10, 1),
			new FieldMeta((byte) 10, 2),
			new FieldMeta((byte) 10, 3),
			new FieldMeta((byte) 15, 4),
			new FieldMeta((byte) 14, 5) };
	private List<RangeFilter> createTimeRanges;
	private Long limit;
	private Long offset;
	private Long postId;
	private Set<TReplyOrder> replyOrders;

	/**
	 * offset and limit start at 0, so both are written unless set to null. postId, the ranges and
	 * the orders start null and are omitted.
	 */
	public TReplyQuery() {
		this.offset = Long.valueOf(0L);
		this.limit = Long.valueOf(0L);
	}

	/**
	 * Protocol errors become IOExceptions that keep only the message. Under Java deserialization
	 * the constructor is skipped, so absent paging fields read back as null rather than 0.
	 */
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

	public List<RangeFilter> getCreateTimeRanges() {
		return this.createTimeRanges;
	}

	public Long getLimit() {
		return this.limit;
	}

	public Long getOffset() {
		return this.offset;
	}

	public Long getPostId() {
		return this.postId;
	}

	public Set<TReplyOrder> getReplyOrders() {
		return this.replyOrders;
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
					if (field.type == 10) {
						this.offset = Long.valueOf(protocol.readI64());
					} else {
						ProtocolUtils.skip(protocol, field.type);
					}
					break;

				case 2:
					if (field.type == 10) {
						this.limit = Long.valueOf(protocol.readI64());
					} else {
						ProtocolUtils.skip(protocol, field.type);
					}
					break;

				case 3:
					if (field.type == 10) {
						this.postId = Long.valueOf(protocol.readI64());
					} else {
						ProtocolUtils.skip(protocol, field.type);
					}
					break;

				case 4:
					if (field.type == 15) {
						ListHeader listHeader = protocol.readListBegin();
						// Capacity comes from the header count, and each RangeFilter is a fresh
						// object that reads itself from the same protocol in stream order.
						this.createTimeRanges = new ArrayList<RangeFilter>(listHeader.size);
						for (int i = 0; i < listHeader.size; i++) {
							RangeFilter range;
							range = new RangeFilter();
							range.read(protocol);

							this.createTimeRanges.add(range);
						}
						protocol.readListEnd();
					} else {
						ProtocolUtils.skip(protocol, field.type);
					}
					break;

				case 5:
					if (field.type == 14) {
						SetHeader setHeader = protocol.readSetBegin();
						// Capacity is twice the header count, and duplicates collapse, so the set
						// can end up smaller than the header said. For example, values 0 and 0
						// give a one-element set that is later written with size 1.
						this.replyOrders = new HashSet<TReplyOrder>(setHeader.size * 2);
						for (int i = 0; i < setHeader.size; i++) {
							TReplyOrder order;
							// A value with no matching constant gives null, which is not added
							// to the set.
							order = TReplyOrder.findByValue(protocol
									.readI32());

							if (order != null) {
								this.replyOrders.add(order);
							}
						}
						protocol.readSetEnd();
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

	public void setCreateTimeRanges(List<RangeFilter> createTimeRanges) {
		this.createTimeRanges = createTimeRanges;
	}

	public void setLimit(Long limit) {
		this.limit = limit;
	}

	public void setOffset(Long offset) {
		this.offset = offset;
	}

	public void setPostId(Long postId) {
		this.postId = postId;
	}

	public void setReplyOrders(Set<TReplyOrder> replyOrders) {
		this.replyOrders = replyOrders;
	}

	public void validate() throws ProtocolException {
	}

	public void write(Protocol protocol) throws ProtocolException {
		validate();
		if (this.offset != null) {
			protocol.writeFieldBegin(_META[0]);
			protocol.writeI64(this.offset.longValue());
			protocol.writeFieldEnd();
		}
		if (this.limit != null) {
			protocol.writeFieldBegin(_META[1]);
			protocol.writeI64(this.limit.longValue());
			protocol.writeFieldEnd();
		}
		if (this.postId != null) {
			protocol.writeFieldBegin(_META[2]);
			protocol.writeI64(this.postId.longValue());
			protocol.writeFieldEnd();
		}
		if (this.createTimeRanges != null) {
			protocol.writeFieldBegin(_META[3]);

			protocol.writeListBegin(new ListHeader((byte) 12,
					this.createTimeRanges.size()));

			for (RangeFilter createTimeRange : this.createTimeRanges) {
				createTimeRange.write(protocol);
			}
			protocol.writeListEnd();

			protocol.writeFieldEnd();
		}
		if (this.replyOrders != null) {
			protocol.writeFieldBegin(_META[4]);

			// The header takes its size from the set itself and tags elements 8, matching the
			// readI32 calls that read uses. Elements go out in whatever order the supplied set
			// iterates.
			protocol.writeSetBegin(new SetHeader((byte) 8, this.replyOrders
					.size()));

			for (TReplyOrder replyOrder : this.replyOrders) {
				// A null entry in the set would throw here.
				protocol.writeI32(replyOrder.getValue());
			}
			protocol.writeSetEnd();

			protocol.writeFieldEnd();
		}
		protocol.writeFieldStop();
	}
}
