/*
 * Keeps one shared constant, BIZ_SYS_SCORE, holding the string "score".
 */
package com.belnevia.scc.api.open.score;

public class OScoreConstants {
    public static final String BIZ_SYS_SCORE = "score";
}
