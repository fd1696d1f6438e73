package unnamed;

import java.util.Locale;

/**
 * Writes a score as the score header shows it, with one decimal.
 */
public final class ScoreFormatter {

    public static String format(float score) {
        // Locale.US keeps a dot as separator; 7.25f gives "7.3".
        return String.format(Locale.US, "%.1f", score);
    }

    private ScoreFormatter() {
    }
}
