/*
 * Inflates lf_more_tip into this frame and finds tipText, which bind needs set before its first
 * call.
 */
package com.belnevia.lostfound.customviews;

import android.content.Context;

import unnamed.R;

public final class LostFoundMoreTipView_ extends LostFoundMoreTipView {

    public LostFoundMoreTipView_(Context context) {
        super(context);
        inflate(context, R.layout.lf_more_tip, this);
        tipText = findViewById(R.id.lf_more_tip_text);
    }
}
