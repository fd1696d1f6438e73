/*
 * Holds two 64-bit numbers, ssid and lastTime, and converts them to and from the tagged field
 * encoding as fields 1 and 2. write emits each non-null value and then a stop marker; read loops
 * until type 0.
 */
package unnamed;

public class SessionState implements Message3{
	private static final long serialVersionUID = 1L;
	public static FieldMeta[] _META = new FieldMeta[] {
		new FieldMeta((byte)10, 1), new FieldMeta((byte)10, 2)
	};

	/**
	 * Both start at 0, so a new object writes both fields unless they are set to null.
	 */
	private Long ssid = 0L;
	private Long lastTime = 0L;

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

	public Long getLastTime() {
		return this.lastTime;
	}

	public Long getSsid() {
		return this.ssid;
	}

	public void read(Protocol protocol) throws ProtocolException {
		while(true){
			FieldMeta field = protocol.readFieldBegin();
			// type 0 marks the end of the struct
			if(field.type == 0)
				break;
			// A type other than 10 or an unknown id is skipped, and the field keeps its current
			// value.
			switch(field.id){
				case 1:
					if(field.type == 10){
						this.ssid = protocol.readI64();
					}else{
						FieldSkipper.skip(protocol, field.type);
					}
					break;
				case 2:
					if(field.type == 10){
						this.lastTime = protocol.readI64();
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

	public void setLastTime(Long lastTime) {
		this.lastTime = lastTime;
	}

	public void setSsid(Long ssid) {
		this.ssid = ssid;
	}

	public void validate() throws ProtocolException {
	}

	public void write(Protocol protocol) throws ProtocolException {
		this.validate();

		if(this.ssid != null){
			protocol.writeFieldBegin(_META[0]);
			{
				protocol.writeI64(this.ssid);
			}
			protocol.writeFieldEnd();
		}
		if(this.lastTime != null){
			protocol.writeFieldBegin(_META[1]);
			{
				protocol.writeI64(this.lastTime);
			}
			protocol.writeFieldEnd();
		}
		// The stop marker ends the reader's loop.
		protocol.writeFieldStop();
	}


}
