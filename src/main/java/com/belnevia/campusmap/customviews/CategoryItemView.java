/*
 * Shows one category with its name and icon; a tap hands that category to the shared
 * CategorySelector.
 */
package com.belnevia.campusmap.customviews;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevia.msc.openapi.dict.TItem;

import github.chenupt.multiplemodel.BaseItemModel;

import unnamed.CategorySelector;
import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.R;

public class CategoryItemView extends BaseItemModel<TItem> {

    public CategoryItemView(Context context) {
        super(context);
    }

    TextView text;

    ImageView image;

    ImageView btn;

    ImageOptions imageLoader;

    @Override
    public void bindData() {
        text.setText(model.getContent().getName());
        // Code "0" is the "all categories" entry, shown with a bundled icon.
        if ("0".equals(model.getContent().getCode())) {
            image.setImageResource(R.drawable.map_ic_function_all);
        } else {
            // Every other code loads its icon from the item's URL using the shared display
            // options.
            ImageLoader.getInstance().display(model.getContent().getIconUrl(), image, imageLoader.options);
        }
    }

    void selectCategory() {
        // Passes the bound item itself to the selector's single shared instance.
        CategorySelector.getInstance().select(model.getContent());
    }
}
