/*
 * Shows a GridContent as selectable tags. setModel stores the content, and refresh builds the
 * adapter's rows from it. A tap toggles one tag, undoes the check if the builder reports more
 * selected than the model's maximum, and otherwise redraws and tells the listener. getSelectList
 * reads what is checked from the rows, not from the model.
 */
package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemAdapter;
import unnamed.ListItem;
import unnamed.TagItemBuilder;
import unnamed.TagItemBuilderWithContext;

/**
 * A grid of tags of which up to the model's maximum can be checked; a tap checks or unchecks
 * one and tells the listener. With a maximum of one, checking a tag unchecks the others.
 */
public class LFTagGridView extends GridView {

    public interface OnCheckChangedListener {
        void onCheckChanged(boolean isChecked, String s);
    }

    /** The tags, the names selected, and how many may be shown and selected. */
    public static class GridContent {
        private List<String> tagList = new ArrayList<String>();
        private List<String> selectList = new ArrayList<String>();
        /**
         * Both limits default to unlimited until they are set.
         */
        private int maxTagCount = Integer.MAX_VALUE;
        private int maxSelectCount = Integer.MAX_VALUE;
        private boolean editable;

        public List<String> getTagNames() {
            // Returns a view of the first maxTagCount names. With 5 tags and a maximum of 3, it
            // gives the first 3. With fewer tags than the maximum, it gives all of them.
            return tagList.subList(0, Math.min(maxTagCount, tagList.size()));
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }

        public List<String> getSelectedNames() {
            return selectList;
        }

        public void setSelectList(List<String> selectList) {
            this.selectList = selectList;
        }

        public void setMaxTagCount(int maxTagCount) {
            this.maxTagCount = maxTagCount;
        }

        /**
         * Returns the maximum number of selected tags. 1 means single choice in toggle.
         */
        public int getSelectMode() {
            return maxSelectCount;
        }

        public void setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
        }

        public void setEditable(boolean editable) {
            this.editable = editable;
        }
    }

    public static class TagModel extends GridContent {
    }

    private final TagItemBuilder builder;
    private final ItemAdapter adapter;
    /**
     * A blank GridContent, so toggle and refresh work before setModel is called.
     */
    private GridContent model = new GridContent();
    private OnCheckChangedListener listener;

    public LFTagGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        builder = TagItemBuilderWithContext.newInstance(context);
        adapter = new ItemAdapter(context, builder.newTagItemTemplate());
        setAdapter(adapter);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(position);
            }
        });
    }

    private void toggle(int position) {
        LFTagItemView.TagContent tag = (LFTagItemView.TagContent) adapter.getItem(position).getContent();
        boolean check = !tag.isSelected();
        // For single choice, every tag is unchecked before the tapped one is checked, so the tap
        // moves the choice instead of exceeding the limit.
        if (check && model.getSelectMode() == 1) {
            for (ListItem item : adapter.getList()) {
                ((LFTagItemView.TagContent) item.getContent()).setSelected(false);
            }
        }
        tag.setSelected(check);
        // Example: with a maximum of 3 and 3 checked, checking a fourth goes over the limit. It is
        // unchecked again, and there is no redraw and no listener call, so the tap has no visible
        // effect.
        if (builder.isSelectionExceeded(adapter.getList(), model.getSelectMode())) {
            tag.setSelected(false);
            return;
        }
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onCheckChanged(check, tag.getName());
        }
    }

    public void setModel(ListItem<? extends GridContent> item) {
        // Only stores the model; the rows change on the next refresh.
        model = item.getContent();
    }

    public void setSelectList(List<String> selectList) {
        model.setSelectList(selectList);
        refresh();
    }

    /** The names checked now. */
    public List<String> getSelectList() {
        // Reflects taps made since the last refresh, which the model's own select list does not.
        return builder.selectedNames(adapter.getList());
    }

    public void refresh() {
        // Rebuilds every row from the model, so taps made since the last refresh are lost.
        adapter.setList(builder.toTagItems(model));
        adapter.notifyDataSetChanged();
    }

    public void setOnCheckChangedListener(OnCheckChangedListener listener) {
        this.listener = listener;
    }
}
