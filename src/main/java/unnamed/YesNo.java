/*
 * Two-valued flag whose constants encode as 0 and 1.
 */
package unnamed;

public enum YesNo {
    NO(0),
YES(1),
      ;
    private final int value;
    private YesNo(int value) {
        this.value=value;
    }
    /**
     * Maps 0 and 1 back to NO and YES; any other integer, such as 2, returns null.
     */
    public static YesNo fromValue(int value) {
        YesNo result = null;
        switch (value) {
        case 0:
            result = NO;
            break;
        case 1:
            result = YES;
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
