package unnamed;

/**
 * The integer codes travel as i32 in CompareFilter, so renumbering a constant changes what peers
 * decode.
 */
public enum CompareOperator
{
  EQUAL(0),
  GREATER(1),
  LESS(2),
  GREATER_EQUAL(3),
  LESS_EQUAL(4),
  ;

  private final int value;

  private CompareOperator(int value) {
    this.value = value;
  }

  /**
   * Find the enum type by its integer value.
   * @return null if the value is not found.
   */
  public static CompareOperator fromValue(int value) {
    // An unknown operator code returns null instead of failing the read.
    switch (value) {
      case 0:
        return EQUAL;
      case 1:
        return GREATER;
      case 2:
        return LESS;
      case 3:
        return GREATER_EQUAL;
      case 4:
        return LESS_EQUAL;
      default:
        return null;
    }
  }

  public int getValue() {
    return value;
  }
}
