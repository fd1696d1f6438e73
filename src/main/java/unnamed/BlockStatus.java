/*
 * Two constants carry the int codes 0 and 1, and fromValue maps those codes back, returning null
 * for any other code.
 */
package unnamed;

public enum BlockStatus {
	UNBLOCK(0),
	BLOCK(1);

	private BlockStatus(int value) {
		this.value = value;
	}

	private final int value;

	public int getValue() {
		return value;
	}

	public static BlockStatus fromValue(int value) {
		BlockStatus e = null;
		switch (value) {
		case 0:
			e = UNBLOCK;
			break;
		case 1:
			e = BLOCK;
			break;
		}
		return e;
	}
}
