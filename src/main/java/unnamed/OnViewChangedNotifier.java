package unnamed;

/**
 * ContextScope under the name LostFoundUriMatcherInstance uses.
 */
public class OnViewChangedNotifier extends ViewChangeNotifier {

	/**
	 * Makes notifier current (null for none) and returns the one it replaces when that is an
	 * OnViewChangedNotifier, else null.
	 */
	public static OnViewChangedNotifier replaceNotifier(OnViewChangedNotifier notifier) {
		ContextScope previous = swap(notifier);
		// A previous scope of any other ContextScope type is reported as null, just like no
		// previous scope.
		return previous instanceof OnViewChangedNotifier ? (OnViewChangedNotifier) previous : null;
	}
}
