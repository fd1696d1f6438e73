/*
 * Three constants carry int codes 0, 1 and 2 for the wire; fromValue reverses getValue and yields
 * null for any other code.
 */
package unnamed;

public enum WeiboType {
	SINA(0),
	TENCENT(1),
	RENREN(2);

	private WeiboType(int value) {
		this.value = value;
	}

	private final int value;

	public int getValue() {
		return value;
	}

	public static WeiboType fromValue(int value) {
		WeiboType e = null;
		switch (value) {
		case 0:
			e = SINA;
			break;
		case 1:
			e = TENCENT;
			break;
		case 2:
			e = RENREN;
			break;
		}
		return e;
	}
}
