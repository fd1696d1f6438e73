/*
 * Option carried as int 0 or 1. findByValue maps those two values back and returns null for
 * anything else, such as 2.
 */
package com.belnevia.msc.openapi.gmessage;

public enum TDataOptions {
    SENDER_DO( 0),
    RECEIVER_DO( 1),
    ;

    private final int value;

    private TDataOptions( int value) {
        this.value = value;
    }

    public static TDataOptions findByValue( int value) {
        switch( value) {
        case 0: return SENDER_DO;
        case 1: return RECEIVER_DO;
        default:
            return null;
        }
    }

    public int getValue() {
        return this.value;
    }

}
