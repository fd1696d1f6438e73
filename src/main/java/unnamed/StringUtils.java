/*
 * Null-safe emptiness checks; isBlank also counts an all-whitespace string as empty.
 */
package unnamed;

public final class StringUtils {

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isBlank(String str) {
		return str == null || str.trim().length() == 0;
	}

	private StringUtils() {
	}
}
