/*
 * Maps six view states to int codes 0 to 5 and back; getValue gives the code that TMicromessage
 * writes for its status.
 */
package com.belnevia.msc.openapi.micromessage;

/**
 * 微消息阅读状态
 */
public enum TMicrmessViewStatus {
  /**
   * 未读
   */
  NOTREADING(0),
  /**
   * 已读
   */
  READING(1),
  /**
   * 已确认
   */
  CONFIRM(2),
  /**
   * 同意
   */
  AGREE(3),
  /**
   * 拒绝
   */
  DISAGREE(4),
  RESERVATIONS(5);

  private final int value;

  private TMicrmessViewStatus(int value) {
    this.value = value;
  }

  /**
   * Inverse of getValue; a code outside 0 to 5, such as 6, returns null.
   */
  public static TMicrmessViewStatus findByValue(int value) {
    switch(value) {
      case 0:
        return NOTREADING;

      case 1:
        return READING;

      case 2:
        return CONFIRM;

      case 3:
        return AGREE;

      case 4:
        return DISAGREE;

      case 5:
        return RESERVATIONS;

      default:
        return null;
    }
  }

  public int getValue() {
    return value;
  }
}
