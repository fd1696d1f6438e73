/*
 * Wraps another adapter in SectionWrapperAdapter and tells the pinned-section list which view
 * types stay pinned while scrolling.
 */
package unnamed;

import android.widget.BaseAdapter;

import de.halfbit.pinnedsection.PinnedSectionListView;

public class WeekPinnedAdapter extends SectionWrapperAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

	public WeekPinnedAdapter(BaseAdapter wrappedAdapter) {
		super(wrappedAdapter);
	}
	@Override
	public boolean isItemViewTypePinned(int viewType) {

		return ModelViewFactory.getInstance().isLabelType(viewType);
	}

	
}
