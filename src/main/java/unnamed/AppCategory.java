/*
 * Holds a category record and converts it to and from a field-tagged binary stream through a
 * Protocol. write emits each non-null field as a header from _META, then its value, and ends with
 * a stop marker. read loops over incoming field headers and dispatches on the field id. It stores
 * a value only when the header's type code matches the one write uses for that id. The private
 * serialization hooks send Java object streams through the same read and write, so both paths
 * share one encoding.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class AppCategory implements Message3 {
	private static final long serialVersionUID = 1L;
	private String name;
	private String description;
	private EntityStatus status;
	/**
	 * id and index start at zero rather than null, so write emits them even when never set; only
	 * setting them to null drops them from the output.
	 */
	private Long id = 0L;
	private Short index = (short)0;

	/**
	 * Each entry pairs a wire type code with a field id. write picks them by index, so entry order
	 * must track the id order in write and the cases in read.
	 */
	public static FieldMeta[] _META = {
		new FieldMeta((byte) 10, 1),
		new FieldMeta((byte) 11, 2),
		new FieldMeta((byte) 11, 3),
		new FieldMeta((byte) 8, 4),
		new FieldMeta((byte) 6, 5)
	};

	/**
	 * A ProtocolException is rethrown as an IOException carrying its message, which keeps to the
	 * checked type the serialization hook may throw.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
		try {
			read(new BinaryProtocol(new StreamTransport(in)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new BinaryProtocol(new StreamTransport(out)));
		} catch (ProtocolException e) {
			throw new IOException(e.getMessage());
		}
	}

	public String getDescription() {
		return description;
	}

	public Long getId() {
		return id;
	}

	public Short getIndex() {
		return index;
	}

	public String getName() {
		return name;
	}

	public EntityStatus getStatus() {
		return status;
	}

	/**
	 * Fields missing from the input keep their current values, and a repeated id overwrites the
	 * value read earlier.
	 */
	public void read(Protocol _p) throws ProtocolException {
		while (true) {
			FieldMeta schemeField = _p.readFieldBegin();
			// field type 0 marks the end of the struct
			if (schemeField.type == 0) {
				break;
			}
			switch (schemeField.id) {
			case	1:
				// id
    if(schemeField.type == 10) {
{
				id = _p.readI64() ;
}
    }
    else{ 
     ProtocolUtil.skip(_p,schemeField.type);
    }
				break;
			case	2:
				// name
    if(schemeField.type == 11) {
{
				name = _p.readString() ;
}
    }
    else{ 
     ProtocolUtil.skip(_p,schemeField.type);
    }
				break;
			case	3:
				// description
    if(schemeField.type == 11) {
{
				description = _p.readString() ;
}
    }
    else{ 
     ProtocolUtil.skip(_p,schemeField.type);
    }
				break;
			case	4:
				// status
    if(schemeField.type == 8) {
{
				// fromValue on EntityStatus decides the stored value; whatever it returns is kept,
				// and a null here makes write leave field 4 out.
				status = EntityStatus.fromValue(_p.readI32() );
}
    }
    else{ 
     ProtocolUtil.skip(_p,schemeField.type);
    }
				break;
			case	5:
				// index
    if(schemeField.type == 6) {
{
				index = _p.readI16() ;
}
    }
    else{ 
     ProtocolUtil.skip(_p,schemeField.type);
    }
				break;
			default:
     // Unknown ids are skipped by their type code, so a stream may carry fields this class does
     // not handle.
     ProtocolUtil.skip(_p,schemeField.type);
    			}
			_p.readFieldEnd();
		}
		validate();
	}

	public void setDescription(String Description) {
		this.description=Description;
	}

	public void setId(Long Id) {
		this.id=Id;
	}

	public void setIndex(Short index) {
		this.index=index;
	}

	public void setName(String Name) {
		this.name=Name;
	}

	public void setStatus(EntityStatus Status) {
		this.status=Status;
	}

	public void validate() throws ProtocolException {
	}

	public void write(Protocol _p) throws ProtocolException {
		validate();
		if (id != null) {
			_p.writeFieldBegin(_META[0]);
			_p.writeI64(id);
			_p.writeFieldEnd();
		}
		if (name != null) {
			_p.writeFieldBegin(_META[1]);
			_p.writeString(name);
			_p.writeFieldEnd();
		}
		if (description != null) {
			_p.writeFieldBegin(_META[2]);
			_p.writeString(description);
			_p.writeFieldEnd();
		}
		if (status != null) {
			_p.writeFieldBegin(_META[3]);
			_p.writeI32(status.getValue());
			_p.writeFieldEnd();
		}
		if (index != null) {
			_p.writeFieldBegin(_META[4]);
			_p.writeI16(index);
			_p.writeFieldEnd();
		}
		_p.writeFieldStop();
	}
}
