package unnamed;

import java.util.Map;

/** Reads typed values out of the maps that list models are. */
public class MapUtil {

	protected MapUtil() {
	}

	/** The value under key as text; null when the map or the value is absent. */
	public static String getString(Map<String, ?> map, String key) {
		Object value = map == null ? null : map.get(key);
		// Values that are not strings go through String.valueOf; for example, 3 gives "3".
		return value == null ? null : String.valueOf(value);
	}
}
