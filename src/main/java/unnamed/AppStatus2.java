/*
 * Maps each status constant to the integer code sent on the wire; fromValue reverses this and
 * returns null for any code other than 0, 1 or 2.
 */
package unnamed;

public enum AppStatus2 {
	/** [0] 在线 */
	ONLINE(0), 
	/** [1] 已删除 */
	DELETE(1), 
	/** [2] 下线 */
	OFFLINE(2);

	private final int value;
	private AppStatus2(int value) { this.value = value; }
	public int getValue() { return this.value; }
	public static AppStatus2 fromValue(int value) {
		AppStatus2 result=null;;
		switch(value) {
			case 0: result=ONLINE; break;
			case 1: result=DELETE; break;
			case 2: result=OFFLINE; break;
			default: result=null;
		}
		return result;
	}
}
