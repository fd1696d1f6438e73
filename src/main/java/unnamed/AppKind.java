/*
 * Maps four app kinds to fixed integer codes 0 to 3, and fromValue turns a code back into its
 * constant.
 */
package unnamed;

/**
 * AppKind
 */
public enum AppKind {
  BUILD_IN(0),
  STANDALONE(1),
  THIRDPARTY(2),
  HTML(3);

  /**
   * Codes outside 0 to 3 return null, so callers must check before use.
   */
  public static AppKind fromValue(int value) {
    AppKind e;
    switch (value) {
    case 0:
      e = BUILD_IN;
      break;
    case 1:
      e = STANDALONE;
      break;
    case 2:
      e = THIRDPARTY;
      break;
    case 3:
      e = HTML;
      break;
    default:
      e = null;
      break;
    }
    return e;
  }
  private final int value;

  private AppKind(int value) {
    this.value = value;
  }

  public int getValue() {
    return this.value;
  }
}
