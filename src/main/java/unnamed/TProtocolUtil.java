package unnamed;

/** Other name of ProtocolUtil. */
public class TProtocolUtil extends ProtocolUtil {
}
