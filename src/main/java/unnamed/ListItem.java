package unnamed;

import android.view.View;

import java.util.List;

/**
 * One row of an ItemAdapter: its content, the view class that shows it (one of the adapter's
 * ItemTemplate) and a flag that view reads.
 */
public class ListItem<T> {

    private T content;
    /**
     * What the flag means is up to the row's view class.
     */
    private boolean flag;
    private Class<? extends View> viewClass;

    public T getContent() {
        return content;
    }

    /**
     * Same as withData, but without chaining.
     */
    public void setData(T data) {
        this.content = data;
    }

    public ListItem<T> withData(T data) {
        this.content = data;
        return this;
    }

    public boolean isFlag() {
        return flag;
    }

    public ListItem<T> withFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    public Class<? extends View> getViewClass() {
        return viewClass;
    }

    public ListItem<T> withView(Class<? extends View> viewClass) {
        this.viewClass = viewClass;
        return this;
    }

    /**
     * Takes a raw list so rows with different content types can share one adapter list. Returns
     * this for chaining.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ListItem<T> addTo(List<ListItem> items) {
        items.add(this);
        return this;
    }
}
