package unnamed;

/**
 * 排序方式
 */

public enum SortOrder
{
	/**
	 * 默认排序方式
	 */
	DEFAULT(0),
	/**
	 * 升序
	 */
	ONLINE_TIME_ASC(1),
	/**
	 * 降序
	 */
	ONLINE_TIME_DESC(2);
	/**
	 * Numeric code fixed per constant; callers pass it through getValue and fromValue, independent
	 * of declaration order.
	 */
	private final int	value;

	private SortOrder(int value)
	{
		this.value = value;
	}

	/**
	 * Get the <code>int</code> value associated with the enum.
	 *
	 * @return <code>int</code> value of this type
	 */
	public int getValue()
	{
		return value;
	}

	/**
	 * Find the <code>SortOrder</code> enum type by its integer value.
	 *
	 * @param value
	 *            int value
	 * @return <code>SortOrder</code> or null if the value is not found
	 */
	public static SortOrder fromValue(int value)
	{
		// Any number other than 0, 1 or 2 returns null, so callers must check for null.
		SortOrder retval = null;
		switch (value)
		{
		case 0:
		{
			retval = DEFAULT;
			break;
		}
		case 1:
		{
			retval = ONLINE_TIME_ASC;
			break;
		}
		case 2:
		{
			retval = ONLINE_TIME_DESC;
			break;
		}
		}
		return retval;
	}
}
