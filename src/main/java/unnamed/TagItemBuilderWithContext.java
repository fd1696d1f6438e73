/*
 * Context-holding TagItemBuilder created once per newInstance call, so each instance has its own
 * pending queue and capacity.
 */
package unnamed;

import android.content.Context;

public final class TagItemBuilderWithContext extends TagItemBuilder {
    private Context context_;

    private TagItemBuilderWithContext(Context context) {
        context_ = context;
        init_();
    }

    public static TagItemBuilderWithContext newInstance(Context context) {
        return new TagItemBuilderWithContext(context);
    }

    private void init_() {
    }
}
