/*
 * List adapter for week rows, each a map whose Integer "type" entry picks its view through
 * ModelViewFactory.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.belnevia.wisedu.activity.calendar.common.base.BaseModelAndView;

import java.util.Map;

public class WeekViewAdapter extends BaseListAdapter<Map<String, Object>> {

	public static String TAG = "WeekViewAdapter";

	public WeekViewAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		Log.d(TAG, "getView:" + position);
		
		// Every item needs an Integer under "type"; a missing one fails on unboxing.
		int type = (Integer) getItem(position).get("type");

		if (convertView == null) {
			// A recycled convertView already has this position's view type, because
			// getItemViewType reports it, so views are built only when none is passed in.
			convertView = ModelViewFactory.getInstance().createModelView(getContext(), type);
		} 

		((BaseModelAndView) convertView).setModel(getItem(position));	

		return convertView;
	}

	@Override
	public int getItemViewType(int position) {		
		int type = (Integer) getItem(position).get("type");
		return ModelViewFactory.getInstance().getViewIndex(type);
	}

	@Override
	public int getViewTypeCount() {
		return ModelViewFactory.getInstance().getViewTypeCount();
	}
	

}
