package unnamed;

/**
 * Each constant carries an explicit wire code; adding one needs a matching case in fromValue.
 */
public enum AccessScope
{
  ALL(0),
  USER(1),
  ROLE(2),
  TOKEN(3),
  SELF(4),
  SESSION(5),
  VGROUP(6),
  ;

  private final int value;

  private AccessScope(int value) {
    this.value = value;
  }

  /**
   * Find the enum type by its integer value.
   * @return null if the value is not found.
   */
  public static AccessScope fromValue(int value) {
    // Unknown codes, including negative ones, give null, so callers must handle a missing scope.
    switch (value) {
      case 0:
        return ALL;
      case 1:
        return USER;
      case 2:
        return ROLE;
      case 3:
        return TOKEN;
      case 4:
        return SELF;
      case 5:
        return SESSION;
      case 6:
        return VGROUP;
      default:
        return null;
    }
  }

  public int getValue() {
    return value;
  }
}
