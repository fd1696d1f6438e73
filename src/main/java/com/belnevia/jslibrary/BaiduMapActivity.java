package com.belnevia.jslibrary;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.baidu.mapapi.map.GeoPoint;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.belnevia.campusmap.activities.CampusMapIndexActivity;

/**
 * Shows what a JS page asks DetailActivity to put on the map: either a route, given by the
 * from/to extras (latitude, longitude and title of each end), or a set of markers, given by
 * {@link MyConstant#markersKey} as "latitude:longitude:title" strings. Each point is a marker
 * with its title; the map is centred on them.
 */
public class BaiduMapActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.js_baidu_map);

		TextView title = (TextView) findViewById(R.id.js_map_title);
		MapView map = (MapView) findViewById(R.id.js_map_view);
		ItemizedOverlay<OverlayItem> points = new ItemizedOverlay<OverlayItem>();

		// The markers extra takes precedence; only without it are the route's from/to extras read.
		String[] markers = getIntent().getStringArrayExtra(MyConstant.markersKey);
		if (markers != null) {
			title.setText(R.string.js_map_title);
			for (String marker : markers) {
				if (marker == null) {
					continue;
				}
				// Each marker needs at least latitude and longitude, or parts[1] throws. Only
				// parts[2] is the title, so a title containing ':' is cut at that colon.
				String[] parts = marker.split(":");
				String name = parts.length > 2 ? parts[2] : "";
				points.addItem(item(parts[0], parts[1], name));
			}
		} else {
			title.setText(R.string.js_map_route_title);
			points.addItem(item(getIntent().getStringExtra(MyConstant.fromLatKey),
					getIntent().getStringExtra(MyConstant.fromLonKey),
					getIntent().getStringExtra(MyConstant.fromTitleKey)));
			points.addItem(item(getIntent().getStringExtra(MyConstant.toLatKey),
					getIntent().getStringExtra(MyConstant.toLonKey),
					getIntent().getStringExtra(MyConstant.toTitleKey)));
		}
		// The sums are longs because many E6 values would overflow an int: 80 points near
		// 30,000,000 add up to 2,400,000,000.
		long lat = 0, lon = 0;
		for (OverlayItem point : points.getAllItem()) {
			lat += point.getPoint().getLatitudeE6();
			lon += point.getPoint().getLongitudeE6();
		}
		// Math.max avoids dividing by zero when there are no points; the centre is then 0,0. E.g.
		// latitudes 29,000,000 and 31,000,000 give 30,000,000.
		int count = Math.max(1, points.getAllItem().size());
		map.setCenter(new GeoPoint((int) (lat / count), (int) (lon / count)));
		map.setZoom(CampusMapIndexActivity.CAMPUS_ZOOM);
		map.getOverlays().add(points);
	}

	private static OverlayItem item(String lat, String lon, String title) {
		// Degrees to E6, rounded. A null or non-numeric string makes parseDouble throw.
		return new OverlayItem(new GeoPoint((int) Math.round(Double.parseDouble(lat) * 1e6),
				(int) Math.round(Double.parseDouble(lon) * 1e6)), title, null);
	}
}
