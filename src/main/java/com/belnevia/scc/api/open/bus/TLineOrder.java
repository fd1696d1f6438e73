/*
 * Maps two sort choices to fixed ints used as their stored values, and back again.
 */
package com.belnevia.scc.api.open.bus;

public enum TLineOrder {

  /**
   * <p>
   * 按发车时间倒序
   * </p>
   */
  TIME_DESC(0),
  /**
   * <p>
   * 按距离正序
   * </p>
   */
  DISTANCE_ASC(1)
  ;

  /**
   * The int exchanged with other code; getValue() and findByValue must stay in agreement.
   */
  private final int value;

  private TLineOrder(int value) {
    this.value = value;
  }

  /**
   * <p>
   * Field: com.belnevia.scc.api.open.bus.TLineOrder.value.
   * </p>
   */
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any int other than 0 or 1, e.g. findByValue(2), so callers must check the
   * result before use.
   */
  public static TLineOrder findByValue(int value) {
    switch (value) {
    case 0:
      return TIME_DESC;
    case 1:
      return DISTANCE_ASC;
    }
    return null;
  }

}
