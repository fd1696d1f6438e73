package unnamed;

/** Other name of ProtocolUtil. */
public class ProtocolHelper extends ProtocolUtil {
}
