package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for the pull-to-refresh library (served only as an apklib), written for this project:
 * a layout holding the refreshable view. There is no finger here: a run or test pulls with
 * {@link #pullDown()} or {@link #pullUp()}, which the mode allows or ignores as a drag would, and
 * the listener is told; {@link #onRefreshComplete()} ends the refresh.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * The library's Mode also has MANUAL_REFRESH_ONLY, which this stub leaves out.
     */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mListener;
    private boolean mRefreshing;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final Mode getMode() {
        return mMode;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mListener = listener;
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    public final void onRefreshComplete() {
        mRefreshing = false;
    }

    /** A pull from the top; false when the mode doesn't allow it or a refresh is running. */
    public final boolean pullDown() {
        return pull(mMode.allowsStart(), true);
    }

    /** A pull from the bottom; false when the mode doesn't allow it or a refresh is running. */
    public final boolean pullUp() {
        return pull(mMode.allowsEnd(), false);
    }

    private boolean pull(boolean allowed, boolean down) {
        if (!allowed || mRefreshing) {
            return false;
        }
        mRefreshing = true;
        if (mListener != null) {
            if (down) {
                mListener.onPullDownToRefresh(this);
            } else {
                mListener.onPullUpToRefresh(this);
            }
        }
        return true;
    }
}
