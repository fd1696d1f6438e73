package com.belnevia.msc.openapi.type;

/**
 * The wire value matches the ordinal here, but only getValue is sent.
 */
public enum TBoundType {
  OPEN (0),
  CLOSED (1);

  private final int value;

  private TBoundType(int value) {
    this.value = value;
  }

  /**
   * Finds the constant by its integer value.
   * @return null if the value is not found.
   */
  public static TBoundType findByValue(int value) { 
    switch (value) {
      case 0:
        return OPEN;
      case 1:
        return CLOSED;
      default:
        return null;
    }
  }

  public int getValue() {
    return value;
  }
}
