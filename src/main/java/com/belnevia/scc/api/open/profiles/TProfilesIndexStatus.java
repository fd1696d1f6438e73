package com.belnevia.scc.api.open.profiles;

/**
 * Index entry status; findByValue maps only 0 and 1 and returns null for any other int.
 */
public enum TProfilesIndexStatus {
    ENABLED(0),
    DISABLED(1),
    ;

    /**
     * The code sent as a 32-bit int on the wire and matched by findByValue.
     */
    private final int value;

    private TProfilesIndexStatus(int value) {
        this.value = value;
    }

    public static TProfilesIndexStatus findByValue(int value) {
        switch (value) {
            case 0:
                return ENABLED;
            case 1:
                return DISABLED;
            default:
                return null;
        }
    }

    public int getValue() {
        return value;
    }

}
