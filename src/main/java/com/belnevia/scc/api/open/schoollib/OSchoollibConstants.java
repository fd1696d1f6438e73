/*
 * Declares one shared string constant, BIZ_SYS_Schoollib, set to "schoollib".
 */
package com.belnevia.scc.api.open.schoollib;

public class OSchoollibConstants {

  public static final String BIZ_SYS_Schoollib = "schoollib";
  
}
