/*
 * SpinnerItemBuilder subclass with a private constructor; newInstance returns a new instance that
 * keeps the Context and runs the empty init_.
 */
package unnamed;

import android.content.Context;

public final class SpinnerItemBuilderWithContext extends SpinnerItemBuilder {
    private Context context_;

    private SpinnerItemBuilderWithContext(Context context) {
        context_ = context;
        init_();
    }

    public static SpinnerItemBuilderWithContext newInstance(Context context) {
        return new SpinnerItemBuilderWithContext(context);
    }

    private void init_() {
    }
}
