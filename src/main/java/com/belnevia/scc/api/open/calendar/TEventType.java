/*
 * Maps four event kinds to the integers 0 to 3 used on the wire. findByValue turns an integer back
 * into a constant and returns null for any other number, and getValue gives the integer used for
 * writing.
 */
package com.belnevia.scc.api.open.calendar;

public enum TEventType {
    /**
     * 普通事件
     */
    GENERAL(0),

    /**
     * 考试
     */
    EXAM(1),

    /**
     * 假期
     */
    HOLIDAY(2),

    /**
     * 活动
     */
    ACTIVITY(3);

    private final int value;

    private TEventType(int value) {
        this.value = value;
    }

    public static TEventType findByValue(int value) {
        switch (value) {
        case 0:
            return GENERAL;
        case 1:
            return EXAM;
        case 2:
            return HOLIDAY;
        case 3:
            return ACTIVITY;
        default:
            return null;
        }
    }

    /**
     * Get the integer value of this enum value.
     */
    public int getValue() {
        return value;
    }
}
