/*
 * Carries a TActivityPublish, a list of TRatingDetail and a Long cursor, and moves them to and
 * from a field-tagged binary protocol. read() consumes tagged fields until a type-0 header, and
 * write() emits each non-null field in id order followed by a stop marker. Nested values read and
 * write themselves on the same protocol. The private readObject and writeObject hooks send
 * standard Java serialization through these same two methods.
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

public class TActivityPbDetailPage implements Message3 {

	private static final long serialVersionUID = 1L;

	/**
	 * Field headers used by write(), as (type code, id); entry i holds id i+1, so _META[2] is (10,
	 * 3) for cursor, and each code equals the one read() requires for that id.
	 */
	public static FieldMeta[] _META = new FieldMeta[] { new FieldMeta(
			(byte) 12, 1), new FieldMeta((byte) 15, 2), new FieldMeta(
			(byte) 10, 3) };

	/**
	 * 公示资讯
	 */
	private TActivityPublish activityPublish;
	/**
	 * 评分
	 */
	private List<TRatingDetail> ratingDetails;
	/**
	 * 游标
	 */
	private Long cursor;

	/**
	 * Wraps the object stream as a transport so Java deserialization reads the binary form written
	 * by writeObject; a ProtocolException becomes an IOException carrying only its message.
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

	/**
	 * 公示资讯
	 */
	public TActivityPublish getActivityPublish() {
		return activityPublish;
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

			// Fields may arrive in any order; a repeated id overwrites the earlier value, and an
			// id absent from the input leaves that field as it already was on this object.
			switch (schemeField.id) {
			case 1:
				if (schemeField.type == 12) {
					this.activityPublish = new TActivityPublish();
					this.activityPublish.read(iProt);
				} else {
					ProtocolUtils.skip(iProt, schemeField.type);
				}
				break;
			case 2:
				if (schemeField.type == 15) {
					{
						ListHeader _list0 = iProt.readListBegin();
						// A new list, presized from the header count, replaces any earlier one;
						// each TRatingDetail reads all its own fields before the next element
						// starts.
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
			case 3:
				if (schemeField.type == 10) {
					this.cursor = iProt.readI64();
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
	 * 公示资讯
	 */
	public void setActivityPublish(TActivityPublish activityPublish) {
		this.activityPublish = activityPublish;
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

		if (this.activityPublish != null) {
			oprot.writeFieldBegin(_META[0]);
			this.activityPublish.write(oprot);
			oprot.writeFieldEnd();
		}
		// Elements must be non-null, since write is called on each; an empty list is still sent
		// with a count of 0, while a null list is omitted.
		if (this.ratingDetails != null) {
			oprot.writeFieldBegin(_META[1]);
			{
				oprot.writeListBegin(new ListHeader((byte) 12,
						this.ratingDetails.size()));
				for (TRatingDetail _iter4 : this.ratingDetails) {
					_iter4.write(oprot);
				}
				oprot.writeListEnd();
			}
			oprot.writeFieldEnd();
		}
		if (this.cursor != null) {
			oprot.writeFieldBegin(_META[2]);
			oprot.writeI64(this.cursor);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
	}

}
