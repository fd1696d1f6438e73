/*
 * Maps two message kinds to the fixed int codes 0 and 1 and back.
 */
package com.belnevia.msc.openapi.gmessage;

public enum TMsgType {
  MSG_NOTICE(0),
  MSG_APP(1);

  private final int value;

  private TMsgType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Returns null for any code other than 0 or 1.
   */
  public static TMsgType findByValue(int value) {
    switch (value) {
      case 0:
        return MSG_NOTICE;
      case 1:
        return MSG_APP;
      default:
        return null;
    }
  }
}
