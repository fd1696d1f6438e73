package com.belnevia.campusmap.activities;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.GeoPoint;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.OverlayItem;
import com.belnevia.campusmap.customviews.CMSearchItemView_;
import com.belnevia.campusmap.customviews.CMTipView_;
import com.belnevia.campusmap.customviews.CategoryItemView_;
import com.belnevia.campusmap.customviews.PoiImageView;
import com.belnevia.msc.openapi.dict.TDict;
import com.belnevia.msc.openapi.dict.TItem;
import com.belnevia.msc.openapi.map.TPoi;
import com.belnevia.msc.openapi.map.TPoiPage;
import com.belnevia.msc.openapi.type.TLocation;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.GridViewSpace;
import com.wisedu.nbdx.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import github.chenupt.multiplemodel.BaseItemModel;
import github.chenupt.multiplemodel.ItemEntity;
import unnamed.AsyncCallback;
import unnamed.AsyncMethodCallback;
import unnamed.BaseListAdapter;
import unnamed.CategorySelector;
import unnamed.ImageOptions;
import unnamed.MapData;
import unnamed.ThemePrefs;
import unnamed.ToastUtil;

/**
 * 校园地图: the campus places on a map. A keyword search lists the matching places, a category of
 * the function panel puts its places on the map, a place (tapped marker, search row or the
 * extraPoi extra) shows in the detail panel; the map zooms and shows my position.
 * CampusMapIndexActivity_ sets the fields and views up and calls the handlers below.
 */
public class CampusMapIndexActivity extends AbsActivity {

    private static final String TAG = "CampusMapIndexActivity";

    /** The map's level for the whole campus and for one place. */
    public static final float CAMPUS_ZOOM = 16;
    static final float PLACE_ZOOM = 18;

    /** Code of the "all categories" entry put before the dictionary's. */
    static final String CATEGORY_ALL = "0";

    String categoryAllName;

    LocationManager locationManager;

    ImageOptions imageOptions;

    MapData mapData;

    TPoi extraPoi;

    LinearLayout functionsLayout;
    TextView detailTitleView;
    TextView detailAddressView;
    TextView detailPreviewView;
    GridViewSpace gridView;
    RelativeLayout detailLayout;
    MapView mapView;
    TextView searchInput;

    ListView searchList;
    View emptyView;
    PoiImageView detailImage;

    /** The places on the map, in the order of their markers. */
    private final List<TPoi> places = new ArrayList<TPoi>();
    /**
     * Marker i of this overlay is places.get(i); showPlaces fills both together, so onTap's index
     * always finds its place.
     */
    private final ItemizedOverlay<OverlayItem> placeOverlay = new ItemizedOverlay<OverlayItem>() {
        @Override
        protected boolean onTap(int index) {
            showDetail(places.get(index));
            return true;
        }
    };
    private final MyLocationOverlay myLocationOverlay = new MyLocationOverlay();
    private TPoi detailPoi;
    private LocationClient locationClient;

    /** Categories are picked (CategorySelector) only while this screen is in front. */
    @Override
    protected void onResume() {
        super.onResume();
        CategorySelector.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        // Unregistered before super.onPause, the reverse of onResume, so a category is only picked
        // while this screen is in front.
        CategorySelector.getInstance().unregister(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The client exists only after the first onMyServiceClick.
        if (locationClient != null) {
            locationClient.stop();
        }
        super.onDestroy();
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        titleBar.setMode(3);
        titleBar.setTitleName(R.string.cm_title);
        titleBar.setBackgroundResource(ThemePrefs.getThemeColor(this));
    }

    void afterViewsBound() {
        searchList = (ListView) findViewById(R.id.cm_search_list);
        emptyView = findViewById(R.id.cm_empty);
        detailImage = (PoiImageView) findViewById(R.id.cm_image_detail);
        // Both overlays are added once here; showPlaces later changes only the items of
        // placeOverlay, never this list.
        mapView.getOverlays().add(placeOverlay);
        mapView.getOverlays().add(myLocationOverlay);
        mapView.setZoom(CAMPUS_ZOOM);
        mapData.getCategories(new AsyncMethodCallback<TDict>() {
            @Override
            public void onComplete(TDict dict) {
                // The "all" entry is always the first cell. Its code CATEGORY_ALL makes onEvent
                // query with a null category id.
                TItem all = new TItem();
                all.setCode(CATEGORY_ALL);
                all.setName(categoryAllName);
                List<Object> items = new ArrayList<Object>();
                items.add(all);
                // With no dictionary or no items, the grid holds only "all".
                if (dict != null && dict.getItems() != null) {
                    items.addAll(dict.getItems());
                }
                gridView.setAdapter(new ModelAdapter(CampusMapIndexActivity.this, items));
            }

            @Override
            public void onError(Exception e) {
                failed(e);
            }
        });
        // Without a place to show, the map starts with every category: an empty TItem has a null
        // code, which onEvent treats like CATEGORY_ALL.
        if (extraPoi != null) {
            showPoi(extraPoi);
        } else {
            onEvent(new TItem());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Only a place in extraPoi changes the map here; otherwise the screen stays as it was.
        if (extraPoi != null) {
            showPoi(extraPoi);
        }
    }

    void onSearchClick() {
        // Trimmed, so input of only spaces counts as empty and sends no search.
        String keyword = searchInput.getText().toString().trim();
        if (keyword.length() == 0) {
            ToastUtil.show(this, R.string.cm_search_empty);
            return;
        }
        mapData.search(keyword, new AsyncCallback<TPoiPage>() {
            @Override
            public void onComplete(TPoiPage page) {
                List<Object> rows = new ArrayList<Object>(items(page));
                // An empty or null page gives one String row, which ModelAdapter shows as a tip
                // (CMTipView_).
                if (rows.isEmpty()) {
                    rows.add(getString(R.string.cm_search_none));
                }
                searchList.setAdapter(new ModelAdapter(CampusMapIndexActivity.this, rows));
                showPanel(searchList);
            }

            @Override
            public void onError(Exception e) {
                failed(e);
            }
        });
    }

    void onEmptyClick() {
        showPanel(null);
    }

    void onFunctionServiceClick() {
        // Toggles the function panel; opening it closes the search list.
        showPanel(functionsLayout.getVisibility() == View.VISIBLE ? null : functionsLayout);
    }

    /** Centres the map on the campus nearest to my position, or to the map's centre before one is known. */
    void onCampusServiceClick() {
        // GeoPoint holds degrees times a million (E6), as TLocation's lat/lng do.
        GeoPoint from = myLocationOverlay.getLocation() != null ? myLocationOverlay.getLocation() : mapView.getMapCenter();
        TLocation location = new TLocation();
        location.setLatE6(from.getLatitudeE6());
        location.setLngE6(from.getLongitudeE6());
        mapData.getNearestCampus(location, new AsyncCallback<TLocation>() {
            @Override
            public void onComplete(TLocation campus) {
                // A null answer leaves the map where it is.
                if (campus != null) {
                    mapView.setCenter(point(campus));
                    mapView.setZoom(CAMPUS_ZOOM);
                }
            }

            @Override
            public void onError(Exception e) {
                failed(e);
            }
        });
    }

    /** Asks the location client for one fix and shows it as my position. */
    void onMyServiceClick() {
        // One client and one listener serve every click. Each click starts the client again, and
        // the listener stops it on the first fix, so a click gives one fix.
        if (locationClient == null) {
            locationClient = new LocationClient(getApplicationContext());
            locationClient.registerLocationListener(new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    locationClient.stop();
                    // Degrees to E6, rounded: 29.8683 becomes 29868300.
                    GeoPoint me = new GeoPoint((int) Math.round(location.getLatitude() * 1e6),
                            (int) Math.round(location.getLongitude() * 1e6));
                    myLocationOverlay.setLocation(me);
                    mapView.setCenter(me);
                }
            });
        }
        locationClient.start();
        locationClient.requestLocation();
    }

    /** Centres the map on the place of the detail panel. */
    void onDetailClick() {
        if (detailPoi != null && detailPoi.getLocation() != null) {
            mapView.setCenter(point(detailPoi.getLocation()));
            // PLACE_ZOOM (18) is closer than CAMPUS_ZOOM (16).
            mapView.setZoom(PLACE_ZOOM);
        }
    }

    void zoomIn() {
        mapView.zoomIn();
    }

    void zoomOut() {
        mapView.zoomOut();
    }

    /** The function panel keeps its touches from the map below it. */
    boolean onFunctionsTouch() {
        // True keeps the touch, so it never reaches the map.
        return true;
    }

    /** A category picked in the function panel (CategorySelector): its places go on the map. */
    public void onEvent(TItem category) {
        showPanel(null);
        String code = category.getCode();
        // A null code or "0" gives a null id for all categories. Any other code must be a decimal
        // integer, or Integer.valueOf throws NumberFormatException.
        Integer catId = code == null || CATEGORY_ALL.equals(code) ? null : Integer.valueOf(code);
        mapData.queryCategory(catId, new AsyncCallback<TPoiPage>() {
            @Override
            public void onComplete(TPoiPage page) {
                // A category result always closes the detail panel.
                detailLayout.setVisibility(View.GONE);
                showPlaces(items(page));
            }

            @Override
            public void onError(Exception e) {
                failed(e);
            }
        });
    }

    /** Shows poi; one that holds only its id (a link) is asked for first. */
    void showPoi(TPoi poi) {
        showPanel(null);
        // A place with a position, or with no id to ask for, is shown as it is. Otherwise it is
        // fetched by id and shown through this method again; a null answer shows nothing.
        if (poi.getLocation() != null || poi.getId() == null) {
            showPlaces(Collections.singletonList(poi));
            showDetail(poi);
            return;
        }
        mapData.getPoi(poi.getId(), new AsyncCallback<TPoi>() {
            @Override
            public void onComplete(TPoi found) {
                if (found != null) {
                    showPoi(found);
                }
            }

            @Override
            public void onError(Exception e) {
                failed(e);
            }
        });
    }

    void showDetail(TPoi poi) {
        // Kept for onDetailClick.
        detailPoi = poi;
        detailTitleView.setText(poi.getName());
        detailAddressView.setText(poi.getLocation() == null ? null : poi.getLocation().getAddress());
        detailPreviewView.setText(poi.getBody());
        // Only the first image is shown; no images gives a null url.
        detailImage.setUrl(poi.getImgs() == null || poi.getImgs().isEmpty() ? null : poi.getImgs().get(0).getUrl());
        detailLayout.setVisibility(View.VISIBLE);
        // Also centres and zooms to the place when it has a position.
        onDetailClick();
    }

    /** Puts a marker on each place that has a position and centres the map on the first. */
    void showPlaces(List<TPoi> found) {
        places.clear();
        placeOverlay.removeAll();
        for (TPoi poi : found) {
            // A place without a position gets no marker and stays out of places, so marker indices
            // and places stay aligned.
            if (poi.getLocation() != null) {
                places.add(poi);
                placeOverlay.addItem(new OverlayItem(point(poi.getLocation()), poi.getName(), poi.getCategory()));
            }
        }
        if (!places.isEmpty()) {
            mapView.setCenter(point(places.get(0).getLocation()));
        }
        // Redraws the map with the new markers.
        mapView.refresh();
    }

    /** Shows panel (the search list or the function panel) over the map, or neither for null. */
    private void showPanel(View panel) {
        searchList.setVisibility(panel == searchList ? View.VISIBLE : View.GONE);
        functionsLayout.setVisibility(panel == functionsLayout ? View.VISIBLE : View.GONE);
        // emptyView is shown under any open panel; tapping it (onEmptyClick) closes both panels.
        emptyView.setVisibility(panel == null ? View.GONE : View.VISIBLE);
    }

    private void failed(Exception e) {
        Log.e(TAG, "map data not loaded", e);
        ToastUtil.show(this, R.string.cm_load_failed);
    }

    private static List<TPoi> items(TPoiPage page) {
        // Never returns null; a null page or item list gives a new empty list.
        return page == null || page.getItems() == null ? new ArrayList<TPoi>() : page.getItems();
    }

    private static GeoPoint point(TLocation location) {
        return new GeoPoint(location.getLatE6(), location.getLngE6());
    }

    /**
     * Rows of the search list and cells of the category grid: a place, a tip text or a category,
     * each in its item view.
     */
    private static final class ModelAdapter extends BaseListAdapter<Object> {

        ModelAdapter(Context context, List<Object> items) {
            super(context);
            setList(items);
        }

        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public View getView(int position, View convertView, ViewGroup parent) {
            Object item = getItem(position);
            // Anything that is neither a TPoi nor a TItem, such as the String tip, gets a
            // CMTipView_.
            BaseItemModel view = item instanceof TPoi ? CMSearchItemView_.build(context)
                    : item instanceof TItem ? CategoryItemView_.build(context) : CMTipView_.build(context);
            view.setModel(new ItemEntity(item));
            return view;
        }
    }
}
