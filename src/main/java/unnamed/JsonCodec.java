package unnamed;

/**
 * What the app injects to read JSON; JsonParser is the one it binds.
 */
public interface JsonCodec {
}
