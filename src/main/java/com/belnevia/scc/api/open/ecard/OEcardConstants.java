/*
 * Holds the string key "ecard" as a shared constant.
 */
package com.belnevia.scc.api.open.ecard;

public class OEcardConstants {

    public static final String BIZ_SYS_Ecard = "ecard";

}
