package unnamed;

/** Other name of Message3. */
public interface Message extends Message3 {
}
