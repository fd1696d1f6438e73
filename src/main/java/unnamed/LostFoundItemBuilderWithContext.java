/*
 * Subclass of LostFoundItemBuilder built only through newInstance, which returns a fresh object
 * storing the given Context and running the empty init_ hook.
 */
package unnamed;

import android.content.Context;

public final class LostFoundItemBuilderWithContext extends LostFoundItemBuilder {
    private Context context_;

    private LostFoundItemBuilderWithContext(Context context) {
        context_ = context;
        init_();
    }

    public static LostFoundItemBuilderWithContext newInstance(Context context) {
        return new LostFoundItemBuilderWithContext(context);
    }

    private void init_() {
    }
}
