/*
 * Holds a Long cursor and a list of TRatingDetail entries, and moves them to and from a
 * field-tagged binary protocol, with cursor as field 1 and the list as field 2. read() keeps the
 * fields whose id and type code match and skips the others. write() emits the non-null fields in
 * id order followed by a stop marker. The private Java serialization hooks route through the same
 * two methods.
 */
package com.belnevia.msc.openapi.activity;

import com.belnevia.msc.openapi.Rating.TRatingDetail;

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

public class TActivityRatingPage implements Message3 {

	private static final long serialVersionUID = 1L;

	/**
	 * Headers for write(), indexed by id minus one: (10, 1) for cursor and (15, 2) for
	 * ratingDetails, matching the codes read() checks.
	 */
	public static FieldMeta[] _META = new FieldMeta[] {
			new FieldMeta((byte) 10, 1), new FieldMeta((byte) 15, 2) };

	/**
	 * 游标
	 */
	private Long cursor;
	/**
	 * 评分
	 */
	private List<TRatingDetail> ratingDetails;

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

	/**
	 * 游标
	 */
	public Long getCursor() {
		return cursor;
	}

	/**
	 * 评分
	 */
	public List<TRatingDetail> getRatingDetails() {
		return ratingDetails;
	}

	public void read(Protocol iProt) throws ProtocolException {

		while (true) {
			FieldMeta schemeField = iProt.readFieldBegin();
			// type 0 marks the end of the struct
			if (schemeField.type == 0) {
				break;
			}

			// Ids other than 1 and 2, or a known id with another type code, are skipped; fields
			// absent from the input keep their previous values.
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
						// A new list sized from the header replaces any previous one; each
						// TRatingDetail reads its own fields and stop marker before the next one
						// begins.
						this.ratingDetails = new ArrayList<TRatingDetail>(
								_list0.size);
						for (int _i1 = 0; _i1 < _list0.size; ++_i1) {
							TRatingDetail _elem2;
							_elem2 = new TRatingDetail();
							_elem2.read(iProt);
							this.ratingDetails.add(_elem2);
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

	/**
	 * 游标
	 */
	public void setCursor(Long cursor) {
		this.cursor = cursor;
	}

	/**
	 * 评分
	 */
	public void setRatingDetails(List<TRatingDetail> ratingDetails) {
		this.ratingDetails = ratingDetails;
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
		if (this.ratingDetails != null) {
			oprot.writeFieldBegin(_META[1]);
			{
				// Declares element type 12 and the current size. Every element must be non-null
				// because write is called on each, and an empty list is still sent with count 0.
				oprot.writeListBegin(new ListHeader((byte) 12,
						this.ratingDetails.size()));
				for (TRatingDetail _iter4 : this.ratingDetails) {
					_iter4.write(oprot);
				}
				oprot.writeListEnd();
			}
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
	}

}
