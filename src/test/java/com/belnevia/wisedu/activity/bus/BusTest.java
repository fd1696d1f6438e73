/*
 * Robolectric tests for the bus booking list, the driver's line and station screens, and the line
 * rating form. The lists are PullToRefreshListView widgets, so a helper unwraps the inner
 * ListView, and the expected adapter counts are written as extra rows plus data rows. The bus
 * service from the injector is also called directly, to seed a rating or to read back a recorded
 * position.
 */
package com.belnevia.wisedu.activity.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.belnevia.scc.api.open.bus.OBusService;
import com.belnevia.scc.api.open.bus.TLine;
import com.belnevia.scc.api.open.bus.TLineAssessing;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.wisedu.HomeScreens;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wisedu.nbdx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** The campus bus screens, opened as the home grid opens them, on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BusTest extends HomeScreens {

    private static ListView list(Activity activity, int id) {
        // getRefreshableView returns the ListView inside the pull-to-refresh wrapper, which holds
        // the adapter and the rows.
        return ((PullToRefreshListView) activity.findViewById(id)).getRefreshableView();
    }

    @Test
    public void carsArePagedAndTheNextPageIsLoadedByPullingUp() throws Exception {
        BusBespeakActivity bespeak = open("bus", BusBespeakActivity.class);
        ListView cars = list(bespeak, R.id.bus_bespeak_main_listview);
        // The first page must hold 15 cars after the one extra row.
        await(() -> cars.getAdapter() != null && cars.getAdapter().getCount() == 1 + 15);
        TextView call = bespeak.findViewById(R.id.bus_bespeak_call_btn);
        // The call button shows the booking string with the phone number filled in.
        assertEquals(bespeak.getString(R.string.bus_bespoke_bus, "025-8000-1234"), call.getText().toString());

        PullToRefreshListView pull = bespeak.findViewById(R.id.bus_bespeak_main_listview);
        // pullUp must start a load, after which two more cars bring the total to 17.
        assertTrue(pull.pullUp());
        await(() -> cars.getAdapter().getCount() == 1 + 17);

        assertTrue(pull.pullUp());
        // A further pull finds nothing more: the no-more-data toast shows and the count stays at 1
        // + 17.
        await(() -> bespeak.getString(R.string.common_no_more_data).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1 + 17, cars.getAdapter().getCount());
    }

    @Test
    public void theDriversLineOpensWithItsStationsAndTheFedPositionIsRecorded() throws Exception {
        signIn("driver1", "driver1pw");
        BusDriverServiceMainActivity main = open("busdriver", BusDriverServiceMainActivity.class);
        ListView lines = list(main, R.id.bus_details_fragment_listview);
        // The signed-in driver sees one line, and tapping it starts the line screen with lineId 1.
        await(() -> lines.getAdapter() != null && lines.getAdapter().getCount() == 1 + 1);
        lines.performItemClick(null, 1, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(1L, intent.getLongExtra("lineId", 0));

        BusDriverServiceActivity driving = Robolectric.buildActivity(BusDriverServiceActivity.class, intent).setup().get();
        ListView stations = list(driving, R.id.bus_line_details_listview);
        // The station list is expected to show two extra rows plus three stations.
        await(() -> stations.getAdapter() != null && stations.getAdapter().getCount() == 1 + 1 + 3);

        BDLocation here = new BDLocation();
        here.setLatitude(32.0571);
        here.setLongitude(118.7831);
        LocationClient.feedLocation(here);
        OBusService.Iface bus = GuiceLoader.getInjector().getInstance(OBusService.Iface.class);
        await(() -> {
            TLine line = bus.getLine(1L, null);
            return line.getLatitude() == 32.0571 && line.getLongtitude() == 118.7831;
        });
    }

    @Test
    public void aRatingIsCheckedThenSentAndShowsFirst() throws Exception {
        signIn("student1", "student1pw");
        Intent edit = new Intent().putExtra("lineId", 2L);
        BusLineAssessEditActivity form = Robolectric.buildActivity(BusLineAssessEditActivity.class, edit).setup().get();
        EditText comment = form.findViewById(R.id.bus_line_assess_edit);
        // An empty comment is refused with its own toast.
        form.onGoAction();
        assertEquals(form.getString(R.string.bus_line_assess_isempty), ShadowToast.getTextOfLatestToast());
        // A 201-character comment is refused with a different toast, and the form stays open.
        comment.setText("x".repeat(201));
        form.onGoAction();
        assertEquals(form.getString(R.string.bus_line_assess_more_than), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        // An older rating with score 3 is stored first, so the new one has to be listed ahead of
        // it.
        GuiceLoader.getInjector().getInstance(OBusService.Iface.class).assessing(2L, 3, "older one");
        comment.setText("On time and clean");
        // A valid comment is sent, and the form finishes.
        form.onGoAction();
        await(form::isFinishing);

        // The rating list is built with the same lineId intent and must show both ratings, the new
        // one first with score 5, and a count text of 2.
        BusLineAssessActivity ratings = Robolectric.buildActivity(BusLineAssessActivity.class, edit).setup().get();
        ListView rows = list(ratings, R.id.bus_assess_main_listview);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1 + 2);
        TLineAssessing first = (TLineAssessing) rows.getAdapter().getItem(1);
        assertEquals("On time and clean", first.getComment());
        assertEquals(5, (int) first.getScore());
        assertEquals(ratings.getString(R.string.bus_line_assess_count, "2"),
                ((TextView) ratings.findViewById(R.id.bus_line_assess_count)).getText().toString());
    }
}
