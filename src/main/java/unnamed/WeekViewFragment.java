/*
 * Fragment showing one week of calendar events in a pull-to-refresh list with pinned headers.
 * onActivityCreated builds the adapters, wires the list and its pull handlers, installs a
 * broadcast listener and loads the week for time; pulling down or up shifts time by a week and
 * loads again. Each successful load parses the response into weekData and rebuilds every row from
 * scratch, and each load, successful or not, ends the refresh animation.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.belnevia.scc.api.open.calendar.TCalendarEvent;
import com.belnevia.scc.api.open.calendar.TWeekEvent;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshPinnedListView;
import de.halfbit.pinnedsection.PinnedSectionListView;

import org.joda.time.DateTime;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeekViewFragment extends BaseReceiverFragment {

	private WeekViewAdapter weekAdapter;
	private WeekPinnedAdapter pinnedAdapter;
	private PullToRefreshPinnedListView pullToRefreshListView;
	private TWeekEvent weekData;
	private long time;
	/**
	 * Computed in int arithmetic before widening: 7*24*3600*1000 is 604,800,000, within the int
	 * range.
	 */
	private final long WEEK_MILLIS = 7 * 24 * 3600 * 1000;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Order matters: initView sets the pinned adapter that initData created, and the load
		// callbacks use the list view that initView finds.
		initData();
		initView();
		registerRefreshReceiver();
		// setTime must be called before this point, or the first load uses a time of 0.
		loadData();

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(
				R.layout.calendar_fragment_week, null);

		return view;
	}

	private void initData() {

		weekAdapter = new WeekViewAdapter(getActivity());
		pinnedAdapter = new WeekPinnedAdapter(weekAdapter);
	}

	private void loadData() {
		loadWeek(time);
	}

	public void  setTime(long time) {
		this.time = time;
	}

	private void initView() {

		pullToRefreshListView = (PullToRefreshPinnedListView) getView().findViewById(R.id.listView);
		// The start (header) labels go with pull-down, which loads the previous week, and the end
		// (footer) labels with pull-up, which loads the next.
		pullToRefreshListView.getLoadingLayoutProxy(true, false).setPullLabel("下拉加载上一周");
		pullToRefreshListView.getLoadingLayoutProxy(true, false).setReleaseLabel("释放加载上一周");
		pullToRefreshListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载下一周");
		pullToRefreshListView.getLoadingLayoutProxy(false, true).setReleaseLabel("释放加载下一周");

		pinnedAdapter.setAbsListView((AbsListView) pullToRefreshListView
				.getRefreshableView());
		pullToRefreshListView.getRefreshableView()
				.setAdapter(pinnedAdapter);

		pullToRefreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<PinnedSectionListView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<PinnedSectionListView> refreshView) {
						goToPreviousWeek();
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<PinnedSectionListView> refreshView) {
						goToNextWeek();
					}
				});

	}

	private void goToPreviousWeek() {
		// time moves before the request, so it stays shifted even if that request fails.
		time -= WEEK_MILLIS;
		loadWeek(time);
	}

	private void goToNextWeek() {
		time += WEEK_MILLIS;
		loadWeek(time);
	}

	private void loadWeek(long timestamp) {
		final Map<String, Object> params = new HashMap<String, Object>();
		params.put("timestamp", timestamp);

		RequestClient.getClient(getActivity()).request(
				"/oCalendarService?_m=getWeekEvent", new ResponseCallback() {
					@Override
					public void onSuccess(String url, String response,
							Object... args) {
						weekData = JsonParser.getInstance().fromJson(response,
								TWeekEvent.class);
						bindWeekData();
						pullToRefreshListView.onRefreshComplete();
					}

					@Override
					public void onFailure(String url, int statusCode,
							String message, Object... args) {
						pullToRefreshListView.onRefreshComplete();
					}
				}, params, new Object[0]);
	}

	private void bindWeekData() {

		// New adapters are built on each load, so rows from the previous week never carry over.
		weekAdapter = new WeekViewAdapter(getActivity());
		pinnedAdapter = new WeekPinnedAdapter(weekAdapter);
		pinnedAdapter.setAbsListView((AbsListView) pullToRefreshListView
				.getRefreshableView());

		// week title
		if (!StringUtils.isEmpty(weekData.getTitle())) {
			final Map<String, Object> model = new HashMap<String, Object>();
			// Model type numbers must match those handled by ModelViewFactory: 1 event, 2 week
			// title, 3 day head, 4 empty, 6 new event.
			model.put("type", 2);
			model.put("value", weekData.getTitle());
			weekAdapter.addItem(model);
		}

		// day title and events
		for (final Map.Entry<Integer, String> entry : weekData.getSubTitles()
				.entrySet()) {
			// For each day, in the subtitle map's iteration order, rows go: a head row, one event
			// row per event or a single empty row when the day has no list, then a new-event row.
			final int index = entry.getKey();
			final String term = entry.getValue();

			final Map<String, Object> headModel = new HashMap<String, Object>();
			headModel.put("type", 3);
			headModel.put("value", term);
			weekAdapter.addItem(headModel);

			final List<TCalendarEvent> eventColumn = weekData.getEvents().get(
					index);
			// A present but empty list adds neither event rows nor an empty row.
			if (eventColumn != null) {
				for (final TCalendarEvent event : eventColumn) {
					final Map<String, Object> eventModel = new HashMap<String, Object>();
					eventModel.put("type", 1);
					eventModel.put("value", event);
					// Each event row also carries its day's subtitle under "time".
					eventModel.put("time", term);
					weekAdapter.addItem(eventModel);
				}
			} else {
				// empty event column
				final Map<String, Object> emptyModel = new HashMap<String, Object>();
				emptyModel.put("type", 4);
				weekAdapter.addItem(emptyModel);
			}

			// new event on that day (index 1 is Monday)
			final Map<String, Object> newModel = new HashMap<String, Object>();
			newModel.put("type", 6);
			// Joda numbers days 1 for Monday to 7 for Sunday and keeps the time of day: if time
			// falls on a Wednesday at 09:00, index 1 gives that week's Monday at 09:00.
			newModel.put("value", new DateTime(time).withDayOfWeek(index).getMillis());
			weekAdapter.addItem(newModel);
		}

		pullToRefreshListView.setAdapter(pinnedAdapter);
	}

	private void registerRefreshReceiver() {

		// Any change_data_action broadcast reloads the current week, deferred by the base class
		// until the fragment is resumed.
		setReceiverListener(new OnReceiveListener() {
			@Override
			public void onReceive(Context context, Intent intent) {
				loadWeek(time);
			}
		});
	}

}
