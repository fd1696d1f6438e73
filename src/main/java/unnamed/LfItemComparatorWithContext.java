/*
 * Factory-made subclass of LfItemComparator that keeps the given Context; each newInstance call
 * builds a new object and runs the empty init_ hook.
 */
package unnamed;

import android.content.Context;

public final class LfItemComparatorWithContext extends LfItemComparator {
    private Context context_;

    private LfItemComparatorWithContext(Context context) {
        context_ = context;
        init_();
    }

    public static LfItemComparatorWithContext newInstance(Context context) {
        return new LfItemComparatorWithContext(context);
    }

    private void init_() {
    }
}
