package unnamed;

/** The bus screens' name for NetworkUtil. */
public final class NetworkUtils extends NetworkUtil {
}
