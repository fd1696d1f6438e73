/*
 * Holds one image record of twelve fields and converts it to and from a field-tagged binary stream
 * through the Protocol interface. write emits each non-null field as a header from _META followed
 * by its value, in field-id order, and ends with a stop marker. read consumes headers until that
 * marker, storing fields whose id and type code match and skipping the rest. The nested
 * TImageViewType is encoded by its own read and write inside field 11, and TImageViewStatus
 * travels as its int value in field 12. The Java serialization hooks go through the same field
 * encoding.
 */
package com.belnevia.scc.api.open.campusView;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import unnamed.Message3;
import unnamed.ProtocolException;
import unnamed.BinaryProtocol;
import unnamed.FieldMeta;
import unnamed.Protocol;
import unnamed.ProtocolUtils;
import unnamed.StreamTransport;

public class TImageView implements Message3 {

	private final static long serialVersionUID = 1L;

	/**
	 * Numeric fields start at 0 rather than null, so a newly constructed object writes ids 1-4 and
	 * 7-9 with value 0, while the string and struct fields stay null and are left out.
	 */
	private Long id = 0L;
	private Long imageId = 0L;
	private Integer imageWidth = 0;
	private Integer imageHeigth = 0;
	private String description;
	private String locationName;
	private Long favoriteCount = 0L;
	private Long createTime = 0L;
	private Short hasFavorited = (short) 0;
	private String uploader;
	/**
	 * viewType travels as nested struct field 11 and viewStatus as field 12 encoded by its int
	 * value, so a status code unknown to TImageViewStatus decodes to null.
	 */
	private TImageViewType viewType;
	private TImageViewStatus viewStatus;

	// field type codes: 6 = i16, 8 = i32, 10 = i64, 11 = string, 12 = struct
	public static FieldMeta[] _META = new FieldMeta[] {
		new FieldMeta((byte) 10, 1),
		new FieldMeta((byte) 10, 2),
		new FieldMeta((byte) 8, 3),
		new FieldMeta((byte) 8, 4),
		new FieldMeta((byte) 11, 5),
		new FieldMeta((byte) 11, 6),
		new FieldMeta((byte) 10, 7),
		new FieldMeta((byte) 10, 8),
		new FieldMeta((byte) 6, 9),
		new FieldMeta((byte) 11, 10),
		new FieldMeta((byte) 12, 11),
		new FieldMeta((byte) 8, 12)
	};

	public TImageView() {
	}

	/**
	 * Java deserialization hook that decodes the fields with the binary protocol straight from the
	 * object stream instead of default field serialization, and rethrows a ProtocolException as an
	 * IOException carrying only its message.
	 */
	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
	    try {
	      this.read(new BinaryProtocol(new StreamTransport(ois)));
	    } catch (ProtocolException e) {
	      throw new IOException(e.getMessage());
	    }
	}

	/**
	 * Counterpart of readObject that writes the same field encoding into the object stream, so the
	 * two must stay symmetric.
	 */
	private void writeObject(ObjectOutputStream oos) throws IOException {
	    try {
	      this.write(new BinaryProtocol(new StreamTransport(oos)));
	    } catch (ProtocolException e) {
	      throw new IOException(e.getMessage());
	    }
	}

	/**
	 * Getters return the boxed fields as stored, so any of them may be null when a setter was
	 * passed null or a string or struct field was never set or read.
	 */
	public Long getCreateTime() {
		return this.createTime;
	}

	public String getDescription() {
		return this.description;
	}

	public Long getFavoriteCount() {
		return this.favoriteCount;
	}

	public Short getHasFavorited() {
		return this.hasFavorited;
	}

	public Long getId() {
		return this.id;
	}

	public Integer getImageHeigth() {
		return this.imageHeigth;
	}

	public Long getImageId() {
		return this.imageId;
	}

	public Integer getImageWidth() {
		return this.imageWidth;
	}

	public String getLocationName() {
		return this.locationName;
	}

	public String getUploader() {
		return this.uploader;
	}

	public TImageViewStatus getViewStatus() {
		return this.viewStatus;
	}

	public TImageViewType getViewType() {
		return this.viewType;
	}

	/**
	 * Reads field headers until the stop marker, storing each recognised id whose type code
	 * matches the expected one. A mismatched type or unknown id is skipped with ProtocolUtils.skip
	 * so the stream stays aligned. Fields absent from the input keep their current values: a
	 * stream carrying only id 5 changes description and leaves id and the counts as they were.
	 */
	public void read(Protocol iprot) throws ProtocolException {
		while (true) {
			FieldMeta field = iprot.readFieldBegin();
			// Type 0 is the stop marker written by writeFieldStop and ends this struct.
			if (field.type == 0) break;
			switch (field.id) {
				case 1:
					if(field.type==10) {
						this.id = iprot.readI64();
					} else { 
						// A wrong type for id 1, say a string with code 11, is consumed and
						// discarded instead of being misread as an i64.
						ProtocolUtils.skip(iprot, field.type); 
					}
					break;
				case 2:
					if(field.type==10) {
						this.imageId = iprot.readI64();
					} else { 
						ProtocolUtils.skip(iprot, field.type); 
					}
					break;
				case 3:
					if(field.type==8) {
						this.imageWidth = iprot.readI32();
					} else { 
						ProtocolUtils.skip(iprot, field.type); 
					}
					break;
				case 4:
					if(field.type==8) {
						this.imageHeigth = iprot.readI32();
					} else { 
						ProtocolUtils.skip(iprot, field.type); 
					}
					break;
				case 5:
					if(field.type==11) {
						this.description = iprot.readString();
					} else { 
						ProtocolUtils.skip(iprot, field.type); 
					}
					break;
				case 6:
					if(field.type==11) {
						this.locationName = iprot.readString();
					} else { 
						ProtocolUtils.skip(iprot, field.type); 
					}
					break;
				case 7:
					if(field.type==10) {
						this.favoriteCount = iprot.readI64();
					} else { 
						ProtocolUtils.skip(iprot, field.type); 
					}
					break;
				case 8:
					if(field.type==10) {
						this.createTime = iprot.readI64();
					} else { 
						ProtocolUtils.skip(iprot, field.type); 
					}
					break;
				case 9:
					if(field.type==6) {
						this.hasFavorited = iprot.readI16();
					} else { 
						ProtocolUtils.skip(iprot, field.type); 
					}
					break;
				case 10:
					if(field.type==11) {
						this.uploader = iprot.readString();
					} else { 
						ProtocolUtils.skip(iprot, field.type); 
					}
					break;
				case 11:
					// A fresh TImageViewType replaces any previous one and reads its own fields up
					// to its own stop marker, leaving the stream at the end of this field.
					if(field.type==12) {this.viewType = new TImageViewType();
						this.viewType.read(iprot);
					} else { 
						ProtocolUtils.skip(iprot, field.type); 
					}
					break;
				case 12:
					if(field.type==8) {
						// findByValue maps 0-4 to a status and anything else to null, so an
						// unknown code such as 7 clears viewStatus instead of throwing.
						this.viewStatus = com.belnevia.scc.api.open.campusView.TImageViewStatus.findByValue(iprot.readI32());
					} else { 
						ProtocolUtils.skip(iprot, field.type); 
					}
					break;
				// Ids outside 1-12 are skipped, so a stream carrying extra field ids still
				// decodes.
				default: ProtocolUtils.skip(iprot, field.type); break;
			}
			// Called after every field, including skipped ones, to close the header opened by
			// readFieldBegin.
			iprot.readFieldEnd();
		}
		// Runs after the whole struct is consumed; validate has an empty body, so no combination
		// of present or missing fields is rejected.
		validate();
	}

	/**
	 * Setters store the value unchecked; passing null makes write omit that field, so a reader
	 * keeps its own value for it.
	 */
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
 
	public void setDescription(String description) {
		this.description = description;
	}
 
	public void setFavoriteCount(Long favoriteCount) {
		this.favoriteCount = favoriteCount;
	}
 
	public void setHasFavorited(Short hasFavorited) {
		this.hasFavorited = hasFavorited;
	}
 
	public void setId(Long id) {
		this.id = id;
	}
 
	public void setImageHeigth(Integer imageHeigth) {
		this.imageHeigth = imageHeigth;
	}
 
	public void setImageId(Long imageId) {
		this.imageId = imageId;
	}
 
	public void setImageWidth(Integer imageWidth) {
		this.imageWidth = imageWidth;
	}
 
	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}
 
	public void setUploader(String uploader) {
		this.uploader = uploader;
	}
 
	public void setViewStatus(TImageViewStatus viewStatus) {
		this.viewStatus = viewStatus;
	}
 
	public void setViewType(TImageViewType viewType) {
		this.viewType = viewType;
	}

	public void validate() throws ProtocolException {
		
	}

	/**
	 * Writes each non-null field as a header from _META, where index i describes field id i+1,
	 * then its value, in id order 1 to 12. It closes with the stop marker even when every field is
	 * null.
	 */
	public void write(Protocol oprot) throws ProtocolException {
		this.validate();
		if (this.id != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeI64(this.id);
			oprot.writeFieldEnd();
		}
		if (this.imageId != null) {
			oprot.writeFieldBegin(_META[1]);
			oprot.writeI64(this.imageId);
			oprot.writeFieldEnd();
		}
		if (this.imageWidth != null) {
			oprot.writeFieldBegin(_META[2]);
			oprot.writeI32(this.imageWidth);
			oprot.writeFieldEnd();
		}
		if (this.imageHeigth != null) {
			oprot.writeFieldBegin(_META[3]);
			oprot.writeI32(this.imageHeigth);
			oprot.writeFieldEnd();
		}
		if (this.description != null) {
			oprot.writeFieldBegin(_META[4]);
			oprot.writeString(this.description);
			oprot.writeFieldEnd();
		}
		if (this.locationName != null) {
			oprot.writeFieldBegin(_META[5]);
			oprot.writeString(this.locationName);
			oprot.writeFieldEnd();
		}
		if (this.favoriteCount != null) {
			oprot.writeFieldBegin(_META[6]);
			oprot.writeI64(this.favoriteCount);
			oprot.writeFieldEnd();
		}
		if (this.createTime != null) {
			oprot.writeFieldBegin(_META[7]);
			oprot.writeI64(this.createTime);
			oprot.writeFieldEnd();
		}
		if (this.hasFavorited != null) {
			oprot.writeFieldBegin(_META[8]);
			oprot.writeI16(this.hasFavorited);
			oprot.writeFieldEnd();
		}
		if (this.uploader != null) {
			oprot.writeFieldBegin(_META[9]);
			oprot.writeString(this.uploader);
			oprot.writeFieldEnd();
		}
		if (this.viewType != null) {
			oprot.writeFieldBegin(_META[10]);
			// The nested struct writes its own fields and its own stop marker between this header
			// and writeFieldEnd.
			this.viewType.write(oprot);
		    oprot.writeFieldEnd();
		}
		if (this.viewStatus != null) {
			oprot.writeFieldBegin(_META[11]);
			// Encodes the enum by its int: REJECT becomes 2, which read turns back into REJECT
			// through findByValue.
			oprot.writeI32(this.viewStatus.getValue());
			oprot.writeFieldEnd();
		}
		// Required terminator, because read loops until it sees type 0 and would otherwise run
		// past this struct.
		oprot.writeFieldStop();
	}
}
