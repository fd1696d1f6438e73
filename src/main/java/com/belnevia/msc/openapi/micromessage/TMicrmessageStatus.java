/*
 * Maps two message states, CURRENT and HISTORY, to codes 0 and 1; findByValue returns null for any
 * other code.
 */
package com.belnevia.msc.openapi.micromessage;

public enum TMicrmessageStatus {
  CURRENT(0),
  HISTORY(1);

  private final int value;

  private TMicrmessageStatus(int value) {
    this.value = value;
  }

  public static TMicrmessageStatus findByValue(int value) {
    switch(value) {
      case 0:
        return CURRENT;

      case 1:
        return HISTORY;

      default:
        return null;
    }
  }

  public int getValue() {
    return value;
  }
}
