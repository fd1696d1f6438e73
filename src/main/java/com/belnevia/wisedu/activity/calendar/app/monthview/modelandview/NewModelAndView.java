/*
 * Provides the tap target for adding an event on a given day. bindData stores the day's time from
 * the bound map. A tap sends a user who is not signed in to login, and otherwise opens NewActivity
 * with that time as the "time" extra.
 */
package com.belnevia.wisedu.activity.calendar.app.monthview.modelandview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.belnevia.wisedu.activity.calendar.app.edit.NewActivity;
import com.belnevia.wisedu.activity.calendar.common.base.BaseModelAndView;

import java.util.Map;

import unnamed.R;
import unnamed.SessionManager;

public class NewModelAndView extends BaseModelAndView {

    private View container;

    /**
     * Set from the map's "value" entry; it stays 0 until bindData runs.
     */
    private long time;

    public NewModelAndView(Context context) {
        super(context);
        // Called here because a view built from a Context alone is not inflated from XML, so the
        // click listener would otherwise never be attached.
        onFinishInflate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.calendar_item_view_new, this);

        container = findViewById(R.id.container);

        container.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                SessionManager sm = SessionManager.getInstance(getContext());
                // A user not signed in is sent to sm.login; a signed-in one gets the new-event
                // screen with the bound day.
                boolean isLogin = SessionManager.getInstance(getContext()).isLoggedIn();
                if (!isLogin) {
                    sm.login(getContext());
                } else {
                    Intent intent = new Intent();
                    intent.setClass(NewModelAndView.this.getContext(), NewActivity.class);
                    intent.putExtra("time", time);
                    getContext().startActivity(intent);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindData() {
        // Expects a Long under "value"; null data or a missing entry throws here.
        Map<String, Object> values = (Map<String, Object>) data;
        time = (Long) values.get("value");
    }
}
