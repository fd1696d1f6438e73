/*
 * Lists the reading room properties a list can be sorted by, as wire integers 1 to 7.
 */
package com.belnevia.scc.api.open.readingroom;

@SuppressWarnings("all")
public enum TReadingroomProp {

  /**
   * Each value equals the field id of the matching TReadingroom field, from ID 1 to INCOMEPER 7;
   * the nested point, field 8, has no entry.
   */
  ID(1),

  NAME(2),

  DESCRIPTION(3),

  TOTAL(4),

  CURRENTNUM(5),

  TOTALSEAT(6),

  INCOMEPER(7);
  private final int value;

  private TReadingroomProp(int value) {
    this.value = value;
  }

  public int getValue() {
    return this.value;
  }

  /**
   * Any integer outside 1 to 7 returns null.
   */
  public static TReadingroomProp findByValue(int value) {
    switch (value) {
      case 1:
        return ID;
      case 2:
        return NAME;
      case 3:
        return DESCRIPTION;
      case 4:
        return TOTAL;
      case 5:
        return CURRENTNUM;
      case 6:
        return TOTALSEAT;
      case 7:
        return INCOMEPER;
      default:
        return null;
    }
  }
}
