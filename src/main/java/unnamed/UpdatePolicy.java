/*
 * Maps three policy constants to the integers 0, 1 and 2 used on the wire.
 */
package unnamed;

public enum UpdatePolicy {
    NOT(0),
OPTIONAL(1),
FORCE(2),
      ;
    private final int value;
    private UpdatePolicy(int value) {
        this.value=value;
    }
    /**
     * Reverse of getValue; any integer outside 0 to 2, such as 3 or -1, yields null rather than an
     * exception.
     */
    public static UpdatePolicy fromValue(int value) {
        UpdatePolicy result = null;
        switch (value) {
        case 0:
            result = NOT;
            break;
        case 1:
            result = OPTIONAL;
            break;
        case 2:
            result = FORCE;
            break;
        default:
            result = null;
        }
        return result;
    }

    public int getValue() {
        return value;
    }
}
