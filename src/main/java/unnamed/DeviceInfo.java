/*
 * Holds a terminal's id, device type, model, screen sizes and OS type, and encodes them in the
 * same tagged binary form that ClientInfo uses when it nests this struct as field 2. write emits
 * non-null fields in _META order and then ends the struct. read consumes tags until it meets a
 * type-0 tag, keeps the ones that match and skips the rest. readObject and writeObject route Java
 * serialization through these two methods.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class DeviceInfo implements Message3 {
	private static final long serialVersionUID = 1L;
	// field type codes: 10 = i64, 8 = i32, 11 = string
	public static FieldMeta _META[] = { 
		new FieldMeta((byte) 10, (short) 1),
		new FieldMeta((byte) 8, (short) 2),
	    new FieldMeta((byte) 11, (short) 3), 
	    new FieldMeta((byte) 8, (short) 5),
	    new FieldMeta((byte) 8, (short) 6), 
	    new FieldMeta((byte) 8, (short) 7) };

	// 终端id
	private Long id = 0L;
	// 设备类型
	private DeviceType deviceType;
	// 设备型号
	private String deviceModel;
	// 屏幕X轴大小
	private Integer screenX = 0;
	// 屏幕Y轴大小
	private Integer screenY = 0;
	// 操作系统类型
	private OsType osType;

	/**
	 * Replaces default deserialization with read over a BinaryProtocol. A protocol error comes out
	 * as an IOException with the original message.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		try {
			Protocol protocol = new BinaryProtocol(new StreamTransport(in));
			this.read(protocol);
		} catch (ProtocolException ex) {
			throw new IOException(ex.getMessage());
		}
	}

	/**
	 * Serializes through write, so the stream holds the tagged layout instead of default field
	 * data.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			Protocol protocol = new BinaryProtocol(new StreamTransport(out));
			this.write(protocol);
		} catch (ProtocolException ex) {
			throw new IOException(ex.getMessage());
		}
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public DeviceType getDeviceType() {
		return deviceType;
	}

	public Long getId() {
		return id;
	}

	public OsType getOsType() {
		return osType;
	}

	public Integer getScreenX() {
		return screenX;
	}

	public Integer getScreenY() {
		return screenY;
	}

	public void read(Protocol iprot) throws ProtocolException {
		while (true) {
			FieldMeta _field = iprot.readFieldBegin();
			if (_field.type == 0) {
				break;
			}
			// When id and type match, the value is stored. A type mismatch or an unknown id,
			// including 4, is skipped with ProtocolUtil.skip, and fields not present keep their
			// earlier values.
			switch (_field.id) {
			case 1:
				if (_field.type == 10) {
					this.id = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			case 2:
				if (_field.type == 8) {
					this.deviceType = DeviceType.fromValue(iprot.readI32());
				} else {
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			case 3:
				if (_field.type == 11) {
					this.deviceModel = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			case 5:
				if (_field.type == 8) {
					this.screenX = iprot.readI32();
				} else {
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			case 6:
				if (_field.type == 8) {
					this.screenY = iprot.readI32();
				} else {
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			case 7:
				if (_field.type == 8) {
					this.osType = OsType.fromValue(iprot.readI32());
				} else {
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			default:
				ProtocolUtil.skip(iprot, _field.type);
			}
			iprot.readFieldEnd();
		}
		// validate is empty, so nothing read here is rejected.
		this.validate();
	}

	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}

	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setOsType(OsType osType) {
		this.osType = osType;
	}

	public void setScreenX(Integer screenX) {
		this.screenX = screenX;
	}

	public void setScreenY(Integer screenY) {
		this.screenY = screenY;
	}

	public void validate() throws ProtocolException {
	}

	public void write(Protocol oprot) throws ProtocolException {
		this.validate();

		// id, screenX and screenY default to 0, so a new DeviceInfo writes fields 1, 5 and 6 even
		// if they were never set. deviceType, deviceModel and osType appear only after they are
		// assigned.
		if (this.id != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeI64(this.id);
			oprot.writeFieldEnd();
		}
		if (this.deviceType != null) {
			oprot.writeFieldBegin(_META[1]);
			oprot.writeI32(this.deviceType.getValue());
			oprot.writeFieldEnd();
		}
		if (this.deviceModel != null) {
			oprot.writeFieldBegin(_META[2]);
			oprot.writeString(this.deviceModel);
			oprot.writeFieldEnd();
		}
		if (this.screenX != null) {
			oprot.writeFieldBegin(_META[3]);
			oprot.writeI32(this.screenX);
			oprot.writeFieldEnd();
		}
		if (this.screenY != null) {
			oprot.writeFieldBegin(_META[4]);
			oprot.writeI32(this.screenY);
			oprot.writeFieldEnd();
		}
		if (this.osType != null) {
			oprot.writeFieldBegin(_META[5]);
			oprot.writeI32(this.osType.getValue());
			oprot.writeFieldEnd();
		}
		oprot.writeStructEnd();
	}

}
