package com.belnevia.scc.api.open.schoollib;

/**
 * 图书证状态
 **/

public enum TSchoollibStatus {

  /**
   * 未生效
   **/
  DISABLED(0),

  /**
   * 正常
   **/
  ENABLED(1),

  /**
   * 挂失
   **/
  LOSE(2);

  private final int value;

  private TSchoollibStatus(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * Find the status constant whose value matches fieldId, or null if it's not found.
   */
  public static TSchoollibStatus findByValue(int fieldId) {
    // Inverse of getValue. Unknown numbers give null, so callers must handle a missing status.
    switch (fieldId) {
      case 0:
        return DISABLED;
      case 1:
        return ENABLED;
      case 2:
        return LOSE;
      default:
        return null;
    }
  }
}
