/*
 * Singleton, created on first use by double-checked locking, that builds a new text model view on
 * each call; ListDialogAdapter uses it when no row view can be reused.
 */
package unnamed;

import android.content.Context;

import com.belnevia.wisedu.activity.calendar.common.base.BaseModelAndView;
import com.belnevia.wisedu.activity.calendar.common.view.dialog.TextModelAndView;

public class TextViewFactory {

	

	// base
	static private volatile TextViewFactory instance = null;

	private TextViewFactory() {

	}

	static public TextViewFactory getInstance() {
		if (instance == null) {
			synchronized (TextViewFactory.class) {
				if (instance == null)
					instance = new TextViewFactory();
			}
		}
		return instance;
	}

	public BaseModelAndView createTextView(Context context) {
		BaseModelAndView view = new TextModelAndView(context);
		return view;
	}

}
