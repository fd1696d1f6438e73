/*
 * Encodes two ways of handling a message, close and view, as the ints 0 and 1. findByValue maps an
 * int back and returns null for any other value.
 */
package com.belnevia.scc.api.center.open.qa;

/**
 * 消息处理方式
 */
public enum TMessageDealType {

	/**
	 * 关闭
	 */
	CLOSE(0),

	/**
	 * 查看
	 */
	VIEW(1),;

  private final int value;

  private TMessageDealType(int value) {
    this.value = value;
  }

  public static TMessageDealType findByValue(int value) {
    switch (value) {
    case 0:
      return CLOSE;
    case 1:
      return VIEW;
    default:
      return null;
    }
  }

  public int getValue()
  {
    return this.value;
  }
}
