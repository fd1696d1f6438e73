/*
 * Maps the push on/off switch to its wire integers, ON as 1 and OFF as 0, with a reverse lookup.
 */
package com.belnevia.scc.api.open.readingroom;

@SuppressWarnings("all")
public enum TReadingroomOpenPush {

  ON(1),

  OFF(0);
  private final int value;

  private TReadingroomOpenPush(int value) {
    this.value = value;
  }

  public int getValue() {
    return this.value;
  }

  /**
   * Any integer other than 0 or 1 yields null rather than an exception.
   */
  public static TReadingroomOpenPush findByValue(int value) {
    switch (value) {
      case 1:
        return ON;
      case 0:
        return OFF;
      default:
        return null;
    }
  }
}
