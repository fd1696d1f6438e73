package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a drag grid. Each item view carries its item as tag, which is how the grid and the
 * drag find an item's position. Items can be moved to another position while a drag lasts.
 */
public abstract class DragGridAdapter<T> extends BaseAdapter {

    protected final Context context;

    /**
     * A copy of its own: the constructor and setItems copy the caller's list, so reordering never
     * touches the caller's list.
     */
    private final List<T> items = new ArrayList<T>();

    /** Position shown as an empty slot (the dragged item), or -1. */
    private int activePosition = -1;

    public DragGridAdapter(Context context, List<T> items) {
        this.context = context;
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /**
     * The items in their current order.
     */
    public List<T> getItems() {
        // A new list each call; changing it leaves the adapter as it is.
        return new ArrayList<T>(items);
    }

    public void setItems(List<T> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so after a swap an item's id changes with its place.
        return position;
    }

    /**
     * @return the position of item (a view's tag), or -1
     */
    public int getPosition(Object item) {
        // indexOf goes by equals, so with equal items the first position is returned.
        return items.indexOf(item);
    }

    /**
     * An empty slot, one with no item behind it, is a placeholder.
     */
    public boolean isPlaceholder(Object item) {
        return item == null;
    }

    /**
     * Does not call notifyDataSetChanged; the slot changes on the next getView.
     */
    public void setActivePosition(int position) {
        activePosition = position;
    }

    /**
     * Moves the item at fromPosition to toPosition; the items between shift one place toward
     * fromPosition.
     */
    public void swapItems(int fromPosition, int toPosition) {
        // Out-of-range or equal positions are ignored, with no notify.
        if (fromPosition < 0 || fromPosition >= items.size() || toPosition < 0 || toPosition >= items.size()
                || fromPosition == toPosition) {
            return;
        }
        // Example: [A, B, C, D] moved from 0 to 2 gives [B, C, A, D].
        T item = items.remove(fromPosition);
        items.add(toPosition, item);
        notifyDataSetChanged();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        T item = getItem(position);
        View view = getItemView(position, item, convertView, parent);
        // Set after getItemView, so any tag that method puts on the view is replaced.
        view.setTag(item);
        // Both states are set because views are reused; otherwise a recycled view left INVISIBLE
        // would stay hidden.
        view.setVisibility(position == activePosition ? View.INVISIBLE : View.VISIBLE);
        return view;
    }

    /**
     * Makes or fills the view of one item. The view's tag is set to the item afterwards, so it is
     * not free for a holder.
     */
    protected abstract View getItemView(int position, T item, View convertView, ViewGroup parent);
}
