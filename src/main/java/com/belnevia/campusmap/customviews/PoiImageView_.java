package com.belnevia.campusmap.customviews;

import unnamed.ContentViewHolder;
import unnamed.ContextScope;
import unnamed.ViewFinder;

/**
 * Loads the image as soon as its views are bound.
 */
@Deprecated
public final class PoiImageView_
        extends PoiImageView
        implements ViewFinder, ContentViewHolder {

    private boolean inflated;

    private ContextScope annotationHelper;

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // annotationHelper is never assigned here, so this call relies on it being set
            // beforehand.
            annotationHelper.bind(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void findViews(ViewFinder finder) {
        loadImage();
    }
}
