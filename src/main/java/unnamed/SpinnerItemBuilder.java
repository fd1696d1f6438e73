/*
 * Builds single-view spinner rows, one per string in a store list's content, along with the
 * template that registers that row view.
 */
package unnamed;

import com.belnevia.lostfound.customviews.LFSpinnerItemView_;
import com.belnevia.lostfound.customviews.LFStoreListView;

import java.util.ArrayList;
import java.util.List;

public class SpinnerItemBuilder {

    public ItemTemplate newSpinnerItemTemplate() {
        return new ItemTemplate.ItemTemplateBuilder()
                .addView(LFSpinnerItemView_.class)
                .build();
    }

    public List<ListItem> toSpinnerItems(LFStoreListView.StoreContent dlg) {
        List<ListItem> candidates = new ArrayList<ListItem>();

        // Rows follow the order of getList(), and each row's content is the plain string.
        for (String body : dlg.getList()) {
            ItemBinder.create(body)
                    .withView(LFSpinnerItemView_.class)
                    .addTo(candidates);
        }

        return candidates;
    }
}
