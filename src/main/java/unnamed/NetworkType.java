/*
 * Maps network kinds to the integer codes 0, 1 and 2 that ClientInfo stores as field 7.
 */
package unnamed;

public enum NetworkType {
    /**
     * 移动网络(2G 3G 4G)
     */
    OPERATORS(0),
    /**
     * WIFI网络
     */
    WIFI(1),
    OTHER(2);
    
    private final int value;

    private NetworkType(int value) {
        this.value = value;
    }

    /**
     * Returns null for any code other than 0, 1 or 2.
     */
    public static NetworkType fromValue(int value) {
        switch (value) {
        case 0:
            return OPERATORS;
        case 1:
            return WIFI;
        case 2:
            return OTHER;
        default:
            return null;
        }
    }

    public int getValue() {
        return value;
    }
}
