/*
 * Maps the two app source constants to the int codes used on the wire; any other code decodes to
 * null.
 */
package unnamed;

public enum AppSource {
  STORE(0),
  OPEN(1);

  private final int value;
  private AppSource(int value) {
    this.value = value;
  }

  public static AppSource fromValue(int value) {
    AppSource t;
    switch (value) {
      case 0: t = STORE; break;
      case 1: t = OPEN; break;
      default: t = null;
    }
    return t;
  }

  public int getValue() {
    return value;
  }
}
