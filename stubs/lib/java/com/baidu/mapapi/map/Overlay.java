package com.baidu.mapapi.map;

import android.graphics.Canvas;

/**
 * Stand-in for the Baidu map SDK (not served by any Maven repository), written for this project:
 * something a MapView draws over the map.
 */
public abstract class Overlay {

    protected abstract void draw(Canvas canvas, MapView mapView);

    /** A tap at x, y of mapView; true when this overlay takes it. */
    protected boolean onTap(float x, float y, MapView mapView) {
        return false;
    }
}
