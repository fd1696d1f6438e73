package unnamed;

import android.view.View;

/**
 * Something views can be looked up in by id: the generated `_` activities and views pass
 * themselves as this to their findViews.
 */
public interface ViewFinder {

	<T extends View> T findViewById(int id);
}
