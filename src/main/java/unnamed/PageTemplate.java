/*
 * Describes a page template by id and five strings and converts it to and from the tagged field
 * encoding. write emits each non-null field in id order, 1 to 6, followed by a stop marker. read
 * accepts the fields in any order, skips unknown ids or mismatched types, and stops at type 0.
 * Subscriber writes and reads one of these as a nested struct, so the stop marker is what returns
 * control to the outer reader.
 */
package unnamed;

public class PageTemplate implements Message3{
	private static final long serialVersionUID = 1L;
	/**
	 * Field 1 is type 10, a 64-bit number, and fields 2 to 6 are type 11 strings, matching the
	 * checks in read.
	 */
	public static FieldMeta[] _META = new FieldMeta[] {
		new FieldMeta((byte)10, 1), new FieldMeta((byte)11, 2), new FieldMeta((byte)11, 3), new FieldMeta((byte)11, 4), new FieldMeta((byte)11, 5), new FieldMeta((byte)11, 6)
	};

	/**
	 * id starts at 0 and is written even if never set; the strings start null and are omitted
	 * until set.
	 */
	private Long id = 0L;
	private String name;
	private String directory;
	private String urlList;
	private String domainKey;
	private String domainName;

	private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException {
		try{
			this.read(new BinaryProtocol(new StreamTransport(stream)));
		}catch(ProtocolException ex){
			throw new java.io.IOException(ex.getMessage());
		}
	}

	private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
		try{
			this.write(new BinaryProtocol(new StreamTransport(stream)));
		}catch(ProtocolException ex){
			throw new java.io.IOException(ex.getMessage());
		}
	}

	public String getDirectory() {
		return this.directory;
	}

	public String getDomainKey() {
		return this.domainKey;
	}

	public String getDomainName() {
		return this.domainName;
	}

	public Long getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public String getUrlList() {
		return this.urlList;
	}

	public void read(Protocol protocol) throws ProtocolException {
		// A field that does not arrive keeps its prior value, so reading into a reused object
		// leaves old strings in place.
		while(true){
			FieldMeta field = protocol.readFieldBegin();
			// type 0 marks the end of the struct
			if(field.type == 0)
				break;
			switch(field.id){
				case 1:
					if(field.type == 10){
						this.id = protocol.readI64();
					}else{
						FieldSkipper.skip(protocol, field.type);
					}
					break;
				case 2:
					// A type other than 11 for this id is skipped, and name keeps its previous
					// value.
					if(field.type == 11){
						this.name = protocol.readString();
					}else{
						FieldSkipper.skip(protocol, field.type);
					}
					break;
				case 3:
					if(field.type == 11){
						this.directory = protocol.readString();
					}else{
						FieldSkipper.skip(protocol, field.type);
					}
					break;
				case 4:
					if(field.type == 11){
						this.urlList = protocol.readString();
					}else{
						FieldSkipper.skip(protocol, field.type);
					}
					break;
				case 5:
					if(field.type == 11){
						this.domainKey = protocol.readString();
					}else{
						FieldSkipper.skip(protocol, field.type);
					}
					break;
				case 6:
					if(field.type == 11){
						this.domainName = protocol.readString();
					}else{
						FieldSkipper.skip(protocol, field.type);
					}
					break;
				default:
					// Skipping unknown ids by type lets input with extra fields still read.
					FieldSkipper.skip(protocol, field.type);
					break;
			}
			protocol.readFieldEnd();
		}

		this.validate();
	}

	public void setDirectory(String directory) {
		this.directory = directory;
	}

	public void setDomainKey(String domainKey) {
		this.domainKey = domainKey;
	}

	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setUrlList(String urlList) {
		this.urlList = urlList;
	}

	public void validate() throws ProtocolException {
	}

	public void write(Protocol protocol) throws ProtocolException {
		this.validate();

		// Fields go out in _META order; a null field is left out, and the reader keeps its own
		// value for it.
		if(this.id != null){
			protocol.writeFieldBegin(_META[0]);
			{
				protocol.writeI64(this.id);
			}
			protocol.writeFieldEnd();
		}
		if(this.name != null){
			protocol.writeFieldBegin(_META[1]);
			{
				protocol.writeString(this.name);
			}
			protocol.writeFieldEnd();
		}
		if(this.directory != null){
			protocol.writeFieldBegin(_META[2]);
			{
				protocol.writeString(this.directory);
			}
			protocol.writeFieldEnd();
		}
		if(this.urlList != null){
			protocol.writeFieldBegin(_META[3]);
			{
				protocol.writeString(this.urlList);
			}
			protocol.writeFieldEnd();
		}
		if(this.domainKey != null){
			protocol.writeFieldBegin(_META[4]);
			{
				protocol.writeString(this.domainKey);
			}
			protocol.writeFieldEnd();
		}
		if(this.domainName != null){
			protocol.writeFieldBegin(_META[5]);
			{
				protocol.writeString(this.domainName);
			}
			protocol.writeFieldEnd();
		}
		// The stop marker ends this struct; when the template is nested, it lets the outer read
		// continue with the next field.
		protocol.writeFieldStop();
	}


}
