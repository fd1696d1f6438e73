/*
 * Defines sort direction with wire values ASC 1 and DESC 2, and maps integers back.
 */
package com.belnevia.scc.api.open.readingroom;

@SuppressWarnings("all")
public enum TReadingroomOrderType {

  ASC(1),

  DESC(2);
  private final int value;

  private TReadingroomOrderType(int value) {
    this.value = value;
  }

  public int getValue() {
    return this.value;
  }

  /**
   * Values other than 1 and 2 return null rather than throwing.
   */
  public static TReadingroomOrderType findByValue(int value) {
    switch (value) {
      case 1:
        return ASC;
      case 2:
        return DESC;
      default:
        return null;
    }
  }
}
