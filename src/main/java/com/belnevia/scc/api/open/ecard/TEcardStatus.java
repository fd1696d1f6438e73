/*
 * Maps the card states DISABLED, ENABLED and LOSE to the wire integers 0, 1 and 2 and back.
 */
package com.belnevia.scc.api.open.ecard;

public enum TEcardStatus {
    DISABLED(0), ENABLED(1), LOSE(2);

    /**
     * An unknown value returns null instead of throwing.
     */
    public static TEcardStatus findByValue(int value) {
        switch (value) {
        case 0:
            return DISABLED;
        case 1:
            return ENABLED;
        case 2:
            return LOSE;
        default:
            return null;
        }
    }

    private final int value;

    private TEcardStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
