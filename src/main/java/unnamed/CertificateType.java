/*
 * Lists certificate kinds, each tied to a fixed integer. certificateTypeFromValue reverses the
 * mapping and returns null for any integer outside 0 to 5; for example, 3 gives TAX and 6 gives
 * null. getValue returns the integer.
 */
package unnamed;

public enum CertificateType {

    IDENTITY(0),

    PASSPORT(1),

    LICENSE(2),

    TAX(3),

    OFFICIAL(4),

    DEPUTY(5);

    private final int value;

    CertificateType(int value) {
        this.value = value;
    }

    /**
     * Find a value based on its integer.
     */
    
    public static CertificateType certificateTypeFromValue(int value) {
        switch (value) {
            case 0:
                return IDENTITY;
            case 1:
                return PASSPORT;
            case 2:
                return LICENSE;
            case 3:
                return TAX;
            case 4:
                return OFFICIAL;
            case 5:
                return DEPUTY;
            default:
                return null;
        }
    }

    /**
     * Access the integer for a value.
     */
    
    public int getValue() {
        return this.value;
    }
}
