/*
 * Context-holding PicListBuilder made only through newInstance; every call yields a new builder,
 * so the onlyShow and action settings are not shared between callers.
 */
package unnamed;

import android.content.Context;

public final class PicListBuilderWithContext extends PicListBuilder {
    private Context context_;

    private PicListBuilderWithContext(Context context) {
        context_ = context;
        init_();
    }

    public static PicListBuilderWithContext newInstance(Context context) {
        return new PicListBuilderWithContext(context);
    }

    private void init_() {
    }
}
