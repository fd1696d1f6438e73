package github.chenupt.multiplemodel;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the multiplemodel library's list item view (served only as an aar with resources),
 * written for this project: a view that shows one ItemEntity, bound by bindData when it is given.
 */
public abstract class BaseItemModel<T> extends FrameLayout {

    protected ItemEntity<T> model;

    public BaseItemModel(Context context) {
        super(context);
    }

    /** Keeps the entity and binds it. */
    public void setModel(ItemEntity<T> model) {
        this.model = model;
        bindData();
    }

    public abstract void bindData();
}
