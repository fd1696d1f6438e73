/*
 * Shows a titled single-choice list of names in a dialog. setData fills the list, marks the
 * current choice and wires taps to the listener. The listener receives the tapped name and its
 * index before the dialog closes.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

/** A titled list of names, one of them marked; a tap hands the name and its index on and closes. */
public class SelectDialog extends Dialog {

	public interface OnItemSelectedListener {
		void onItemSelected(String name, int index);
	}

	private final TextView titleView;
	private final ListView listView;

	public SelectDialog(Context context, int theme) {
		super(context, theme);
		// The content view must be set before findViewById can find the title and the list.
		setContentView(R.layout.classroom_select_dialog);
		titleView = (TextView) findViewById(R.id.classroom_select_title);
		listView = (ListView) findViewById(R.id.classroom_select_list);
	}

	public void setData(final OnItemSelectedListener listener, int selected, final String[] names, String title) {
		titleView.setText(title);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		listView.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_single_choice, names));
		// A negative index, such as -1, leaves no row checked.
		if (selected >= 0) {
			listView.setItemChecked(selected, true);
		}
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position indexes names directly, because the adapter shows the names in their
				// array order.
				listener.onItemSelected(names[position], position);
				dismiss();
			}
		});
	}
}
