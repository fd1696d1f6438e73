package com.belnevia.widget.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image view of a photo page. A picture too tall to be one bitmap is shown as its strips,
 * drawn one under the other at the view's width.
 */
public class PhotoView extends ImageView {

    private Bitmap[] splitBitmaps;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSplitedBitmaps(Bitmap[] bitmaps) {
        setImageDrawable(null);
        splitBitmaps = bitmaps;
        invalidate();
    }

    /** A single image set later takes the place of the strips. */
    @Override
    public void setImageDrawable(Drawable drawable) {
        splitBitmaps = null;
        super.setImageDrawable(drawable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (splitBitmaps == null || splitBitmaps.length == 0) {
            super.onDraw(canvas);
            return;
        }
        int top = 0;
        for (Bitmap strip : splitBitmaps) {
            int height = strip.getHeight() * getWidth() / Math.max(1, strip.getWidth());
            canvas.drawBitmap(strip, null, new Rect(0, top, getWidth(), top + height), null);
            top += height;
        }
    }
}
