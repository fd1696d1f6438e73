package com.belnevia.scc.api.open.salary;

/**
 * 定义的常量.
 */
public class OSalaryConstants {

    /**
     * 代表业务平台:salary(工资系统)
     */
    public static final String BIZ_SYS_SALARY = "salary";

}
