/*
 * Maps seven day constants to the wire numbers 1 through 7 and back, for the run-time fields of
 * the line messages.
 */
package com.belnevia.scc.api.open.bus;

/**
 * 运营时间类型
 */
public enum TLineRunTime {
  MONDAY(1), TUESDAY(2), WEDNESDAY(3), THURSDAY(4), FRIDAY(5), SATURDAY(6), SUNDAY(7);

  private final int value;

  private TLineRunTime(int value) {
    this.value = value;
  }

  /**
   * Reverse lookup used while decoding: 3 yields WEDNESDAY, while 0, 8 or any negative value
   * yields null.
   */
  public static TLineRunTime findByValue(int value) { 
    switch (value) {
      case 1:
        return MONDAY;
      case 2:
        return TUESDAY;
      case 3:
        return WEDNESDAY;
      case 4:
        return THURSDAY;
      case 5:
        return FRIDAY;
      case 6:
        return SATURDAY;
      case 7:
        return SUNDAY;
      default:
        return null;
    }
  }

  public int getValue() {
    return value;
  }
}
