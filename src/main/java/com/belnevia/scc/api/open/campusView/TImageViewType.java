/*
 * Holds a six-field record that TImageView embeds as field 11, using the same read and write
 * scheme. write emits non-null fields with headers from _META in id order, then a stop marker.
 * read consumes headers until that marker, keeping matching id and type pairs and skipping the
 * rest. The Java serialization hooks reuse this encoding over the object stream.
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

public class TImageViewType  implements Message3 {

	private final static long serialVersionUID = 1L;

	/**
	 * No initializers, so all fields start null and a fresh instance writes only the stop marker.
	 */
	private Long id;
	private String name;
	private String description;
	private String imageUrl;
	private Long createTime;
	private Long count;

	// field type codes: 10 = i64, 11 = string
	public static FieldMeta[] _META = new FieldMeta[] {
		new FieldMeta((byte) 10, 1),
		new FieldMeta((byte) 11, 2),
		new FieldMeta((byte) 11, 3),
		new FieldMeta((byte) 11, 4),
		new FieldMeta((byte) 10, 5),
		new FieldMeta((byte) 10, 6)
	};

	public TImageViewType() {
	}

	/**
	 * Deserialization hook that decodes through the binary protocol; a ProtocolException
	 * resurfaces as an IOException with only its message.
	 */
	private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
	    try {
	      this.read(new BinaryProtocol(new StreamTransport(ois)));
	    } catch (ProtocolException e) {
	      throw new IOException(e.getMessage());
	    }
	}

	/**
	 * Mirror of readObject that writes the same encoding.
	 */
	private void writeObject(ObjectOutputStream oos) throws IOException {
	    try {
	      this.write(new BinaryProtocol(new StreamTransport(oos)));
	    } catch (ProtocolException e) {
	      throw new IOException(e.getMessage());
	    }
	}

	public Long getCount() {
		return this.count;
	}

	public Long getCreateTime() {
		return this.createTime;
	}

	public String getDescription() {
		return this.description;
	}

	public Long getId() {
		return this.id;
	}

	public String getImageUrl() {
		return this.imageUrl;
	}

	public String getName() {
		return this.name;
	}

	/**
	 * Stores ids 1, 5 and 6 as i64 and ids 2-4 as strings when the type code matches. A mismatch,
	 * such as id 6 sent as a string, is skipped and leaves count as it was.
	 */
	public void read(Protocol iprot) throws ProtocolException {
		while (true) {
			FieldMeta field = iprot.readFieldBegin();
			// Stop marker; when reached from TImageView.read, control returns there at the end of
			// field 11.
			if (field.type == 0) break;
			switch (field.id) {
				case 1:
					if(field.type==10) {
						this.id = iprot.readI64();
					} else { 
						ProtocolUtils.skip(iprot, field.type); 
					}
					break;
				case 2:
					if(field.type==11) {
						this.name = iprot.readString();
					} else { 
						ProtocolUtils.skip(iprot, field.type); 
					}
					break;
				case 3:
					if(field.type==11) {
						this.description = iprot.readString();
					} else { 
						ProtocolUtils.skip(iprot, field.type); 
					}
					break;
				case 4:
					if(field.type==11) {
						this.imageUrl = iprot.readString();
					} else { 
						ProtocolUtils.skip(iprot, field.type); 
					}
					break;
				case 5:
					if(field.type==10) {
						this.createTime = iprot.readI64();
					} else { 
						ProtocolUtils.skip(iprot, field.type); 
					}
					break;
				case 6:
					if(field.type==10) {
						this.count = iprot.readI64();
					} else { 
						ProtocolUtils.skip(iprot, field.type); 
					}
					break;
				// Unknown ids are skipped so the stream stays aligned for the next header.
				default: ProtocolUtils.skip(iprot, field.type); break;
			}
			iprot.readFieldEnd();
		}
		// validate has an empty body, so any set of present fields is accepted.
		validate();
	}

	public void setCount(Long count) {
		this.count = count;
	}
 
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
 
	public void setDescription(String description) {
		this.description = description;
	}
 
	public void setId(Long id) {
		this.id = id;
	}
 
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
 
	public void setName(String name) {
		this.name = name;
	}

	public void validate() throws ProtocolException {
		
	}

	/**
	 * Headers come from _META by position, with index i for field id i+1, so reordering _META
	 * would mislabel fields.
	 */
	public void write(Protocol oprot) throws ProtocolException {
		this.validate();
		if (this.id != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeI64(this.id);
			oprot.writeFieldEnd();
		}
		if (this.name != null) {
			oprot.writeFieldBegin(_META[1]);
			oprot.writeString(this.name);
			oprot.writeFieldEnd();
		}
		if (this.description != null) {
			oprot.writeFieldBegin(_META[2]);
			oprot.writeString(this.description);
			oprot.writeFieldEnd();
		}
		if (this.imageUrl != null) {
			oprot.writeFieldBegin(_META[3]);
			oprot.writeString(this.imageUrl);
			oprot.writeFieldEnd();
		}
		if (this.createTime != null) {
			oprot.writeFieldBegin(_META[4]);
			oprot.writeI64(this.createTime);
			oprot.writeFieldEnd();
		}
		if (this.count != null) {
			oprot.writeFieldBegin(_META[5]);
			oprot.writeI64(this.count);
			oprot.writeFieldEnd();
		}
		// Ends this struct; inside TImageView.write it must come before that class's writeFieldEnd
		// for field 11.
		oprot.writeFieldStop();
	}
}
