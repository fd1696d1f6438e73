package unnamed;

/**
 * Wire integers are fixed per constant, and fromValue must be kept in sync with them.
 */
public enum InitStatus {
	INITIAL(0),
	NORMAL(1);

	/**
	 * Gives null for anything but 0 or 1.
	 */
	public static InitStatus fromValue(int value) {
		InitStatus a = null;
		switch (value) {
		case 0:
			a = INITIAL;
			break;
		case 1:
			a = NORMAL;
			break;
		}
		return a;
	}

	private final int value;

	private InitStatus(int value) {
		this.value = value;
	}
	/**
	 * Get the integer value of this enum value.
	 */
	public int getValue() {
		return value;
	}

}
