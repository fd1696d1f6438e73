/*
 * Shared constants: manifest meta-data keys, a delay, a paging size, two date formats, and the
 * integer codes for push message types and lost-and-found listing types.
 */
package com.belnevia.msc.core;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;

/**
 * Lint is silenced because both SimpleDateFormat fields use the device's default locale.
 */
@SuppressLint("SimpleDateFormat")
public final class Constants {

  /** Http接口地址 */
  public static final String API_URL = "apiCloudUrl";

  /** Http 附件地址 */
  public static final String FS_URL = "fsCloudUrl";

  /** log tag **/
  public static final String TAG = "Msc";

  /** 延迟处理时间 **/
  public static final int DELAY_REFRESH_TIME = 500;

  /** 循环滚动消息重复的最少分钟数 **/
  public static final int ROLL_REPEAT_MINUTE = 3;

  /** 每次查询返回最大的记录数 **/
  public static final int LIMIT_PER_PAGE = 20;

  /** 用户出生年月日的时间格式 **/
  public static final SimpleDateFormat BIRTHDAY_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

  /** 入学时间的时间格式 **/
  public static final SimpleDateFormat ENTER_YEAR_FORMAT = new SimpleDateFormat("yyyy");

  /** 频道来自哪个View **/
  public static final String COME_FROM_VIEW = "comeFromView";

  public static final int CITY_NANJING = 320100;

  /**
   * Codes compared against PushMsgBean.getType.
   */
  public static class DEF_PUSH_TYPE {
    public static final int NORMAL     = 0;
    public static final int NOTICE     = 1;
    public static final int NEW_MSG    = 2;
    public static final int NEW_FANS   = 3;

    /** 有人@了你。 */
    public static final int TYPE_NOTICE_AT  = 4;
    /** 有人回复了你 */
    public static final int TYPE_NOTICE_COMMENT = 5;
    /** 有人赞了你的动态 */
    public static final int TYPE_NOTICE_GOOD  = 6;
    /** 红点提示 */
    public static final int TYPE_RED_POINT  = 7;
    /** 公告、新消息、新粉丝 */
    public static final int TYPE_NEW_MESSAGE = 2;
    /**
     * TYPE_NEW_MESSAGE and TYPE_NEW_FANS hold the same values as NEW_MSG and NEW_FANS (2 and 3),
     * so either name matches the same message.
     */
    public static final int TYPE_NEW_FANS = 3;

  }

  /**
   * Four codes from 0 to 3 that pick between found and lost listings, for everyone or only the
   * current user.
   */
  public static class DEF_LOSTFOUND_BIZ {
    public static final int FOUND = 0;
    public static final int LOST = 1;
    public static final int MY_FOUND = 2;
    public static final int MY_LOST = 3;
  }

  /**
   * The private constructor blocks instantiation; use only the static members.
   */
  private Constants() {
  }

}
