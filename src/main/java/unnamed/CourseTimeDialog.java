package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import com.wisedu.nbdx.R;

/**
 * Picks a course's time: a begin time from 06:00 to 23:00 and an end time from 06:05 to 24:00, five
 * minutes apart (the grids of CourseHelper.getTimeIndex). The listener gets "HH:mm-HH:mm" and the
 * two indexes.
 */
public class CourseTimeDialog extends Dialog {

	public interface TimeSelectListener {
		void onTimeSelected(String time, int startSection, int endSection);
	}

	/**
	 * 205 times from 06:00: the last is 06:00 + 204 * 5 min = 23:00.
	 */
	private static final String[] BEGIN = CourseHelper.getTimes(205, "06:00");
	/**
	 * 216 times from 06:05: the last is 06:05 + 215 * 5 min = 24:00.
	 */
	private static final String[] END = CourseHelper.getTimes(216, "06:05");

	private NumberPicker beginPicker, endPicker;
	private TimeSelectListener listener;

	public CourseTimeDialog(Context context, int theme) {
		super(context, theme);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.course_time_dialog);
		beginPicker = picker(R.id.course_time_begin, BEGIN);
		endPicker = picker(R.id.course_time_end, END);
		findViewById(R.id.course_time_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int start = beginPicker.getValue();
				// Begin and end are picked separately; the listener gets both as chosen.
				int end = endPicker.getValue();
				dismiss();
				if (listener != null) {
					// The indexes are into BEGIN and END, as getTimeIndex(time, 205, "06:00") and
					// getTimeIndex(time, 216, "06:05") give them.
					listener.onTimeSelected(BEGIN[start] + "-" + END[end], start, end);
				}
			}
		});
		findViewById(R.id.course_time_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	private NumberPicker picker(int id, String[] times) {
		NumberPicker picker = (NumberPicker) findViewById(id);
		picker.setMinValue(0);
		picker.setMaxValue(times.length - 1);
		picker.setDisplayedValues(times);
		return picker;
	}

	/** An index of -1 (no time set yet) leaves its picker at the first time. */
	public void setTimeSelectListener(TimeSelectListener listener, int startSection, int endSection) {
		this.listener = listener;
		// The pickers are found in onCreate, so call this after show().
		beginPicker.setValue(Math.max(startSection, 0));
		endPicker.setValue(Math.max(endSection, 0));
	}
}
