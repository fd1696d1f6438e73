/*
 * Defines one shared string constant, SESSION_TOKEN, for other code.
 */
package com.belnevia.msc.openapi.user;

public class UserConstants {

    public final static String SESSION_TOKEN = "m-st";
}
