package com.belnevia.jslibrary;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows what a JS page asks DetailActivity to put on the map: either a route, given by the
 * from/to extras (latitude, longitude and title of each end), or a set of markers, given by
 * {@link MyConstant#markersKey} as "latitude:longitude:title" strings. The Baidu map SDK is not
 * available, so the points are listed rather than drawn.
 */
public class BaiduMapActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.js_baidu_map);

		TextView title = (TextView) findViewById(R.id.js_map_title);
		ListView points = (ListView) findViewById(R.id.js_map_points);

		List<String> rows = new ArrayList<String>();
		String[] markers = getIntent().getStringArrayExtra(MyConstant.markersKey);
		if (markers != null) {
			title.setText(R.string.js_map_title);
			for (String marker : markers) {
				if (marker == null) {
					continue;
				}
				String[] parts = marker.split(":");
				String lat = parts.length > 0 ? parts[0] : "";
				String lon = parts.length > 1 ? parts[1] : "";
				String name = parts.length > 2 ? parts[2] : "";
				rows.add(getString(R.string.js_map_point, name, lat, lon));
			}
		} else {
			title.setText(R.string.js_map_route_title);
			rows.add(getString(R.string.js_map_from,
					getIntent().getStringExtra(MyConstant.fromTitleKey),
					getIntent().getStringExtra(MyConstant.fromLatKey),
					getIntent().getStringExtra(MyConstant.fromLonKey)));
			rows.add(getString(R.string.js_map_to,
					getIntent().getStringExtra(MyConstant.toTitleKey),
					getIntent().getStringExtra(MyConstant.toLatKey),
					getIntent().getStringExtra(MyConstant.toLonKey)));
		}
		points.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, rows));
	}
}
