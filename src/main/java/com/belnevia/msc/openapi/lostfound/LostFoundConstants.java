/*
 * Two shared string constants naming lost-and-found dictionary entries.
 */
package com.belnevia.msc.openapi.lostfound;

public class LostFoundConstants {
  
  /**
   * 字典中失物招领标签的键。
   */
  public static final String DICT_TAG = "lf.tag";
  
  /**
   * 字典中失物招领存放地点的键。
   */
  public static final String DICT_DEPOSITORIES = "lf.depositories";
}
