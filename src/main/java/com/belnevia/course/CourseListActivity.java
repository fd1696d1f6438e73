/*
 * Each onResume reloads the courses from CourseStorage for the current token and redraws the list.
 * The fetched flag lets only the first resume that finds storage empty ask the server. Fetched
 * courses are turned into CourseEntity objects, saved, and the list is then reread from storage,
 * so the rows always show what storage holds. The courses field is shared with the tap listener,
 * which passes the tapped entity to the details screen.
 */
package com.belnevia.course;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.belnevia.scc.api.open.course.OCourseService;
import com.belnevia.scc.api.open.course.TUserCourse;
import com.belnevia.widget.titlebar.TitleBar;
import com.google.inject.Inject;
import com.wisedu.nbdx.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CourseEntity;
import unnamed.CourseHelper;
import unnamed.CourseStorage;
import unnamed.ErrorToaster;
import unnamed.MethodCallback;
import unnamed.ThemePrefs;
import unnamed.WeekFormatter;

/**
 * The signed-in user's courses as CourseStorage keeps them, name and time a row; with none kept
 * yet they are fetched once from the server. A tap opens the course's details.
 */
public class CourseListActivity extends CourseBaseActivity {

	/**
	 * Filled by GuiceLoader.inject in CourseBaseActivity.onCreate, so it is set before onResume
	 * uses it.
	 */
	@Inject
	OCourseService.AsyncIface oCourseService;

	private ListView listView;
	/**
	 * Row positions index this list; it is replaced on each reload and the tap listener reads the
	 * current one.
	 */
	private List<CourseEntity> courses = new ArrayList<CourseEntity>();
	/**
	 * Set before the request, so an empty answer or a failure is not asked again on later resumes
	 * of this instance.
	 */
	private boolean fetched;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.course_list);
		listView = (ListView) findViewById(R.id.course_list);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(CourseListActivity.this, CourseDetailsActivity.class);
				// The entity goes as a serializable extra under COURSEENTITY, the same key
				// CourseAddActivity reads.
				intent.putExtra("COURSEENTITY", courses.get(position));
				startActivity(intent);
			}
		});
	}

	@Override
	protected void initTitleBar(TitleBar bar) {
		bar.setMode(3);
		bar.setTitleName(R.string.course_list_title);
		bar.setOnActionChangedListener(this);
		bar.setBackgroundResource(ThemePrefs.getThemeColor(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Courses are kept per token; it is final so the callback saves and rereads under the same
		// one.
		final String token = CourseHelper.getUserToken(this);
		courses = CourseStorage.getCourses(this, token);
		show();
		if (courses.isEmpty() && !fetched) {
			fetched = true;
			try {
				oCourseService.queryUpdateUserCourses(0L, new MethodCallback<List<TUserCourse>>() {
					@Override
					public void onComplete(List<TUserCourse> list) {
						// Each course is saved in turn and storage is then reread, so the rows
						// come from storage rather than from the answer.
						for (TUserCourse c : list) {
							CourseStorage.saveCourse(CourseListActivity.this, toEntity(c, token));
						}
						courses = CourseStorage.getCourses(CourseListActivity.this, token);
						show();
					}

					@Override
					public void onError(Exception e) {
						ErrorToaster.show(CourseListActivity.this, e);
					}
				});
			} catch (Exception e) {
				// A call that throws at once is reported the same way as one that fails later.
				ErrorToaster.show(this, e);
			}
		}
	}

	private void show() {
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		for (CourseEntity c : courses) {
			Map<String, String> row = new HashMap<String, String>();
			row.put("name", c.getName());
			// A time needs both begin and end; if either is empty the row reads "未设置时间".
			row.put("time", TextUtils.isEmpty(c.getBeginTime()) || TextUtils.isEmpty(c.getEndTime()) ? "未设置时间"
					: WeekFormatter.formatWeekDay(c.getWeek()) + " " + CourseHelper.formatTime(c.getBeginTime())
							+ "-" + CourseHelper.formatTime(c.getEndTime()));
			rows.add(row);
		}
		listView.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
				new String[] {"name", "time"}, new int[] {android.R.id.text1, android.R.id.text2}));
	}

	private static CourseEntity toEntity(TUserCourse c, String token) {
		CourseEntity e = new CourseEntity();
		e.setId(c.getId());
		e.setName(c.getName());
		e.setTeacher(c.getTeacher());
		e.setWeeks(c.getWeeks());
		// The week becomes its numeric value as text, e.g. a value of 3 gives "3"; a null week
		// stays null.
		e.setWeek(c.getWeek() == null ? null : String.valueOf(c.getWeek().getValue()));
		e.setClassroom(c.getClassroom());
		e.setLessons(c.getLessons());
		e.setBeginTime(c.getBeginTime());
		e.setEndTime(c.getEndTime());
		e.setYear(c.getYear());
		e.setTerm(c.getTerm());
		e.setEduNo(c.getEduNo());
		e.setUpdateAt(String.valueOf(c.getUpdateAt()));
		// Only Boolean.TRUE gives "true"; false and null both give "false".
		e.setIsSysData(String.valueOf(Boolean.TRUE.equals(c.isIsSysData())));
		// Stamping the token lets getCourses with the same token find the saved course.
		e.setToken(token);
		return e;
	}
}
