/*
 * Holds six Boolean flags and encodes them over a Protocol as fields 1 to 6, each tagged with type
 * code 2 and handled by readBool and writeBool. read loops over field headers until the end
 * marker, keeps a flag only when its header type is 2, and skips anything else. write sends every
 * non-null flag in id order and then a stop marker. The Java serialization hooks reuse read and
 * write with a binary protocol over the object stream.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class IncludeOptions implements Message3 {
	private static final long serialVersionUID = 1L;
	/**
	 * All flags start false rather than null, so a freshly built instance writes all six fields.
	 */
	private Boolean all = false;
	private Boolean detail = false;
	private Boolean time = false;
	private Boolean stat = false;
	private Boolean attribute = false;
	private Boolean role = false;

	public static FieldMeta[] _META = {
		new FieldMeta((byte) 2, 1),
		new FieldMeta((byte) 2, 2),
		new FieldMeta((byte) 2, 3),
		new FieldMeta((byte) 2, 4),
		new FieldMeta((byte) 2, 5),
		new FieldMeta((byte) 2, 6)
	};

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

	/**
	 * A flag not present in the stream stays at its prior value, which is false on a new object,
	 * so a sender can leave false flags out.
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
				// all
    if(schemeField.type == 2) {
{
				all = _p.readBool() ;
}
    }
    else{ 
     ProtocolUtil.skip(_p,schemeField.type);
    }
				break;
			case	2:
				// detail
    if(schemeField.type == 2) {
{
				detail = _p.readBool() ;
}
    }
    else{ 
     ProtocolUtil.skip(_p,schemeField.type);
    }
				break;
			case	3:
				// time
    if(schemeField.type == 2) {
{
				time = _p.readBool() ;
}
    }
    else{ 
     ProtocolUtil.skip(_p,schemeField.type);
    }
				break;
			case	4:
				// stat
    if(schemeField.type == 2) {
{
				stat = _p.readBool() ;
}
    }
    else{ 
     ProtocolUtil.skip(_p,schemeField.type);
    }
				break;
			case	5:
				// attribute
    if(schemeField.type == 2) {
{
				attribute = _p.readBool() ;
}
    }
    else{ 
     ProtocolUtil.skip(_p,schemeField.type);
    }
				break;
			case	6:
				// role
    if(schemeField.type == 2) {
{
				role = _p.readBool() ;
}
    }
    else{ 
     ProtocolUtil.skip(_p,schemeField.type);
    }
				break;
			default:
     // Field ids beyond 6 are skipped by type, so extra fields from a sender do not stop the read.
     ProtocolUtil.skip(_p,schemeField.type);
    			}
			_p.readFieldEnd();
		}
		validate();
	}

	public void setAll(Boolean All) {
		this.all=All;
	}

	public void setAttribute(Boolean Attribute) {
		this.attribute=Attribute;
	}

	public void setDetail(Boolean Detail) {
		this.detail=Detail;
	}

	/**
	 * Passing null drops this flag from the next write rather than sending false.
	 */
	public void setRole(Boolean Role) {
		this.role=Role;
	}

	public void setStat(Boolean Stat) {
		this.stat=Stat;
	}

	public void setTime(Boolean Time) {
		this.time=Time;
	}

	public void validate() throws ProtocolException {
	}

	public void write(Protocol _p) throws ProtocolException {
		validate();
		if (all != null) {
			_p.writeFieldBegin(_META[0]);
			_p.writeBool(all);
			_p.writeFieldEnd();
		}
		if (detail != null) {
			_p.writeFieldBegin(_META[1]);
			_p.writeBool(detail);
			_p.writeFieldEnd();
		}
		if (time != null) {
			_p.writeFieldBegin(_META[2]);
			_p.writeBool(time);
			_p.writeFieldEnd();
		}
		if (stat != null) {
			_p.writeFieldBegin(_META[3]);
			_p.writeBool(stat);
			_p.writeFieldEnd();
		}
		if (attribute != null) {
			_p.writeFieldBegin(_META[4]);
			_p.writeBool(attribute);
			_p.writeFieldEnd();
		}
		if (role != null) {
			_p.writeFieldBegin(_META[5]);
			_p.writeBool(role);
			_p.writeFieldEnd();
		}
		// Marks the end of the flags for the reader's loop.
		_p.writeFieldStop();
	}
}
