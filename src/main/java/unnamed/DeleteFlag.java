/*
 * Maps UNDEL and DEL to 0 and 1 and back; fromValue returns null for any other number, such as 5,
 * rather than throwing.
 */
package unnamed;

public enum DeleteFlag {
    UNDEL(0),
    DEL(1);

    private final int value;

    DeleteFlag(int value) {
        this.value = value;
    }

    public static DeleteFlag fromValue(int value) {
        DeleteFlag ret = null;
        switch (value) {
        case 0:
            ret = UNDEL;
            break;
        case 1:
            ret = DEL;
            break;
        }
        return ret;
    }

    public int getValue() {
        return this.value;
    }
}
