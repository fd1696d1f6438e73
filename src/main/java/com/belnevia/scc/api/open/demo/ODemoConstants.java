/*
 * Holds one string constant, documented as a business code, for the demo package.
 */
package com.belnevia.scc.api.open.demo;

public class ODemoConstants {

    /**
     *  业务代码
     *
     */
	public static final String BIZ_DEMO_IMG = "demo-img";

}
