/*
 * Data record for one image entry, whose simple fields are encoded as numbered protocol fields.
 * read fills the fields from a protocol stream until it reaches the stop marker, and write emits
 * every non-null field in id order. Both methods call validate, whose body is empty. Java
 * serialization is routed through the same read and write over a binary protocol, so both paths
 * produce the same field layout.
 */
package com.belnevia.scc.api.center.open.imagelist;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.EntityStatus;
import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TImageItem implements Message3 {

	private static final long serialVersionUID = 1L;

	/**
	 * Descriptors for field ids 1 to 9, each pairing a type code with an id. write picks them by
	 * index, so their order must match the field blocks in write.
	 */
	public static FieldMeta[] _META = { 
		new FieldMeta((byte) 10, (short) 1),
		new FieldMeta((byte) 10, (short) 2),
		new FieldMeta((byte) 10, (short) 3),
		new FieldMeta((byte) 11, (short) 4),
		new FieldMeta((byte) 8, (short) 5),
		new FieldMeta((byte) 10, (short) 6),
		new FieldMeta((byte) 11, (short) 7),
		new FieldMeta((byte) 8, (short) 8),
		new FieldMeta((byte) 10, (short) 9)
	};

	/**
	 * Numeric fields start at 0, so they are always written unless set to null. title, url and
	 * status start null and are left out until they are set.
	 */
	private Long id = 0l;
	private Long listId = 0l;
	private Long idFile = 0l;
	private String title;
	private Integer index = 0;
	private Long timeCreate = 0l;
	private String url;
	private EntityStatus status;
	private Long timeUpdate = 0l;

	/**
	 * Deserialization hook that decodes this object with the binary protocol. A ProtocolException
	 * becomes an IOException that keeps only its message.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(in)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	/**
	 * Serialization hook that mirrors readObject, so a serialized copy holds exactly the encoding
	 * that write produces.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(out)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getListId() {
		return listId;
	}

	public void setListId(Long listId) {
		this.listId = listId;
	}

	public Long getIdFile() {
		return idFile;
	}

	public void setIdFile(Long idFile) {
		this.idFile = idFile;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Integer getIndex() {
		return index;
	}

	public void setIndex(Integer index) {
		this.index = index;
	}

	public Long getTimeCreate() {
		return timeCreate;
	}

	public void setTimeCreate(Long timeCreate) {
		this.timeCreate = timeCreate;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public EntityStatus getStatus() {
		return status;
	}

	public void setStatus(EntityStatus status) {
		this.status = status;
	}

	public Long getTimeUpdate() {
		return timeUpdate;
	}

	public void setTimeUpdate(Long timeUpdate) {
		this.timeUpdate = timeUpdate;
	}

	/**
	 * Fields absent from the stream keep whatever values they held before, so reading into a
	 * reused object can leave earlier data in place. Unknown ids are skipped, so extra fields from
	 * the sender do not break decoding.
	 */
	public void read(Protocol iprot) throws ProtocolException {
			FieldMeta __field_meta = iprot.readFieldBegin();
			// type 0 marks the end of the fields
			while (__field_meta.type != 0) {
				switch (__field_meta.id) 
				{
				case 1:
				{
					// When a known id arrives with an unexpected type code, its value is skipped
					// rather than read, and the field stays unchanged.
					if (__field_meta.type == 10) {
						id = iprot.readI64();
					} else {
						ProtocolUtil.skip(iprot, __field_meta.type);;
					}
				}
				break;
				case 2:
				{
					if (__field_meta.type == 10) {
						listId = iprot.readI64();
					} else {
						ProtocolUtil.skip(iprot, __field_meta.type);;
					}
				}
				break;
				case 3:
				{
					if (__field_meta.type == 10) {
						idFile = iprot.readI64();
					} else {
						ProtocolUtil.skip(iprot, __field_meta.type);;
					}
				}
				break;
				case 4:
				{
					if (__field_meta.type == 11) {
						title = iprot.readString();
					} else {
						ProtocolUtil.skip(iprot, __field_meta.type);;
					}
				}
				break;
				case 5:
				{
					if (__field_meta.type == 8) {
						index = iprot.readI32();
					} else {
						ProtocolUtil.skip(iprot, __field_meta.type);;
					}
				}
				break;
				case 6:
				{
					if (__field_meta.type == 10) {
						timeCreate = iprot.readI64();
					} else {
						ProtocolUtil.skip(iprot, __field_meta.type);;
					}
				}
				break;
				case 7:
				{
					if (__field_meta.type == 11) {
						url = iprot.readString();
					} else {
						ProtocolUtil.skip(iprot, __field_meta.type);;
					}
				}
				break;
				case 8:
				{
					if (__field_meta.type == 8) {
						// Status travels as an i32 and is mapped to an EntityStatus through
						// fromValue.
						status = EntityStatus.fromValue(iprot.readI32());
					} else {
						ProtocolUtil.skip(iprot, __field_meta.type);;
					}
				}
				break;
				case 9:
				{
					if (__field_meta.type == 10) {
						timeUpdate = iprot.readI64();
					} else {
						ProtocolUtil.skip(iprot, __field_meta.type);;
					}
				}
				break;
				default:
					ProtocolUtil.skip(iprot, __field_meta.type);;
					break;
				}
					// Closes this field and reads the next header, which the loop condition then
					// tests.
					iprot.readFieldEnd();
					__field_meta = iprot.readFieldBegin();
				}
    	
				// validate has an empty body, so no required-field check runs after reading.
				validate();
		}

	public void validate() throws ProtocolException {
	}

	/**
	 * Writes each non-null field with its _META descriptor, then the stop marker. A null field is
	 * simply absent, and a reader then keeps its own value for it.
	 */
	public void write(Protocol oprot) throws ProtocolException {
			validate();

			if (id != null) {
					oprot.writeFieldBegin(_META[0]);
					oprot.writeI64(id);
					oprot.writeFieldEnd();
			}
			if (listId != null) {
					oprot.writeFieldBegin(_META[1]);
					oprot.writeI64(listId);
					oprot.writeFieldEnd();
			}
			if (idFile != null) {
					oprot.writeFieldBegin(_META[2]);
					oprot.writeI64(idFile);
					oprot.writeFieldEnd();
			}
			if (title != null) {
					oprot.writeFieldBegin(_META[3]);
					oprot.writeString(title);
					oprot.writeFieldEnd();
			}
			if (index != null) {
					oprot.writeFieldBegin(_META[4]);
					oprot.writeI32(index);
					oprot.writeFieldEnd();
			}
			if (timeCreate != null) {
					oprot.writeFieldBegin(_META[5]);
					oprot.writeI64(timeCreate);
					oprot.writeFieldEnd();
			}
			if (url != null) {
					oprot.writeFieldBegin(_META[6]);
					oprot.writeString(url);
					oprot.writeFieldEnd();
			}
			if (status != null) {
					oprot.writeFieldBegin(_META[7]);
					// Only the status's numeric value is written, which is the counterpart of
					// fromValue in read.
					oprot.writeI32(status.getValue());
					oprot.writeFieldEnd();
			}
			if (timeUpdate != null) {
					oprot.writeFieldBegin(_META[8]);
					oprot.writeI64(timeUpdate);
					oprot.writeFieldEnd();
			}
			// The stop marker tells read, and any list of items being decoded in TImageItemPage,
			// where this item ends.
			oprot.writeFieldStop();

		}

}
