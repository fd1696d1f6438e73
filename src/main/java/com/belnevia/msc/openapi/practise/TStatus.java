package com.belnevia.msc.openapi.practise;

/**
 * Maps listing states to the fixed integers 0 to 3 used on the wire; findByValue turns an integer
 * back into a constant, or null for any other value.
 */
public enum TStatus {

  OPEN(0), FULL(1), CLOSE(2), PRE_OPEN(3),;

  private final int value;

  private TStatus(final int value) {
    this.value = value;
  }

  public static TStatus findByValue(final int value) {
    switch (value) {
      case 0:
        return OPEN;
      case 1:
        return FULL;
      case 2:
        return CLOSE;
      case 3:
        return PRE_OPEN;
      default:
        return null;
    }
  }

  public int getValue() {
    return value;
  }
}
