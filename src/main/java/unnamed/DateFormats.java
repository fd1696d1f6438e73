package unnamed;

import com.belnevia.msc.core.Constants;

import java.text.SimpleDateFormat;

/**
 * The app's date formats; they are the shared instances of Constants.
 */
public class DateFormats {

    /**
     * SimpleDateFormat is not thread-safe; this shared instance must be used by one thread at a
     * time.
     */
    public static final SimpleDateFormat BIRTHDAY_DATE_FORMAT = Constants.BIRTHDAY_DATE_FORMAT;
}
