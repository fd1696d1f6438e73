/*
 * These tests exercise the campus map screen reached from the home grid tile: keyword search, the
 * category grid, a place's detail view, the zoom buttons and the my-position overlay. Each test
 * goes through the screen's own views and reads its results back from the map view's overlays, the
 * list and grid adapters, and the started intents. Results arrive asynchronously, so each check
 * that follows an action first waits for the view state it needs.
 */
package com.belnevia.campusmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.GeoPoint;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayItem;
import com.belnevia.campusmap.activities.CampusMapIndexActivity_;
import com.belnevia.campusmap.customviews.CMTipView_;
import com.belnevia.jslibrary.DetailActivity;
import com.belnevia.wisedu.HomeScreens;
import com.wisedu.nbdx.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The campus map as opened from the home grid: search, categories, a place's detail, zoom and my
 * position, against the seeded places of stubs/server/map.properties.
 */
@RunWith(RobolectricTestRunner.class)
public class CampusMapTest extends HomeScreens {

    /** Taps "Campus map" on the home grid and opens the screen it starts, its places loaded. */
    private static CampusMapIndexActivity_ openMap() throws InterruptedException {
        // Markers appear only after the places have loaded, so every test waits for at least one
        // before acting on the map.
        CampusMapIndexActivity_ map = open(tapOnHome("Campus map"));
        await(() -> !markers(map).isEmpty());
        return map;
    }

    private static CampusMapIndexActivity_ open(Intent intent) {
        // Checking the target class first makes a tap that opens some other screen fail here, with
        // both class names, before the activity is built.
        assertEquals(CampusMapIndexActivity_.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CampusMapIndexActivity_.class, intent).setup().get();
    }

    private static MapView mapView(CampusMapIndexActivity_ map) {
        return map.findViewById(R.id.mapview);
    }

    /**
     * Collects the titles of every ItemizedOverlay's items, in overlay order and then item order;
     * other overlays, such as the my-position overlay, are skipped.
     */
    @SuppressWarnings("unchecked")
    private static List<String> markers(CampusMapIndexActivity_ map) {
        List<String> titles = new ArrayList<String>();
        for (Overlay o : mapView(map).getOverlays()) {
            if (o instanceof ItemizedOverlay) {
                for (OverlayItem item : ((ItemizedOverlay<OverlayItem>) o).getAllItem()) {
                    titles.add(item.getTitle());
                }
            }
        }
        return titles;
    }

    /** Types keyword, taps search and waits for the list; its rows' views. */
    private static List<View> search(CampusMapIndexActivity_ map, String keyword) throws InterruptedException {
        ((TextView) map.findViewById(R.id.cm_search_input)).setText(keyword);
        // The adapter is captured before the click so the wait below ends when the search sets a
        // new one, even if an earlier search already filled the list.
        map.findViewById(R.id.cm_btn_search).performClick();
        ListView list = map.findViewById(R.id.cm_search_list);
        Adapter before = list.getAdapter();
        await(() -> list.getAdapter() != before);
        return rows(list);
    }

    /**
     * Each row is built afresh through getView with no view to reuse, so rows can be read even
     * when the list has not laid them out on screen.
     */
    private static List<View> rows(AdapterView<?> view) {
        Adapter adapter = view.getAdapter();
        List<View> rows = new ArrayList<View>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(adapter.getView(i, null, view));
        }
        return rows;
    }

    /**
     * A row without the given view id, such as the tip row shown for no results, yields null, so
     * the list keeps one entry per row.
     */
    private static List<String> texts(List<View> rows, int id) {
        List<String> texts = new ArrayList<String>();
        for (View row : rows) {
            TextView text = row.findViewById(id);
            texts.add(text == null ? null : text.getText().toString());
        }
        return texts;
    }

    @Test
    public void keywordFindsThePlacesWhoseNamesMatch() throws Exception {
        CampusMapIndexActivity_ map = openMap();
        // "library" matches exactly the two seeded libraries, in this order.
        assertEquals(List.of("Main Library", "Science Library"), texts(search(map, "library"), R.id.cm_search_item_title));

        // With no match, the list holds a single tip view instead of place rows.
        List<View> none = search(map, "observatory");
        assertEquals(1, none.size());
        assertTrue(none.get(0) instanceof CMTipView_);
    }

    @Test
    public void emptyKeywordAsksForOneAndSearchesNothing() throws Exception {
        // Blank input made only of spaces counts as empty: a toast asks for a keyword and the
        // result list never becomes visible.
        CampusMapIndexActivity_ map = openMap();
        ((TextView) map.findViewById(R.id.cm_search_input)).setText("   ");
        map.findViewById(R.id.cm_btn_search).performClick();
        assertEquals(map.getString(R.string.cm_search_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, map.findViewById(R.id.cm_search_list).getVisibility());
    }

    @Test
    public void categoryPutsItsPlacesOnTheMap() throws Exception {
        CampusMapIndexActivity_ map = openMap();
        map.findViewById(R.id.btn_service_function).performClick();
        assertEquals(View.VISIBLE, map.findViewById(R.id.cm_layout_functions).getVisibility());
        GridView grid = map.findViewById(R.id.cm_grid_view);
        await(() -> grid.getAdapter() != null);
        List<View> cells = rows(grid);
        // The grid's cells in order: index 0 is "All", so cell 2 below is "Canteens".
        assertEquals(List.of("All", "Libraries", "Canteens", "Sports", "Teaching"), texts(cells, R.id.text));

        cells.get(2).findViewById(R.id.container).performClick();
        // Choosing a category replaces the markers with exactly that category's places and closes
        // the category panel.
        await(() -> markers(map).equals(List.of("North Canteen", "South Canteen")));
        assertEquals(View.GONE, map.findViewById(R.id.cm_layout_functions).getVisibility());
    }

    @Test
    public void searchRowOpensTheMapOnThatPlace() throws Exception {
        CampusMapIndexActivity_ map = openMap();
        // The first row for "sports" is the Sports Hall; tapping it starts a new map screen rather
        // than changing this one.
        search(map, "sports").get(0).findViewById(R.id.cm_search_item_container).performClick();

        CampusMapIndexActivity_ place = open(shadowOf(map).getNextStartedActivity());
        assertEquals(View.VISIBLE, place.findViewById(R.id.layout_detail).getVisibility());
        assertEquals("Sports Hall", ((TextView) place.findViewById(R.id.cm_text_detail_title)).getText().toString());
        assertEquals("20 Field Lane", ((TextView) place.findViewById(R.id.cm_text_detail_address)).getText().toString());
        assertEquals(List.of("Sports Hall"), markers(place));
        // The opened screen shows only that place's marker and is centred on its coordinates.
        assertEquals(new GeoPoint(29902800, 121637400), mapView(place).getMapCenter());
    }

    @Test
    public void hybridBridgeOpensThePlaceOfItsId() throws Exception {
        DetailActivity page = Robolectric.buildActivity(DetailActivity.class).get();
        // The page bridge is given place id "3"; the new map screen loads that place and fills the
        // detail title later, hence the wait for text.
        page.openCampusmapActivity("map", "0", "3");

        CampusMapIndexActivity_ place = open(shadowOf(page).getNextStartedActivity());
        TextView title = place.findViewById(R.id.cm_text_detail_title);
        await(() -> title.getText().length() > 0);
        assertEquals("North Canteen", title.getText().toString());
    }

    @Test
    public void zoomButtonsChangeTheMapsLevel() throws Exception {
        CampusMapIndexActivity_ map = openMap();
        float level = mapView(map).getZoomLevel();
        map.findViewById(R.id.cm_btn_zoom_in).performClick();
        // The delta of 0 requires exact steps: one zoom in gives level + 1, and two zoom outs from
        // there give level - 1.
        assertEquals(level + 1, mapView(map).getZoomLevel(), 0);
        map.findViewById(R.id.cm_btn_zoom_out).performClick();
        map.findViewById(R.id.cm_btn_zoom_out).performClick();
        assertEquals(level - 1, mapView(map).getZoomLevel(), 0);
    }

    @Test
    public void fedPositionShowsAsMyPosition() throws Exception {
        CampusMapIndexActivity_ map = openMap();
        // A fed latitude of 29.9031 and longitude of 121.6377 become the GeoPoint (29903100,
        // 121637700), each degree value times 1,000,000.
        LocationClient.feedLocation(new BDLocation(29.9031, 121.6377, "Ningbo"));
        map.findViewById(R.id.btn_service_my).performClick();
        // Idling the main looper runs the location callbacks queued by the tap before the overlays
        // are read.
        shadowOf(Looper.getMainLooper()).idle();

        MyLocationOverlay me = null;
        for (Overlay o : mapView(map).getOverlays()) {
            // Keeps the last MyLocationOverlay found; the map is expected to hold one, and the
            // check below also requires the map to be centred on it.
            me = o instanceof MyLocationOverlay ? (MyLocationOverlay) o : me;
        }
        assertEquals(new GeoPoint(29903100, 121637700), me.getLocation());
        assertEquals(me.getLocation(), mapView(map).getMapCenter());
    }
}
