package com.belnevia.scc.api.center.open.qa;

/**
 * Sort order for post lists. The integer value, not the ordinal, is what travels on the wire.
 */
public enum TPostOrder {
    CREATE_TIME_DESC(0)
    ;
  private final int value;

  private TPostOrder(int value) {
    this.value = value;
  }
    /**
   * Finds the enum constant by its integer value.
   * @param value
   * @return null if the value is not found.
   */
  public static TPostOrder findByValue(int value) {     switch (value) {
      case 0:
        return CREATE_TIME_DESC;

      default:
        return null;
    }
  }
    public int getValue() {
    return value;
  }
}
