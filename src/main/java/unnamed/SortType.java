/*
 * Names sort orders, each paired with a fixed integer from 0 to 4 that serves as its encoded
 * value.
 */
package unnamed;

public enum SortType {

    DEFAULT(0), CREATE_TIME(1), UPDATE_TIME(2), USER_COUNT(3), VIEW_COUNT(4);

    private final int value;

    private SortType(int value) {
        this.value = value;
    }

    /**
     * Returns null for any value outside 0 to 4 instead of throwing, so callers must check the
     * result.
     */
    public static SortType findByValue(int value) {
        switch (value) {
            case 0:
                return DEFAULT;
            case 1:
                return CREATE_TIME;
            case 2:
                return UPDATE_TIME;
            case 3:
                return USER_COUNT;
            case 4:
                return VIEW_COUNT;
            default:
                return null;
        }
    }

    public int getValue() {
        return value;
    }
}
