package com.belnevia.wisedu.activity.calendar.common.base;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A list row that shows one model: setModel keeps it in data and binds it to the views.
 */
public abstract class BaseModelAndView extends FrameLayout {

    protected Object data;

    public BaseModelAndView(Context context) {
        super(context);
    }

    /**
     * The model is stored before bindData runs, because bindData reads it from data.
     */
    public void setModel(Object model) {
        data = model;
        bindData();
    }

    public abstract void bindData();
}
