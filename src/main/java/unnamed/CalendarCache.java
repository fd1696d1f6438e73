/*
 * Process-wide cache of calendar index and event column objects keyed by timestamp, plus a helper
 * that counts the weeks a month spans. The single instance is created lazily with double-checked
 * locking on the volatile field, and both maps live as long as it, emptied only by clearAll.
 */
package unnamed;

import android.util.Log;

import com.belnevia.scc.api.open.calendar.TCalendarIndex;
import com.belnevia.scc.api.open.calendar.TEventColumn;

import org.joda.time.DateTime;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class CalendarCache {

	// base
	static private volatile CalendarCache instance = null;

	private CalendarCache() {
	}

	static public CalendarCache getInstance() {
		if (instance == null) {
			synchronized (CalendarCache.class) {
				if (instance == null)
					instance = new CalendarCache();
			}
		}
		return instance;
	}

	// global data
	private Map<Long, TCalendarIndex> calendarIndexes = new HashMap<Long, TCalendarIndex>();

	/**
	 * Keys are exact millisecond values, so a lookup finds an entry only with the same long used
	 * to save it.
	 */
	private Map<Long, TEventColumn> eventColumns = new HashMap<Long, TEventColumn>();

	// global method
	public void saveCalendarIndex(long timestamp, TCalendarIndex index) {
		Log.d("MonthViewService", "saveTCalendarIndex:"
				+ new DateTime(timestamp).toString("yyyy-MM-dd HH:mm"));
		this.calendarIndexes.put(timestamp, index);
	}

	public TCalendarIndex getCalendarIndex(long timestamp) {
		Log.d("MonthViewService", "getTCalendarIndex:"
				+ new DateTime(timestamp).toString("yyyy-MM-dd HH:mm"));
		return calendarIndexes.get(timestamp);
	}

	public void saveEventColumn(long timestamp, TEventColumn column) {
		Log.d("MonthViewService", "saveTEventColumn:"
				+ new DateTime(timestamp).toString("yyyy-MM-dd HH:mm"));
		this.eventColumns.put(timestamp, column);
	}

	public TEventColumn getEventColumn(long timestamp) {
		Log.d("MonthViewService", "getTEventColum:"
				+ new DateTime(timestamp).toString("yyyy-MM-dd HH:mm"));
		return eventColumns.get(timestamp);
	}

	public void clearAll() {
		calendarIndexes.clear();
		eventColumns.clear();
	}

	public int getWeekCount(int year, int selectedMonth) {

		Calendar calendar = Calendar.getInstance();

		// Moving to day 1 first keeps the month change from rolling over: on the 31st, switching
		// to a 30-day month would spill into the next month.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.YEAR, year);
		// selectedMonth is 1-based, while Calendar months start at 0.
		calendar.set(Calendar.MONTH, selectedMonth - 1);
		calendar.set(Calendar.DAY_OF_MONTH,
				calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

		// The week number of the month's last day is the count of weeks it touches, under the
		// default locale's week rules; with Sunday-first weeks, a 31-day month starting on
		// Saturday gives 6.
		int weekCount = calendar.get(Calendar.WEEK_OF_MONTH);
		Log.d("MonthViewService", "week count: " + weekCount);
		return weekCount;
	}

}
