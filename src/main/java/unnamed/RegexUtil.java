package unnamed;

import java.util.regex.Pattern;

public class RegexUtil {

    /**
     * True when the regular expression matches the whole text; null text never matches.
     */
    public static boolean matches(String text, String regex) {
        // The pattern is compiled on every call and must match the whole text: "abc" against "b"
        // is false.
        return text != null && Pattern.matches(regex, text);
    }
}
