/*
 * Builds list rows for lost-and-found items, each bound through ItemBinder to either a list-item
 * view or a more-tip view. toListItems and toUnclaimedItems create rows from a fetched list.
 * addItemIfVisible and updateItem edit an existing row list in place after a single item changes.
 * The template registers both view types these rows use.
 */
package unnamed;

import com.belnevia.lostfound.customviews.LostFoundListItemView_;
import com.belnevia.lostfound.customviews.LostFoundMoreTipView_;
import com.belnevia.msc.openapi.lostfound.TLfItem;
import com.belnevia.msc.openapi.type.TStatus;

import java.util.ArrayList;
import java.util.List;

public class LostFoundItemBuilder {

    public ItemTemplate newListItemTemplate() {
        return new ItemTemplate.ItemTemplateBuilder()
                .addView(LostFoundListItemView_.class)
                .addView(LostFoundMoreTipView_.class)
                .build();
    }

    public List<ListItem> toListItems(List<TLfItem> lfItems, boolean brief) {
        List<ListItem> items = new ArrayList<ListItem>();
        if (lfItems != null) {
            int n = lfItems.size();
            // brief mode shows at most 5 entries
            if (brief && n > 5) {
                n = 5;
            }

            for (int i = 0; i < n; i++) {
                // In brief mode claimed items are skipped, yet they still use up one of the five
                // slots; outside brief mode every item is listed, claimed ones included.
                if (!brief || !lfItems.get(i).isClaimed()) {
                    // Only the row at the last counted index gets flag true. For example, with 8
                    // items in brief mode index 4 is flagged; if that item is claimed, no row is
                    // flagged.
                    if (i == n - 1 && brief) {
                        ItemBinder.create(lfItems.get(i))
                                .withFlag(true)
                                .withView(LostFoundListItemView_.class)
                                .addTo(items);
                    } else {
                        ItemBinder.create(lfItems.get(i))
                                .withFlag(false)
                                .withView(LostFoundListItemView_.class)
                                .addTo(items);
                    }

                }
            }
        }

        return items;
    }

    public List<ListItem> toUnclaimedItems(List<TLfItem> lfItems) {
        List<ListItem> items = new ArrayList<ListItem>();
        if (lfItems != null) {
            int n = lfItems.size();
            for (int i = 0; i < n; i++) {
                if (!lfItems.get(i).isClaimed()) {
                    ItemBinder.create(lfItems.get(i))
                            .withFlag(false)
                            .withView(LostFoundListItemView_.class)
                            .addTo(items);
                }
            }
        }

        return items;
    }

    public ListItem newMoreTip(boolean hasMore) {
        // The tip row has no content; hasMore travels as its flag.
        return ItemBinder.create(null)
                .withView(LostFoundMoreTipView_.class)
                .withFlag(hasMore);
    }

    public void addItemIfVisible(List<ListItem> items, TLfItem lfItem, boolean brief, int filter) {
        if (brief) {
            // Filter 0 admits found items and filter 1 admits items not found; any other filter
            // adds nothing. A matching item is inserted at the top of the list.
            boolean isValid = (lfItem.isIsFound() && filter == 0) || (!lfItem.isIsFound() && filter == 1);
            if (isValid) {
                items.add(0, ItemBinder.create(lfItem).withData(lfItem).withView(LostFoundListItemView_.class));
            }
        } else {
            updateItem(items, lfItem);
        }
    }

    public void updateItem(List<ListItem> items, TLfItem lfItem) {
        // Rows are matched by item id using equals, and only the first match is changed.
        for (ListItem item : items) {
            if (item.getContent() instanceof TLfItem
                    && ((TLfItem) item.getContent()).getId().equals(lfItem.getId())) {
                if (lfItem.getStatus() == TStatus.DELETED) {
                    items.remove(item);
                } else {
                    item.withData(lfItem);
                }
                // Leaving the loop right after remove avoids the ConcurrentModificationException
                // the for-each iterator would throw on its next step.
                break;
            }
        }
    }
}
