package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Picks a day and a lesson range (0-based lesson indexes) from three lists; OK hands them on with
 * the text to show, such as "今天  第3-4节", and closes.
 */
public class TimeDialog extends Dialog {

	public interface OnTimeSelectedListener {
		void onTimeSelected(String timeShow, int dateIndex, int startLesson, int endLesson);
	}

	private final ListView dayList;
	private final ListView startList;
	private final ListView endList;

	public TimeDialog(Context context, int theme) {
		super(context, theme);
		setContentView(R.layout.classroom_time_dialog);
		dayList = (ListView) findViewById(R.id.classroom_time_day);
		startList = (ListView) findViewById(R.id.classroom_time_start);
		endList = (ListView) findViewById(R.id.classroom_time_end);
	}

	/** Marks the given choices (an index below 0 marks none) and waits for OK. */
	public void setData(final OnTimeSelectedListener listener, int dateIndex, int startLesson, int endLesson,
						final String[] days, String[] startNames, String[] endNames) {
		// Each index must lie within its array; an index below 0 marks nothing.
		fill(dayList, days, dateIndex);
		fill(startList, startNames, startLesson);
		fill(endList, endNames, endLesson);
		findViewById(R.id.classroom_time_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int day = dayList.getCheckedItemPosition();
				int start = startList.getCheckedItemPosition();
				int end = endList.getCheckedItemPosition();
				// All three lists need a choice; otherwise a toast shows and the dialog stays
				// open.
				if (day < 0 || start < 0 || end < 0) {
					ToastUtil.show(getContext(), "请选择时间");
					return;
				}
				// An end before the start is raised to it: start 3 and end 1 give "第4节".
				end = Math.max(start, end);
				// 0-based indexes show 1-based: start 2 and end 3 give "3-4"; equal ones show a
				// single number.
				String lessons = start == end ? String.valueOf(start + 1) : (start + 1) + "-" + (end + 1);
				// days must line up with the day list's items; the listener gets the raised end.
				listener.onTimeSelected(days[day] + "  第" + lessons + "节", day, start, end);
				dismiss();
			}
		});
	}

	private void fill(ListView list, String[] names, int checked) {
		list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		list.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_single_choice, names));
		if (checked >= 0) {
			list.setItemChecked(checked, true);
		}
	}
}
