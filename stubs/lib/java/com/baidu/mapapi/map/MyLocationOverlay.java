package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Stand-in for the Baidu map SDK (not served by any Maven repository), written for this project:
 * the user's own position, drawn as a blue dot once it is set.
 */
public class MyLocationOverlay extends Overlay {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GeoPoint location;

    public MyLocationOverlay() {
        paint.setColor(Color.rgb(0x20, 0x60, 0xE0));
    }

    public void setLocation(GeoPoint location) {
        this.location = location;
    }

    public GeoPoint getLocation() {
        return location;
    }

    @Override
    protected void draw(Canvas canvas, MapView mapView) {
        if (location != null) {
            float[] at = mapView.toPixels(location);
            canvas.drawCircle(at[0], at[1], 12, paint);
        }
    }
}
