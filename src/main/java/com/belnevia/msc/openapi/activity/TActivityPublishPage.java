/*
 * Holds a Long cursor and a list of TActivityPublish entries, and moves them to and from a
 * field-tagged binary protocol, with cursor as field 1 and the list as field 2. read() fills the
 * fields whose id and type code match and skips the rest. write() emits the non-null fields in id
 * order with a stop marker. Each list element reads and writes itself on the same protocol.
 */
package com.belnevia.msc.openapi.activity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.Protocol;
import unnamed.ProtocolUtils;
import unnamed.BinaryProtocol;
import unnamed.StreamTransport;

public class TActivityPublishPage implements Message3 {

	private static final long serialVersionUID = 1L;

	/**
	 * Entry i is the (type code, id) header for id i+1: (10, 1) for cursor and (15, 2) for the
	 * list.
	 */
	public static FieldMeta[] _META = new FieldMeta[] {
			new FieldMeta((byte) 10, 1), new FieldMeta((byte) 15, 2) };

	private Long cursor;
	private List<TActivityPublish> activityPublishes;

	/**
	 * The Java serialization hooks go through read() and write() on a BinaryProtocol; a
	 * ProtocolException is rethrown as an IOException with its message only.
	 */
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		try {
			read(new BinaryProtocol(new StreamTransport(in)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	private void writeObject(ObjectOutputStream out)
			throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(out)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	public List<TActivityPublish> getActivityPublishes() {
		return activityPublishes;
	}

	public Long getCursor() {
		return cursor;
	}

	public void read(Protocol iProt) throws ProtocolException {

		while (true) {
			FieldMeta schemeField = iProt.readFieldBegin();
			// type 0 marks the end of the struct
			if (schemeField.type == 0) {
				break;
			}

			switch (schemeField.id) {
			case 1:
				if (schemeField.type == 10) {
					this.cursor = iProt.readI64();
				} else {
					ProtocolUtils.skip(iProt, schemeField.type);
				}
				break;
			case 2:
				if (schemeField.type == 15) {
					{
						ListHeader _list0 = iProt.readListBegin();
						// The list is rebuilt, not merged, each time field 2 arrives; a header
						// count of 3 yields exactly three TActivityPublish reads, each consuming
						// input up to its own stop marker.
						this.activityPublishes = new ArrayList<TActivityPublish>(
								_list0.size);
						for (int _i1 = 0; _i1 < _list0.size; ++_i1) {
							TActivityPublish _elem2;
							_elem2 = new TActivityPublish();
							_elem2.read(iProt);
							this.activityPublishes.add(_elem2);
						}
						iProt.readListEnd();
					}
				} else {
					ProtocolUtils.skip(iProt, schemeField.type);
				}
				break;
			default:
				ProtocolUtils.skip(iProt, schemeField.type);
			}
			iProt.readFieldEnd();
		}

		this.validate();
	}

	public void setActivityPublishes(List<TActivityPublish> activityPublishes) {
		this.activityPublishes = activityPublishes;
	}

	public void setCursor(Long cursor) {
		this.cursor = cursor;
	}

	public void validate() throws ProtocolException {

	}

	public void write(Protocol oprot) throws ProtocolException {
		this.validate();

		if (this.cursor != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeI64(this.cursor);
			oprot.writeFieldEnd();
		}
		if (this.activityPublishes != null) {
			oprot.writeFieldBegin(_META[1]);
			{
				// The list header declares element type 12, the code used for nested structs, and
				// the current size; an empty list is written with count 0, while a null list is
				// left out entirely.
				oprot.writeListBegin(new ListHeader((byte) 12,
						this.activityPublishes.size()));
				for (TActivityPublish _iter4 : this.activityPublishes) {
					_iter4.write(oprot);
				}
				oprot.writeListEnd();
			}
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
	}

}
