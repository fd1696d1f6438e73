/*
 * Creates and wires a category row. The constructor sets image options while this view's own scope
 * is current. build inflates the category layout once and binds the scope, and findViews keeps the
 * text, image and button views. The row container and its button both call selectCategory, so
 * tapping either selects the same category.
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

public final class CategoryItemView_
        extends CategoryItemView
        implements ViewFinder, ContentViewHolder {

    /**
     * Keeps a repeated onFinishInflate from inflating the layout again.
     */
    private boolean inflated = false;

    private final ContextScope annotationHelper = new ContextScope();

    public CategoryItemView_(Context context) {
        super(context);
        init_();
    }

    public static CategoryItemView build(Context context) {
        CategoryItemView_ instance = new CategoryItemView_(context);
        // A view made in code gets no framework onFinishInflate call, so build makes it to inflate
        // the layout.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.cm_category_item, this);
            annotationHelper.bind(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        ContextScope previous = ContextScope.swap(annotationHelper);
        ContextScope.register(this);
        imageLoader = ImageOptionsFactory.create(getContext());
        ContextScope.swap(previous);
    }

    @Override
    public void findViews(ViewFinder finder) {
        text = (TextView) finder.findViewById(R.id.text);
        image = (ImageView) finder.findViewById(R.id.image);
        btn = (ImageView) finder.findViewById(R.id.btn);
        {
            View view = finder.findViewById(R.id.container);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CategoryItemView_.this.selectCategory();
                    }
                });
            }
        }
        // btn is kept in a field, unlike the container, so its listener is attached through that
        // field.
        if (btn != null) {
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CategoryItemView_.this.selectCategory();
                }
            });
        }
    }
}
