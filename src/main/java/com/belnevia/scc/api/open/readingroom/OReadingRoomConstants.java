/*
 * Holds the business system key string used for the reading room service.
 */
package com.belnevia.scc.api.open.readingroom;

@SuppressWarnings("all")
public class OReadingRoomConstants {

  public static final String BIZ_SYS_READINGROOM = "readingroom";

}
