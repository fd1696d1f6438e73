/*
 * Lists the sort orders as integer codes. getValue gives the code written to the wire, and
 * fromValue maps 0 to 2 back or returns null for other codes.
 */
package unnamed;

public enum OrderType {
	/** [0] 默认 */
	DEFAULT(0), 
	/** [1] 在线时间升序 */
	ONLINE_TIME_ASC(1), 
	/** [2] 在线时间降序 */
	ONLINE_TIME_DESC(2);

	private final int value;
	private OrderType(int value) { this.value = value; }
	public int getValue() { return this.value; }
	public static OrderType fromValue(int value) {
		OrderType result=null;;
		switch(value) {
			case 0: result=DEFAULT; break;
			case 1: result=ONLINE_TIME_ASC; break;
			case 2: result=ONLINE_TIME_DESC; break;
			default: result=null;
		}
		return result;
	}
}
