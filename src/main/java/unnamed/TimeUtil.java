package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Times as the news and notice screens show them. */
public final class TimeUtil {

    private TimeUtil() {
    }

    /** Epoch millis as "yyyy-MM-dd HH:mm" in the device's zone. */
    public static String formatTime(long millis) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe; the zone is the
        // device default.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}
