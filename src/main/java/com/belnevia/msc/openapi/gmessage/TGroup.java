/*
 * Holds a group's id, name and member list and converts them to and from field-tagged protocol
 * form through read() and write(). Java serialization uses the same code by wrapping the object
 * stream in a BinaryProtocol.
 */
package com.belnevia.msc.openapi.gmessage;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.ListHeader;
import unnamed.FieldMeta;
import unnamed.BinaryProtocol;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class TGroup implements Message3 {
	private static final long serialVersionUID = 1L;

	/**
	 * Entries match the ids that read() switches on: id as type 10 (I64), name as 11 (string) and
	 * members as 15 (list).
	 */
	public static FieldMeta[] _META = new FieldMeta[] { new FieldMeta((byte) 10, 1), new FieldMeta((byte) 11, 2), new FieldMeta((byte) 15, 3) };

	private Long id;
	private String name;
	private List<TMember> members;
	
	/**
	 * Java serialization hook: the object's bytes are its binary-protocol encoding, and a
	 * ProtocolException becomes an IOException carrying only its message.
	 */
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		try {
			this.read(new BinaryProtocol(new StreamTransport(stream)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}
	
	private void writeObject(ObjectOutputStream stream) throws IOException {
		try {
			this.write(new BinaryProtocol(new StreamTransport(stream)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}
	
	public Long getId() {
		return this.id;
	}

	/**
	 * Returns the stored list itself, so changes made by the caller change this group.
	 */
	public List<TMember> getMembers() {
		return this.members;
	}
	
	public String getName() {
		return this.name;
	}

	/**
	 * Fields that are absent or have an unexpected type are skipped and keep the value the object
	 * already had, while a present members field replaces the list.
	 */
	@Override
	public void read(Protocol prot) throws ProtocolException {
		FieldMeta field;
		while (true) {
			field = prot.readFieldBegin();
			if (field.type == 0) {
				break;
			}
			switch (field.id) {
			case 1: // id
				if (field.type == 10) {
					this.id = prot.readI64();
				} else {
					ProtocolUtil.skip(prot, field.type);
				}
				break;
			case 2: // name
				if (field.type == 11) {
					this.name = prot.readString();
				} else {
					ProtocolUtil.skip(prot, field.type);
				}
				break;
			case 3:
				if (field.type == 15) {
					ListHeader _list0 = prot.readListBegin();
					// The list is presized from the header count and filled with one freshly read
					// TMember per entry.
					members = new ArrayList<TMember>(_list0.size);
					for (int _i0 = 0; _i0 < _list0.size; _i0++) {
						TMember _elem0;
						_elem0 = new TMember();
						_elem0.read(prot);
						members.add(_elem0);
					}
					prot.readListEnd();
				} else {
					ProtocolUtil.skip(prot, field.type);
				}
				break;
			default:
				ProtocolUtil.skip(prot, field.type);
				break;
			}
			prot.readFieldEnd();
		}
		this.validate();
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setMembers(List<TMember> members) {
		this.members = members;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void validate() throws ProtocolException {
		return;
	}

	@Override
	public void write(Protocol prot) throws ProtocolException {
		this.validate();
		if (this.id != null) {
			prot.writeFieldBegin(_META[0]);
			prot.writeI64(this.id);
			prot.writeFieldEnd();
		}
		if (this.name != null) {
			prot.writeFieldBegin(_META[1]);
			prot.writeString(this.name);
			prot.writeFieldEnd();
		}
		if (this.members != null) {
			prot.writeFieldBegin(_META[2]);
			{
				prot.writeListBegin(new ListHeader((byte) 12, this.members.size()));
				for (TMember _iter0 : this.members) {
					_iter0.write(prot);
				}
				prot.writeListEnd();
			}
			prot.writeFieldEnd();
		}
		prot.writeFieldStop();
	}
}
