package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.ItemBinder;
import unnamed.ListItem;
import unnamed.R;

/**
 * The last row of a brief list: "more" when the flag says there are more items, else "no more".
 */
public class LostFoundMoreTipView extends FrameLayout implements ItemBinder {

    /**
     * Set by LostFoundMoreTipView_ after it inflates its layout; bind needs it.
     */
    TextView tipText;

    public LostFoundMoreTipView(Context context) {
        super(context);
    }

    @Override
    public void bind(ListItem<?> item) {
        // A true flag means more items remain beyond this brief list.
        tipText.setText(item.isFlag() ? R.string.lf_more : R.string.lf_no_more_tips);
    }
}
