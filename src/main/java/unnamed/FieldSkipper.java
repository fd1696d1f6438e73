package unnamed;

/** Other name of ProtocolUtil. */
public class FieldSkipper extends ProtocolUtil {
}
