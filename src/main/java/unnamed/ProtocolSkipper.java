package unnamed;

/** Other name of ProtocolUtil. */
public class ProtocolSkipper extends ProtocolUtil {
}
