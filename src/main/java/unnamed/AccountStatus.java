/*
 * Lists account states, each bound to the integer sent on the wire. accountStatusFromValue maps an
 * integer back and returns null outside 0 to 4; for example, 2 gives LOCKED. getValue gives the
 * integer.
 */
package unnamed;

public enum AccountStatus {

    INITIAL(0),

    NORMAL(1),

    LOCKED(2),

    DISABLED(3),

    ARCHIVED(4);

    private final int value;

    AccountStatus(int value) {
        this.value = value;
    }

    /**
     * Find a value based on its integer.
     */
    
    public static AccountStatus accountStatusFromValue(int value) {
        switch (value) {
            case 0:
                return INITIAL;
            case 1:
                return NORMAL;
            case 2:
                return LOCKED;
            case 3:
                return DISABLED;
            case 4:
                return ARCHIVED;
            default:
                return null;
        }
    }

    /**
     * Access the integer for a value.
     */
    
    public int getValue() {
        return this.value;
    }
}
