/*
 * Shows one tag of an LFTagGridView. bind sets the name and marks the text selected or not,
 * following the tag's content; the grid changes that flag when the tag is tapped.
 */
package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.ItemBinder;
import unnamed.ListItem;

/**
 * A tag of an LFTagGridView, drawn selected or not.
 */
public class LFTagItemView extends FrameLayout implements ItemBinder {

    TextView nameText;

    public LFTagItemView(Context context) {
        super(context);
    }

    @Override
    public void bind(ListItem<?> item) {
        TagContent tag = (TagContent) item.getContent();
        nameText.setText(tag.getName());
        // The selected state of the text view lets the layout draw checked and unchecked tags
        // differently.
        nameText.setSelected(tag.isSelected());
    }

    public static class TagContent {
        private String name;
        private int selectMode;
        private boolean selected;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelectMode(int selectMode) {
            this.selectMode = selectMode;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
