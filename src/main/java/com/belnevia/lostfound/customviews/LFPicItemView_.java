/*
 * Builds an LFPicItemView from the lf_pic_item layout and binds picImage before any bind call.
 */
package com.belnevia.lostfound.customviews;

import android.content.Context;

import unnamed.R;

public final class LFPicItemView_ extends LFPicItemView {

    public LFPicItemView_(Context context) {
        super(context);
        inflate(context, R.layout.lf_pic_item, this);
        picImage = findViewById(R.id.lf_pic_image);
    }
}
