/*
 * Maps two submit timings to the fixed int codes 0 and 1 and back.
 */
package com.belnevia.msc.openapi.gmessage;

public enum TSubmitType {
  SEND_NOW(0),
  SEND_LATER(1);

  private final int value;

  private TSubmitType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Returns null for any code other than 0 or 1.
   */
  public static TSubmitType findByValue(int value) {
    switch (value) {
      case 0:
        return SEND_NOW;
      case 1:
        return SEND_LATER;
      default:
        return null;
    }
  }
}
