package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.msc.openapi.lostfound.TLfItem;

import unnamed.CategorySelector;
import unnamed.ItemBinder;
import unnamed.ListItem;

/**
 * A row of a lost & found list: description, tags and place, time. A tap hands the item to
 * CategorySelector; the flag marks the last row of a brief list, which has no divider.
 */
public class LostFoundListItemView extends LinearLayout implements ItemBinder {

    /**
     * Set only by LostFoundListItemView_ after it inflates its layout; bind throws while these are
     * still null.
     */
    TextView bodyText, infoText, timeText;
    View divider;
    private TLfItem item;

    public LostFoundListItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects the item from the latest bind. Before any bind it is null.
                CategorySelector.getInstance().select(item);
            }
        });
    }

    @Override
    public void bind(ListItem<?> listItem) {
        item = (TLfItem) listItem.getContent();
        bodyText.setText(item.getBody());
        // A null tag list shows as no tags. Tags are joined with single spaces.
        String tags = item.getTags() == null ? "" : TextUtils.join(" ", item.getTags());
        // The place is appended after " · " only when it is not empty.
        infoText.setText(TextUtils.isEmpty(item.getLocation()) ? tags : tags + " · " + item.getLocation());
        timeText.setText(item.getTime() == null ? "" : DateFormat.format("yyyy-MM-dd", item.getTime()));
        divider.setVisibility(listItem.isFlag() ? GONE : VISIBLE);
    }
}
