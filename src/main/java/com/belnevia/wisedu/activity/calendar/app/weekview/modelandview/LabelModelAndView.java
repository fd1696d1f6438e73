package com.belnevia.wisedu.activity.calendar.app.weekview.modelandview;

import android.content.Context;

import com.belnevia.wisedu.activity.calendar.common.view.dialog.TextModelAndView;

/**
 * The week's title row: the "value" text of its model.
 */
public class LabelModelAndView extends TextModelAndView {

    /**
     * Binds like TextModelAndView and adds nothing.
     */
    public LabelModelAndView(Context context) {
        super(context);
    }
}
