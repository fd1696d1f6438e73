package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

/**
 * Hands every call on to the wrapped adapter, so that a subclass can add what a sectioned list
 * asks of its adapter; the list it serves is set with setAbsListView.
 */
public class SectionWrapperAdapter extends BaseAdapter {

	/**
	 * Every count, item, view and view type comes from here; this class adds none.
	 */
	private final BaseAdapter wrappedAdapter;

	/**
	 * Null until setAbsListView is called; subclasses must allow for that.
	 */
	protected AbsListView absListView;

	public SectionWrapperAdapter(BaseAdapter wrappedAdapter) {
		this.wrappedAdapter = wrappedAdapter;
	}

	public void setAbsListView(AbsListView absListView) {
		this.absListView = absListView;
	}

	@Override
	public int getCount() {
		return wrappedAdapter.getCount();
	}

	@Override
	public Object getItem(int position) {
		return wrappedAdapter.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return wrappedAdapter.getItemId(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return wrappedAdapter.getView(position, convertView, parent);
	}

	@Override
	public int getItemViewType(int position) {
		return wrappedAdapter.getItemViewType(position);
	}

	@Override
	public int getViewTypeCount() {
		return wrappedAdapter.getViewTypeCount();
	}

	/**
	 * Observers go to the wrapped adapter, so its notifyDataSetChanged reaches the list; notifying
	 * this wrapper reaches no one.
	 */
	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		wrappedAdapter.registerDataSetObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		wrappedAdapter.unregisterDataSetObserver(observer);
	}
}
