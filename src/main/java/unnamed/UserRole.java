/*
 * Gives each of seven user roles a fixed integer code from 0 to 6 and converts codes back to
 * roles.
 */
package unnamed;

public enum UserRole {
	END_USER(0),
	ADMIN_USER(1),
	SUPER_ADMIN_USER(2),
	APPLICATION(3),
	DEVELOPER(4),
	SHOP_OWNER(5),
	SHOP_WAITER(6);

	/**
	 * Any code outside 0 to 6, for example 7, matches no case, so the method returns null instead
	 * of throwing.
	 */
	public static UserRole fromValue(int value) {
		UserRole a = null;
		switch (value) {
		case 0:
			a = END_USER;
			break;
		case 1:
			a = ADMIN_USER;
			break;
		case 2:
			a = SUPER_ADMIN_USER;
			break;
		case 3:
			a = APPLICATION;
			break;
		case 4:
			a = DEVELOPER;
			break;
		case 5:
			a = SHOP_OWNER;
			break;
		case 6:
			a = SHOP_WAITER;
			break;
		}
		return a;
	}

	private final int value;

	private UserRole(int value) {
		this.value = value;
	}
	/**
	 * Get the integer value of this enum value.
	 */
	public int getValue() {
		return value;
	}

}
