/*
 * Encodes and decodes values over the transport in trans_: each write turns a value into bytes and
 * hands them on, and each read first gathers exactly the bytes it needs. Struct fields are a type
 * byte and a 16-bit id, ended by a single zero byte; lists and sets are an element type byte and a
 * 32-bit count, maps two type bytes and a count. The end methods write and read nothing.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Thrift binary encoding: big-endian numbers, length-prefixed UTF-8 strings, and the strict
 * message envelope (version word with the message type, name, sequence id).
 */
public class BinaryProtocol extends Protocol {

	private static final int VERSION_1 = 0x80010000;
	private static final int VERSION_MASK = 0xffff0000;

	/**
	 * One 8-byte scratch buffer serves every number read and write, so one instance must not be
	 * used from two threads at once.
	 */
	private final byte[] buf = new byte[8];

	public BinaryProtocol(TTransport trans) {
		super(trans);
	}

	@Override
	public void writeMessageBegin(MessageHeader message) throws ProtocolException {
		// The message type goes in the low byte; e.g. type 1 makes the word 0x80010001, which
		// readMessageBegin masks back to 0x80010000 and type 1.
		writeI32(VERSION_1 | message.type);
		writeString(message.name);
		writeI32(message.seqid);
	}

	@Override
	public void writeMessageEnd() {
	}

	@Override
	public void writeFieldBegin(FieldMeta field) throws ProtocolException {
		writeByte(field.type);
		writeI16(field.id);
	}

	@Override
	public void writeFieldEnd() {
	}

	@Override
	public void writeFieldStop() throws ProtocolException {
		writeByte((byte) 0);
	}

	@Override
	public void writeListBegin(ListHeader list) throws ProtocolException {
		writeByte(list.elemType);
		writeI32(list.size);
	}

	@Override
	public void writeListEnd() {
	}

	@Override
	public void writeSetBegin(SetHeader set) throws ProtocolException {
		writeByte(set.elemType);
		writeI32(set.size);
	}

	@Override
	public void writeSetEnd() {
	}

	@Override
	public void writeMapBegin(MapHeader map) throws ProtocolException {
		writeByte(map.keyType);
		writeByte(map.valueType);
		writeI32(map.size);
	}

	@Override
	public void writeMapEnd() {
	}

	@Override
	public void writeBool(boolean b) throws ProtocolException {
		writeByte(b ? (byte) 1 : (byte) 0);
	}

	@Override
	public void writeByte(byte b) throws ProtocolException {
		buf[0] = b;
		trans_.write(buf, 0, 1);
	}

	@Override
	public void writeI16(short i16) throws ProtocolException {
		writeBigEndian(i16, 2);
	}

	@Override
	public void writeI32(int i32) throws ProtocolException {
		writeBigEndian(i32, 4);
	}

	@Override
	public void writeI64(long i64) throws ProtocolException {
		writeBigEndian(i64, 8);
	}

	@Override
	public void writeDouble(double dub) throws ProtocolException {
		writeI64(Double.doubleToLongBits(dub));
	}

	@Override
	public void writeString(String str) throws ProtocolException {
		// The length prefix counts UTF-8 bytes, not characters: "é" is one char but two bytes, so
		// 2 is written before it.
		byte[] dat = str.getBytes(StandardCharsets.UTF_8);
		writeI32(dat.length);
		trans_.write(dat, 0, dat.length);
	}

	private void writeBigEndian(long value, int size) {
		for (int i = 0; i < size; i++) {
			// The most significant byte goes first: writeI16 of 0x1234 puts 0x12 then 0x34;
			// negative values keep their sign bits through the shift.
			buf[i] = (byte) (value >> (8 * (size - 1 - i)));
		}
		trans_.write(buf, 0, size);
	}

	@Override
	public MessageHeader readMessageBegin() throws ProtocolException {
		int version = readI32();
		// Only the upper 16 bits are compared, since the low byte carries the message type.
		if ((version & VERSION_MASK) != VERSION_1) {
			throw new ProtocolException("Bad version in readMessageBegin: " + Integer.toHexString(version));
		}
		String name = readString();
		return new MessageHeader(name, (byte) (version & 0xff), readI32());
	}

	@Override
	public void readMessageEnd() {
	}

	@Override
	public FieldMeta readFieldBegin() throws ProtocolException {
		byte type = readByte();
		// The stop byte 0 has no id after it, so none is read and the id is set to 0.
		return new FieldMeta(type, type == 0 ? 0 : readI16());
	}

	@Override
	public void readFieldEnd() {
	}

	@Override
	public ListHeader readListBegin() throws ProtocolException {
		byte elemType = readByte();
		return new ListHeader(elemType, readI32());
	}

	@Override
	public void readListEnd() {
	}

	@Override
	public SetHeader readSetBegin() throws ProtocolException {
		byte elemType = readByte();
		return new SetHeader(elemType, readI32());
	}

	@Override
	public void readSetEnd() {
	}

	@Override
	public MapHeader readMapBegin() throws ProtocolException {
		byte keyType = readByte();
		byte valueType = readByte();
		return new MapHeader(keyType, valueType, readI32());
	}

	@Override
	public void readMapEnd() {
	}

	@Override
	public boolean readBool() throws ProtocolException {
		// Only the byte 1 reads as true; any other value reads as false.
		return readByte() == 1;
	}

	@Override
	public byte readByte() throws ProtocolException {
		readAll(buf, 1);
		return buf[0];
	}

	@Override
	public short readI16() throws ProtocolException {
		return (short) readBigEndian(2);
	}

	@Override
	public int readI32() throws ProtocolException {
		// Bytes are assembled into a long and then cut down; e.g. ff ff ff ff gives 0xffffffff,
		// which as an int is -1, so signs come back intact.
		return (int) readBigEndian(4);
	}

	@Override
	public long readI64() throws ProtocolException {
		return readBigEndian(8);
	}

	@Override
	public double readDouble() throws ProtocolException {
		return Double.longBitsToDouble(readI64());
	}

	@Override
	public String readString() throws ProtocolException {
		byte[] dat = new byte[readI32()];
		readAll(dat, dat.length);
		return new String(dat, StandardCharsets.UTF_8);
	}

	private long readBigEndian(int size) {
		readAll(buf, size);
		long value = 0;
		for (int i = 0; i < size; i++) {
			value = (value << 8) | (buf[i] & 0xff);
		}
		return value;
	}

	private void readAll(byte[] dest, int len) {
		int got = 0;
		// The transport may return fewer bytes than asked, so reading goes on from where it
		// stopped until len bytes are in dest.
		while (got < len) {
			got += trans_.read(dest, got, len - got);
		}
	}
}
