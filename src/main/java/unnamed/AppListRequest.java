/*
 * Holds a list of OrderType values, offset, limit, an AppStatus2 status, uid, a list of Role
 * structs and appId. It encodes them over a Protocol with the same field-tagged scheme as the
 * other message classes. Enum fields travel as integers: write sends getValue() and read maps them
 * back with fromValue. Roles are nested structs inside a list, each read and written in turn by
 * Role's own methods on the shared protocol.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class AppListRequest implements Message3 {
	private static final long serialVersionUID = 1L;
	private List<OrderType> orders;
	/**
	 * offset, limit, uid and appId default to zero, so they are written every time unless set to
	 * null.
	 */
	private Long offset = 0L;
	private Long limit = 0L;
	private AppStatus2 status;
	private Long uid = 0L;
	private List<Role> roles;
	private Long appId = 0L;

	/**
	 * Types 15, 10 and 8 here match the list, readI64 and readI32 branches in read for ids 1 to 7.
	 */
	public static FieldMeta[] _META = {
		new FieldMeta((byte) 15, 1),
		new FieldMeta((byte) 10, 2),
		new FieldMeta((byte) 10, 3),
		new FieldMeta((byte) 8, 4),
		new FieldMeta((byte) 10, 5),
		new FieldMeta((byte) 15, 6),
		new FieldMeta((byte) 10, 7)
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

	public Long getAppId() {
		return appId;
	}

	public Long getLimit() {
		return limit;
	}

	public Long getOffset() {
		return offset;
	}

	public List<OrderType> getOrders() {
		return orders;
	}

	public List<Role> getRoles() {
		return roles;
	}

	public AppStatus2 getStatus() {
		return status;
	}

	public Long getUid() {
		return uid;
	}

	/**
	 * Values absent from the stream keep their previous state, and an unknown id or a mismatched
	 * type code is skipped.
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
				// orders
    if(schemeField.type == 15) {
{
				ListHeader listHeader = _p.readListBegin();
				orders = new ArrayList<OrderType>(listHeader.size);
				for (int i = 0; i < listHeader.size; i++) {
					// Each i32 goes through OrderType.fromValue, so an unknown code such as 5 adds
					// a null element; the list keeps the wire order.
					orders.add(OrderType.fromValue(_p.readI32()));
				}
				_p.readListEnd();
}
    }
    else{ 
     ProtocolUtil.skip(_p,schemeField.type);
    }
				break;
			case	2:
				// offset
    if(schemeField.type == 10) {
{
				offset = _p.readI64() ;
}
    }
    else{ 
     ProtocolUtil.skip(_p,schemeField.type);
    }
				break;
			case	3:
				// limit
    if(schemeField.type == 10) {
{
				limit = _p.readI64() ;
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
				// A status code outside 0 to 2 leaves status null, which write then omits.
				status = AppStatus2.fromValue(_p.readI32() );
}
    }
    else{ 
     ProtocolUtil.skip(_p,schemeField.type);
    }
				break;
			case	5:
				// uid
    if(schemeField.type == 10) {
{
				uid = _p.readI64() ;
}
    }
    else{ 
     ProtocolUtil.skip(_p,schemeField.type);
    }
				break;
			case	6:
				// roles
    if(schemeField.type == 15) {
{
				ListHeader listHeader = _p.readListBegin();
				roles = new ArrayList<Role>(listHeader.size);
				for (int i = 0; i < listHeader.size; i++) {
					// A new Role per element reads its own fields from the same protocol, so the
					// header count must equal the number of encoded roles.
					Role role = new Role();
					role.read(_p);
					roles.add(role);
				}
				_p.readListEnd();
}
    }
    else{ 
     ProtocolUtil.skip(_p,schemeField.type);
    }
				break;
			case	7:
				// appId
    if(schemeField.type == 10) {
{
				appId = _p.readI64() ;
}
    }
    else{ 
     ProtocolUtil.skip(_p,schemeField.type);
    }
				break;
			default:
     ProtocolUtil.skip(_p,schemeField.type);
    			}
			_p.readFieldEnd();
		}
		validate();
	}

	public void setAppId(Long AppId) {
		this.appId=AppId;
	}

	public void setLimit(Long Limit) {
		this.limit=Limit;
	}

	public void setOffset(Long Offset) {
		this.offset=Offset;
	}

	public void setOrders(List<OrderType> Orders) {
		this.orders=Orders;
	}

	public void setRoles(List<Role> Roles) {
		this.roles=Roles;
	}

	public void setStatus(AppStatus2 Status) {
		this.status=Status;
	}

	public void setUid(Long Uid) {
		this.uid=Uid;
	}

	public void validate() throws ProtocolException {
	}

	/**
	 * Fields go out in id order. Each list carries an element type code (8 for the order integers,
	 * 12 for role structs) and its current size.
	 */
	public void write(Protocol _p) throws ProtocolException {
		validate();
		if (orders != null) {
			_p.writeFieldBegin(_META[0]);
			 {
					_p.writeListBegin(new ListHeader((byte) 8, orders.size()));
					for (OrderType order : orders) {
{
						_p.writeI32(order.getValue());
}
					}
					_p.writeListEnd();
				}
			_p.writeFieldEnd();
		}
		if (offset != null) {
			_p.writeFieldBegin(_META[1]);
			_p.writeI64(offset);
			_p.writeFieldEnd();
		}
		if (limit != null) {
			_p.writeFieldBegin(_META[2]);
			_p.writeI64(limit);
			_p.writeFieldEnd();
		}
		if (status != null) {
			_p.writeFieldBegin(_META[3]);
			_p.writeI32(status.getValue());
			_p.writeFieldEnd();
		}
		if (uid != null) {
			_p.writeFieldBegin(_META[4]);
			_p.writeI64(uid);
			_p.writeFieldEnd();
		}
		if (roles != null) {
			_p.writeFieldBegin(_META[5]);
			 {
					_p.writeListBegin(new ListHeader((byte) 12, roles.size()));
					for (Role role : roles) {
{
						role.write(_p);
}
					}
					_p.writeListEnd();
				}
			_p.writeFieldEnd();
		}
		if (appId != null) {
			_p.writeFieldBegin(_META[6]);
			_p.writeI64(appId);
			_p.writeFieldEnd();
		}
		_p.writeFieldStop();
	}
}
