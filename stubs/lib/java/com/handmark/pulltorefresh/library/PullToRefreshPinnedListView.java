package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;

import de.halfbit.pinnedsection.PinnedSectionListView;

/**
 * Stand-in (see {@link PullToRefreshBase}): a pull-to-refresh PinnedSectionListView, pulled both
 * ways. The labels of the pull are kept; there is no finger here to show them to.
 */
public class PullToRefreshPinnedListView extends PullToRefreshBase<PinnedSectionListView> {

    /** The texts shown while pulling from one end. */
    public static class LoadingLabels {
        private CharSequence pullLabel;
        private CharSequence releaseLabel;

        public void setPullLabel(CharSequence label) {
            pullLabel = label;
        }

        public void setReleaseLabel(CharSequence label) {
            releaseLabel = label;
        }
    }

    private final LoadingLabels startLabels = new LoadingLabels();
    private final LoadingLabels endLabels = new LoadingLabels();

    public PullToRefreshPinnedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMode(Mode.BOTH);
    }

    @Override
    protected PinnedSectionListView createRefreshableView(Context context, AttributeSet attrs) {
        PinnedSectionListView list = new PinnedSectionListView(context, null);
        list.setId(android.R.id.list);
        return list;
    }

    /** The labels of the start end (pull down) or of the end (pull up). */
    public LoadingLabels getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
        // Both true gives only the start labels here; the library's proxy then sets both ends.
        return includeStart ? startLabels : endLabels;
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }
}
