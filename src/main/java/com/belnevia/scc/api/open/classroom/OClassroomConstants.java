/*
 * Defines the single string constant BIZ_SYS_CLASSROOM, whose value is "classroom".
 */
package com.belnevia.scc.api.open.classroom;

public class OClassroomConstants {
  public static final String BIZ_SYS_CLASSROOM = "classroom";
}
