/*
 * Builds and wires a search result row. The constructor creates image options while this view's
 * scope is current. build then inflates the row layout into the view once and binds the scope, and
 * findViews stores the image and text views and makes the row container open the detail. Use build
 * rather than the bare constructor, since only onFinishInflate inflates the layout.
 */
package com.belnevia.campusmap.customviews;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.ContentViewHolder;
import unnamed.ContextScope;
import unnamed.ImageOptionsFactory;
import unnamed.R;
import unnamed.ViewFinder;

public final class CMSearchItemView_
        extends CMSearchItemView
        implements ViewFinder, ContentViewHolder {

    /**
     * Keeps the layout from being inflated and bound twice if onFinishInflate is called again.
     */
    private boolean inflated = false;

    private final ContextScope annotationHelper = new ContextScope();

    public CMSearchItemView_(Context context) {
        super(context);
        init_();
    }

    public static CMSearchItemView build(Context context) {
        CMSearchItemView_ instance = new CMSearchItemView_(context);
        // A view created in code is not inflated from XML, so this call is made here explicitly to
        // inflate and bind the row.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.cm_view_item_search, this);
            annotationHelper.bind(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Options are created with this view's scope current, then the caller's scope is put back.
        ContextScope previous = ContextScope.swap(annotationHelper);
        ContextScope.register(this);
        imageLoader = ImageOptionsFactory.create(getContext());
        ContextScope.swap(previous);
    }

    @Override
    public void findViews(ViewFinder finder) {
        cmSearchItemSubTitle = (TextView) finder.findViewById(R.id.cm_search_item_sub_title);
        cmSearchItemImage = (ImageView) finder.findViewById(R.id.cm_search_item_image);
        cmSearchItemTitle = (TextView) finder.findViewById(R.id.cm_search_item_title);
        {
            // The listener goes on the container, so a tap anywhere in the row opens the detail.
            View view = finder.findViewById(R.id.cm_search_item_container);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CMSearchItemView_.this.openDetail();
                    }
                });
            }
        }
    }
}
