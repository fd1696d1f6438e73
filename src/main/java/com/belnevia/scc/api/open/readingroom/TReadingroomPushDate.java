/*
 * Names when a push is sent, TODAY 1, TOMORROW 2, EVERYDAY 3 or NONE 4, with a lookup from the
 * integer.
 */
package com.belnevia.scc.api.open.readingroom;

@SuppressWarnings("all")
public enum TReadingroomPushDate {

  TODAY(1),

  TOMORROW(2),

  EVERYDAY(3),

  NONE(4);
  private final int value;

  private TReadingroomPushDate(int value) {
    this.value = value;
  }

  public int getValue() {
    return this.value;
  }

  /**
   * Returns null for any other integer, so 0 does not map to NONE.
   */
  public static TReadingroomPushDate findByValue(int value) {
    switch (value) {
      case 1:
        return TODAY;
      case 2:
        return TOMORROW;
      case 3:
        return EVERYDAY;
      case 4:
        return NONE;
      default:
        return null;
    }
  }
}
