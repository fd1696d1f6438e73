package unnamed;

/** The name some callers use for {@link MapUtil}. */
public class MapHelper extends MapUtil {
}
