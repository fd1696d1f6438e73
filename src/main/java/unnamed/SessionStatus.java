/*
 * Lists session states with fixed integer codes 0 to 5 and converts between a code and its
 * constant.
 */
package unnamed;

public enum SessionStatus {
    /**
     * 激活态
     */
    ACTIVE(0),
    /**
     * 超时态
     */
    TIMEOUT(1),
    /**
     * 登出态
     */
    LOGOUT(2),
    /**
     * 被踢态
     */
    KILLED(3),
    /**
     * 无效态
     */
    INVALID(4),
    /**
     * 归档态
     */
    ARCHIVED(5);
    private final int value;

    private SessionStatus(int value) {
        this.value = value;
    }

    /**
     * Any code outside 0 to 5, such as fromValue(6), yields null, so callers must handle a missing
     * state.
     */
    public static SessionStatus fromValue(int value) {
        switch (value) {
        case 0:
            return ACTIVE;
        case 1:
            return TIMEOUT;
        case 2:
            return LOGOUT;
        case 3:
            return KILLED;
        case 4:
            return INVALID;
        case 5:
            return ARCHIVED;
        default:
            return null;
        }
    }

    public int getValue() {
        return value;
    }
}
