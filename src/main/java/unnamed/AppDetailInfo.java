/*
 * Carries an app detail record and moves it over a Protocol with the same field-tagged scheme as
 * AppCategory. Besides plain values, it holds a nested AppCategory, a nested ObjectInfo, a list of
 * tag strings and a list of long screenshot values. read dispatches on field id and hands nested
 * structs to their own read on the same protocol, so each child consumes its fields up to its own
 * end before the parent continues. write mirrors this in id order, delegating nested structs and
 * writing each list as a header with element type and count, followed by the elements.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class AppDetailInfo implements Message3 {
	private static final long serialVersionUID = 1L;
	/**
	 * Numeric fields start at zero, so write always includes appId, size, versionCode and
	 * developer unless they are explicitly set to null.
	 */
	private Long appId = 0L;
	private String summary;
	private String description;
	private Long size = 0L;
	private AppCategory category;
	private String version;
	private Integer versionCode = 0;
	private Long developer = 0L;
	private String provider;
	private List<String> tags;
	private DeviceType deviceType;
	private ObjectInfo packFile;
	private List<Long> screenShots;

	/**
	 * Ordered to match field ids 1 through 13 in write. Type 12 marks the two nested structs and
	 * 15 the two lists, the same codes read checks before decoding.
	 */
	public static FieldMeta[] _META = {
		new FieldMeta((byte) 10, 1),
		new FieldMeta((byte) 11, 2),
		new FieldMeta((byte) 11, 3),
		new FieldMeta((byte) 10, 4),
		new FieldMeta((byte) 12, 5),
		new FieldMeta((byte) 11, 6),
		new FieldMeta((byte) 8, 7),
		new FieldMeta((byte) 10, 8),
		new FieldMeta((byte) 11, 9),
		new FieldMeta((byte) 15, 10),
		new FieldMeta((byte) 8, 11),
		new FieldMeta((byte) 12, 12),
		new FieldMeta((byte) 15, 13)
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

	public AppCategory getCategory() {
		return category;
	}

	public String getDescription() {
		return description;
	}

	public Long getDeveloper() {
		return developer;
	}

	public DeviceType getDeviceType() {
		return deviceType;
	}

	public ObjectInfo getPackFile() {
		return packFile;
	}

	public String getProvider() {
		return provider;
	}

	/**
	 * Returns the stored list itself, so changes the caller makes to it appear in the next write.
	 */
	public List<Long> getScreenShots() {
		return screenShots;
	}

	public Long getSize() {
		return size;
	}

	public String getSummary() {
		return summary;
	}

	public List<String> getTags() {
		return tags;
	}

	public String getVersion() {
		return version;
	}

	public Integer getVersionCode() {
		return versionCode;
	}

	/**
	 * Absent fields keep whatever value the object already had, since nothing is reset before the
	 * loop.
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
			case	2:
				// summary
    if(schemeField.type == 11) {
{
				summary = _p.readString() ;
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
				// size
    if(schemeField.type == 10) {
{
				size = _p.readI64() ;
}
    }
    else{ 
     ProtocolUtil.skip(_p,schemeField.type);
    }
				break;
			case	5:
				// category
    if(schemeField.type == 12) {
{
				// A fresh AppCategory is made each time, so a repeated field 5 replaces the
				// earlier category rather than merging into it.
				category = new AppCategory();
				category.read(_p);
}
    }
    else{ 
     ProtocolUtil.skip(_p,schemeField.type);
    }
				break;
			case	6:
				// version
    if(schemeField.type == 11) {
{
				version = _p.readString() ;
}
    }
    else{ 
     ProtocolUtil.skip(_p,schemeField.type);
    }
				break;
			case	7:
				// versionCode
    if(schemeField.type == 8) {
{
				versionCode = _p.readI32() ;
}
    }
    else{ 
     ProtocolUtil.skip(_p,schemeField.type);
    }
				break;
			case	8:
				// developer
    if(schemeField.type == 10) {
{
				developer = _p.readI64() ;
}
    }
    else{ 
     ProtocolUtil.skip(_p,schemeField.type);
    }
				break;
			case	9:
				// provider
    if(schemeField.type == 11) {
{
				provider = _p.readString() ;
}
    }
    else{ 
     ProtocolUtil.skip(_p,schemeField.type);
    }
				break;
			case	10:
				// tags
    if(schemeField.type == 15) {
{
				// The header's size sets both the capacity and the loop count. A size of 3 reads
				// three strings in a row, and 0 gives an empty list rather than null.
				ListHeader listHeader = _p.readListBegin();
				tags = new ArrayList<String>(listHeader.size);
				for (int i = 0; i < listHeader.size; i++) {
					String tag = _p.readString();
					tags.add(tag);
				}
				_p.readListEnd();
}
    }
    else{ 
     ProtocolUtil.skip(_p,schemeField.type);
    }
				break;
			case	11:
				// deviceType
    if(schemeField.type == 8) {
{
				deviceType = DeviceType.fromValue(_p.readI32() );
}
    }
    else{ 
     ProtocolUtil.skip(_p,schemeField.type);
    }
				break;
			case	12:
				// packFile
    if(schemeField.type == 12) {
{
				// ObjectInfo.read continues on the same protocol, so it has to leave the stream
				// just past its own fields for the outer loop's readFieldEnd to line up.
				packFile = new ObjectInfo();
				packFile.read(_p);
}
    }
    else{ 
     ProtocolUtil.skip(_p,schemeField.type);
    }
				break;
			case	13:
				// screenShots
    if(schemeField.type == 15) {
{
				// Each i64 is boxed into a Long in wire order; a repeated field 13 replaces the
				// whole list.
				ListHeader listHeader = _p.readListBegin();
				screenShots = new ArrayList<Long>(listHeader.size);
				for (int i = 0; i < listHeader.size; i++) {
					Long screenShot = _p.readI64();
					screenShots.add(screenShot);
				}
				_p.readListEnd();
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

	public void setCategory(AppCategory Category) {
		this.category=Category;
	}

	public void setDescription(String Description) {
		this.description=Description;
	}

	public void setDeveloper(Long Developer) {
		this.developer=Developer;
	}

	public void setDeviceType(DeviceType DeviceType) {
		this.deviceType=DeviceType;
	}

	public void setPackFile(ObjectInfo PackFile) {
		this.packFile=PackFile;
	}

	public void setProvider(String Provider) {
		this.provider=Provider;
	}

	public void setScreenShots(List<Long> ScreenShots) {
		this.screenShots=ScreenShots;
	}

	public void setSize(Long Size) {
		this.size=Size;
	}

	public void setSummary(String Summary) {
		this.summary=Summary;
	}

	public void setTags(List<String> Tags) {
		this.tags=Tags;
	}

	public void setVersion(String Version) {
		this.version=Version;
	}

	public void setVersionCode(Integer VersionCode) {
		this.versionCode=VersionCode;
	}

	public void validate() throws ProtocolException {
	}

	/**
	 * Fields are written in ascending id order and only when non-null; an empty list is still
	 * written as a header with count 0.
	 */
	public void write(Protocol _p) throws ProtocolException {
		validate();
		if (appId != null) {
			_p.writeFieldBegin(_META[0]);
			_p.writeI64(appId);
			_p.writeFieldEnd();
		}
		if (summary != null) {
			_p.writeFieldBegin(_META[1]);
			_p.writeString(summary);
			_p.writeFieldEnd();
		}
		if (description != null) {
			_p.writeFieldBegin(_META[2]);
			_p.writeString(description);
			_p.writeFieldEnd();
		}
		if (size != null) {
			_p.writeFieldBegin(_META[3]);
			_p.writeI64(size);
			_p.writeFieldEnd();
		}
		if (category != null) {
			_p.writeFieldBegin(_META[4]);
			// The nested category writes its own fields and stop marker between this field's begin
			// and end.
			category.write(_p);
			_p.writeFieldEnd();
		}
		if (version != null) {
			_p.writeFieldBegin(_META[5]);
			_p.writeString(version);
			_p.writeFieldEnd();
		}
		if (versionCode != null) {
			_p.writeFieldBegin(_META[6]);
			_p.writeI32(versionCode);
			_p.writeFieldEnd();
		}
		if (developer != null) {
			_p.writeFieldBegin(_META[7]);
			_p.writeI64(developer);
			_p.writeFieldEnd();
		}
		if (provider != null) {
			_p.writeFieldBegin(_META[8]);
			_p.writeString(provider);
			_p.writeFieldEnd();
		}
		if (tags != null) {
			_p.writeFieldBegin(_META[9]);
			 {
					// Element type 11 matches the string elements read expects for field 10; the
					// count is the list size at the moment of writing.
					_p.writeListBegin(new ListHeader((byte) 11, tags.size()));
					for (String tag : tags) {
						_p.writeString(tag);
					}
					_p.writeListEnd();
				}
			_p.writeFieldEnd();
		}
		if (deviceType != null) {
			_p.writeFieldBegin(_META[10]);
			_p.writeI32(deviceType.getValue());
			_p.writeFieldEnd();
		}
		if (packFile != null) {
			_p.writeFieldBegin(_META[11]);
			packFile.write(_p);
			_p.writeFieldEnd();
		}
		if (screenShots != null) {
			_p.writeFieldBegin(_META[12]);
			 {
					// Element type 10 pairs with writeI64 for each screenshot value, matching the
					// readI64 loop in read.
					_p.writeListBegin(new ListHeader((byte) 10, screenShots.size()));
					for (Long screenShot : screenShots) {
						_p.writeI64(screenShot);
					}
					_p.writeListEnd();
				}
			_p.writeFieldEnd();
		}
		// Ends the struct, so a reading loop, including one nested in another struct's read, knows
		// where these fields stop.
		_p.writeFieldStop();
	}
}
