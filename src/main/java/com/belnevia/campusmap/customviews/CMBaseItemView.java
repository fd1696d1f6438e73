/*
 * Common base type for the campus map list items, each bound to a model of type T.
 */
package com.belnevia.campusmap.customviews;

import android.content.Context;

import github.chenupt.multiplemodel.BaseItemModel;

public abstract class CMBaseItemView<T> extends BaseItemModel<T> {

    public CMBaseItemView(Context context) {
        super(context);
    }

}
