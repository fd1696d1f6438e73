package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A dialog asking to confirm: a title, a message and two buttons.
 */
public class ConfirmDialog extends AlertDialog {

    protected ConfirmDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private final ConfirmDialog dialog;

        public Builder(Context context) {
            dialog = new ConfirmDialog(context);
        }

        public Builder setTitle(CharSequence title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            dialog.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_POSITIVE, text, listener);
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_NEGATIVE, text, listener);
            return this;
        }

        public ConfirmDialog create() {
            return dialog;
        }
    }
}
