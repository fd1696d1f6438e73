/*
 * A list item with a String model; bindData leaves its layout unchanged.
 */
package com.belnevia.campusmap.customviews;

import android.content.Context;

public class CMTipView extends CMBaseItemView<String> {

    public CMTipView(Context context) {
        super(context);
    }

    @Override
    public void bindData() {
    }
}
