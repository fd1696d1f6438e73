package unnamed;

/** Other name of ProtocolUtil. */
public class ProtocolUtils extends ProtocolUtil {
}
