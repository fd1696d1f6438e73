package unnamed;

/**
 * ContextScope under the name WebBroswerActivity_ uses.
 */
public class ViewChangeNotifier extends ContextScope {

	/**
	 * Makes notifier current and returns the scope it replaces when that is a ViewChangeNotifier
	 * (the only kind WebBroswerActivity_ puts back), else null.
	 */
	public static ViewChangeNotifier swapCurrent(ViewChangeNotifier notifier) {
		ContextScope previous = swap(notifier);
		// Any other kind of previous scope is left out of the return, so the caller cannot put it
		// back.
		return previous instanceof ViewChangeNotifier ? (ViewChangeNotifier) previous : null;
	}

	public void notifyViewsChanged(ViewFinder finder) {
		bind(finder);
	}
}
