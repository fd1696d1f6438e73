package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Stand-in (see {@link PullToRefreshBase}): a pull-to-refresh ListView. {@link #setMore(boolean)}
 * says whether a pull from the bottom has more to load: with none, pulling up is off, and
 * with more it is on again. As in the library, the list's first row is the header that the pull
 * indicator stands in, so the rows of the adapter start at position 1.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView list = new ListView(context);
        list.setId(android.R.id.list);
        // The header is an empty View here, not the library's loading layout.
        list.addHeaderView(new View(context), null, false);
        return list;
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setEmptyView(View emptyView) {
        getRefreshableView().setEmptyView(emptyView);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    public void setMore(boolean more) {
        boolean start = getMode().allowsStart();
        setMode(more ? (start ? Mode.BOTH : Mode.PULL_FROM_END) : (start ? Mode.PULL_FROM_START : Mode.DISABLED));
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        getRefreshableView().setOnScrollListener(listener);
    }
}
