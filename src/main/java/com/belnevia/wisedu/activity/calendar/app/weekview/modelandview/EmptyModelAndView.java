/*
 * A fixed row whose text is set once in the constructor, so bindData has nothing to do and any
 * model given to setModel is ignored.
 */
package com.belnevia.wisedu.activity.calendar.app.weekview.modelandview;

import android.content.Context;
import android.widget.TextView;

import com.belnevia.wisedu.activity.calendar.common.base.BaseModelAndView;

import unnamed.R;

/**
 * The row of a day without events.
 */
public class EmptyModelAndView extends BaseModelAndView {

    public EmptyModelAndView(Context context) {
        super(context);
        TextView text = new TextView(context);
        text.setText(R.string.calendar_no_event);
        text.setPadding(32, 24, 32, 24);
        addView(text);
    }

    @Override
    public void bindData() {
    }
}
