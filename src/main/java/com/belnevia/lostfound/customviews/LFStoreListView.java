/*
 * Lists places by name. setContent turns a StoreContent into the adapter's rows, and a tap reports
 * the name of the tapped row to the listener that was set.
 */
package com.belnevia.lostfound.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import unnamed.ItemAdapter;
import unnamed.SpinnerItemBuilder;
import unnamed.SpinnerItemBuilderWithContext;

/**
 * A list of choices (places an item is kept at); a tap picks one and tells the listener.
 */
public class LFStoreListView extends ListView {

    public interface OnPickListener {
        void onPick(String choice);
    }

    /**
     * Holds the names to show. The list given is kept as it is, not copied.
     */
    public static class StoreContent {
        private final List<String> list;

        public StoreContent(List<String> list) {
            this.list = list;
        }

        public List<String> getList() {
            return list;
        }
    }

    private final SpinnerItemBuilder builder;
    private final ItemAdapter adapter;

    public LFStoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        builder = SpinnerItemBuilderWithContext.newInstance(context);
        adapter = new ItemAdapter(context, builder.newSpinnerItemTemplate());
        setAdapter(adapter);
    }

    /**
     * Replaces every row at once. Calling it again, for example after a new dictionary load, drops
     * the old rows.
     */
    public void setContent(StoreContent content) {
        adapter.setList(builder.toSpinnerItems(content));
        adapter.notifyDataSetChanged();
    }

    /**
     * Only one listener is kept: setting another replaces the click handler. Each row's content
     * must be a String.
     */
    public void setOnPickListener(final OnPickListener listener) {
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.onPick((String) adapter.getItem(position).getContent());
            }
        });
    }
}
