/*
 * Maps four user roles to negative int codes from -1 to -4 and back; findByValue returns null for
 * any code outside that set, so callers must handle a missing role.
 */
package com.belnevia.msc.openapi.micromessage;

/**
 * 用户类型
 */
public enum TMicrUserType {
  /**
   * 助手
   */
  ASSISTANT(-1),
  /**
   * 班长
   */
  MONITOR(-2),
  /**
   * 学生
   */
  STUDENT(-3),
  /**
   * 团员
   */
  LEAGUE(-4);

  private final int value;

  private TMicrUserType(int value) {
    this.value = value;
  }

  public static TMicrUserType findByValue(int value) {
    switch(value) {
      case -1:
        return ASSISTANT;

      case -2:
        return MONITOR;

      case -3:
        return STUDENT;

      case -4:
        return LEAGUE;

      default:
        return null;
    }
  }

  public int getValue() {
    return value;
  }
}
