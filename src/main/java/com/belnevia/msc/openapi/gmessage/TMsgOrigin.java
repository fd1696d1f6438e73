/*
 * Maps two message origins to the fixed int codes 0 and 1 and back.
 */
package com.belnevia.msc.openapi.gmessage;

public enum TMsgOrigin {
  FROM_PUBLIC(0),
  FROM_PRIVATE(1);

  private final int value;

  private TMsgOrigin(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Returns null for any code other than 0 or 1.
   */
  public static TMsgOrigin findByValue(int value) {
    switch (value) {
      case 0:
        return FROM_PUBLIC;
      case 1:
        return FROM_PRIVATE;
      default:
        return null;
    }
  }
}
