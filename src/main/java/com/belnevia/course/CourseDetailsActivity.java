/*
 * Shows one course passed in the intent under "COURSEENTITY" and lets the user set its class time,
 * open a note, delete it or open the edit screen. onCreate reads the entity, registers a receiver
 * for course-changed broadcasts, binds the views, wires the listeners and fills the screen. Time
 * changes and deletions go to the course service through request; onRequestSuccess tells the two
 * calls apart by URI, updates local storage and broadcasts a change. The receiver answers each
 * broadcast by reloading the course and refilling the views.
 */
package com.belnevia.course;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belnevia.widget.titlebar.TitleBar;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppResource;
import unnamed.CourseDeleteDialog;
import unnamed.CourseTimeDialog;
import unnamed.CourseEntity;
import unnamed.WeekFormatter;
import unnamed.CourseStorage;
import unnamed.CourseHelper;
import unnamed.ResultMessageHelper;
import unnamed.DayRangeUtil;
import unnamed.ProgressHelper;
import unnamed.ToastUtil;
import unnamed.ThemePrefs;

public class CourseDetailsActivity extends CourseBaseActivity implements TitleBar.OnActionChangedListener {

	TitleBar titleBar;

	private TextView nameView, teacherView, dataView, classView;
	private Button timeButton, noteButton, moveButton;
	CourseEntity courseEntity;
	private String TAG = "course";
	/**
	 * Section indices used to preselect the time dialog; -1 means no time is known yet. They are
	 * set from the stored times in fillView or from the dialog's choice.
	 */
	private int startSection = -1;
	private int endSection = -1;
	/**
	 * Registered in onCreate and unregistered in onDestroy, so that pair must stay balanced.
	 */
	private CourseReceiver receiver = new CourseReceiver();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResource.layout.course_details_main);
		courseEntity = (CourseEntity) getIntent().getSerializableExtra(
				"COURSEENTITY");
		
		// Every notifyCourseChanged, including the ones this screen sends after its own requests,
		// makes the receiver reload the entity and redraw.
		registerReceiver(receiver, new IntentFilter(CourseHelper.ACTION_COURSE_CHANGED));
		init();
		setListeners();
		fillView();
	}

	private void init() {
		nameView = (TextView) findViewById(AppResource.id.course_details_course_name);

		teacherView = (TextView) findViewById(AppResource.id.course_details_course_teacher);

		dataView = (TextView) findViewById(AppResource.id.course_details_course_data);

		classView = (TextView) findViewById(AppResource.id.course_details_course_class);

		timeButton = (Button) findViewById(AppResource.id.course_details_course_time);

		noteButton = (Button) findViewById(AppResource.id.course_details_course_note);

		moveButton = (Button) findViewById(AppResource.id.course_details_course_move);

	}

	// 设置内容
	private void fillView() {
		if (courseEntity != null) {
			// Only the exact string "true" marks a system course; such courses hide both the
			// delete button and the edit action.
			if (courseEntity.getIsSysData().equals("true")) {
				moveButton.setVisibility(View.INVISIBLE);
				// fillView relies on titleBar, which is assigned only in initTitleBar.
				titleBar.setRightActionVisibility(View.INVISIBLE);
			}
			titleBar.setTitleName(courseEntity.getName());
			nameView.setText(courseEntity.getName());
			teacherView.setText(courseEntity.getTeacher());
			// Joins weekday, lessons and weeks with three spaces, skipping empty parts; with no
			// weekday the text starts with the separator, e.g. "   " plus the lessons.
			StringBuffer sb = new StringBuffer();
			if (!TextUtils.isEmpty(courseEntity.getWeek())) {
				sb.append(WeekFormatter.formatWeekDay(courseEntity
						.getWeek()));
			}
			if (!TextUtils.isEmpty(courseEntity.getLessons())) {
				sb.append("   ");
				sb.append(WeekFormatter.formatLessons(courseEntity.getLessons()));
			}
			if (!TextUtils.isEmpty(courseEntity.getWeeks())) {
				sb.append("   ");
				sb.append(DayRangeUtil.describeDays(courseEntity.getWeeks()));
			}
			dataView.setText(sb.toString());
			classView.setText(courseEntity.getClassroom());
			if (!TextUtils.isEmpty(courseEntity.getBeginTime())
					&& !TextUtils.isEmpty(courseEntity.getEndTime())) {
				String beginTime = CourseHelper
						.formatTime(courseEntity.getBeginTime());
				String endTime = CourseHelper.formatTime(courseEntity
						.getEndTime());
				timeButton.setText("时间           " + beginTime + "-"
						+ endTime);
				// Turns the formatted begin and end times into section indices for the dialog's
				// preselection; the two calls pass different arguments.
				startSection = CourseHelper.getTimeIndex(beginTime, 205,
						"06:00");
				endSection = CourseHelper.getTimeIndex(endTime, 216, "06:05");
			} else {
				// With either time missing, startSection and endSection keep their previous
				// values.
				timeButton.setText("未设置时间");
			}

		}
	}

	private void setListeners() {
		timeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final CourseTimeDialog timeDialog = new CourseTimeDialog(
						CourseDetailsActivity.this, AppResource.style.courseDialog);
				timeDialog.show();
				timeDialog.setTimeSelectListener(
						new CourseTimeDialog.TimeSelectListener() {

							@Override
							public void onTimeSelected(String time, int startSection,
									int endSection) {
								CourseDetailsActivity.this.startSection = startSection;
								CourseDetailsActivity.this.endSection = endSection;
								if (courseEntity != null) {
									// The dialog's time string must have the form "begin-end"; the
									// two halves become the values sent to the server.
									String[] array = time.split("-");
									updateCourseTime(array[0], array[1]);
									// The button shows the new time at once, but the stored entity
									// only changes in onRequestSuccess.
									timeButton.setText(time);
								}

							}
						}, startSection, endSection);
			}
		});
		moveButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showDeleteDialog();
			}
		});
		noteButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				CourseHelper.openNote(CourseDetailsActivity.this);
			}
		});

	}

	/*
	 * 删除课程
	 */
	private void deleteCourse() {
		// Only the id is sent; the course is removed locally after the server confirms.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("id", courseEntity.getId());
		request("/oCourseService?_m=deleteCourse",
				this, map);
	}

	/*
	 * 设置上课时间
	 */
	private void updateCourseTime(String beginTime, String endTime) {
		ProgressHelper.show(this);
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("id", courseEntity.getId());
		map.put("beginTime", beginTime);
		map.put("endTime", endTime);
		Log.d(TAG, "---courseEntity.getId()---" + courseEntity.getId());
		Log.d(TAG, "----beginTime--" + beginTime);
		Log.d(TAG, "---endTime---" + endTime);
		// The two times ride along as extra args and return as args[0] and args[1] in
		// onRequestSuccess, which stores them.
		request("/oCourseService?_m=setCourseTime",
				this, map, beginTime, endTime);
	}

	@Override
	public void onRequestSuccess(String uri, String jsonData, Object... args) {
		super.onRequestSuccess(uri, jsonData, args);
		Log.d(TAG, "-----url------" + uri);
		Log.d(TAG, "----data-------" + jsonData);
		// Runs for both requests, although only the time update shows progress.
		ProgressHelper.dismiss();
		// These URI strings must match the ones passed to request in deleteCourse and
		// updateCourseTime exactly, or the result is silently ignored.
		if (uri.equals("/oCourseService?_m=deleteCourse")) {
			CourseStorage.deleteCourse(this,
					String.valueOf(courseEntity
							.getId()));

			CourseHelper.notifyCourseChanged(this);
			ToastUtil.show(this,"移除成功");
			// The screen closes because the course it shows no longer exists locally.
			this.finish();
		} else if (uri
				.equals("/oCourseService?_m=setCourseTime")) {
			courseEntity.setBeginTime(args[0].toString());
			courseEntity.setEndTime(args[1].toString());
			// The raw response body is stored as the update value.
			courseEntity.setUpdateAt(jsonData);
			CourseStorage.saveCourse(this, courseEntity);
			CourseHelper.notifyCourseChanged(this);
			ToastUtil.show(this,"时间设置成功");
		}
	}

	@Override
	public void onRequestFailure(String url, final int errorCode, String message,
			Object... args) {
		super.onRequestFailure(url, errorCode, message, args);
		Log.d(TAG, "-----url------" + url);
		Log.d(TAG, "-----state------" + errorCode);
		Log.d(TAG, "-----msg------" + message);
		// The local entity is left unchanged; the error code is shown as a string alongside the
		// server message.
		ProgressHelper.dismiss();
		ResultMessageHelper
				.showError(this,String.valueOf(errorCode),
						message);
	}

	@Override
	protected void initTitleBar(TitleBar bar) {
		super.initTitleBar(bar);
		// Kept so fillView can set the title and hide the edit action for system courses.
		titleBar = bar;
		bar.setMode(7);
		bar.setTitleName("课程详情");
		bar.setLeftActionImage(AppResource.drawable.com_tit_bt_back);
		bar.setRightActionImage(AppResource.drawable.com_bt_ttb_word_1_bg_btn);
		bar.setRightActionText(AppResource.string.course_edit);
		bar.setOnActionChangedListener(this);
		bar.setBackgroundResource(ThemePrefs.getThemeColor(this));
	}

	@Override
	public void onLeftAction() {
		finish();
	}

	@Override
	public void onRightAction() {
		// Opens the add screen in edit mode with this course.
		Intent intent = new Intent();
		intent.setClass(this, CourseAddActivity.class);
		intent.putExtra("COURSEENTITY", courseEntity);
		intent.putExtra("ISUPDATE", true);
		intent.putExtra("TITLE", "编辑课程");
		startActivity(intent);
	}
	
	private void showDeleteDialog() {
		CourseDeleteDialog deleteDialog = new CourseDeleteDialog(this,
				AppResource.style.courseDialog);
		deleteDialog.show();
		// Only confirm deletes; cancel just closes the dialog.
		deleteDialog.setContent("您确定移除该课程吗？", "确定", "取消",
				new CourseDeleteDialog.DeleteConfirmListener() {

					@Override
					public void onCancel() {

					}

					@Override
					public void onConfirm() {
						deleteCourse();
					}
				});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
	}
	
	class CourseReceiver extends BroadcastReceiver{

		@Override
		public void onReceive(Context context, Intent intent) {
			// Reloads the course by its token and id, replacing the entity before redrawing, so
			// later requests use the stored copy.
			courseEntity = CourseStorage.getCourse(CourseDetailsActivity.this, 
					courseEntity.getToken(), courseEntity.getId());
			fillView();
		}
		
	}
}
