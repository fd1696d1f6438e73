/*
 * Holds one shared LostFoundUriMatcher for the process, built lazily on the first getInstance call
 * with the application context. Later calls return that same object and ignore their context
 * argument.
 */
package unnamed;

import android.content.Context;

public final class LostFoundUriMatcherInstance extends LostFoundUriMatcher {

    private static LostFoundUriMatcherInstance instance;
    private Context context_;

    private LostFoundUriMatcherInstance(Context context) {
        super();
        context_ = context;
    }

    public static LostFoundUriMatcherInstance getInstance(Context context) {
        if (instance == null) {
            // The current view-change notifier is cleared while the instance is built and init_
            // runs, then put back.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
            instance = new LostFoundUriMatcherInstance(
                    context.getApplicationContext());
            instance.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }

        return instance;
    }

    private void init_() {
    }

}
