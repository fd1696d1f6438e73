package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;

/**
 * The course screens' helpers: times as "HH:mm" on a five-minute grid, the course's note, the
 * signed-in user, and the broadcast that tells open course screens that the stored courses changed.
 */
public final class CourseHelper {

	public static final String ACTION_COURSE_CHANGED = "com.belnevia.course.ACTION_COURSE_CHANGED";

	/** Minutes between two times a course may start or end at. */
	private static final int STEP = 5;

	/** "8:00" or "08:00:00" as "08:00"; a time that can't be read is given back as it is. */
	public static String formatTime(String time) {
		try {
			// Only a RuntimeException is caught: a non-number, a missing ':' or a null time all
			// come back unchanged.
			return format(minutes(time));
		} catch (RuntimeException unreadable) {
			return time;
		}
	}

	/** The times of a picker: count times STEP minutes apart from first. */
	public static String[] getTimes(int count, String first) {
		String[] times = new String[count];
		int start = minutes(first);
		for (int i = 0; i < count; i++) {
			// getTimes(3, "06:00") gives "06:00", "06:05", "06:10".
			times[i] = format(start + i * STEP);
		}
		return times;
	}

	/** Where time stands among getTimes(count, first), or -1. */
	public static int getTimeIndex(String time, int count, String first) {
		String[] times = getTimes(count, first);
		// Compares text, so time must already be "HH:mm"; "8:00" is not found.
		for (int i = 0; i < count; i++) {
			if (times[i].equals(time)) {
				return i;
			}
		}
		return -1;
	}

	/** Hands the course of the activity (extra COURSEENTITY) to the note app the user picks. */
	public static void openNote(Activity activity) {
		// The activity must carry a COURSEENTITY extra; without it course is null.
		CourseEntity course = (CourseEntity) activity.getIntent().getSerializableExtra("COURSEENTITY");
		Intent note = new Intent(Intent.ACTION_SEND);
		note.setType("text/plain");
		note.putExtra(Intent.EXTRA_SUBJECT, course.getName());
		note.putExtra(Intent.EXTRA_TEXT, course.getName() + " " + course.getTeacher());
		activity.startActivity(Intent.createChooser(note, course.getName()));
	}

	/** The signed-in user the stored courses belong to (their token): the session user's id. */
	public static String getUserToken(Context context) {
		return String.valueOf(AuthHelper.getInstance(context).getUser().getId());
	}

	public static void notifyCourseChanged(Context context) {
		// Limited to this app's package, so other apps don't receive it.
		context.sendBroadcast(new Intent(ACTION_COURSE_CHANGED).setPackage(context.getPackageName()));
	}

	private static int minutes(String time) {
		String[] parts = time.trim().split(":");
		// Seconds are ignored: "08:00:00" gives 8 * 60 + 0 = 480.
		return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
	}

	private static String format(int minutes) {
		// There is no wrap past a day: 1440 minutes formats as "24:00".
		return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
	}

	private CourseHelper() {
	}
}
