/*
 * Lists three periods (week, month and all time) as the ints 0 to 2. getValue gives the int, and
 * findByValue maps it back, returning null for any other value.
 */
package com.belnevia.scc.api.center.open.qa;

/**
 * 达人榜单时间阶段
 */
public enum TMasterTimeSlot {

	/**
	 * 周
	 */
	WEEK(0),

	/**
	 * 月
	 */
	MONTH(1),

	/**
	 * 全部时间
	 */
	ALL(2),;

  private final int value;

  private TMasterTimeSlot(int value) {
    this.value = value;
  }

  public static TMasterTimeSlot findByValue(int value) {
    switch (value) {
    case 0:
      return WEEK;
    case 1:
      return MONTH;
    case 2:
      return ALL;
    default:
      return null;
    }
  }

  public int getValue()
  {
    return this.value;
  }
}
