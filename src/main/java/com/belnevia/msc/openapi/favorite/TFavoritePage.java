/*
 * Holds one page of TFavoriteInfo entries plus a cursor value and converts it to and from the
 * tagged-field encoding. The cursor is carried as field 1 and the list as field 2. Each element is
 * read and written by TFavoriteInfo itself as a nested struct, so this class only frames the list.
 */
package com.belnevia.msc.openapi.favorite;

import java.util.ArrayList;
import java.util.List;

import unnamed.Message3;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Protocol;
import unnamed.ProtocolUtil;

/**
 * 收藏分页.
 */
public class TFavoritePage implements Message3 {
	private static final long serialVersionUID = 1L;
	
	public static FieldMeta _META[] = {
		new FieldMeta((byte) 10, (short) 1),
		new FieldMeta((byte) 15, (short) 2)
	};
	
	private Long cursor;

	/**
	 * Starts empty, so a read with no field 2 leaves an empty list rather than null.
	 */
	private List<TFavoriteInfo> items = new ArrayList<TFavoriteInfo>();

	private void readObject(java.io.ObjectInputStream ois) throws java.io.IOException, ClassNotFoundException {
		try {
			read(new unnamed.BinaryProtocol(new unnamed.StreamTransport(ois)));
		} catch (unnamed.ProtocolException pe) {
			throw new java.io.IOException(pe.getMessage());
		}
	}

	private void writeObject(java.io.ObjectOutputStream oos) throws java.io.IOException {
		try {
			write(new unnamed.BinaryProtocol(new unnamed.StreamTransport(oos)));
		} catch (unnamed.ProtocolException pe) {
			throw new java.io.IOException(pe.getMessage());
		}
	}

	public Long getCursor() {
		return this.cursor;
	}

	public List<TFavoriteInfo> getItems() {
		return this.items;
	}

	public void read(Protocol _iprot_) throws unnamed.ProtocolException {
		while (true) {
			FieldMeta schemeField = _iprot_.readFieldBegin();
			// type 0 marks the end of the struct
			if (schemeField.type == 0) {
				break;
			}
			switch (schemeField.id) {
			case 1:
				if (schemeField.type == 10) {
					this.cursor = _iprot_.readI64();
				} else {
					ProtocolUtil.skip(_iprot_, schemeField.type);
				}
				break;
			case 2:
				if (schemeField.type == 15) {
					{
						ListHeader listHeader = _iprot_.readListBegin();
						// Replaces the list, presized from the header count. Each new
						// TFavoriteInfo reads up to its own stop, so a count of 3 consumes three
						// complete nested structs.
						this.items = new ArrayList<TFavoriteInfo>(listHeader.size);
						for (int i = 0; i < listHeader.size; i++) {
							TFavoriteInfo info = new TFavoriteInfo();
							info.read(_iprot_);
							this.items.add(info);
						}
						_iprot_.readListEnd();
					}
				} else {
					ProtocolUtil.skip(_iprot_, schemeField.type);
				}
				break;
			default:
				ProtocolUtil.skip(_iprot_, schemeField.type);
			}
			_iprot_.readFieldEnd();
		}
		validate();
	}

	public void setCursor(Long cursor) {
		this.cursor = cursor;
	}

	public void setItems(List<TFavoriteInfo> items) {
		this.items = items;
	}

	public void validate() throws unnamed.ProtocolException {
	}

	public void write(Protocol _oprot_) throws unnamed.ProtocolException {
		validate();
		if (cursor != null) {
			_oprot_.writeFieldBegin(_META[0]);
			_oprot_.writeI64(cursor);
			_oprot_.writeFieldEnd();
		}
		if (items != null) {
			_oprot_.writeFieldBegin(_META[1]);
			{
				// Element type 12 and the size go first. A null items list skips field 2 entirely,
				// while an empty one writes a header with count 0.
				_oprot_.writeListBegin(new ListHeader((byte) 12, items.size()));
				for (TFavoriteInfo info : items) {
					info.write(_oprot_);
				}
				_oprot_.writeListEnd();
			}
			_oprot_.writeFieldEnd();
		}
		// Ends the struct; read's loop stops only on this marker.
		_oprot_.writeFieldStop();
	}

}
