/*
 * Lists review states with fixed integers 0 to 3. reviewStatusFromValue maps an integer back and
 * returns null for anything else; for example, 2 gives REJECTED and 4 gives null. getValue gives
 * the integer.
 */
package unnamed;

public enum ReviewStatus {

    DEFAULT(0),

    SUBMIT(1),

    REJECTED(2),

    ACCEPTED(3);

    private final int value;

    ReviewStatus(int value) {
        this.value = value;
    }

    /**
     * Find a value based on its integer.
     */
    
    public static ReviewStatus reviewStatusFromValue(int value) {
        switch (value) {
            case 0:
                return DEFAULT;
            case 1:
                return SUBMIT;
            case 2:
                return REJECTED;
            case 3:
                return ACCEPTED;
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
