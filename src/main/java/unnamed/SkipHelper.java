package unnamed;

/** Other name of ProtocolUtil. */
public class SkipHelper extends ProtocolUtil {
}
