/*
 * Subclass of the search screen that supplies its dependencies and views, forwards data-change
 * broadcasts, and delays page loads. init runs before the parent's onCreate. It resolves the "all"
 * tag label, builds the paginator and item converter, reads the "isFound" extra and registers a
 * receiver for "action_data_changed", which onDestroy unregisters. onCreate then sets the
 * lf_activity_more_search layout. Its injection binds the views and the search button, and
 * findViews ends by calling initViews. Every loadPage call, including those from initViews, pulls
 * and tag changes, is deferred by 500 ms on the main thread.
 */
package com.belnevia.lostfound.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.belnevia.lostfound.customviews.LFTagGridView;
import com.belnevia.widget.views.DynamicEmptyView;

import unnamed.PagedCursorWithContext;
import unnamed.LostFoundItemBuilderWithContext;
import unnamed.ActivityIntentBuilder;
import unnamed.R;
import unnamed.ViewFinder;
import unnamed.ContentViewHolder;
import unnamed.ContextScope;
import unnamed.BaseFragment;

public final class LFSearchActivity_ extends LFSearchActivity implements ContentViewHolder, ViewFinder
{
    private final ContextScope viewInjector = new ContextScope();
    /**
     * Holds only the "action_data_changed" action, which is added in init.
     */
    private final IntentFilter searchFilter = new IntentFilter();

    /**
     * Hands each matching broadcast to onDataChanged, which updates the listed item.
     */
    private final BroadcastReceiver dataChangedReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            LFSearchActivity_.this.onDataChanged(context, intent);
        }
    };
    /**
     * Bound to the main looper, so deferred loads run on the UI thread, where the views are
     * touched.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The layout is set only after the parent's onCreate and the scope restore. View binding,
        // and the first load started by initViews, therefore follow the base setup.
        ContextScope previous = ContextScope.enter(this.viewInjector);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        ContextScope.enter(previous);
        setContentView(R.layout.lf_activity_more_search);
    }

    private void init(Bundle savedInstanceState)
    {
        ContextScope.register(this);
        // Must be set before the tag dictionary reply or any tag check compares against it.
        this.allTagName = getResources().getString(R.string.lf_search_tag_all);
        this.paginator = PagedCursorWithContext.newInstance(this);
        this.itemConverter = LostFoundItemBuilderWithContext.newInstance(this);
        readIntentExtras();
        this.searchFilter.addAction("action_data_changed");
        // Registered once per onCreate and paired with the unregister in onDestroy. Broadcasts are
        // received from creation until destruction, not only while resumed.
        registerReceiver(this.dataChangedReceiver, this.searchFilter);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        this.viewInjector.inject(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        this.viewInjector.inject(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        this.viewInjector.inject(this);
    }

    public static SearchIntentBuilder intentBuilder(BaseFragment fragment)
    {
        // The fragment supplies both the context, through its activity, and the target for
        // startForResult.
        return new SearchIntentBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Before ECLAIR, back presses are not routed to onBackPressed, so the first, non-repeated
        // one calls it here. The event still reaches the parent.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
            onBackPressed();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void findViews(ViewFinder finder)
    {
        this.searchButton = ((ImageButton)finder.findViewById(R.id.lf_btn_search));
        this.tagGrid = ((LFTagGridView)finder.findViewById(R.id.lf_post_tag_grid));
        this.listView = ((PullToRefreshListView)finder.findViewById(R.id.lf_search_list));
        this.dynamicEmptyView = ((DynamicEmptyView)finder.findViewById(R.id.lf_dynamicEmptyView));
        this.searchInput = ((EditText)finder.findViewById(R.id.lf_search_input));
        if (this.searchButton != null)
            this.searchButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    LFSearchActivity_.this.search();
                }
            });
        initViews();
    }

    private void readIntentExtras()
    {
        Bundle extras = getIntent().getExtras();
        // isFound keeps its default of true when the extra is absent.
        if (extras != null && extras.containsKey("isFound"))
            this.isFound = extras.getBoolean("isFound");
    }

    @Override
    public void setIntent(Intent newIntent)
    {
        super.setIntent(newIntent);
        readIntentExtras();
    }

    @Override
    public void onDestroy()
    {
        // Removes the receiver registered in init before the parent's teardown.
        unregisterReceiver(this.dataChangedReceiver);
        super.onDestroy();
    }

    @Override
    public void loadPage(final boolean reset)
    {
        // The parent's loadPage runs 500 ms later, with reset captured at call time. Calls within
        // that window are not merged: each one runs its own request.
        this.mainHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                LFSearchActivity_.super.loadPage(reset);
            }
        }
                , 500L);
    }

    public static class SearchIntentBuilder extends ActivityIntentBuilder<SearchIntentBuilder>
    {
        private BaseFragment fragment;

        public SearchIntentBuilder(BaseFragment fragment)
        {
            super(fragment.getActivity(), LFSearchActivity_.class);
            this.fragment = fragment;
        }

        @Override
        public void startForResult(int requestCode)
        {
            if (this.fragment != null)
            {
                // With a fragment, the result is delivered to that fragment's onActivityResult
                // rather than the activity's.
                this.fragment.startActivityForResult(this.intent, requestCode);
                return;
            }
            super.startForResult(requestCode);
        }

        public SearchIntentBuilder setFound(boolean isFound)
        {
            return super.putBooleanExtra("isFound", isFound);
        }
    }
}
