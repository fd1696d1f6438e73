/*
 * Lists the item kinds, each with an integer code that TLfItem writes and reads back.
 */
package com.belnevia.msc.openapi.lostfound;

public enum TLFType {
  // 正常失物招领
  NORMAL(0),
  // 卡证失物招领
  CARD_PAPER(1);

  private final int value;

  private TLFType(int value) {
    this.value = value;
  }

  /**
   * Any code other than 0 or 1 returns null.
   */
  public static TLFType findByValue(int value) {
    switch (value) {
      case 0:
        return NORMAL;
      case 1:
        return CARD_PAPER;
      default:
        return null;
    }
  }

  public int getValue() {
    return value;
  }
}
