/*
 * ASC is 0 and DESC is 1. fromValue returns null for any other number.
 */
package unnamed;

public enum SortOrder2 {
  
  ASC(0),
  DESC(1);

  private final int value;
  
  private SortOrder2(int value) {
    this.value = value;
  };
  
  public static SortOrder2 fromValue(int value) {
    switch(value) {
      case 0:
        return ASC;
      case 1:
        return DESC;
      default:
        return null;
    }
  };
  
  public int getValue() {
    return this.value;
  };
}
