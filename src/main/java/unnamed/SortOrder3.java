/*
 * Maps three sort choices to the fixed int codes 0, 1 and 2 and back; fromValue returns null for
 * any other code, for example fromValue(3).
 */
package unnamed;

public enum SortOrder3
{

	DEFAULT(0), CREATE_TIME_ASC(1), CREATE_TIME_DESC(2);

	private final int value;

	private SortOrder3(int value)
	{
		this.value = value;
	}

	public static SortOrder3 fromValue(int value)
	{
		switch (value)
		{
			case 0:
				return DEFAULT;
			case 1:
				return CREATE_TIME_ASC;
			case 2:
				return CREATE_TIME_DESC;
			default:
				return null;
		}
	}

	public int getValue()
	{
		return value;
	}
}
