/*
 * Maps each carrier constant to a fixed integer code and back, so carriers can be read and written
 * as numeric wire values.
 */
package unnamed;

public enum CarrierType
{
    CHINATELECOM(0),
    CHINAUNICOM(1),
    CHINAMOBILE(2),
    UNKNOWN(3);

    private final int value;

    CarrierType(int value)
    {
        this.value = value;
    }

    /**
     * Returns null for any code outside 0 to 3.
     */
    public static CarrierType fromValue(int value)
    {
        switch (value)
        {
            case 0 : return CHINATELECOM;
            case 1 : return CHINAUNICOM;
            case 2 : return CHINAMOBILE;
            case 3 : return UNKNOWN;
        }
        return null;
    }

    public int getValue()
    {
        return value;
    }
}
