package com.belnevia.widget.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Grid that takes the height of all its rows, so it can sit in a panel without scrolling itself.
 */
public class GridViewSpace extends GridView {

    public GridViewSpace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold. AT_MOST with it lets
        // the grid measure every row instead of a scrolling window.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
