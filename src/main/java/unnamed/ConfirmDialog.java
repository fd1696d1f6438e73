/*
 * AlertDialog with a title, a message and up to two buttons, built through the nested Builder. The
 * Builder collects the values in any order, and create applies them to a new dialog. A button
 * appears only if its text was given.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A dialog asking the user to confirm: a title, a message and two buttons.
 */
public class ConfirmDialog extends AlertDialog {

    /**
     * Protected, so code outside the package or subclasses gets instances through Builder.create.
     */
    protected ConfirmDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        /**
         * May stay null; the button is still added when its text is set, and it simply closes the
         * dialog when pressed.
         */
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog from the current values, so one Builder can produce
         * several dialogs.
         */
        public ConfirmDialog create() {
            ConfirmDialog dialog = new ConfirmDialog(context);
            // Title and message are applied even when null, leaving that part empty.
            dialog.setTitle(title);
            dialog.setMessage(message);
            // A null text, for example a Builder that never had setPositiveButton called, leaves
            // that button out.
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            return dialog;
        }
    }
}
