/*
 * Maps each share channel constant to the integer code 0, 1 or 2 and back.
 */
package unnamed;

public enum ShareChannel
{
    LINK(0),
    APP(1),
    CONTENT(2);

    private final int value;

    ShareChannel(int value)
    {
        this.value = value;
    }

    /**
     * Any other code, such as 3, gives null.
     */
    public static ShareChannel fromValue(int value)
    {
        switch (value)
        {
            case 0 : return LINK;
            case 1 : return APP;
            case 2 : return CONTENT;
        }
        return null;
    }

    public int getValue()
    {
        return value;
    }
}
