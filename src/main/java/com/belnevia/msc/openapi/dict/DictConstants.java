package com.belnevia.msc.openapi.dict;

/**
 * 字典的code，用于获取字典项目
 */
public class DictConstants {

    /** 地域 */
    public static final String AREA = "area";
    /** 校区 */
    public static final String CAMPUS = "campus";
    /** 学校 */
    public static final String SCHOOL = "school";
    /** 区位 */
    public static final String REGION = "region";
    /** 失物招领 物品标签 */
    public static final String LF_TAG = "lf.tag";
    /** 失物招领 收藏/归还地点 */
    public static final String LF_DEPOSITORIES = "lf.depositories";
    /** 意见反馈 分类 */
    public static final String FEEDBACK_CATEGORY = "feedback.category";
    /** 地图标签 */
    public static final String MAP_CATEGORY = "map.category";
    /** 兼职类别 */
    public static final String PT_CATEGORY = "pt.category";
}
