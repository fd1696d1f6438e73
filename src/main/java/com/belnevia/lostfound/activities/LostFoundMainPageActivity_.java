/*
 * Concrete home screen that prepares the base activity's fields and wires its views and
 * broadcasts. In onCreate it makes its own ContextScope current and reads the tab titles and
 * creates the item builder and URI matcher before the base onCreate runs. It then restores the
 * previous scope and only after that sets the layout. Each setContentView variant binds the scope
 * after the content is set, and onViewsBound looks up the views, attaches click handlers and calls
 * setup last. Two broadcast receivers registered during creation forward data-change and finish
 * broadcasts to the base class and are unregistered on destroy.
 */
package com.belnevia.lostfound.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.viewpagerindicator.TabPageIndicator;
import com.belnevia.widget.poster.PosterView;

import unnamed.R;
import unnamed.LostFoundItemBuilderWithContext;
import unnamed.LostFoundUriMatcherInstance;
import unnamed.ViewFinder;
import unnamed.ContentViewHolder;
import unnamed.ContextScope;

public final class LostFoundMainPageActivity_ extends LostFoundMainPageActivity
    implements ViewFinder, ContentViewHolder
{
    private final ContextScope scope = new ContextScope();
    private final IntentFilter dataChangedFilter = new IntentFilter();
    /**
     * Forwards broadcasts with the data-changed action to onDataChanged, which may switch the
     * pager tab.
     */
    private final BroadcastReceiver dataChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onDataChanged(context, intent);
        }
    };
    private final IntentFilter finishFilter = new IntentFilter();
    /**
     * Finishes this screen whenever the finish action is broadcast.
     */
    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            closeActivity();
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This scope is current only while init and the base onCreate run; the previous scope is
        // restored afterwards.
        ContextScope previousScope = ContextScope.setCurrent(scope);
        // init must come first because the base onCreate calls uriMatcher.match, and uriMatcher is
        // assigned here.
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        ContextScope.setCurrent(previousScope);
        // The layout is set after the base onCreate, which may already have called finish for a
        // detail link.
        setContentView(R.layout.activity_lostfound_main);
    }

    private void init(Bundle savedInstanceState) {
        ContextScope.register(this);
        Resources resources_ = this.getResources();
        tabTitles = resources_.getStringArray(R.array.lostfound_page_indicator_array);
        itemBuilder = LostFoundItemBuilderWithContext.newInstance(this);
        uriMatcher = LostFoundUriMatcherInstance.getInstance(this);
        dataChangedFilter.addAction("action_data_changed");
        // Both receivers stay registered for the activity's whole life and are unregistered in
        // onDestroy.
        registerReceiver(dataChangedReceiver, dataChangedFilter);
        finishFilter.addAction("com.belnevia.csc.finish");
        registerReceiver(finishReceiver, finishFilter);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding after the content is set lets the scope's view lookups see the inflated layout;
        // all three overloads do the same.
        scope.bind(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        scope.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        scope.bind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below API 5 the platform does not dispatch onBackPressed itself, so a first,
        // non-repeated back press calls it here; the key event is still passed to the superclass.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR)) {
            if (((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0))) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewsBound(ViewFinder finder) {
        titleText = ((TextView) finder.findViewById(R.id.lf_titlebar_title));
        tabIndicator = ((TabPageIndicator) finder.findViewById(R.id.lf_indicator));
        posterView = ((PosterView) finder.findViewById(R.id.lf_poster_view));
        postFoundButton = ((TextView) finder.findViewById(R.id.lf_btn_post_found));
        postLostButton = ((TextView) finder.findViewById(R.id.lf_btn_post_lost));
        titleBar = ((RelativeLayout) finder.findViewById(R.id.lf_titlebar));
        myButton = ((TextView) finder.findViewById(R.id.lf_titlebar_btn_my));
        viewPager = ((ViewPager) finder.findViewById(R.id.lf_pager));
        // Buttons are null-checked so a layout without them still binds; the back button is looked
        // up only to attach its listener and is not kept in a field.
        if (postFoundButton!= null) {
            postFoundButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LostFoundMainPageActivity_.this.startPostFound();
                }
            });
        }
        if (postLostButton!= null) {
            postLostButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LostFoundMainPageActivity_.this.startPostLost();
                }
            });
        }
        {
            View view = finder.findViewById(R.id.lf_titlebar_btn_back);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LostFoundMainPageActivity_.this.back();
                    }
                });
            }
        }
        if (myButton!= null) {
            myButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LostFoundMainPageActivity_.this.showPopup();
                }
            });
        }
        // setup runs last because it uses the title bar, pager, indicator, poster view and title
        // text assigned above.
        setup();
    }

    @Override
    public void onDestroy() {
        // Both receivers are unregistered before the base onDestroy sets the isKilled flag.
        unregisterReceiver(dataChangedReceiver);
        unregisterReceiver(finishReceiver);
        super.onDestroy();
    }
}
