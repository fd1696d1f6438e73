/*
 * Supplies LFDetailActivity with its extras and bound widgets. onCreate enters its own
 * ContextScope, reads "id" and "lfItem", runs the base onCreate (which sets the layout), and then
 * restores the previous scope. After the layout is set, viewInjector gets this activity; findViews
 * then binds the widgets and only afterwards calls initViews.
 */
package com.belnevia.lostfound.activities;

import android.content.Context;
import android.os.Bundle;

import com.belnevia.msc.openapi.lostfound.TLfItem;

import unnamed.ActivityIntentBuilder;
import unnamed.ContentViewHolder;
import unnamed.ContextScope;
import unnamed.R;
import unnamed.ViewFinder;

/**
 * LFDetailActivity with its views and extras (id, lfItem) wired.
 */
public final class LFDetailActivity_ extends LFDetailActivity implements ViewFinder, ContentViewHolder {

    private final ContextScope viewInjector = new ContextScope();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ContextScope previous = ContextScope.enter(viewInjector);
        ContextScope.register(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // containsKey is needed because getLong returns 0 for a missing key, which would turn
            // a null id into 0.
            if (extras.containsKey("id")) {
                id = extras.getLong("id");
            }
            // Stays null when the extra is absent; initViews then loads by id alone.
            lfItem = (TLfItem) extras.getSerializable("lfItem");
        }
        super.onCreate(savedInstanceState);
        // Puts back the scope that was active before this onCreate.
        ContextScope.enter(previous);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewInjector.inject(this);
    }

    public static DetailIntentBuilder intentBuilder(Context context) {
        return new DetailIntentBuilder(context);
    }

    @Override
    public void findViews(ViewFinder f) {
        bodyText = f.findViewById(R.id.lf_detail_body);
        tagsText = f.findViewById(R.id.lf_detail_tags);
        timeText = f.findViewById(R.id.lf_detail_time);
        locationText = f.findViewById(R.id.lf_detail_location);
        contactText = f.findViewById(R.id.lf_detail_contact);
        depositoryText = f.findViewById(R.id.lf_detail_depository);
        picGrid = f.findViewById(R.id.lf_detail_pic_grid);
        // Called last, after every widget that show writes into is assigned.
        initViews();
    }

    public static class DetailIntentBuilder extends ActivityIntentBuilder<DetailIntentBuilder> {

        public DetailIntentBuilder(Context context) {
            super(context, LFDetailActivity_.class);
        }

        /**
         * Written as a long, matching the getLong read in onCreate.
         */
        public DetailIntentBuilder setId(long id) {
            intent.putExtra("id", id);
            return this;
        }

        public DetailIntentBuilder setLfItem(TLfItem lfItem) {
            return putSerializableExtra("lfItem", lfItem);
        }
    }
}
