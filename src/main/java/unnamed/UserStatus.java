package unnamed;

/**
 * Wire codes are the numbers passed to the constructor, not the ordinals; fromValue must list each
 * one by hand.
 */
public enum UserStatus
{
  OFFLINE(0),
  ONLINE(1),
  ;

  private final int value;

  private UserStatus(int value) {
    this.value = value;
  }

  /**
   * Find the enum type by its integer value.
   * @return null if the value is not found.
   */
  public static UserStatus fromValue(int value) {
    // Codes other than 0 and 1 map to null rather than throwing.
    switch (value) {
      case 0:
        return OFFLINE;
      case 1:
        return ONLINE;
      default:
        // Callers must check for null: fromValue(2) returns null, and calling getValue() on that
        // throws NullPointerException.
        return null;
    }
  }

  public int getValue() {
    return value;
  }
}
