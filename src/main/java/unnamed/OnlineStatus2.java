/*
 * Two-way mapping between the online status constants and the integer codes 0 and 1.
 */
package unnamed;

public enum OnlineStatus2
{
    OFFLINE(0),
    ONLINE(1);

    private final int value;

    OnlineStatus2(int value)
    {
        this.value = value;
    }

    /**
     * Any other code, such as 2, yields null.
     */
    public static OnlineStatus2 fromValue(int value)
    {
        switch (value)
        {
            case 0 : return OFFLINE;
            case 1 : return ONLINE;
        }
        return null;
    }

    public int getValue()
    {
        return value;
    }
}
