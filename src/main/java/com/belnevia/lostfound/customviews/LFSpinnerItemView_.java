/*
 * Builds an LFSpinnerItemView from the lf_spinner_item layout and binds nameText before it is
 * bound.
 */
package com.belnevia.lostfound.customviews;

import android.content.Context;

import unnamed.R;

public final class LFSpinnerItemView_ extends LFSpinnerItemView {

    public LFSpinnerItemView_(Context context) {
        super(context);
        inflate(context, R.layout.lf_spinner_item, this);
        nameText = findViewById(R.id.lf_spinner_name);
    }
}
