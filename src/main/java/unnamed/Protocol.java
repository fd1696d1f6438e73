package unnamed;

/**
 * Reads and writes the typed values of a struct over a transport. Type codes: 0 stop, 2 bool,
 * 3 byte, 4 double, 6 i16, 8 i32, 10 i64, 11 string, 12 struct, 13 map, 14 set, 15 list.
 */
public abstract class Protocol {

	/**
	 * Fixed at construction; every read and write goes through this transport.
	 */
	protected final TTransport trans_;

	protected Protocol(TTransport trans) {
		this.trans_ = trans;
	}

	public TTransport getTransport() {
		return trans_;
	}

	public abstract void writeMessageBegin(MessageHeader message) throws ProtocolException;

	public abstract void writeMessageEnd() throws ProtocolException;

	public abstract void writeFieldBegin(FieldMeta field) throws ProtocolException;

	public abstract void writeFieldEnd() throws ProtocolException;

	/**
	 * Writes the type-0 marker that ends a struct's fields.
	 */
	public abstract void writeFieldStop() throws ProtocolException;

	/**
	 * The header gives the element type and the count. Exactly that many elements must follow
	 * before writeListEnd.
	 */
	public abstract void writeListBegin(ListHeader list) throws ProtocolException;

	public abstract void writeListEnd() throws ProtocolException;

	public abstract void writeSetBegin(SetHeader set) throws ProtocolException;

	public abstract void writeSetEnd() throws ProtocolException;

	/**
	 * The header gives the key type, value type and count. Each entry is written as a key followed
	 * by its value.
	 */
	public abstract void writeMapBegin(MapHeader map) throws ProtocolException;

	public abstract void writeMapEnd() throws ProtocolException;

	public abstract void writeBool(boolean b) throws ProtocolException;

	public abstract void writeByte(byte b) throws ProtocolException;

	public abstract void writeI16(short i16) throws ProtocolException;

	public abstract void writeI32(int i32) throws ProtocolException;

	public abstract void writeI64(long i64) throws ProtocolException;

	public abstract void writeDouble(double dub) throws ProtocolException;

	public abstract void writeString(String str) throws ProtocolException;

	public abstract MessageHeader readMessageBegin() throws ProtocolException;

	public abstract void readMessageEnd() throws ProtocolException;

	/**
	 * At the end of a struct this returns a FieldMeta of type 0, and readers stop there.
	 */
	public abstract FieldMeta readFieldBegin() throws ProtocolException;

	public abstract void readFieldEnd() throws ProtocolException;

	public abstract ListHeader readListBegin() throws ProtocolException;

	public abstract void readListEnd() throws ProtocolException;

	public abstract SetHeader readSetBegin() throws ProtocolException;

	public abstract void readSetEnd() throws ProtocolException;

	public abstract MapHeader readMapBegin() throws ProtocolException;

	public abstract void readMapEnd() throws ProtocolException;

	public abstract boolean readBool() throws ProtocolException;

	public abstract byte readByte() throws ProtocolException;

	public abstract short readI16() throws ProtocolException;

	public abstract int readI32() throws ProtocolException;

	public abstract long readI64() throws ProtocolException;

	public abstract double readDouble() throws ProtocolException;

	public abstract String readString() throws ProtocolException;

	// Other names some structs call.

	public void writeStop() throws ProtocolException {
		// Same as writeFieldStop.
		writeFieldStop();
	}

	/**
	 * Ends a struct by writing its stop marker.
	 */
	public void writeStructEnd() throws ProtocolException {
		// A struct's end is just the stop marker, so calling writeFieldStop as well would write a
		// second one.
		writeFieldStop();
	}

	public void writeInt(int i32) throws ProtocolException {
		// writeInt, writeLong, readInt, readLong, readFieldMeta and readListHeader only forward to
		// the I32/I64/Begin methods; subclasses override those.
		writeI32(i32);
	}

	public void writeLong(long i64) throws ProtocolException {
		writeI64(i64);
	}

	public int readInt() throws ProtocolException {
		return readI32();
	}

	public long readLong() throws ProtocolException {
		return readI64();
	}

	public FieldMeta readFieldMeta() throws ProtocolException {
		return readFieldBegin();
	}

	public ListHeader readListHeader() throws ProtocolException {
		return readListBegin();
	}
}
