package unnamed;

/**
 * Header of a list on the wire: the element type code and the element count.
 */
public class ListHeader {

	/**
	 * elemType is a wire type code; each of the size elements is of that type.
	 */
	public final byte elemType;
	public final int size;

	public ListHeader(byte elemType, int size) {
		this.elemType = elemType;
		this.size = size;
	}
}
