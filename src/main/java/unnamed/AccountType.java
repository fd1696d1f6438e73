/*
 * Maps each account kind to a fixed integer code from 0 to 3 and back; fromValue returns null for
 * any other code, such as 4 or -1.
 */
package unnamed;

public enum AccountType {
	DEFAULT(0),
	PERSONAL(1),
	COMPANY(2),
	CAMPUS(3);

	public static AccountType fromValue(int value) {
		AccountType a = null;
		switch (value) {
		case 0:
			a = DEFAULT;
			break;
		case 1:
			a = PERSONAL;
			break;
		case 2:
			a = COMPANY;
			break;
		case 3:
			a = CAMPUS;
			break;
		}
		return a;
	}

	private final int value;

	private AccountType(int value) {
		this.value = value;
	}
	/**
	 * Get the integer value of this enum value.
	 */
	public int getValue() {
		return value;
	}

}
