/*
 * Builds an LFTagItemView from the lf_tag_item layout and binds nameText before it is bound.
 */
package com.belnevia.lostfound.customviews;

import android.content.Context;

import unnamed.R;

public final class LFTagItemView_ extends LFTagItemView {

    public LFTagItemView_(Context context) {
        super(context);
        inflate(context, R.layout.lf_tag_item, this);
        nameText = findViewById(R.id.lf_tag_name);
    }
}
