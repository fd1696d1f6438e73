/*
 * Maps two named modes to the int codes 0 and 1, and back again.
 */
package unnamed;

/**
 * 系统安全模式。
 */
public enum SecurityMode
{
	DEFAULT(0), // 缺省模式
	SHIELDED(1); // 加盾模式

    private final int value;

    private SecurityMode(int value) {
        this.value = value;
    }

	/**
	 * Any code other than 0 or 1 yields null, so callers must handle a null result.
	 */
	public static SecurityMode fromValue(int value) {
        SecurityMode result = null;
        switch (value) {
            case 0:
                result = DEFAULT;
                break;
            case 1:
                result = SHIELDED;
                break;
        }
        return result;
    }

    public int getValue() {
        return value;
    }
};
