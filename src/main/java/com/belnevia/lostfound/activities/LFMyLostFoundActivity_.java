/*
 * Supplies LFMyLostFoundActivity with its item builder, paginator and list views. Both helpers are
 * created before the base onCreate runs. That order matters because the base onCreate sets the
 * layout, and the view binding that follows calls initViews, which needs both helpers.
 */
package com.belnevia.lostfound.activities;

import android.content.Context;
import android.os.Bundle;

import unnamed.ActivityIntentBuilder;
import unnamed.ContentViewHolder;
import unnamed.ContextScope;
import unnamed.LostFoundItemBuilderWithContext;
import unnamed.PagedCursorWithContext;
import unnamed.R;
import unnamed.ViewFinder;

/**
 * LFMyLostFoundActivity with its views and helpers wired.
 */
public final class LFMyLostFoundActivity_ extends LFMyLostFoundActivity implements ViewFinder, ContentViewHolder {

    private final ContextScope viewInjector = new ContextScope();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ContextScope previous = ContextScope.enter(viewInjector);
        ContextScope.register(this);
        itemBuilder = LostFoundItemBuilderWithContext.newInstance(this);
        paginator = PagedCursorWithContext.newInstance(this);
        super.onCreate(savedInstanceState);
        // Restores the scope that was active before this onCreate.
        ContextScope.enter(previous);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewInjector.inject(this);
    }

    public static MyIntentBuilder intentBuilder(Context context) {
        return new MyIntentBuilder(context);
    }

    @Override
    public void findViews(ViewFinder f) {
        listView = f.findViewById(R.id.lf_my_list);
        dynamicEmptyView = f.findViewById(R.id.lf_dynamicEmptyView);
        // Runs after both views are assigned, since initViews uses both.
        initViews();
    }

    public static class MyIntentBuilder extends ActivityIntentBuilder<MyIntentBuilder> {

        public MyIntentBuilder(Context context) {
            // The intent targets the `_` class, because only it wires the views and helpers.
            super(context, LFMyLostFoundActivity_.class);
        }
    }
}
