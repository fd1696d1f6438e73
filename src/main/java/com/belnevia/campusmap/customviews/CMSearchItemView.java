/*
 * Shows one point of interest as a search result row with its icon, name and address. Tapping the
 * row reopens the map index activity with that point.
 */
package com.belnevia.campusmap.customviews;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevia.campusmap.activities.CampusMapIndexActivity_;
import com.belnevia.msc.openapi.map.TPoi;

import unnamed.ImageLoader;
import unnamed.ImageOptions;

public class CMSearchItemView extends CMBaseItemView<TPoi> {

    public CMSearchItemView(Context context) {
        super(context);
    }

    ImageView cmSearchItemImage;

    TextView cmSearchItemTitle;

    TextView cmSearchItemSubTitle;

    ImageOptions imageLoader;

    @Override
    public void bindData() {
        ImageLoader.getInstance().display(model.getContent().getIconUrl(), cmSearchItemImage, imageLoader.options);
        cmSearchItemTitle.setText(model.getContent().getName());
        // Calls getAddress directly on the model's location, so that location has to be non-null.
        cmSearchItemSubTitle.setText(model.getContent().getLocation().getAddress());
    }

    void openDetail() {
        // CLEAR_TOP combined with SINGLE_TOP reuses an existing map index activity in the task and
        // removes the activities above it, so the point arrives through a new intent rather than a
        // fresh instance.
        CampusMapIndexActivity_.intentBuilder(getContext())
                .put("extraPoi", model.getContent())
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).start();
    }
}
