package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's map view (the SDK is not served by any Maven repository and
 * its renderer is native), written for this project. It keeps the centre, the zoom level (3 to 19)
 * and the overlays it is given, and draws them plainly: a flat background with each overlay's
 * points placed around the centre, at 256 * 2^zoom pixels for 360 degrees. A tap goes to the
 * overlays, topmost first.
 */
public class MapView extends View {

    public static final float MIN_ZOOM = 3;
    public static final float MAX_ZOOM = 19;

    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private GeoPoint center = new GeoPoint(0, 0);
    private float zoom = 12;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public GeoPoint getMapCenter() {
        return center;
    }

    public void setCenter(GeoPoint center) {
        this.center = center;
        invalidate();
    }

    public float getZoomLevel() {
        return zoom;
    }

    public void setZoom(float level) {
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, level));
        invalidate();
    }

    /** One level closer; false when already at the closest. */
    public boolean zoomIn() {
        float before = zoom;
        setZoom(zoom + 1);
        return zoom != before;
    }

    /** One level farther; false when already at the farthest. */
    public boolean zoomOut() {
        float before = zoom;
        setZoom(zoom - 1);
        return zoom != before;
    }

    /** Draws the overlays again after they changed. */
    public void refresh() {
        invalidate();
    }

    /** Where point shows in this view, {x, y} in pixels. */
    public float[] toPixels(GeoPoint point) {
        double scale = 256 * Math.pow(2, zoom) / 360e6;
        return new float[] {
                (float) (getWidth() / 2.0 + (point.getLongitudeE6() - center.getLongitudeE6()) * scale),
                (float) (getHeight() / 2.0 - (point.getLatitudeE6() - center.getLatitudeE6()) * scale)};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xE8, 0xF0, 0xE0));
        for (Overlay overlay : overlays) {
            overlay.draw(canvas, this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = overlays.size() - 1; i >= 0; i--) {
                if (overlays.get(i).onTap(event.getX(), event.getY(), this)) {
                    return true;
                }
            }
        }
        return true;
    }
}
