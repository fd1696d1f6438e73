package unnamed;

/**
 * Entity states carry explicit codes 0 to 2, independent of declaration order.
 */
public enum EntityStatus
{
  ENABLED(0),
  DISABLED(1),
  DELETED(2),
  ;

  private final int value;

  private EntityStatus(int value) {
    this.value = value;
  }

  /**
   * Find the enum type by its integer value.
   * @return null if the value is not found.
   */
  public static EntityStatus fromValue(int value) {
    // Codes outside 0 to 2 return null rather than raising an error.
    switch (value) {
      case 0:
        return ENABLED;
      case 1:
        return DISABLED;
      case 2:
        return DELETED;
      default:
        return null;
    }
  }

  public int getValue() {
    return value;
  }
}
