package com.belnevia.msc.openapi.Rating;

/** 打分相关配置 */
public class RatingConstants {

    /** 发布活动 */
    public static final String CATEGORYCODE_ACTIVITY_PUBLISH = "rating_activity_pulish";
}
