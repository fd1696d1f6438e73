/*
 * Shows one choice of an LFStoreListView. bind uses the item's content as the text, so that
 * content must be a String or the cast throws.
 */
package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.ItemBinder;
import unnamed.ListItem;

/**
 * A choice of an LFStoreListView.
 */
public class LFSpinnerItemView extends FrameLayout implements ItemBinder {

    TextView nameText;

    public LFSpinnerItemView(Context context) {
        super(context);
    }

    @Override
    public void bind(ListItem<?> item) {
        nameText.setText((String) item.getContent());
    }
}
