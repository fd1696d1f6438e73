/*
 * Shows a header row in the month list. bindData takes the map's "value" label, for example
 * "Mon(3)", and splits it into a name shown in weekText and a number formatted through the num_day
 * string into numText.
 */
package com.belnevia.wisedu.activity.calendar.app.monthview.modelandview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belnevia.wisedu.activity.calendar.common.base.BaseModelAndView;

import java.util.Map;

import unnamed.MapUtil;
import unnamed.R;
import unnamed.StringUtils;

public class HeadModelAndView extends BaseModelAndView {

    private View container;
    private TextView weekText;
    private TextView numText;

    public HeadModelAndView(Context context) {
        super(context);
        onFinishInflate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.calendar_item_view_month_head, this);

        container = findViewById(R.id.container);
        weekText = (TextView) findViewById(R.id.week_text);
        numText = (TextView) findViewById(R.id.num_text);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindData() {
        // MapUtil reads "value" as a string; an empty label leaves both views unchanged.
        String name = MapUtil.getString((Map<String, Object>) data, "value");

        setWeekName(name);
    }

    private void setWeekName(String week) {
        if (StringUtils.isEmpty(week)) {
            return;
        }

        // The name is everything before the first "(" and the number is what lies between it and
        // the first ")"; "Mon(3)" gives "Mon" and "3". A label without both brackets makes
        // substring throw.
        int index1 = week.indexOf("(");
        int index2 = week.indexOf(")");

        String weekName = week.substring(0, index1);
        String num = week.substring(index1 + 1, index2);

        weekText.setText(weekName);
        numText.setText(getResources().getString(R.string.num_day, num));
    }
}
