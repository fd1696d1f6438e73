package unnamed;

/**
 * Told when its content views are in place, so it can find and wire them. The generated classes
 * use three names for this one call: a class overrides whichever it uses, and the call reaches it
 * through onViewsBound -> findViews -> initViews.
 */
public interface ContentViewHolder {

	/**
	 * Overriding a step without calling its default skips the steps after it.
	 */
	default void onViewsBound(ViewFinder finder) {
		findViews(finder);
	}

	default void findViews(ViewFinder finder) {
		initViews(finder);
	}

	default void initViews(ViewFinder finder) {
	}
}
