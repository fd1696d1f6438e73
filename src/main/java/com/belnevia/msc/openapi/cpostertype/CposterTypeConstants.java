package com.belnevia.msc.openapi.cpostertype;

/**
 * 智能海报 参数规范 CPOSTER_TYPE
 */
public class CposterTypeConstants {
    /** 首页海报 */
    public static final String POSTER_HOMEPAGE = "homepageposter";
    /** 校园活动 */
    public static final String POSTER_ACTIVITY = "activityposter";
    /** 失物招领 */
    public static final String POSTER_LOSTFOUND = "lostfoundposter";
    /** 兼职类型 */
    public static final String POSTER_PRACTISE = "practiseposter";
}
