/*
 * Reads and writes CourseEntity rows through the ContentResolver at the course provider's URI.
 * Each field maps to a column of the same name, except id, which is stored as courseid. saveCourse
 * updates the row and inserts one if nothing was updated; the read methods share one query helper
 * that turns cursor rows back into entities.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * The courses kept on the device, in the course provider's table "course"; token is the user the
 * course belongs to.
 */
public final class CourseStorage {

	/**
	 * Base URI for every operation here; single rows are addressed by appending an id to it.
	 */
	private static final Uri COURSES = ProviderContract.Course.Columns.CONTENT_URI;

	/** Updates the stored row of the course's id, or adds one. */
	public static void saveCourse(Context context, CourseEntity course) {
		ContentValues values = new ContentValues();
		// The entity id goes into the courseid column, which getCourse matches on.
		values.put("courseid", course.getId());
		values.put("name", course.getName());
		values.put("teacher", course.getTeacher());
		values.put("weeks", course.getWeeks());
		values.put("week", course.getWeek());
		values.put("classroom", course.getClassroom());
		values.put("lessons", course.getLessons());
		values.put("beginTime", course.getBeginTime());
		values.put("endTime", course.getEndTime());
		values.put("year", course.getYear());
		values.put("term", course.getTerm());
		values.put("eduNo", course.getEduNo());
		values.put("updateAt", course.getUpdateAt());
		values.put("isSysData", course.getIsSysData());
		values.put("token", course.getToken());
		ContentResolver resolver = context.getContentResolver();
		// Update comes first: for a new course with id 7, the update of .../7 changes 0 rows, so
		// the values are inserted instead. getId is unboxed here, so a null id throws.
		if (resolver.update(ContentUris.withAppendedId(COURSES, course.getId()), values, null, null) == 0) {
			resolver.insert(COURSES, values);
		}
	}

	public static void deleteCourse(Context context, String id) {
		// The id string is appended as a path segment; a row that doesn't exist is simply not
		// deleted.
		context.getContentResolver().delete(COURSES.buildUpon().appendPath(id).build(), null, null);
	}

	/** The user's course of this id, or null. */
	public static CourseEntity getCourse(Context context, String token, Long id) {
		// A null id becomes the string "null", which matches no courseid. If several rows match,
		// the first one the provider returns is used.
		List<CourseEntity> courses = query(context, "token=? AND courseid=?", token, String.valueOf(id));
		return courses.isEmpty() ? null : courses.get(0);
	}

	/** The user's courses by id. */
	public static List<CourseEntity> getCourses(Context context, String token) {
		return query(context, "token=?", token);
	}

	private static List<CourseEntity> query(Context context, String selection, String... args) {
		List<CourseEntity> courses = new ArrayList<CourseEntity>();
		// A null projection asks for all columns. A null sort order leaves the row order to the
		// provider.
		Cursor c = context.getContentResolver().query(COURSES, null, selection, args, null);
		// A provider that gives back no cursor yields an empty list rather than null.
		if (c == null) {
			return courses;
		}
		try {
			while (c.moveToNext()) {
				CourseEntity course = new CourseEntity();
				// getColumnIndexOrThrow throws IllegalArgumentException if the column is missing.
				// A null courseid reads as 0.
				course.setId(c.getLong(c.getColumnIndexOrThrow("courseid")));
				course.setName(c.getString(c.getColumnIndexOrThrow("name")));
				course.setTeacher(c.getString(c.getColumnIndexOrThrow("teacher")));
				course.setWeeks(c.getString(c.getColumnIndexOrThrow("weeks")));
				course.setWeek(c.getString(c.getColumnIndexOrThrow("week")));
				course.setClassroom(c.getString(c.getColumnIndexOrThrow("classroom")));
				course.setLessons(c.getString(c.getColumnIndexOrThrow("lessons")));
				course.setBeginTime(c.getString(c.getColumnIndexOrThrow("beginTime")));
				course.setEndTime(c.getString(c.getColumnIndexOrThrow("endTime")));
				course.setYear(c.getString(c.getColumnIndexOrThrow("year")));
				course.setTerm(c.getString(c.getColumnIndexOrThrow("term")));
				course.setEduNo(c.getString(c.getColumnIndexOrThrow("eduNo")));
				course.setUpdateAt(c.getString(c.getColumnIndexOrThrow("updateAt")));
				course.setIsSysData(c.getString(c.getColumnIndexOrThrow("isSysData")));
				course.setToken(c.getString(c.getColumnIndexOrThrow("token")));
				courses.add(course);
			}
		} finally {
			// Closing in finally releases the cursor even when reading a row throws.
			c.close();
		}
		return courses;
	}

	private CourseStorage() {
	}
}
