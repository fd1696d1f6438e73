/*
 * Adapter for ListDialog rows: each row map is shown by a text model view from TextViewFactory,
 * which is reused when the list recycles a row; recycled views must therefore be BaseModelAndView
 * instances.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belnevia.wisedu.activity.calendar.common.base.BaseModelAndView;

import java.util.Map;

public class ListDialogAdapter extends BaseListAdapter<Map<String, Object>> {

	public ListDialogAdapter(Context context) {
		super(context);

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = TextViewFactory.getInstance().createTextView(
					getContext());
		}

		((BaseModelAndView) convertView).setModel(getItem(position));

		return convertView;
	}

}
