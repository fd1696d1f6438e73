/*
 * Builds a tip row. build constructs the view, then inflates the tip layout into it once and binds
 * the scope afterwards. No fields or listeners are set up for it.
 */
package com.belnevia.campusmap.customviews;

import android.content.Context;

import unnamed.ContextScope;
import unnamed.R;
import unnamed.ViewFinder;

public final class CMTipView_
        extends CMTipView
        implements ViewFinder {

    /**
     * Guards against inflating and binding a second time.
     */
    private boolean inflated = false;

    private final ContextScope annotationHelper = new ContextScope();

    public CMTipView_(Context context) {
        super(context);
        init_();
    }

    public static CMTipView build(Context context) {
        CMTipView_ instance = new CMTipView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.cm_view_item_tip, this);
            annotationHelper.bind(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The scope is swapped in and straight back out, since no setup runs between the two
        // swaps.
        ContextScope previous = ContextScope.swap(annotationHelper);
        ContextScope.swap(previous);
    }
}
