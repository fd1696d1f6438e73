/*
 * Carries paging values (offset, limit), a keyword string, two enum sets, a list of RangeFilter
 * ranges and a list of tags, and converts them to and from a stream of numbered, typed fields.
 * read takes fields until it meets type 0, keeps each one only when its id and type code match the
 * pair in _META, and skips the rest. write emits the non-null fields in id order through _META and
 * ends with writeFieldStop. The private serialization hooks send Java object streams through the
 * same read and write pair.
 */
package com.belnevia.scc.api.center.open.qa;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.RangeFilter;
import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Protocol;
import unnamed.FieldSkipper;
import unnamed.SetHeader;
import unnamed.StreamTransport;

@SuppressWarnings("all")
public class TPostQuery implements Message3 {


	public Long getOffset() {
		return this.offset;
	}

	public void setOffset(final Long offset) {
		this.offset = offset;
	}

	public Long getLimit() {
		return this.limit;
	}

	public void setLimit(final Long limit) {
		this.limit = limit;
	}

	public String getKeywords() {
		return this.keywords;
	}

	public void setKeywords(final String keywords) {
		this.keywords = keywords;
	}

	/**
	 * The stored set itself is returned, not a copy, so changes made through it show up in the
	 * next write.
	 */
	public Set<TSlovedStatus> getSlovedStatus() {
		return this.slovedStatus;
	}

	public void setSlovedStatus(final Set<TSlovedStatus> slovedStatus) {
		this.slovedStatus = slovedStatus;
	}

	public List<RangeFilter> getCreateTimeRanges() {
		return this.createTimeRanges;
	}

	public void setCreateTimeRanges(final List<RangeFilter> createTimeRanges) {
		this.createTimeRanges = createTimeRanges;
	}

	public Set<TPostOrder> getPostOrders() {
		return this.postOrders;
	}

	public void setPostOrders(final Set<TPostOrder> postOrders) {
		this.postOrders = postOrders;
	}

	public List<String> getTags() {
		return this.tags;
	}

	public void setTags(final List<String> tags) {
		this.tags = tags;
	}

	@Override
	public void read(final Protocol _iprot) throws ProtocolException {

		// Fields may come in any order and any may be absent; an absent field keeps the value the
		// object already had, so offset and limit stay 0 on a fresh instance unless the stream
		// sends them.
		while (true) {
			FieldMeta schemeField;
			schemeField = _iprot.readFieldBegin();
			if (schemeField.type == 0)
				break;
			switch (schemeField.id) {
			case 1:
				// Each case reads only when the type code matches the one write uses for that id
				// (10, read with readI64); on a mismatch the value is skipped by its own type, so
				// the stream stays aligned and the field is left unchanged.
				if (schemeField.type == 10) {
					this.offset = _iprot.readI64();
				} else
					FieldSkipper.skip(_iprot, schemeField.type);
				break;
			case 2:
				if (schemeField.type == 10) {
					this.limit = _iprot.readI64();
				} else
					FieldSkipper.skip(_iprot, schemeField.type);
				break;
			case 3:
				if (schemeField.type == 11) {
					this.keywords = _iprot.readString();
				} else
					FieldSkipper.skip(_iprot, schemeField.type);
				break;
			case 4:
				if (schemeField.type == 14) {
					SetHeader statusSet = _iprot.readSetBegin();
					// Capacity is twice the announced count so the set can fill without rehashing;
					// a count of 3 gives an initial capacity of 6.
					this.slovedStatus = new HashSet<TSlovedStatus>(statusSet.size * 2);
					for (int i = 0; i < statusSet.size; ++ i) {
						TSlovedStatus status;
						// A value for which findByValue gives null is dropped, and repeated values
						// collapse, so a count of 3 holding one unknown and two equal known values
						// yields a set of 1.
						status = TSlovedStatus.findByValue(_iprot.readI32());
						if (status != null) {
							this.slovedStatus.add(status);
						}
					}
					_iprot.readSetEnd();
				} else
					FieldSkipper.skip(_iprot, schemeField.type);
				break;
			case 5:
				if (schemeField.type == 15) {
					ListHeader rangeList = _iprot.readListBegin();
					// The element type in the list header is not checked; every element is read as
					// a new RangeFilter through its own read method.
					this.createTimeRanges = new ArrayList<RangeFilter>(rangeList.size);
					for (int i = 0; i < rangeList.size; ++ i) {
						RangeFilter range;
						range = new RangeFilter();
						range.read(_iprot);
						this.createTimeRanges.add(range);
					}
					_iprot.readListEnd();
				} else
					FieldSkipper.skip(_iprot, schemeField.type);
				break;
			case 6:
				if (schemeField.type == 14) {
					SetHeader orderSet = _iprot.readSetBegin();
					this.postOrders = new HashSet<TPostOrder>(orderSet.size * 2);
					for (int i = 0; i < orderSet.size; ++ i) {
						TPostOrder order;
						order = TPostOrder.findByValue(_iprot.readI32());
						if (order != null) {
							this.postOrders.add(order);
						}
					}
					_iprot.readSetEnd();
				} else
					FieldSkipper.skip(_iprot, schemeField.type);
				break;
			case 7:
				if (schemeField.type == 15) {
					ListHeader tagList = _iprot.readListBegin();
					this.tags = new ArrayList<String>(tagList.size);
					for (int i = 0; i < tagList.size; ++ i) {
						String tag;
						tag = _iprot.readString();
						this.tags.add(tag);
					}
					_iprot.readListEnd();
				} else
					FieldSkipper.skip(_iprot, schemeField.type);
				break;
			default:
				FieldSkipper.skip(_iprot, schemeField.type);
				break;
			}
			_iprot.readFieldEnd();
		}
		this.validate();
	}

	/**
	 * The body is empty, so read and write accept any mix of null and non-null fields.
	 */
	@Override
	public void validate() throws ProtocolException {

	}

	@Override
	public void write(final Protocol _oprot) throws ProtocolException {
		this.validate();

		// Null fields are left out entirely; because offset and limit start at 0, a new query
		// written without setters still sends ids 1 and 2 with value 0 and nothing else.
		if (this.offset != null) {
			_oprot.writeFieldBegin(_META[0]);
			_oprot.writeI64(this.offset);
			_oprot.writeFieldEnd();
		}
		if (this.limit != null) {
			_oprot.writeFieldBegin(_META[1]);
			_oprot.writeI64(this.limit);
			_oprot.writeFieldEnd();
		}
		if (this.keywords != null) {
			_oprot.writeFieldBegin(_META[2]);
			_oprot.writeString(this.keywords);
			_oprot.writeFieldEnd();
		}
		if (this.slovedStatus != null) {
			_oprot.writeFieldBegin(_META[3]);
			// Elements go out as i32 enum values under element type 8, matching the readI32 in
			// read; the wire order follows the set's iteration order, and a null element would
			// throw NullPointerException at getValue.
			_oprot.writeSetBegin(new SetHeader((byte) 8, this.slovedStatus.size()));
			for (final TSlovedStatus status : this.slovedStatus) {
				_oprot.writeI32(status.getValue());
			}
			_oprot.writeSetEnd();
			_oprot.writeFieldEnd();
		}
		if (this.createTimeRanges != null) {
			_oprot.writeFieldBegin(_META[4]);
			_oprot.writeListBegin(new ListHeader((byte) 12, this.createTimeRanges.size()));
			for (final RangeFilter range : this.createTimeRanges) {
				range.write(_oprot);
			}
			_oprot.writeListEnd();
			_oprot.writeFieldEnd();
		}
		if (this.postOrders != null) {
			_oprot.writeFieldBegin(_META[5]);
			_oprot.writeSetBegin(new SetHeader((byte) 8, this.postOrders.size()));
			for (final TPostOrder order : this.postOrders) {
				_oprot.writeI32(order.getValue());
			}
			_oprot.writeSetEnd();
			_oprot.writeFieldEnd();
		}
		if (this.tags != null) {
			_oprot.writeFieldBegin(_META[6]);
			_oprot.writeListBegin(new ListHeader((byte) 11, this.tags.size()));
			for (final String tag : this.tags) {
				_oprot.writeString(tag);
			}
			_oprot.writeListEnd();
			_oprot.writeFieldEnd();
		}
		_oprot.writeFieldStop();
	}

	/**
	 * Entry k holds the type code and id k+1 that write sends and read expects; for example
	 * _META[3] is type 14 with id 4, the status set.
	 */
	public static FieldMeta[] _META = {
			new FieldMeta((byte) 10, 1),
			new FieldMeta((byte) 10, 2),
			new FieldMeta((byte) 11, 3),
			new FieldMeta((byte) 14, 4),
			new FieldMeta((byte) 15, 5),
			new FieldMeta((byte) 14, 6),
			new FieldMeta((byte) 15, 7) };

	private static final long serialVersionUID = 1L;

	/**
	 * Java serialization calls these private hooks for a serializable class, so object streams
	 * carry this binary encoding; only the ProtocolException message reaches the IOException, not
	 * the exception itself.
	 */
	private void readObject(final ObjectInputStream in)
			throws IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(in)));
		} catch (final ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	private void writeObject(final ObjectOutputStream out)
			throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(out)));
		} catch (final ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	private Long offset = 0L;

	private Long limit = 0L;

	private String keywords;

	private Set<TSlovedStatus> slovedStatus;

	private List<RangeFilter> createTimeRanges;

	private Set<TPostOrder> postOrders;

	private List<String> tags;

}
