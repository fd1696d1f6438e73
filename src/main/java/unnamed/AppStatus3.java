/*
 * Maps eight app status constants to the int codes 0 to 7, which the search filter reads and
 * writes as i32 values.
 */
package unnamed;

public enum AppStatus3 {
  DRAFT(0),
  SUBMIT(1),
  REJECTED(2),
  ONLINE(3),
  OFFLINE(4),
  ARCHIVED(5),
  OFFLINESUBMIT(6),
  OFFLINEREJECTED(7);

  private final int value;
  private AppStatus3(int value) {
    this.value = value;
  }

  /**
   * Codes outside 0..7 return null instead of throwing.
   */
  public static AppStatus3 fromValue(int value) {
    AppStatus3 t;
    switch (value) {
      case 0: t = DRAFT; break;
      case 1: t = SUBMIT; break;
      case 2: t = REJECTED; break;
      case 3: t = ONLINE; break;
      case 4: t = OFFLINE; break;
      case 5: t = ARCHIVED; break;
      case 6: t = OFFLINESUBMIT; break;
      case 7: t = OFFLINEREJECTED; break;
      default: t = null;
    }
    return t;
  }

  public int getValue() {
    return value;
  }
}
