/*
 * Shows a week-view header. bindData puts the map's "value" string into a single TextView
 * unchanged, and the view inflates its own layout when it is constructed.
 */
package com.belnevia.wisedu.activity.calendar.app.weekview.modelandview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belnevia.wisedu.activity.calendar.common.base.BaseModelAndView;

import java.util.Map;

import unnamed.MapUtil;
import unnamed.R;

public class HeadModelAndView extends BaseModelAndView {

    private View container;
    private TextView dayText;

    public HeadModelAndView(Context context) {
        super(context);
        // Called directly because a view built from a Context alone is not inflated from XML.
        onFinishInflate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.calendar_view_week_head, this);

        container = findViewById(R.id.container);
        dayText = (TextView) findViewById(R.id.day_text);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindData() {
        // The label is shown as-is; nothing is split out of it.
        String name = MapUtil.getString((Map<String, Object>) data, "value");
        dayText.setText(name);
    }

}
