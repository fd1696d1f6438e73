package unnamed;

/**
 * Header of one struct field on the wire: its type code and its field id. A type of 0 is the stop
 * marker that ends a struct.
 */
public class FieldMeta {

	public final byte type;
	public final short id;

	public FieldMeta(byte type, int id) {
		this.type = type;
		// Narrowed to short: ids outside -32768 to 32767 wrap, so 32768 becomes -32768.
		this.id = (short) id;
	}
}
