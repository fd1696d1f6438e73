/*
 * Walks the calendar from the home grid's Calendar tap through the week view, event rows, the
 * reminder bell, event detail and the new-event editor, with a guest session initialized before
 * each test. The week list is a PullToRefreshPinnedListView whose adapter is replaced each time a
 * week loads, so every wait compares the current adapter with the one held before the action.
 * Adapter items are maps: type 3 starts a day, type 1 carries a TCalendarEvent under "value", and
 * type 6 is a day's add-event row. days, position and newEventRow read the list only through these
 * keys. Going by the expected events, pulling up shows the following week and pulling down the one
 * before. reloaded uses the change_data_action broadcast to read what the server now holds.
 */
package com.belnevia.wisedu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belnevia.identity.view.LoginActivity;
import com.belnevia.scc.android.sdk.client.Session;
import com.belnevia.scc.api.open.calendar.TCalendarEvent;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.wisedu.activity.calendar.app.detail.DetailActivity;
import com.belnevia.wisedu.activity.calendar.app.edit.NewActivity;
import com.belnevia.wisedu.activity.calendar.app.weekview.WeekViewActivity;
import com.belnevia.wisedu.receiver.AlarmReceiver;
import com.handmark.pulltorefresh.library.PullToRefreshPinnedListView;
import com.wisedu.nbdx.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;


/** The calendar, opened from the home grid: week view, reminders, event detail, new event. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest extends HomeScreens {

    /**
     * Every test starts with an initialized guest session. Only the new-event test signs a user
     * in.
     */
    @Before
    public void guestSession() throws Exception {
        GuiceLoader.getInjector().getInstance(Session.class).initialize();
    }

    /** Taps the home grid's Calendar app and shows the week view it opens. */
    private static WeekViewActivity weekFromHome() throws InterruptedException {
        // The tapped intent is built straight into WeekViewActivity. Passing null as old lets the
        // first non-empty adapter count as loaded.
        WeekViewActivity week = Robolectric.buildActivity(WeekViewActivity.class, tapOnHome("Calendar")).setup().get();
        return awaitNewWeek(week, null);
    }

    private static PullToRefreshPinnedListView list(WeekViewActivity week) {
        return week.findViewById(R.id.listView);
    }

    /**
     * The wait needs an adapter that is set, differs from old and has rows. After a pull, old is
     * the previous week's adapter, so the wait ends only when the new week's adapter arrives.
     */
    private static WeekViewActivity awaitNewWeek(WeekViewActivity week, ListAdapter old) throws InterruptedException {
        ListView list = list(week).getRefreshableView();
        // the fragment starts on an empty adapter; each loaded week brings a new one
        await(() -> list.getAdapter() != null && list.getAdapter() != old && list.getAdapter().getCount() > 0);
        return week;
    }

    /** The event titles of each day, Monday to Sunday, as the list rows hold them. */
    @SuppressWarnings("unchecked")
    private static List<List<String>> days(WeekViewActivity week) {
        ListAdapter adapter = list(week).getRefreshableView().getAdapter();
        List<List<String>> days = new ArrayList<>();
        // Each type 3 row opens a new day list, and each type 1 event after it joins that day.
        // Other types, such as the type 6 add rows, are skipped, so the result has one list per
        // day header.
        for (int i = 0; i < adapter.getCount(); i++) {
            Map<String, Object> row = (Map<String, Object>) adapter.getItem(i);
            if (Integer.valueOf(3).equals(row.get("type"))) {
                days.add(new ArrayList<>());
            } else if (Integer.valueOf(1).equals(row.get("type"))) {
                days.get(days.size() - 1).add(((TCalendarEvent) row.get("value")).getTitle());
            }
        }
        return days;
    }

    /** The position of the event with this title. */
    @SuppressWarnings("unchecked")
    private static int position(WeekViewActivity week, String title) {
        // Returns the first row whose event title matches. Day headers and add rows have no
        // TCalendarEvent value, so they never match.
        ListAdapter adapter = list(week).getRefreshableView().getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object value = ((Map<String, Object>) adapter.getItem(i)).get("value");
            if (value instanceof TCalendarEvent && title.equals(((TCalendarEvent) value).getTitle())) {
                return i;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** The row view of the event with this title, made anew or from convertView. */
    private static View row(WeekViewActivity week, String title, View convertView) {
        // getView is called on the adapter directly, building the row off-screen. Passing another
        // row's view as convertView makes the adapter rebind it, as a scrolling list would.
        ListView list = list(week).getRefreshableView();
        return list.getAdapter().getView(position(week, title), convertView, list);
    }

    /** The row that adds an event on the day-th day of the week (0 Monday). */
    @SuppressWarnings("unchecked")
    private static View newEventRow(WeekViewActivity week, int day) {
        ListView list = list(week).getRefreshableView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // day is decremented only on type 6 rows, and each one compares before decrementing.
            // For day 2 the rows see 2, 1, then 0, so the third add row, Wednesday's, is returned.
            if (Integer.valueOf(6).equals(((Map<String, Object>) list.getAdapter().getItem(i)).get("type")) && day-- == 0) {
                return list.getAdapter().getView(i, null, list);
            }
        }
        throw new AssertionError("no new-event row");
    }

    /** The event with this title as the server has it now: the week reloads on change_data_action. */
    @SuppressWarnings("unchecked")
    private static TCalendarEvent reloaded(WeekViewActivity week, String title) throws InterruptedException {
        ListAdapter old = list(week).getRefreshableView().getAdapter();
        // The old adapter is captured before the broadcast, so awaitNewWeek waits for the reload
        // instead of returning on the week already shown. The broadcast is limited to the app's
        // package.
        week.sendBroadcast(new Intent("change_data_action").setPackage(week.getPackageName()));
        awaitNewWeek(week, old);
        ListAdapter adapter = list(week).getRefreshableView().getAdapter();
        return (TCalendarEvent) ((Map<String, Object>) adapter.getItem(position(week, title))).get("value");
    }

    private static WeekViewActivity pull(WeekViewActivity week, boolean up) throws InterruptedException {
        ListAdapter old = list(week).getRefreshableView().getAdapter();
        // pullUp or pullDown must report that a refresh started, or there would be no new adapter
        // to wait for.
        assertTrue(up ? list(week).pullUp() : list(week).pullDown());
        return awaitNewWeek(week, old);
    }

    @Test
    public void weekViewShowsTheWeeksEventsByDayAndPullsToTheNextAndPrevious() throws Exception {
        WeekViewActivity week = weekFromHome();
        // Monday to Sunday: this week has two events on Monday and one on Thursday.
        assertEquals(List.of(List.of("Term lecture", "Lab session"), List.of(), List.of(), List.of("Sports day"),
                List.of(), List.of(), List.of()), days(week));

        pull(week, true);
        assertEquals(List.of(List.of(), List.of("Mid-term exam"), List.of(), List.of(), List.of("Club meeting"),
                List.of(), List.of()), days(week));

        // Two pulls down from the following week land one week before the first one shown.
        pull(pull(week, false), false);
        assertEquals(List.of(List.of(), List.of(), List.of("Library workshop"), List.of(), List.of(),
                List.of(), List.of()), days(week));
    }

    @Test
    public void bellAddsThenRemovesAReminderAndIsOffForPastEvents() throws Exception {
        // One pull down reaches the earlier week, whose past event's bell is disabled.
        WeekViewActivity week = pull(weekFromHome(), false);
        View past = row(week, "Library workshop", null);
        assertFalse(past.findViewById(R.id.alarm_icon).isEnabled());

        // Two pulls up from there reach the week with Mid-term exam. The past row's view is passed
        // as convertView, so the same view must come back rebound with its bell enabled.
        pull(pull(week, true), true);
        View bell = row(week, "Mid-term exam", past).findViewById(R.id.alarm_icon);
        assertTrue(bell.isEnabled());
        bell.performClick();
        // The test waits on the bell's selected state. The scheduled alarm must target
        // AlarmReceiver with a trigger time within 60 seconds of now, and the reloaded event must
        // carry the remind flag.
        await(bell::isSelected);
        AlarmManager alarms = (AlarmManager) week.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertTrue(Math.abs(alarm.getTriggerAtMs() - System.currentTimeMillis()) < 60_000);
        assertTrue(reloaded(week, "Mid-term exam").isRemindFlag());

        // A freshly built row must show the bell selected. Clicking it again must clear both the
        // selection and the server's flag.
        View on = row(week, "Mid-term exam", null).findViewById(R.id.alarm_icon);
        assertTrue(on.isSelected());
        on.performClick();
        await(() -> !on.isSelected());
        assertFalse(reloaded(week, "Mid-term exam").isRemindFlag());
    }

    @Test
    public void tappedEventOpensItsDetail() throws Exception {
        WeekViewActivity week = weekFromHome();
        // The click goes to the row's container, which starts DetailActivity. Its description
        // arrives asynchronously, hence the wait for non-empty text.
        row(week, "Lab session", null).findViewById(R.id.container).performClick();
        Intent intent = shadowOf(week).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());

        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        TextView text = detail.findViewById(R.id.description_text);
        await(() -> text.getText().length() > 0);
        assertEquals("Physics lab, bring your lab book.", text.getText().toString());
        assertEquals("Lab session", ((TextView) detail.findViewById(R.id.title_text)).getText().toString());
    }

    @Test
    public void newEventSavedFromTheEditorAppearsInItsWeek() throws Exception {
        // Two pulls up reach the week after next, and day 2 selects its Wednesday add row.
        WeekViewActivity week = pull(pull(weekFromHome(), true), true);
        View newRow = newEventRow(week, 2);

        newRow.findViewById(R.id.container).performClick();
        // As a guest the add row opens LoginActivity. After signIn, the same row view opens
        // NewActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(week).getNextStartedActivity().getComponent().getClassName());

        signIn("student1", "student1pw");
        newRow.findViewById(R.id.container).performClick();
        Intent intent = shadowOf(week).getNextStartedActivity();
        assertEquals(NewActivity.class.getName(), intent.getComponent().getClassName());

        NewActivity editor = Robolectric.buildActivity(NewActivity.class, intent).setup().get();
        ((EditText) editor.findViewById(R.id.title_edit)).setText("Study group");
        ((EditText) editor.findViewById(R.id.time_edit)).setText("15:30");
        // The week's adapter is captured before saving, so the reload the save triggers can be
        // detected. Study group must join Career fair on Wednesday.
        ListAdapter old = list(week).getRefreshableView().getAdapter();
        editor.findViewById(R.id.save_button).performClick();
        await(editor::isFinishing);
        awaitNewWeek(week, old);
        assertEquals(List.of("Career fair", "Study group"), days(week).get(2));
    }
}
