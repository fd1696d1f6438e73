package com.belnevia.widget.activity;

import android.app.Activity;

/**
 * Root of the app's plain activities (AbsActivity builds on it); the screens' shared behaviour
 * lives in AbsActivity and its WindowWrapper.
 */
public abstract class TrackActivity extends Activity {
}
