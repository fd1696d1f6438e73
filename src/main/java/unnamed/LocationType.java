/*
 * Two location kinds, HOMEPAGE as 0 and APPSTORE as 1. fromValue returns null for any other
 * number.
 */
package unnamed;

public enum LocationType {
  
  HOMEPAGE(0),
  APPSTORE(1);

  private final int value;
  
  private LocationType(int value) {
    this.value = value;
  };
  
  public static LocationType fromValue(int value) {
    switch(value) {
      case 0:
        return HOMEPAGE;
      case 1:
        return APPSTORE;
      default:
        return null;
    }
  };
  
  public int getValue() {
    return this.value;
  };
}
