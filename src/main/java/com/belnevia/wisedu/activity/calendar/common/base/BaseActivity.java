package com.belnevia.wisedu.activity.calendar.common.base;

import android.app.ActionBar;

import com.belnevia.widget.activity.TrackFragmentActivity;

/**
 * Root of the calendar screens: a fragment activity whose action bar (the theme's) takes a custom
 * view.
 */
public class BaseActivity extends TrackFragmentActivity {

    /**
     * The platform action bar, which is null when the theme has none.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
