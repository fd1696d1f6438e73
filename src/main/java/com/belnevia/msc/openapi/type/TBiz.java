package com.belnevia.msc.openapi.type;

/**
 * Enum with explicit wire values; the ordinal is never sent.
 */
public enum TBiz {
  USER (1),
  LOSTFOUND (21),
  MICROMESSAGE (22),
  GMESSAGE (23),
  ACTIVITY (24),
  CAMPUSMAP (25);

  private final int value;

  private TBiz(int value) {
    this.value = value;
  }

  /**
   * Finds the constant by its integer value.
   * @return null if the value is not found.
   */
  public static TBiz findByValue(int value) { 
    switch (value) {
      case 1:
        return USER;
      case 21:
        return LOSTFOUND;
      case 22:
        return MICROMESSAGE;
      case 23:
        return GMESSAGE;
      case 24:
        return ACTIVITY;
      case 25:
        return CAMPUSMAP;
      default:
        return null;
    }
  }

  public int getValue() {
    return value;
  }
}
