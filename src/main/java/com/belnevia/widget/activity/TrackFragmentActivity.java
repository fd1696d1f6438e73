package com.belnevia.widget.activity;

import android.support.v4.app.FragmentActivity;

/**
 * Root of the app's fragment activities (AbsFragmentActivity builds on it), on the support
 * library's FragmentActivity.
 */
public abstract class TrackFragmentActivity extends FragmentActivity {
}
