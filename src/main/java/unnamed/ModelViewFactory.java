/*
 * Singleton that turns week-view model type numbers into row views and into adapter view-type
 * indices. createModelView builds a view for a type, getViewIndex gives the index the list uses to
 * recycle rows, and getViewTypeCount bounds those indices; the three must agree so a recycled row
 * matches its type.
 */
package unnamed;

import android.content.Context;

import com.belnevia.wisedu.activity.calendar.app.weekview.modelandview.AlarmModelAndView;
import com.belnevia.wisedu.activity.calendar.app.weekview.modelandview.EmptyModelAndView;
import com.belnevia.wisedu.activity.calendar.app.weekview.modelandview.HeadModelAndView;
import com.belnevia.wisedu.activity.calendar.app.weekview.modelandview.LabelModelAndView;
import com.belnevia.wisedu.activity.calendar.app.monthview.modelandview.NewModelAndView;
import com.belnevia.wisedu.activity.calendar.common.base.BaseModelAndView;
import com.belnevia.wisedu.activity.calendar.common.view.LoadingModelAndView;

public class ModelViewFactory {

	// base
	static private volatile ModelViewFactory instance = null;

	private ModelViewFactory() {
	}

	/**
	 * Double-checked locking on the volatile field creates one instance on first use.
	 */
	static public ModelViewFactory getInstance() {
		if (instance == null) {
			synchronized (ModelViewFactory.class) {
				if (instance == null)
					instance = new ModelViewFactory();
			}
		}
		return instance;
	}

	// model types: 1 event, 2 week title, 3 day head, 4 empty, 5 loading, 6 new event
	public BaseModelAndView createModelView(Context context, int viewType) {
		// Any type outside 1 to 6 leaves this null.
		BaseModelAndView view = null;
		switch (viewType) {
		case 1:
			view = new AlarmModelAndView(context);
			break;

		case 2:
			view = new LabelModelAndView(context);
			break;

		case 3:
			view = new HeadModelAndView(context);
			break;

		case 4:
			view = new EmptyModelAndView(context);
			break;
		case 5:
			view = new LoadingModelAndView(context);
			break;
		case 6:
			view = new NewModelAndView(context);
			break;
		}

		return view;
	}

	public int getViewTypeCount() {
		// Must exceed the highest index getViewIndex returns, which is 5.
		return 6;
	}

	/**
	 * Maps model types 1 to 6 onto view indices 0 to 5; unknown types also fall to 0, the event
	 * view.
	 */
	public int getViewIndex(int modelType) {

		int viewIndex = 0;
		switch (modelType) {

		case 2:
			viewIndex = 1;
			break;

		case 3:
			viewIndex = 2;
			break;

		case 4:
			viewIndex = 3;
			break;
		case 5:
			viewIndex = 4;
			break;
		case 6:
			viewIndex = 5;
			break;
		}
		return viewIndex;
	}

	public boolean isLabelType(int viewType) {
		// True only for the value 2; WeekPinnedAdapter uses this to decide which view types stay
		// pinned.
		return viewType == 2;
	}

}
