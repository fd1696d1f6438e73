/*
 * Shows one text row for a model held as a map. bindData reads its "value" entry through MapUtil
 * into a padded TextView created once in the constructor.
 */
package com.belnevia.wisedu.activity.calendar.common.view.dialog;

import android.content.Context;
import android.widget.TextView;

import com.belnevia.wisedu.activity.calendar.common.base.BaseModelAndView;

import java.util.Map;

import unnamed.MapUtil;

/**
 * A list dialog's row: the "value" text of its model.
 */
public class TextModelAndView extends BaseModelAndView {

    private final TextView textView;

    public TextModelAndView(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setPadding(32, 32, 32, 32);
        addView(textView);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindData() {
        // The cast is unchecked in its generics. setModel must be given a Map, or this throws
        // ClassCastException.
        textView.setText(MapUtil.getString((Map<String, Object>) data, "value"));
    }
}
