/*
 * Query parameters for the image list call, sent as the single argument of queryImageItemList.
 * They cover a list id and two keys, sets of statuses and excluded ids, a type and a time range.
 * They also cover offset and limit paging and a nested sort order, carried as protocol fields 1 to
 * 11. read rebuilds each set from its header and element values, and write emits non-null fields
 * in id order. Java serialization reuses both methods through a binary protocol.
 */
package com.belnevia.scc.api.center.open.imagelist;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.Set;

import unnamed.SortOrder4;
import unnamed.EntityStatus;
import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolUtil;
import unnamed.SetHeader;
import unnamed.StreamTransport;

public class TImageItemQuery implements Message3 {

	private static final long serialVersionUID = 1L;

	/**
	 * Field descriptors for ids 1 to 11, used by index in write. Code 14 marks the two sets and
	 * code 12 marks the nested order struct.
	 */
	public static FieldMeta[] _META = { 
		new FieldMeta((byte) 10, (short) 1),
		new FieldMeta((byte) 11, (short) 2),
		new FieldMeta((byte) 11, (short) 3),
		new FieldMeta((byte) 14, (short) 4),
		new FieldMeta((byte) 14, (short) 5),
		new FieldMeta((byte) 8, (short) 6),
		new FieldMeta((byte) 10, (short) 7),
		new FieldMeta((byte) 10, (short) 8),
		new FieldMeta((byte) 8, (short) 9),
		new FieldMeta((byte) 8, (short) 10),
		new FieldMeta((byte) 12, (short) 11)
	};

	/**
	 * idList, type, timeEnd, timeStart, offset and limit default to 0, so they are always sent
	 * unless set to null. A caller who wants one of them absent must set it to null.
	 */
	private Long idList = 0l;
	/**
	 * The two keys, both sets and order start null and are sent only once they are set.
	 */
	private String domainKey;
	private String listKey;
	private Set<EntityStatus> status;
	private Set<Long> excludes;
	private Integer type = 0;
	private Long timeEnd = 0l;
	private Long timeStart = 0l;
	private Integer offset = 0;
	private Integer limit = 0;
	private SortOrder4 order;

	/**
	 * Deserialization hook that decodes the whole object via read. A ProtocolException surfaces as
	 * an IOException that keeps only its message.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(in)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	/**
	 * Serialization hook that writes the object with write through a binary protocol.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(out)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	public Long getIdList() {
		return idList;
	}

	public void setIdList(Long idList) {
		this.idList = idList;
	}

	public String getDomainKey() {
		return domainKey;
	}

	public void setDomainKey(String domainKey) {
		this.domainKey = domainKey;
	}

	public String getListKey() {
		return listKey;
	}

	public void setListKey(String listKey) {
		this.listKey = listKey;
	}

	public Set<EntityStatus> getStatus() {
		return status;
	}

	public void setStatus(Set<EntityStatus> status) {
		this.status = status;
	}

	public Set<Long> getExcludes() {
		return excludes;
	}

	public void setExcludes(Set<Long> excludes) {
		this.excludes = excludes;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Long getTimeEnd() {
		return timeEnd;
	}

	public void setTimeEnd(Long timeEnd) {
		this.timeEnd = timeEnd;
	}

	public Long getTimeStart() {
		return timeStart;
	}

	public void setTimeStart(Long timeStart) {
		this.timeStart = timeStart;
	}

	public Integer getOffset() {
		return offset;
	}

	public void setOffset(Integer offset) {
		this.offset = offset;
	}

	public Integer getLimit() {
		return limit;
	}

	public void setLimit(Integer limit) {
		this.limit = limit;
	}

	public SortOrder4 getOrder() {
		return order;
	}

	public void setOrder(SortOrder4 order) {
		this.order = order;
	}

	/**
	 * Reads fields until the stop marker. Ids absent from the stream keep their prior values, and
	 * unknown ids or mismatched type codes are skipped.
	 */
	public void read(Protocol iprot) throws ProtocolException {
			FieldMeta __field_meta = iprot.readFieldBegin();
			// type 0 marks the end of the fields
			while (__field_meta.type != 0) {
				switch (__field_meta.id) 
				{
				case 1:
				{
					if (__field_meta.type == 10) {
						idList = iprot.readI64();
					} else {
						ProtocolUtil.skip(iprot, __field_meta.type);;
					}
				}
				break;
				case 2:
				{
					if (__field_meta.type == 11) {
						domainKey = iprot.readString();
					} else {
						ProtocolUtil.skip(iprot, __field_meta.type);;
					}
				}
				break;
				case 3:
				{
					if (__field_meta.type == 11) {
						listKey = iprot.readString();
					} else {
						ProtocolUtil.skip(iprot, __field_meta.type);;
					}
				}
				break;
				case 4:
				{
					if (__field_meta.type == 14) {
						{
							// Replaces any earlier status set. The capacity is twice the header
							// count, so 4 statuses give an initial capacity of 8.
							SetHeader statusHeader = iprot.readSetBegin();
							status = new HashSet<EntityStatus>(statusHeader.size * 2);
							for (int i = 0; i < statusHeader.size; ++i) {
									EntityStatus statusItem;
									// Each status arrives as an i32 and is mapped back through
									// EntityStatus.fromValue.
									statusItem = EntityStatus.fromValue(iprot.readI32());
									// Repeated values collapse, so the set can end up smaller than
									// the header count.
									status.add(statusItem);
								}
								iprot.readSetEnd();
							}
						} else {
							ProtocolUtil.skip(iprot, __field_meta.type);;
						}
					}
					break;
				case 5:
				{
					if (__field_meta.type == 14) {
						{
							SetHeader excludesHeader = iprot.readSetBegin();
							// Follows the same pattern as status: a fresh set sized at twice the
							// count, filled with i64 ids.
							excludes = new HashSet<Long>(excludesHeader.size * 2);
							for (int i = 0; i < excludesHeader.size; ++i) {
									Long exclude;
									exclude = iprot.readI64();
									excludes.add(exclude);
								}
								iprot.readSetEnd();
							}
						} else {
							ProtocolUtil.skip(iprot, __field_meta.type);;
						}
					}
					break;
				case 6:
				{
					if (__field_meta.type == 8) {
						type = iprot.readI32();
					} else {
						ProtocolUtil.skip(iprot, __field_meta.type);;
					}
				}
				break;
				case 7:
				{
					if (__field_meta.type == 10) {
						timeEnd = iprot.readI64();
					} else {
						ProtocolUtil.skip(iprot, __field_meta.type);;
					}
				}
				break;
				case 8:
				{
					if (__field_meta.type == 10) {
						timeStart = iprot.readI64();
					} else {
						ProtocolUtil.skip(iprot, __field_meta.type);;
					}
				}
				break;
				case 9:
				{
					if (__field_meta.type == 8) {
						offset = iprot.readI32();
					} else {
						ProtocolUtil.skip(iprot, __field_meta.type);;
					}
				}
				break;
				case 10:
				{
					if (__field_meta.type == 8) {
						limit = iprot.readI32();
					} else {
						ProtocolUtil.skip(iprot, __field_meta.type);;
					}
				}
				break;
				case 11:
				{
					if (__field_meta.type == 12) {
						// The sort order is a nested struct that reads itself up to its own stop
						// marker.
						order = new SortOrder4();
						order.read(iprot);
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
    	
				// validate is empty, so nothing here checks the time range or the paging values.
				validate();
		}

	public void validate() throws ProtocolException {
	}

	/**
	 * Writes each non-null field in id order, wrapped in a field begin and end, and finishes with
	 * the stop marker.
	 */
	public void write(Protocol oprot) throws ProtocolException {
			validate();

			if (idList != null) {
					oprot.writeFieldBegin(_META[0]);
					oprot.writeI64(idList);
					oprot.writeFieldEnd();
			}
			if (domainKey != null) {
					oprot.writeFieldBegin(_META[1]);
					oprot.writeString(domainKey);
					oprot.writeFieldEnd();
			}
			if (listKey != null) {
					oprot.writeFieldBegin(_META[2]);
					oprot.writeString(listKey);
					oprot.writeFieldEnd();
			}
			if (status != null) {
					oprot.writeFieldBegin(_META[3]);
						{
							// Set element code 8 matches the writeI32 of each status value, and
							// the header count is the set's size.
							oprot.writeSetBegin(new SetHeader((byte) 8, status.size()));
							for (EntityStatus statusItem : status) {
									// Elements are written in the set's own iteration order, and
									// read does not depend on that order.
									oprot.writeI32(statusItem.getValue());
								}
								oprot.writeSetEnd();
							}
							oprot.writeFieldEnd();
			}
			if (excludes != null) {
					oprot.writeFieldBegin(_META[4]);
						{
							// Excluded ids use element code 10 with writeI64. Each element must be
							// non-null, because it is unboxed when written.
							oprot.writeSetBegin(new SetHeader((byte) 10, excludes.size()));
							for (Long exclude : excludes) {
									oprot.writeI64(exclude);
								}
								oprot.writeSetEnd();
							}
							oprot.writeFieldEnd();
			}
			if (type != null) {
					oprot.writeFieldBegin(_META[5]);
					oprot.writeI32(type);
					oprot.writeFieldEnd();
			}
			if (timeEnd != null) {
					oprot.writeFieldBegin(_META[6]);
					oprot.writeI64(timeEnd);
					oprot.writeFieldEnd();
			}
			if (timeStart != null) {
					oprot.writeFieldBegin(_META[7]);
					oprot.writeI64(timeStart);
					oprot.writeFieldEnd();
			}
			if (offset != null) {
					oprot.writeFieldBegin(_META[8]);
					oprot.writeI32(offset);
					oprot.writeFieldEnd();
			}
			if (limit != null) {
					oprot.writeFieldBegin(_META[9]);
					oprot.writeI32(limit);
					oprot.writeFieldEnd();
			}
			if (order != null) {
					oprot.writeFieldBegin(_META[10]);
					// The nested order writes its own fields and its own stop marker inside field
					// 11.
					order.write(oprot);
					oprot.writeFieldEnd();
			}
			// Ends this struct, so the service's reader can tell where the query argument stops.
			oprot.writeFieldStop();

		}

}
