/*
 * Holds one shared string constant whose value is "course".
 */
package com.belnevia.scc.api.open.course;

public class OCourseConstants {
    public static final String BIZ_SYS_COURSE = "course";

}
