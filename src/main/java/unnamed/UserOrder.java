/*
 * Three sort orders keyed by the integers 0 to 2, which UserQuery sends as a list of
 * readI32/writeI32 values; fromValue turns any other integer, such as 3, into null.
 */
package unnamed;

public enum UserOrder {
    DEFAULT(0),
    CREATE_TIME_ASC(1),
    CREATE_TIME_DESC(2);

    private final int value;

    UserOrder(int value) {
        this.value = value;
    }

    public static UserOrder fromValue(int value) {
        UserOrder ret = null;
        switch (value) {
        case 0:
            ret = DEFAULT;
            break;
        case 1:
            ret = CREATE_TIME_ASC;
            break;
        case 2:
            ret = CREATE_TIME_DESC;
            break;
        }
        return ret;
    }

    public int getValue() {
        return this.value;
    }
}
