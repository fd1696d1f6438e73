/*
 * Pairs OFF and ON with codes 0 and 1; fromValue maps those back and returns null for any other
 * integer.
 */
package unnamed;

public enum ToggleState {
	/** [0] off */
	OFF(0), 
	/** [1] on */
	ON(1);

	private final int value;
	private ToggleState(int value) { this.value = value; }
	public int getValue() { return this.value; }
	public static ToggleState fromValue(int value) {
		ToggleState result=null;;
		switch(value) {
			case 0: result=OFF; break;
			case 1: result=ON; break;
			default: result=null;
		}
		return result;
	}
}
