/*
 * Three sort keys numbered 0 to 2, read back by fromValue. Any other number gives null.
 */
package unnamed;

public enum SortField {
  
  TIMECREATE(0),
  TIMEMODIFY(1),
  POSITION(2);

  private final int value;
  
  private SortField(int value) {
    this.value = value;
  };
  
  public static SortField fromValue(int value) {
    switch(value) {
      case 0:
        return TIMECREATE;
      case 1:
        return TIMEMODIFY;
      case 2:
        return POSITION;
      default:
        return null;
    }
  };
  
  public int getValue() {
    return this.value;
  };
}
