package unnamed;

/**
 * Values 0 to 5 are the integers sent on the wire. Changing one breaks decoding of data already
 * stored or in flight.
 */
public enum FolderType {

	/**
	 * 收件箱
	 */
	INBOX (0),

	/**
	 * 发件文件夹
	 */
	OUTBOX (1),

	/**
	 * 草稿箱
	 */
	DRAFT (2),

	/**
	 * 收藏夹
	 */
	FAVORITE (3),

	/**
	 * 回收站
	 */
	RECYCLE (4),

	/**
	 * 已删除
	 */
	DELETED (5),
	;

	private final int value;

	FolderType(int value) {
		this.value = value;
	}

	/**
	 * Find the enum type by its integer value.
	 * @return null if the value is not found.
	 */
	public static FolderType fromValue(int value) {
		// Any value outside 0 to 5 maps to null, so callers must handle a null result.
		switch (value) {
		case 0:
			return INBOX;
		case 1:
			return OUTBOX;
		case 2:
			return DRAFT;
		case 3:
			return FAVORITE;
		case 4:
			return RECYCLE;
		case 5:
			return DELETED;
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
