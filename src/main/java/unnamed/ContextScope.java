package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The scope a generated `_` class sets up while it initialises: holders registered while a scope
 * is current are told, each time that scope is bound, that their views are in place.
 */
public class ContextScope {

	/**
	 * Static and not synchronized: swap and register must run on the same thread.
	 */
	private static ContextScope current;

	private final List<ContentViewHolder> holders = new ArrayList<ContentViewHolder>();

	/**
	 * Makes scope the current one (null for none) and returns the one it replaces, so the caller
	 * can put that back.
	 */
	public static ContextScope swap(ContextScope scope) {
		ContextScope previous = current;
		current = scope;
		return previous;
	}

	/**
	 * swapScope, setCurrent and enter are other names for swap.
	 */
	public static ContextScope swapScope(ContextScope scope) {
		return swap(scope);
	}

	public static ContextScope setCurrent(ContextScope scope) {
		return swap(scope);
	}

	public static ContextScope enter(ContextScope scope) {
		return swap(scope);
	}

	/**
	 * Adds holder to the current scope; with no current scope it is not kept.
	 */
	public static void register(ContentViewHolder holder) {
		if (current != null) {
			// A holder registered twice is told twice on each bind.
			current.holders.add(holder);
		}
	}

	/**
	 * Tells every holder registered in this scope that the views of finder are in place.
	 */
	public void bind(ViewFinder finder) {
		// Holders are told in the order they registered, and stay registered after bind.
		for (ContentViewHolder holder : holders) {
			holder.onViewsBound(finder);
		}
	}

	/**
	 * Other name for bind.
	 */
	public void inject(ViewFinder finder) {
		bind(finder);
	}
}
