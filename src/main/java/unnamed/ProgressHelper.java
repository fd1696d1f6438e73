package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

import com.wisedu.nbdx.R;

/**
 * The one progress dialog of the app: showing it again replaces the one before, dismissing hides
 * whichever is showing. show/dismiss are the short names of showProgress/dismissProgress.
 */
public final class ProgressHelper {

	private static ProgressDialog dialog;

	public static void show(Context context) {
		showProgress(context);
	}

	public static void dismiss() {
		dismissProgress();
	}

	public static void showProgress(Context context) {
		showProgress(context, context.getString(R.string.progress_loading));
	}

	public static void showProgress(Context context, int messageId) {
		showProgress(context, context.getString(messageId));
	}

	public static synchronized void showProgress(Context context, String message) {
		// Dismissed first, so an earlier dialog is never left on screen without a reference to it.
		dismissProgress();
		dialog = new ProgressDialog(context);
		dialog.setMessage(message);
		// The back key cancels the dialog; a touch outside does not.
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	public static synchronized void dismissProgress() {
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			// Cleared even when the dialog was already cancelled, so a later dismiss does nothing.
			dialog = null;
		}
	}

	private ProgressHelper() {
	}
}
