package unnamed;

/**
 * Compares dotted version names such as "1.4.2".
 */
public class VersionUtil {

    /**
     * True when newVersion is later than the installed version, so the app has an update: the
     * parts are compared as numbers from the left, a missing part counting as 0. An installed
     * version that can't be read counts as outdated.
     */
    public static boolean isVersionMatch(String installed, String newVersion) {
        if (newVersion == null) {
            return false;
        }
        if (installed == null) {
            return true;
        }
        String[] a = installed.trim().split("\\.");
        String[] b = newVersion.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // For example, installed "1.4" against "1.4.1" compares 1,4,0 with 1,4,1; the diff of
            // 1 gives true.
            int diff = part(b, i) - part(a, i);
            if (diff != 0) {
                return diff > 0;
            }
        }
        // Equal versions, such as "1.4" and "1.4.0", are not an update.
        return false;
    }

    private static int part(String[] parts, int i) {
        if (i >= parts.length) {
            return 0;
        }
        // Only the leading digits count: "2beta" reads as 2, "rc1" as 0.
        String digits = parts[i].replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
