package unnamed;

/** Other name of ProtocolUtil. */
public class SkipUtil extends ProtocolUtil {
}
