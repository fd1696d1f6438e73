package unnamed;

/**
 * Wire codes are explicit integers; keep getValue and fromValue in step when adding states.
 */
public enum OpenState
{
  OPEN(0),
  CLOSED(1),
  ;

  private final int value;

  private OpenState(int value) {
    this.value = value;
  }

  /**
   * Find the enum type by its integer value.
   * @return null if the value is not found.
   */
  public static OpenState fromValue(int value) {
    // Codes beyond 1 yield null, which RangeFilter stores as an unset bound type.
    switch (value) {
      case 0:
        return OPEN;
      case 1:
        return CLOSED;
      default:
        return null;
    }
  }

  public int getValue() {
    return value;
  }
}
