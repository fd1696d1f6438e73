/*
 * Declares one public string constant, BIZ_SYS_SALARY, and nothing else.
 */
package com.belnevia.scc.api.open.mysalary;

public class OMySalaryConstants {

  public static final String BIZ_SYS_SALARY = "mysalary";

}
