/*
 * Maps UNDEFAULT and DEFAULT to the integers 0 and 1 that go on the wire; fromValue returns null
 * for any other integer, and UserProfile2 stores that null as is.
 */
package unnamed;

public enum DefaultFlag {
    UNDEFAULT(0),
    DEFAULT(1);

    private final int value;

    DefaultFlag(int value) {
        this.value = value;
    }

    public static DefaultFlag fromValue(int value) {
        DefaultFlag ret = null;
        switch (value) {
        case 0:
            ret = UNDEFAULT;
            break;
        case 1:
            ret = DEFAULT;
            break;
        }
        return ret;
    }

    public int getValue() {
        return this.value;
    }
}
