package com.belnevia.wisedu.activity.calendar.common.view;

import android.content.Context;
import android.widget.ProgressBar;

import com.belnevia.wisedu.activity.calendar.common.base.BaseModelAndView;

/**
 * A row that shows that a list is loading.
 */
public class LoadingModelAndView extends BaseModelAndView {

    public LoadingModelAndView(Context context) {
        super(context);
        addView(new ProgressBar(context));
    }

    /**
     * Nothing to bind; the row only shows the spinner.
     */
    @Override
    public void bindData() {
    }
}
