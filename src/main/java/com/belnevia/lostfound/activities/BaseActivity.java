package com.belnevia.lostfound.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belnevia.msc.core.MscGuice;
import com.belnevia.widget.activity.TrackFragmentActivity;
import com.belnevia.widget.titlebar.TitleBar;

import unnamed.TitleBarFactory;

/**
 * Base of the lost & found screens: injected before they are created, their layout under a
 * TitleBar whose back action goes back and whose right action goes home (closing the lost & found
 * screens) unless a screen takes it over with onGoAction.
 */
public abstract class BaseActivity extends TrackFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, so services are set before setContentView leads to
        // findViews and initViews, which call them.
        injectDependencies();
        super.onCreate(savedInstanceState);
    }

    public void injectDependencies() {
        MscGuice.getInjector().injectMembers(this);
    }

    /**
     * The content goes straight to the window, so the `_` classes' setContentView(View) overrides
     * don't run a second time.
     */
    @Override
    public void setContentView(int layoutResID) {
        TitleBar titleBar = TitleBarFactory.create(this, layoutResID);
        getWindow().setContentView((View) titleBar.getParent());
        // Runs inside setContentView, before the `_` classes bind views, so overrides must not
        // touch the views.
        initTitleBar(titleBar);
    }

    protected void initTitleBar(TitleBar titleBar) {
        titleBar.setOnActionChangedListener(new TitleBar.OnActionChangedListener() {
            @Override
            public void onLeftAction() {
                onBackPressed();
            }

            @Override
            public void onRightAction() {
                onGoAction();
            }
        });
    }

    protected void onGoAction() {
        // finish() is called as well, so this screen closes whether or not it listens for the
        // broadcast.
        sendBroadcast(new Intent("com.belnevia.csc.finish"));
        finish();
    }
}
