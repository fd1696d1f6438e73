package unnamed;

/**
 * Header of a set on the wire: the element type code and the element count.
 */
public class SetHeader {

	public final byte elemType;
	/**
	 * Number of elements that follow the header.
	 */
	public final int size;

	public SetHeader(byte elemType, int size) {
		this.elemType = elemType;
		this.size = size;
	}
}
