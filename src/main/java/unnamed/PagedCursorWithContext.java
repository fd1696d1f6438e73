/*
 * PagedCursor subclass created by newInstance; each call gives a separate cursor that holds the
 * Context, and init_ does nothing.
 */
package unnamed;

import android.content.Context;

public final class PagedCursorWithContext extends PagedCursor {
    private Context context_;

    private PagedCursorWithContext(Context context) {
        context_ = context;
        init_();
    }

    public static PagedCursorWithContext newInstance(Context context) {
        return new PagedCursorWithContext(context);
    }

    private void init_() {
    }
}
