/*
 * Gives the image view its display options at construction while its own scope is current. It
 * binds the scope the first time inflation finishes. findViews only triggers a load with the
 * current URL.
 */
package com.belnevia.campusmap.customviews;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ContentViewHolder;
import unnamed.ContextScope;
import unnamed.ImageOptionsFactory;
import unnamed.ViewFinder;

@Deprecated
public final class PoiImageView_
        extends PoiImageView
        implements ViewFinder, ContentViewHolder {

    /**
     * Starts false, so the scope is bound only on the first onFinishInflate.
     */
    private boolean inflated;

    private final ContextScope annotationHelper = new ContextScope();

    public PoiImageView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    private void init_() {
        ContextScope previous = ContextScope.swap(annotationHelper);
        ContextScope.register(this);
        loader = ImageOptionsFactory.create(getContext());
        ContextScope.swap(previous);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            annotationHelper.bind(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void findViews(ViewFinder finder) {
        // Loads whatever url is currently set, which is null before any setUrl call.
        loadImage();
    }
}
