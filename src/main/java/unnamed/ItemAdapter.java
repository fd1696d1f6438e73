/*
 * Shows rows of ListItem, each in a view made from the class the item names, using that class's
 * index in the ItemTemplate as its view type. getView builds a view only when the recycled one is
 * missing or of another class, then binds the item to it. The row list is the one given or kept
 * here, and the adapter changes it in place.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows ListItems, each in a view of its own view class (built from the Context, an ItemBinder),
 * reusing views of the same class.
 */
@SuppressWarnings("rawtypes")
public class ItemAdapter extends BaseAdapter {

    private final Context context;
    private final ItemTemplate template;
    /**
     * setList keeps the caller's list itself, so later addItems and clearList change that list
     * too.
     */
    private List<ListItem> list = new ArrayList<ListItem>();

    public ItemAdapter(Context context, ItemTemplate template) {
        this.context = context;
        this.template = template;
    }

    public List<ListItem> getList() {
        return list;
    }

    public void setList(List<ListItem> list) {
        this.list = list;
    }

    public void addItems(List<ListItem> items) {
        list.addAll(items);
    }

    public void clearList() {
        list.clear();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ListItem getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when rows are added or removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView needs at least one view type, so an empty template still reports 1.
        return Math.max(1, template.size());
    }

    @Override
    public int getItemViewType(int position) {
        // A class missing from the template gives -1, which is AdapterView's
        // ITEM_VIEW_TYPE_IGNORE, so such rows are not recycled.
        return template.indexOf(list.get(position).getViewClass());
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItem<?> item = list.get(position);
        View view = convertView;
        if (view == null || view.getClass() != item.getViewClass()) {
            try {
                // Each view class needs a public constructor taking a Context; any reflection
                // failure ends up as an IllegalStateException.
                view = item.getViewClass().getConstructor(Context.class).newInstance(context);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        ((ItemBinder) view).bind(item);
        return view;
    }
}
