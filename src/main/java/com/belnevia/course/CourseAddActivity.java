/*
 * onCreate settles which course is edited: the serialized entity from the extras when ISUPDATE is
 * true, otherwise a new one stamped with the user's token, and fills the text fields from it.
 * onRightAction copies the fields back into that same entity and sends them. On success the
 * returned id is set on the entity, which is then stored locally, announced and the screen closes;
 * on failure the progress dialog goes and an error is shown.
 */
package com.belnevia.course;

import android.os.Bundle;
import android.widget.EditText;

import com.belnevia.widget.titlebar.TitleBar;
import com.wisedu.nbdx.R;

import java.util.HashMap;
import java.util.Map;

import unnamed.CourseEntity;
import unnamed.CourseHelper;
import unnamed.CourseStorage;
import unnamed.ProgressHelper;
import unnamed.ResultMessageHelper;
import unnamed.ThemePrefs;

/**
 * Adds a course, or edits the one of extra COURSEENTITY (extra ISUPDATE): the fields the details
 * show, saved with /oCourseService?_m=saveOrUpdateCourse and then in CourseStorage. The title is
 * extra TITLE.
 */
public class CourseAddActivity extends CourseBaseActivity {

	/**
	 * Gateway path of the save call; its answer is the course's id as text.
	 */
	private static final String SAVE = "/oCourseService?_m=saveOrUpdateCourse";

	/**
	 * The single entity read in onCreate, filled in onRightAction and stored after the answer, so
	 * the returned id lands on the same object.
	 */
	private CourseEntity course;
	private EditText nameView, teacherView, weekView, lessonsView, weeksView, classroomView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// COURSEENTITY is read only when ISUPDATE is true; a missing extra falls through to a new
		// course.
		course = getIntent().getBooleanExtra("ISUPDATE", false)
				? (CourseEntity) getIntent().getSerializableExtra("COURSEENTITY") : null;
		if (course == null) {
			course = new CourseEntity();
			// Only a new course gets the current token; an edited one keeps the token it came
			// with.
			course.setToken(CourseHelper.getUserToken(this));
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.course_add);
		nameView = field(R.id.course_add_name, course.getName());
		teacherView = field(R.id.course_add_teacher, course.getTeacher());
		weekView = field(R.id.course_add_week, course.getWeek());
		lessonsView = field(R.id.course_add_lessons, course.getLessons());
		weeksView = field(R.id.course_add_weeks, course.getWeeks());
		classroomView = field(R.id.course_add_classroom, course.getClassroom());
	}

	/**
	 * Looks the field up and sets its starting text; a null value leaves it empty.
	 */
	private EditText field(int id, String value) {
		EditText view = (EditText) findViewById(id);
		view.setText(value);
		return view;
	}

	@Override
	protected void initTitleBar(TitleBar bar) {
		bar.setMode(7);
		String title = getIntent().getStringExtra("TITLE");
		// Falls back to course_add_title when no TITLE extra was given.
		bar.setTitleName(title == null ? getString(R.string.course_add_title) : title);
		bar.setRightActionText(R.string.course_save);
		bar.setOnActionChangedListener(this);
		bar.setBackgroundResource(ThemePrefs.getThemeColor(this));
	}

	@Override
	public void onRightAction() {
		// The typed text overwrites the entity before sending, so after a failed save it still
		// holds the edited values.
		course.setName(nameView.getText().toString());
		course.setTeacher(teacherView.getText().toString());
		course.setWeek(weekView.getText().toString());
		course.setLessons(lessonsView.getText().toString());
		course.setWeeks(weeksView.getText().toString());
		course.setClassroom(classroomView.getText().toString());
		Map<String, Object> map = new HashMap<String, Object>();
		// Only a course that already has an id sends one; a new course sends none.
		if (course.getId() != null) {
			map.put("id", course.getId());
		}
		map.put("name", course.getName());
		map.put("teacher", course.getTeacher());
		map.put("week", course.getWeek());
		map.put("lessons", course.getLessons());
		map.put("weeks", course.getWeeks());
		map.put("classroom", course.getClassroom());
		// Stays up until one of the two callbacks dismisses it.
		ProgressHelper.show(this);
		request(SAVE, this, map);
	}

	/** The answer is the course's id. */
	@Override
	public void onRequestSuccess(String url, String data, Object... args) {
		ProgressHelper.dismiss();
		// Example: an answer "42" becomes id 42, which is set before storing so the local copy
		// carries the server's id.
		course.setId(Long.valueOf(data));
		CourseStorage.saveCourse(this, course);
		// Announced only after the local save, so anything reacting reads the stored course.
		CourseHelper.notifyCourseChanged(this);
		finish();
	}

	@Override
	public void onRequestFailure(String url, int errorCode, String message, Object... args) {
		ProgressHelper.dismiss();
		// The numeric code is passed as text, e.g. 500 becomes "500".
		ResultMessageHelper.showError(this, String.valueOf(errorCode), message);
	}
}
