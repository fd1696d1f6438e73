package unnamed;

/**
 * Values 0 to 3 are the integers used on the wire, so existing numbers must stay stable.
 */
public enum ChannelType {

	/**
	 * 平台消息
	 */
	PRIVATE (0),

	/**
	 * 邮箱消息
	 */
	EMAIL (1),

	/**
	 * 短信
	 */
	SMS (2),

	/**
	 * 推送
	 */
	PUSH (3),
	;

	private final int value;

	ChannelType(int value) {
		this.value = value;
	}

	/**
	 * Find the enum type by its integer value.
	 * @return null if the value is not found.
	 */
	public static ChannelType fromValue(int value) {
		// Values outside 0 to 3 yield null.
		switch (value) {
		case 0:
			return PRIVATE;
		case 1:
			return EMAIL;
		case 2:
			return SMS;
		case 3:
			return PUSH;
		default:
			return null;
		}
	}

	/**
	 * Get the integer value of this enum value.
	 */
	public int getValue() {
		return value;
	}

}
