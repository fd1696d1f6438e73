/*
 * Holds per-year groups of TYearAndScores plus three strings (comment, total credit, average
 * result), encoded as tagged fields. Ids do not follow field declaration order: comment is id 1,
 * totalCredit id 2, the yearAndScores list id 3 and avgResult id 4, and read and write both use
 * that mapping. write emits non-null fields in id order and then a stop marker. read assigns by id
 * until that marker and hands each list element to TYearAndScores.read. Java serialization reuses
 * the same pair.
 */
package com.belnevia.scc.api.open.score;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.ListHeader;
import unnamed.Message3;
import unnamed.Protocol;
import unnamed.ProtocolException;
import unnamed.ProtocolUtils;
import unnamed.StreamTransport;

public class TScores implements Message3 {
	private List<TYearAndScores> yearAndScores;
	private String avgResult;
	private String comment;
	private String totalCredit;
	/**
	 * Index i describes id i+1, so _META[2] is the list field and _META[3] is avgResult; write
	 * must use the index that matches each field's id.
	 */
	public static FieldMeta[] _META = {new FieldMeta((byte) 11, 1),
			new FieldMeta((byte) 11, 2), new FieldMeta((byte) 15, 3),
			new FieldMeta((byte) 11, 4)};
	private static final long serialVersionUID = 1L;

	private void readObject(ObjectInputStream oIStream) throws IOException,
			ClassNotFoundException {
		try {
			this.read(new BinaryProtocol(new StreamTransport(oIStream)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	private void writeObject(ObjectOutputStream oOStream) throws IOException {
		try {
			this.write(new BinaryProtocol(new StreamTransport(oOStream)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	public String getAvgResult() {
		return avgResult;
	}

	public String getComment() {
		return comment;
	}

	public String getTotalCredit() {
		return totalCredit;
	}

	public List<TYearAndScores> getYearAndScores() {
		return yearAndScores;
	}

	public void read(Protocol iProt) throws ProtocolException {
		FieldMeta fMeta;
		while (true) {
			fMeta = iProt.readFieldBegin();
			if (fMeta.type == 0) {
				break;
			}
			switch (fMeta.id) {
			case 1:
				// Id 1 is the comment, not yearAndScores, whatever the declaration order above.
				if (fMeta.type == 11) {
					String string_comment = iProt.readString();
					this.comment = string_comment;
				} else {
					ProtocolUtils.skip(iProt, fMeta.type);
				}
				break;
			case 2:
				if (fMeta.type == 11) {
					String string_totalCredit = iProt.readString();
					this.totalCredit = string_totalCredit;
				} else {
					ProtocolUtils.skip(iProt, fMeta.type);
				}
				break;
			case 3:
				if (fMeta.type == 15) {
					ListHeader lHeader = iProt.readListBegin();
					// Presized from the header count; each element is a nested struct read up to
					// its own stop marker.
					this.yearAndScores = new ArrayList<TYearAndScores>(
							lHeader.size);
					for (int idx_yearAndScores = 0; idx_yearAndScores < lHeader.size; idx_yearAndScores++) {
						TYearAndScores elem_yearAndScores = new TYearAndScores();
						elem_yearAndScores.read(iProt);
						this.yearAndScores.add(elem_yearAndScores);
					}
					iProt.readListEnd();
				} else {
					ProtocolUtils.skip(iProt, fMeta.type);
				}
				break;
			case 4:
				if (fMeta.type == 11) {
					String string_avgResult = iProt.readString();
					this.avgResult = string_avgResult;
				} else {
					ProtocolUtils.skip(iProt, fMeta.type);
				}
				break;
			default:
				// Unknown ids, and known ids with the wrong type code, are skipped by type so
				// later fields stay aligned.
				ProtocolUtils.skip(iProt, fMeta.type);
				break;
			}
			iProt.readFieldEnd();
		}
		this.validate();
	}

	public void setAvgResult(String avgResult) {
		this.avgResult = avgResult;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setTotalCredit(String totalCredit) {
		this.totalCredit = totalCredit;
	}

	public void setYearAndScores(List<TYearAndScores> yearAndScores) {
		this.yearAndScores = yearAndScores;
	}

	public void validate() throws ProtocolException {
	}

	public void write(Protocol oProt) throws ProtocolException {
		this.validate();

		// Null fields write nothing and read back as null.
		if (this.comment != null) {
			oProt.writeFieldBegin(_META[0]);
			oProt.writeString(this.comment);
			oProt.writeFieldEnd();
		}
		if (this.totalCredit != null) {
			oProt.writeFieldBegin(_META[1]);
			oProt.writeString(this.totalCredit);
			oProt.writeFieldEnd();
		}
		if (this.yearAndScores != null) {
			oProt.writeFieldBegin(_META[2]);
			// Element type code 12 matches the nested-struct code, as each element is written by
			// TYearAndScores.write.
			oProt.writeListBegin(new ListHeader((byte) 12,
					this.yearAndScores.size()));
			for (TYearAndScores elem_yearAndScores : this.yearAndScores) {
				elem_yearAndScores.write(oProt);
			}
			oProt.writeListEnd();
			oProt.writeFieldEnd();
		}
		if (this.avgResult != null) {
			oProt.writeFieldBegin(_META[3]);
			oProt.writeString(this.avgResult);
			oProt.writeFieldEnd();
		}
		// Stop marker that ends read's loop for this struct.
		oProt.writeFieldStop();
	}
}
