/*
 * Builds tag rows from a grid's tag names and tracks which ones are selected. toTagItems marks a
 * row selected when its name is among the grid's selected names; isSelectionExceeded and
 * selectedNames read those flags back from the rows. pushRecent keeps a bounded queue of recently
 * toggled rows, shared across calls on this instance, and returns the oldest row when a new one
 * pushes it out.
 */
package unnamed;

import com.belnevia.lostfound.customviews.LFTagGridView;
import com.belnevia.lostfound.customviews.LFTagItemView;
import com.belnevia.lostfound.customviews.LFTagItemView_;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

public class TagItemBuilder {

    private ArrayBlockingQueue<ListItem> pendingQueue;

    public ItemTemplate newTagItemTemplate() {
        return new ItemTemplate.ItemTemplateBuilder()
                .addView(LFTagItemView_.class)
                .build();
    }

    public List<ListItem> toTagItems(LFTagGridView.GridContent content) {
        List<ListItem> items = new ArrayList<ListItem>();

        for (String str : content.getTagNames()) {
            LFTagItemView.TagContent tagContent = new LFTagItemView.TagContent();
            tagContent.setName(str);
            tagContent.setSelectMode(content.getSelectMode());
            // Every row takes the grid's select mode; a name listed twice gives two rows, both
            // selected if that name is selected.
            if (content.getSelectedNames().contains(str)) {
                tagContent.setSelected(true);
            }
            ItemBinder.create(tagContent)
                    .withView(LFTagItemView_.class)
                    .addTo(items);
        }

        return items;
    }

    public boolean isSelectionExceeded(List<ListItem> items, int limit) {
        int n = 0;
        for (ListItem item : items) {
            LFTagItemView.TagContent tagContent = (LFTagItemView.TagContent) item.getContent();
            if (tagContent.isSelected()) {
                n++;
            }
        }

        // The comparison is strictly greater: with limit 3, three selected rows give false and
        // four give true.
        return n > limit;
    }

    private void ensureQueue(int limit) {
        if (pendingQueue == null) {
            // The capacity is fixed by the limit of the first call, and later limits are ignored.
            // A limit below 1 makes ArrayBlockingQueue throw IllegalArgumentException.
            pendingQueue = new ArrayBlockingQueue<ListItem>(limit);
        }
    }

    // Toggles the item in a bounded queue; returns the item pushed out when the queue was full
    public ListItem pushRecent(ListItem item, int limit) {
        ListItem evitct = null;
        ensureQueue(limit);

        // Membership uses the rows' equals; a row already queued is removed instead, and null is
        // returned.
        if (!pendingQueue.contains(item)) {
            // When the queue is full, the head is polled until offer succeeds. For example, with
            // limit 2 holding [a, b], pushing c returns a and leaves [b, c].
            while (!pendingQueue.offer(item)) {
                evitct = pendingQueue.poll();
            }
        } else {
            pendingQueue.remove(item);
        }
        return evitct;
    }

    public List<String> selectedNames(List<ListItem> items) {
        List<String> ret = new ArrayList<String>();
        for (ListItem item : items) {
            if (((LFTagItemView.TagContent) item.getContent()).isSelected()) {
                ret.add(((LFTagItemView.TagContent) item.getContent()).getName());
            }
        }

        return ret;
    }
}
