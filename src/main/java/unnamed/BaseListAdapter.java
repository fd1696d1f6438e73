/*
 * Generic BaseAdapter over a list of items, where count, item lookup and ids all come from list
 * positions and subclasses only supply getView.
 */
package unnamed;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
	protected List<T> dataList = new ArrayList<T>();
	protected Context context;

	public BaseListAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public T getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they do not stay with an item across setList calls.
		return position;
	}

	public void setList(List<T> list) {
		// Keeps the caller's list itself, so later addItem and clearList calls change that list
		// too.
		dataList = list;
	}

	public void addItem(T item) {
		dataList.add(item);
	}
	
	public void clearList() {
		dataList.clear();
	}

	public Context getContext() {
		return this.context;
	}

}
