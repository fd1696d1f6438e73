package unnamed;

import android.content.Context;

/** Other name of ConfirmDialog; its Builder is ConfirmDialog.Builder. */
public class AlertHelper extends ConfirmDialog {

    /**
     * Protected, so callers outside this package and its subclasses build through
     * ConfirmDialog.Builder.
     */
    protected AlertHelper(Context context) {
        super(context);
    }
}
