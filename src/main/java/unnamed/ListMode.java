/*
 * Maps two list modes to integer codes 0 and 1; fromValue reverses the mapping and returns null
 * for any other code.
 */
package unnamed;

/**
 * ListMode
 */
public enum ListMode {
  FIXED(0),
  LISTABLE(1);

  public static ListMode fromValue(int value) {
    ListMode e;
    switch (value) {
    case 0:
      e = FIXED;
      break;
    case 1:
      e = LISTABLE;
      break;
    default:
      e = null;
      break;
    }
    return e;
  }
  private final int value;

  private ListMode(int value) {
    this.value = value;
  }

  public int getValue() {
    return this.value;
  }
}
