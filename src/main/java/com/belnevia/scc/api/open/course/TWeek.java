/*
 * Enumerates the seven weekdays with wire numbers 1 (MONDAY) through 7 (SUNDAY); getValue gives
 * the number that message classes write, and findByValue maps it back.
 */
package com.belnevia.scc.api.open.course;

public enum TWeek {
    /** 周一. */
    MONDAY(1),
    /** 周二. */
    TUESDAY(2),
    /** 周三. */
    WEDNESDAY(3),
    /** 周四. */
    THURSDAY(4),
    /** 周五. */
    FRIDAY(5),
    /** 周六. */
    SATURDAY(6),
    /** 周日. */
    SUNDAY(7);

    private final int value;

    TWeek(int v) {
        this.value = v;
    }

    public int getValue() {
        return this.value;
    }

    public static TWeek findByValue(int v) {
        switch (v) {
            case 1:  return TWeek.MONDAY;
            case 2:  return TWeek.TUESDAY;
            case 3:  return TWeek.WEDNESDAY;
            case 4:  return TWeek.THURSDAY;
            case 5:  return TWeek.FRIDAY;
            case 6:  return TWeek.SATURDAY;
            case 7:  return TWeek.SUNDAY;
            // Any other number, including 0, yields null, which TUserCourse stores as an absent
            // week.
            default: return null;
        }
    }

}
