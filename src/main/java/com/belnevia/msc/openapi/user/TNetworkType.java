package com.belnevia.msc.openapi.user;

/**
 * 网络类型
 */
public enum TNetworkType {

    /**
     * These numbers are what goes on the wire; changing them breaks decoding of stored or
     * in-flight data.
     */
    WIFI(0),
    G2(1),
    G3(2),
    G4(3),
    ;

    private final int value;

    private TNetworkType(int value) {
        this.value = value;
    }

    /**
      * Finds the enum type by its integer value.
      * @return null if the value is not found.
      */
    public static TNetworkType findByValue(int value) { 
        // Any value outside 0..3 returns null instead of throwing, so callers must handle null.
        switch (value) {
            case 0:
                return WIFI;
            case 1:
                return G2;
            case 2:
                return G3;
            case 3:
                return G4;
            default:
                return null;
        }
    }

    public int getValue() {
        return value;
    }

}
