package unnamed;

/** Other name of Message3. */
public interface ProtocolMessage extends Message3 {
}
