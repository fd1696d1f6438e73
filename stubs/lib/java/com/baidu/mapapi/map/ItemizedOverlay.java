package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK (not served by any Maven repository), written for this project:
 * markers drawn as red dots with their titles. A tap within 24 pixels of a marker calls
 * onTap(index) of the nearest one.
 */
public class ItemizedOverlay<T extends OverlayItem> extends Overlay {

    private static final float TOUCH_RADIUS = 24;

    private final List<T> items = new ArrayList<T>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ItemizedOverlay() {
        paint.setTextSize(24);
    }

    public void addItem(T item) {
        items.add(item);
    }

    public void removeAll() {
        items.clear();
    }

    public List<T> getAllItem() {
        return items;
    }

    /** The marker at index was tapped; true when handled. */
    protected boolean onTap(int index) {
        return false;
    }

    @Override
    protected void draw(Canvas canvas, MapView mapView) {
        for (T item : items) {
            float[] at = mapView.toPixels(item.getPoint());
            paint.setColor(Color.rgb(0xD0, 0x30, 0x30));
            canvas.drawCircle(at[0], at[1], 10, paint);
            paint.setColor(Color.BLACK);
            if (item.getTitle() != null) {
                canvas.drawText(item.getTitle(), at[0] + 14, at[1] + 8, paint);
            }
        }
    }

    @Override
    protected boolean onTap(float x, float y, MapView mapView) {
        int nearest = -1;
        double best = TOUCH_RADIUS;
        for (int i = 0; i < items.size(); i++) {
            float[] at = mapView.toPixels(items.get(i).getPoint());
            double d = Math.hypot(at[0] - x, at[1] - y);
            if (d <= best) {
                best = d;
                nearest = i;
            }
        }
        return nearest >= 0 && onTap(nearest);
    }
}
