/*
 * Hosts the week view. onCreate sets the layout, installs a custom action bar whose back icon
 * finishes the activity, and then places a WeekViewFragment in the container. The fragment is
 * seeded with the launching intent's "time" extra.
 */
package com.belnevia.wisedu.activity.calendar.app.weekview;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.View;

import com.belnevia.wisedu.activity.calendar.common.base.BaseActivity;
import com.belnevia.wisedu.activity.calendar.common.view.CustomActionBarView;

import java.util.Date;

import android.support.v4.app.FragmentTransaction;
import unnamed.R;
import unnamed.WeekViewFragment;

/**
 * 类描述: 周视图
 */
public class WeekViewActivity extends BaseActivity {

    private CustomActionBarView actionBarView;

    private WeekViewFragment weekViewFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar_activity_week_view);

        initActionBar();
        initFragment();
    }

    private void initActionBar() {
        actionBarView = new CustomActionBarView.Builder(this).
                setLeftIcon(R.drawable.com_tit_bt_back).
                setTitle(this.getResources().getString(R.string.week_view)).
                build();

        getSupportActionBar().setCustomView(actionBarView);
        // Showing only DISPLAY_SHOW_CUSTOM hides the default title and home views, leaving just
        // the custom bar.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        actionBarView.getLeftImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WeekViewActivity.this.finish();
            }
        });
    }

    private void initFragment() {
        weekViewFragment = new WeekViewFragment();
        // Without a "time" extra, the fragment is seeded with the current moment in epoch millis.
        long timeInMillis = getIntent().getLongExtra("time", new Date().getTime());

        // The time is set before the transaction, so the fragment already holds it when it is
        // attached.
        weekViewFragment.setTime(timeInMillis);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container; commit is carried out
        // asynchronously after onCreate returns.
        transaction.replace(R.id.container, weekViewFragment);
        transaction.commit();
    }
}
