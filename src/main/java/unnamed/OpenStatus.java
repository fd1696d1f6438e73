/*
 * Names the states of an app's open status, each tied to a fixed integer from 0 to 7; AppInfo4
 * writes that integer for field 19 and decodes it with findByValue.
 */
package unnamed;

public enum OpenStatus {

    DRAFT(0), ONLINESUBMIT(1), ONLINEREJECTED(2), ONLINE(3), OFFLINESUBMIT(4), OFFLINEREJECTED(5), OFFLINE(6), ARCHIVED(7);

    private final int value;

    private OpenStatus(int value) {
        this.value = value;
    }

    /**
     * Maps an integer back to its constant. Any value outside 0 to 7 returns null instead of
     * throwing, so callers must allow for a null result.
     */
    public static OpenStatus findByValue(int value) {
        switch (value) {
            case 0:
                return DRAFT;
            case 1:
                return ONLINESUBMIT;
            case 2:
                return ONLINEREJECTED;
            case 3:
                return ONLINE;
            case 4:
                return OFFLINESUBMIT;
            case 5:
                return OFFLINEREJECTED;
            case 6:
                return OFFLINE;
            case 7:
                return ARCHIVED;
            default:
                return null;
        }
    }

    public int getValue() {
        return value;
    }
}
