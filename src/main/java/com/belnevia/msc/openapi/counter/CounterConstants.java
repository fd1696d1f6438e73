/*
 * Declares four public string constants whose names pair them with counter activity categories;
 * the class holds no state and no methods, only these fixed values.
 */
package com.belnevia.msc.openapi.counter;

public class CounterConstants {

    public static final String CATEGORYCODEP_ACTIVITY_DEPART_CONCERN = "counter_activity_department_concern";
    public static final String CATEGORYCODE_ACTIVITY_PRAISE = "counter_activity_priaise";
    public static final String CATEGORYCODE_ACTIVITY_NEWS_VIEWS = "counter_activity_news_views";
    public static final String CATEGORYCODE_ACTIVITY_PUBLISH_VIEWS = "counter_activity_publish_views";


}
