package com.belnevia.msc.openapi.type;

/**
 * Explicit wire values 0-4 are sent through getValue.
 */
public enum TCompareType {
  EQUAL (0),
  GREATER (1),
  LESS (2),
  GREATER_EQUAL (3),
  LESS_EQUAL (4);

  private final int value;

  private TCompareType(int value) {
    this.value = value;
  }

  /**
   * Finds the constant by its integer value.
   * @return null if the value is not found.
   */
  public static TCompareType findByValue(int value) { 
    switch (value) {
      case 0:
        return EQUAL;
      case 1:
        return GREATER;
      case 2:
        return LESS;
      case 3:
        return GREATER_EQUAL;
      case 4:
        return LESS_EQUAL;
      default:
        return null;
    }
  }

  public int getValue() {
    return value;
  }
}
