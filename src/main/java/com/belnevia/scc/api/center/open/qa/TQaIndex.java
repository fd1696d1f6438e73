/*
 * Bundles a list of TImageItem entries with one TPostPage and reads and writes them as two
 * numbered fields, handing each element and the page to their own read and write methods.
 */
package com.belnevia.scc.api.center.open.qa;

import com.belnevia.scc.api.center.open.imagelist.TImageItem;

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
import unnamed.FieldSkipper;
import unnamed.StreamTransport;

@SuppressWarnings("all")
public class TQaIndex implements Message3 {


	public List<TImageItem> getImageItems() {
		return this.imageItems;
	}

	public void setImageItems(final List<TImageItem> imageItems) {
		this.imageItems = imageItems;
	}

	public TPostPage getPostPage() {
		return this.postPage;
	}

	public void setPostPage(final TPostPage postPage) {
		this.postPage = postPage;
	}

	@Override
	public void read(final Protocol _iprot) throws ProtocolException {

		while (true) {
			FieldMeta schemeField;
			schemeField = _iprot.readFieldBegin();
			if (schemeField.type == 0)
				break;
			switch (schemeField.id) {
			case 1:
				// Type 15 marks a list here; its element type is not checked and each element is
				// read as a new TImageItem.
				if (schemeField.type == 15) {
					ListHeader itemList = _iprot.readListBegin();
					this.imageItems = new ArrayList<TImageItem>(itemList.size);
					for (int i = 0; i < itemList.size; ++ i) {
						TImageItem item;
						item = new TImageItem();
						item.read(_iprot);
						this.imageItems.add(item);
					}
					_iprot.readListEnd();
				} else
					FieldSkipper.skip(_iprot, schemeField.type);
				break;
			case 2:
				// Type 12 marks a nested message: a fresh TPostPage is created each time field 2
				// appears, so a repeated field replaces the earlier page.
				if (schemeField.type == 12) {
					this.postPage = new TPostPage();
					this.postPage.read(_iprot);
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

	@Override
	public void validate() throws ProtocolException {

	}

	@Override
	public void write(final Protocol _oprot) throws ProtocolException {
		this.validate();

		if (this.imageItems != null) {
			_oprot.writeFieldBegin(_META[0]);
			// Element type 12 marks nested messages, matching how read builds each item; an empty
			// list still writes a header with count 0.
			_oprot.writeListBegin(new ListHeader((byte) 12, this.imageItems.size()));
			for (final TImageItem item : this.imageItems) {
				item.write(_oprot);
			}
			_oprot.writeListEnd();
			_oprot.writeFieldEnd();
		}
		// A null page writes nothing for field 2, so a reader sees the same as if the page were
		// absent.
		if (this.postPage != null) {
			_oprot.writeFieldBegin(_META[1]);
			this.postPage.write(_oprot);
			_oprot.writeFieldEnd();
		}
		_oprot.writeFieldStop();
	}

	/**
	 * _META[0] is the list field 1 and _META[1] the nested page field 2.
	 */
	public static FieldMeta[] _META = { new FieldMeta((byte) 15, 1),
			new FieldMeta((byte) 12, 2) };

	private static final long serialVersionUID = 1L;

	/**
	 * Java serialization reuses the binary read; a ProtocolException becomes an IOException
	 * holding only its message.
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

	private List<TImageItem> imageItems;

	private TPostPage postPage;

}
