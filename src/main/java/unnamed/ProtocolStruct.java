package unnamed;

/** Other name of Message3. */
public interface ProtocolStruct extends Message3 {
}
