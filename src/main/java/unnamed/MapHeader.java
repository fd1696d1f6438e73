package unnamed;

/**
 * Header of a map on the wire: the key and value type codes and the entry count.
 */
public class MapHeader {

	/**
	 * Both types are wire type codes; size counts entries, not bytes.
	 */
	public final byte keyType;
	public final byte valueType;
	public final int size;

	public MapHeader(byte keyType, byte valueType, int size) {
		this.keyType = keyType;
		this.valueType = valueType;
		this.size = size;
	}
}
