/*
 * Carries four boolean switches and converts them to and from the tagged field encoding. Fields 1
 * to 4 are all type 2, read with readBool and written with writeBool. read accepts them in any
 * order until type 0 and skips unknown or mistyped fields. Java serialization uses the same read
 * and write.
 */
package unnamed;

public class QueryFlags implements Message3{
	private static final long serialVersionUID = 1L;
	public static FieldMeta[] _META = new FieldMeta[] {
		new FieldMeta((byte)2, 1), new FieldMeta((byte)2, 2), new FieldMeta((byte)2, 3), new FieldMeta((byte)2, 4)
	};

	/**
	 * All four flags start false, so a fresh object writes four false fields; a flag set to null
	 * is left out.
	 */
	private Boolean all = false;
	private Boolean base = false;
	private Boolean time = false;
	private Boolean userSubscribeStatus = false;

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

	public void read(Protocol protocol) throws ProtocolException {
		while(true){
			FieldMeta field = protocol.readFieldBegin();
			// type 0 marks the end of the struct
			if(field.type == 0)
				break;
			// A flag that is missing or sent with another type keeps its current value, false by
			// default.
			switch(field.id){
				case 1:
					if(field.type == 2){
						this.all = protocol.readBool();
					}else{
						FieldSkipper.skip(protocol, field.type);
					}
					break;
				case 2:
					if(field.type == 2){
						this.base = protocol.readBool();
					}else{
						FieldSkipper.skip(protocol, field.type);
					}
					break;
				case 3:
					if(field.type == 2){
						this.time = protocol.readBool();
					}else{
						FieldSkipper.skip(protocol, field.type);
					}
					break;
				case 4:
					if(field.type == 2){
						this.userSubscribeStatus = protocol.readBool();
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

	public void setAll(Boolean all) {
		this.all = all;
	}

	public void setBase(Boolean base) {
		this.base = base;
	}

	public void setTime(Boolean time) {
		this.time = time;
	}

	public void setUserSubscribeStatus(Boolean userSubscribeStatus) {
		this.userSubscribeStatus = userSubscribeStatus;
	}

	public void validate() throws ProtocolException {
	}

	public void write(Protocol protocol) throws ProtocolException {
		this.validate();

		// Each write passes the Boolean unboxed, which is why the null check comes first.
		if(this.all != null){
			protocol.writeFieldBegin(_META[0]);
			{
				protocol.writeBool(this.all);
			}
			protocol.writeFieldEnd();
		}
		if(this.base != null){
			protocol.writeFieldBegin(_META[1]);
			{
				protocol.writeBool(this.base);
			}
			protocol.writeFieldEnd();
		}
		if(this.time != null){
			protocol.writeFieldBegin(_META[2]);
			{
				protocol.writeBool(this.time);
			}
			protocol.writeFieldEnd();
		}
		if(this.userSubscribeStatus != null){
			protocol.writeFieldBegin(_META[3]);
			{
				protocol.writeBool(this.userSubscribeStatus);
			}
			protocol.writeFieldEnd();
		}
		// The stop marker ends the reader's loop.
		protocol.writeFieldStop();
	}


}
