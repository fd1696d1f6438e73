/*
 * Maps three reservation states to the wire numbers 0, 1 and 2, and back.
 */
package com.belnevia.scc.api.open.bus;

/**
 * 预约状态
 */
public enum TReservationStatus {
  UNRESERVE(0), RESERVED(1), NORESERVE(2);

  private final int value;

  private TReservationStatus(int value) {
    this.value = value;
  }

  /**
   * Decoding lookup: 2 yields NORESERVE, while 3 or -1 yields null.
   */
  public static TReservationStatus findByValue(int value) { 
    switch (value) {
      case 0:
        return UNRESERVE;
      case 1:
        return RESERVED;
      case 2:
        return NORESERVE;
      default:
        return null;
    }
  }

  public int getValue() {
    return value;
  }
}
