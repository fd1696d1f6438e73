package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belnevia.widget.titlebar.TitleBar;

/**
 * Builds a screen's content: a TitleBar with the given layout under it, both in one vertical
 * LinearLayout (the title bar's parent).
 */
public final class TitleBarFactory {

	public static TitleBar create(Context context, int layoutId) {
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		TitleBar titleBar = new TitleBar(context);
		root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// Inflated against root so the layout's own layout params are read, but not attached; it
		// is added just below with weights instead.
		View content = LayoutInflater.from(context).inflate(layoutId, root, false);
		// Height 0 with weight 1 lets the content take all the height the title bar leaves.
		root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
		// Callers reach the LinearLayout through titleBar.getParent().
		return titleBar;
	}

	/**
	 * For a fragment, built from its activity, so the fragment has to be attached.
	 */
	public static TitleBar create(Fragment fragment, int layoutId) {
		return create(fragment.getActivity(), layoutId);
	}

	private TitleBarFactory() {
	}
}
