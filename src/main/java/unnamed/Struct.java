package unnamed;

/** Other name of Message3. */
public interface Struct extends Message3 {
}
