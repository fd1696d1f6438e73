/*
 * Builds the list row: inflates lf_list_item into this view, then finds the four views that bind
 * writes to, since the base constructor leaves them null.
 */
package com.belnevia.lostfound.customviews;

import android.content.Context;

import unnamed.R;

public final class LostFoundListItemView_ extends LostFoundListItemView {

    public LostFoundListItemView_(Context context) {
        super(context);
        inflate(context, R.layout.lf_list_item, this);
        bodyText = findViewById(R.id.lf_item_body);
        infoText = findViewById(R.id.lf_item_info);
        timeText = findViewById(R.id.lf_item_time);
        divider = findViewById(R.id.lf_item_divider);
    }
}
