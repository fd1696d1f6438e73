/*
 * Describes a subscriber with its name, a nested PageTemplate, an AdminTime, two status enums, a
 * list of roles and a flag, and converts it to and from the tagged field encoding. write emits
 * each non-null field in id order, 1 to 8, and finishes with a stop marker. Nested structs are
 * written and read by their own write and read, which consume their own stop markers. read
 * dispatches on field id until type 0 and skips unknown or mistyped fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Subscriber implements Message3{
	private static final long serialVersionUID = 1L;
	/**
	 * Type 12 marks the nested structs, ids 3 and 5; type 8 marks 32-bit numbers, ids 4, 6 and 8;
	 * type 15 marks the roles list.
	 */
	public static FieldMeta[] _META = new FieldMeta[] {
		new FieldMeta((byte)10, 1), new FieldMeta((byte)11, 2), new FieldMeta((byte)12, 3), new FieldMeta((byte)8, 4), new FieldMeta((byte)12, 5), new FieldMeta((byte)8, 6), new FieldMeta((byte)15, 7), new FieldMeta((byte)8, 8)
	};

	/**
	 * id and defaultFlag start at 0 and are written unless they are set to null; the other fields
	 * are omitted until set.
	 */
	private Long id = 0L;
	private String name;
	private PageTemplate pTemplate;
	private AdminTime adminTime;
	private AppStatus2 subscribeSourceStatus;
	private ToggleState subscribeStatus;
	private List<Role> roles;
	private Integer defaultFlag = 0;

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

	public AdminTime getAdminTime() {
		return this.adminTime;
	}

	public Integer getDefaultFlag() {
		return this.defaultFlag;
	}

	public Long getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public PageTemplate getPTemplate() {
		return this.pTemplate;
	}

	public List<Role> getRoles() {
		return this.roles;
	}

	public AppStatus2 getSubscribeSourceStatus() {
		return this.subscribeSourceStatus;
	}

	public ToggleState getSubscribeStatus() {
		return this.subscribeStatus;
	}

	public void read(Protocol protocol) throws ProtocolException {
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
					if(field.type == 11){
						this.name = protocol.readString();
					}else{
						FieldSkipper.skip(protocol, field.type);
					}
					break;
				case 3:
					if(field.type == 12){
						// A fresh PageTemplate is built for each occurrence and reads up to its
						// own stop marker, which puts the stream at this object's next field
						// header.
						this.pTemplate = new PageTemplate();
						this.pTemplate.read(protocol);
					}else{
						FieldSkipper.skip(protocol, field.type);
					}
					break;
				case 4:
					if(field.type == 8){
						// The status comes as a 32-bit number converted through
						// AppStatus2.fromValue.
						this.subscribeSourceStatus = AppStatus2.fromValue(protocol.readI32());
					}else{
						FieldSkipper.skip(protocol, field.type);
					}
					break;
				case 5:
					if(field.type == 12){
						this.adminTime = new AdminTime();
						this.adminTime.read(protocol);
					}else{
						FieldSkipper.skip(protocol, field.type);
					}
					break;
				case 6:
					if(field.type == 8){
						this.subscribeStatus = ToggleState.fromValue(protocol.readI32());
					}else{
						FieldSkipper.skip(protocol, field.type);
					}
					break;
				case 7:
					if(field.type == 15){
						ListHeader lheader0 = protocol.readListBegin();
						// A received list replaces any earlier roles; each Role reads its own
						// nested struct.
						this.roles = new ArrayList<Role>(lheader0.size);
						for(int i0 = 0; i0 < lheader0.size; i0++){
							Role elem0;
							elem0 = new Role();
							elem0.read(protocol);
							this.roles.add(elem0);
						}
						protocol.readListEnd();
					}else{
						FieldSkipper.skip(protocol, field.type);
					}
					break;
				case 8:
					if(field.type == 8){
						// defaultFlag is stored as the raw number, with no conversion.
						this.defaultFlag = protocol.readI32();
					}else{
						FieldSkipper.skip(protocol, field.type);
					}
					break;
				default:
					FieldSkipper.skip(protocol, field.type);
					break;
			}
			protocol.readFieldEnd();
		}

		this.validate();
	}

	public void setAdminTime(AdminTime adminTime) {
		this.adminTime = adminTime;
	}

	public void setDefaultFlag(Integer defaultFlag) {
		this.defaultFlag = defaultFlag;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPTemplate(PageTemplate pTemplate) {
		this.pTemplate = pTemplate;
	}

	public void setRoles(List<Role> roles) {
		this.roles = roles;
	}

	public void setSubscribeSourceStatus(AppStatus2 subscribeSourceStatus) {
		this.subscribeSourceStatus = subscribeSourceStatus;
	}

	public void setSubscribeStatus(ToggleState subscribeStatus) {
		this.subscribeStatus = subscribeStatus;
	}

	public void validate() throws ProtocolException {
	}

	public void write(Protocol protocol) throws ProtocolException {
		this.validate();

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
		if(this.pTemplate != null){
			protocol.writeFieldBegin(_META[2]);
			{
				// The nested template writes its fields and stop marker inside this field,
				// mirroring the read at field 3.
				this.pTemplate.write(protocol);
			}
			protocol.writeFieldEnd();
		}
		if(this.subscribeSourceStatus != null){
			protocol.writeFieldBegin(_META[3]);
			{
				// Enums go out as their numbers from getValue; read converts them back through
				// fromValue.
				protocol.writeI32(this.subscribeSourceStatus.getValue());
			}
			protocol.writeFieldEnd();
		}
		if(this.adminTime != null){
			protocol.writeFieldBegin(_META[4]);
			{
				this.adminTime.write(protocol);
			}
			protocol.writeFieldEnd();
		}
		if(this.subscribeStatus != null){
			protocol.writeFieldBegin(_META[5]);
			{
				protocol.writeI32(this.subscribeStatus.getValue());
			}
			protocol.writeFieldEnd();
		}
		if(this.roles != null){
			protocol.writeFieldBegin(_META[6]);
			{
				// The list header gives element type 12 and the count, then each Role writes
				// itself.
				protocol.writeListBegin(new ListHeader((byte)12, this.roles.size()));
				for(Role elem1 : this.roles){
					elem1.write(protocol);
				}
				protocol.writeListEnd();
			}
			protocol.writeFieldEnd();
		}
		if(this.defaultFlag != null){
			protocol.writeFieldBegin(_META[7]);
			{
				protocol.writeI32(this.defaultFlag);
			}
			protocol.writeFieldEnd();
		}
		// The stop marker ends the reader's loop for this struct.
		protocol.writeFieldStop();
	}


}
