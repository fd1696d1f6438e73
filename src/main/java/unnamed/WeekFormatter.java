package unnamed;

/**
 * Words for a course's week day ("1" Monday to "7" Sunday) and its lessons ("1-2").
 */
public final class WeekFormatter {

	private static final String[] DAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

	/** Any other value is shown as it is. */
	public static String formatWeekDay(String week) {
		try {
			// Covers bad numbers and out-of-range ones: "0" or "8" falls outside DAYS, and null is
			// returned as null.
			return DAYS[Integer.parseInt(week.trim()) - 1];
		} catch (RuntimeException notADay) {
			return week;
		}
	}

	public static String formatLessons(String lessons) {
		return "第" + lessons + "节";
	}

	private WeekFormatter() {
	}
}
