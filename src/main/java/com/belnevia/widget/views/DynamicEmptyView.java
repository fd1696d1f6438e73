package com.belnevia.widget.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wisedu.nbdx.R;

/**
 * Stands in for a list's content while it has none: a spinner while loading, or a line of text
 * when loading failed or found nothing. Tapping the text asks the listener to load again.
 */
public class DynamicEmptyView extends LinearLayout {

    /**
     * Hears a tap on the error or empty text.
     */
    public interface OnEmptyViewClickListener {

        void onQuietViewClick();
    }

    /**
     * Set by setEmptyQuietView; showEmpty shows whichever text was last put here.
     */
    private final ProgressBar progressBar;
    private final TextView messageView;
    private int emptyTextId = R.string.empty_view_empty;
    private OnEmptyViewClickListener listener;

    public DynamicEmptyView(Context context) {
        this(context, null);
    }

    public DynamicEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        messageView = new TextView(context);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageView.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        messageView.setPadding(padding, padding, padding, padding);
        messageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while the spinner shows is ignored, so no new load is asked for while one
                // is under way.
                if (listener != null && progressBar.getVisibility() != VISIBLE) {
                    listener.onQuietViewClick();
                }
            }
        });
        addView(messageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // A new view starts in the loading state.
        showLoading();
    }

    /**
     * Only the children change here; the view's own visibility stays as it is, so a view hidden by
     * hideEmptyView stays hidden.
     */
    public void showLoading() {
        progressBar.setVisibility(VISIBLE);
        messageView.setText(R.string.empty_view_loading);
    }

    public void showError() {
        showMessage(R.string.empty_view_error);
    }

    public void showEmpty() {
        showMessage(emptyTextId);
    }

    /**
     * Puts the empty state, with its text set to resId (kept by later showEmpty calls), in the
     * view, leaving its visibility alone: a list that has rows keeps its empty view hidden.
     */
    public void setEmptyQuietView(int resId) {
        emptyTextId = resId;
        // The spinner goes away, so from now on a tap on the text reaches the listener.
        progressBar.setVisibility(GONE);
        messageView.setText(resId);
    }

    /**
     * This hides the whole view. The show methods change only the spinner and the text, never this
     * visibility.
     */
    public void hideEmptyView() {
        setVisibility(GONE);
    }

    private void showMessage(int resId) {
        progressBar.setVisibility(GONE);
        messageView.setText(resId);
    }

    public void setOnEmptyViewClickListener(OnEmptyViewClickListener listener) {
        this.listener = listener;
    }
}
