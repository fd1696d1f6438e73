/*
 * Holds a client's session id, nested device details, version strings, network and carrier codes,
 * address, identifiers and coordinates, and moves them to and from a field-tagged binary stream.
 * write emits each non-null field as a tag from _META followed by its value, then ends the struct.
 * read loops over incoming tags until one has type 0, stores values whose id and type match, and
 * skips the rest. The private readObject and writeObject hooks send Java object serialization
 * through the same read and write over a BinaryProtocol, so both paths share one wire format.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ClientInfo implements Message3 {
	private static final long serialVersionUID = 1L;
	// field type codes: 10 = i64, 12 = struct, 11 = string, 8 = i32, 4 = double
	public static FieldMeta _META[] = { new FieldMeta((byte) 10, (short) 1), 
			new FieldMeta((byte) 12, (short) 2),
			new FieldMeta((byte) 11, (short) 3), new FieldMeta((byte) 11, (short) 5),
			new FieldMeta((byte) 11, (short) 6), new FieldMeta((byte) 8, (short) 7),
			new FieldMeta((byte) 8, (short) 8), new FieldMeta((byte) 11, (short) 9),
			new FieldMeta((byte) 11, (short) 10), new FieldMeta((byte) 11, (short) 11),
			new FieldMeta((byte) 4, (short) 12), new FieldMeta((byte) 4, (short) 13) };

	// session id
	private Long sid = 0L;
	// 终端信息
	private DeviceInfo terminal;
	// 客户端agent
	private String userAgent;
	// 操作系统版本信息
	private String osVersion;
	// client版本信息
	private String clientVersion;
	// 网络类型
	private NetworkType network;
	// 运营商类型
	private CarrierType operators;
	// 客户端ip
	private String ip;
	// 终端imei
	private String imei;
	// 用户设备唯一标识
	private String deviceToken;
	// 经度 -180.0到180.0 正为东 负为西
	private Double longtitude = 0.0;
	// 纬度 -90.0到90.0 正为北 负为南
	private Double latitude = 0.0;

	/**
	 * Java serialization calls this in place of default field reading. It decodes the tagged
	 * binary form from the object stream and rethrows any ProtocolException as an IOException that
	 * carries only its message.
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
	 * Counterpart of readObject: it encodes this object with write into the object stream, so the
	 * serialized form is the tagged layout rather than default field data.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			Protocol protocol = new BinaryProtocol(new StreamTransport(out));
			this.write(protocol);
		} catch (ProtocolException ex) {
			throw new IOException(ex.getMessage());
		}
	}

	public String getClientVersion() {
		return clientVersion;
	}

	public String getDeviceToken() {
		return deviceToken;
	}

	public String getImei() {
		return imei;
	}

	public String getIp() {
		return ip;
	}

	public Double getLatitude() {
		return latitude;
	}

	public Double getLongtitude() {
		return longtitude;
	}

	public NetworkType getNetwork() {
		return network;
	}

	public CarrierType getOperators() {
		return operators;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public Long getSid() {
		return sid;
	}

	public DeviceInfo getTerminal() {
		return terminal;
	}

	public String getUserAgent() {
		return userAgent;
	}

	public void read(Protocol iprot) throws ProtocolException {
		while (true) {
			FieldMeta _field = iprot.readFieldBegin();
			// A tag of type 0 ends the struct; no value is read for it and readFieldEnd is not
			// called.
			if (_field.type == 0) {
				break;
			}
			// Each case stores a value only when both id and type match. A known id with an
			// unexpected type, or an unknown id such as 4, goes to ProtocolUtil.skip so decoding
			// can continue with the next tag. Fields absent from the stream keep their current
			// values.
			switch (_field.id) {
			case 1:
				if (_field.type == 10) {
					this.sid = iprot.readI64();
				} else {
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			case 2:
				if (_field.type == 12) {
					// A fresh DeviceInfo reads its own fields up to its own end marker before this
					// loop's readFieldEnd runs.
					this.terminal = new DeviceInfo();
					this.terminal.read(iprot);
				} else {
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			case 3:
				if (_field.type == 11) {
					this.userAgent = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			case 5:
				if (_field.type == 11) {
					this.osVersion = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			case 6:
				if (_field.type == 11) {
					this.clientVersion = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			case 7:
				if (_field.type == 8) {
					// fromValue returns null for codes outside 0 to 2. An unknown network code
					// such as 7 therefore leaves network null, and write later omits field 7.
					this.network = NetworkType.fromValue(iprot.readI32());
				} else {
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			case 8:
				if (_field.type == 8) {
					this.operators = CarrierType.fromValue(iprot.readI32());
				} else {
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			case 9:
				if (_field.type == 11) {
					this.ip = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			case 10:
				if (_field.type == 11) {
					this.imei = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			case 11:
				if (_field.type == 11) {
					this.deviceToken = iprot.readString();
				} else {
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			case 12:
				if (_field.type == 4) {
					this.longtitude = iprot.readDouble();
				} else {
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			case 13:
				if (_field.type == 4) {
					this.latitude = iprot.readDouble();
				} else {
					ProtocolUtil.skip(iprot, _field.type);
				}
				break;
			default:
				ProtocolUtil.skip(iprot, _field.type);
			}
			iprot.readFieldEnd();
		}
		// validate has an empty body, so read accepts any mix of present and absent fields.
		this.validate();
	}

	public void setClientVersion(String clientVersion) {
		this.clientVersion = clientVersion;
	}

	public void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public void setLongtitude(Double longtitude) {
		this.longtitude = longtitude;
	}

	public void setNetwork(NetworkType network) {
		this.network = network;
	}

	public void setOperators(CarrierType operators) {
		this.operators = operators;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}

	public void setSid(Long sid) {
		this.sid = sid;
	}

	public void setTerminal(DeviceInfo terminal) {
		this.terminal = terminal;
	}

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}

	public void validate() throws ProtocolException {
	}

	public void write(Protocol oprot) throws ProtocolException {
		this.validate();

		// Each field is written only when non-null. sid, longtitude and latitude start at 0L and
		// 0.0, so an instance with only sid set to 5 still emits fields 1, 12 and 13, unless the
		// coordinates are set to null.
		if (this.sid != null) {
			oprot.writeFieldBegin(_META[0]);
			oprot.writeI64(this.sid);
			oprot.writeFieldEnd();
		}
		if (this.terminal != null) {
			oprot.writeFieldBegin(_META[1]);
			this.terminal.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.userAgent != null) {
			oprot.writeFieldBegin(_META[2]);
			oprot.writeString(this.userAgent);
			oprot.writeFieldEnd();
		}
		if (this.osVersion != null) {
			oprot.writeFieldBegin(_META[3]);
			oprot.writeString(this.osVersion);
			oprot.writeFieldEnd();
		}
		if (this.clientVersion != null) {
			oprot.writeFieldBegin(_META[4]);
			oprot.writeString(this.clientVersion);
			oprot.writeFieldEnd();
		}
		if (this.network != null) {
			oprot.writeFieldBegin(_META[5]);
			// Enums go on the wire as their integer codes from getValue; for example, WIFI is
			// written as 1.
			oprot.writeI32(this.network.getValue());
			oprot.writeFieldEnd();
		}
		if (this.operators != null) {
			oprot.writeFieldBegin(_META[6]);
			oprot.writeI32(this.operators.getValue());
			oprot.writeFieldEnd();
		}
		if (this.ip != null) {
			oprot.writeFieldBegin(_META[7]);
			oprot.writeString(this.ip);
			oprot.writeFieldEnd();
		}
		if (this.imei != null) {
			oprot.writeFieldBegin(_META[8]);
			oprot.writeString(this.imei);
			oprot.writeFieldEnd();
		}
		if (this.deviceToken != null) {
			oprot.writeFieldBegin(_META[9]);
			oprot.writeString(this.deviceToken);
			oprot.writeFieldEnd();
		}
		if (this.longtitude != null) {
			oprot.writeFieldBegin(_META[10]);
			oprot.writeDouble(this.longtitude);
			oprot.writeFieldEnd();
		}
		if (this.latitude != null) {
			oprot.writeFieldBegin(_META[11]);
			oprot.writeDouble(this.latitude);
			oprot.writeFieldEnd();
		}
		// Closes the struct that read consumes up to its type-0 tag.
		oprot.writeStructEnd();
	}

}
