/*
 * Groups shared constants: zero placeholders for absent short, int and long values, three distinct
 * short codes for boolean states, four named user constants, and a date-time pattern string.
 */
package com.belnevia.msc.openapi.type;

public class TypeConstants {
	public static final short NULL_SHORT = 0;
	public static final short FALSE_BOOLEAN = -1;
	public static final short TRUE_BOOLEAN = 1;
	public static final short NULL_BOOLEAN = 0;
	public static final int NULL_INT = 0;
	public static final long NULL_LONG = 0;

	public static final long USER_GUEST = 1;
	public static final long USER_FEEDBACK = 2;
	public static final long USER_SYS = 8;
	public static final long USER_SYS_PARTTIME = 11;

	public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
}
