/*
 * Maps confirm result codes 0, 1 and 2 to constants and back. findByValue returns null for any
 * other int, so callers that decode must handle null.
 */
package com.belnevia.msc.openapi.gmessage;

public enum TConfirmResult {
    RESULT_NULL( 0),
    RESULT_YES( 1),
    RESULT_IGNORE( 2),
    ;

    private final int value;

    private TConfirmResult( int value) {
        this.value = value;
    }

    public static TConfirmResult findByValue( int value) {
        switch( value) {
        case 0: return RESULT_NULL;
        case 1: return RESULT_YES;
        case 2: return RESULT_IGNORE;
        default:
            return null;
        }
    }

    public int getValue() {
        return this.value;
    }

}
