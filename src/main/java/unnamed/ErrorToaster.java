package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.wisedu.nbdx.R;

import java.io.IOException;

/**
 * Toasts what went wrong in a service call: an expired session, no network, or else the error's
 * own message. The toast itself is ToastUtils'.
 */
public class ErrorToaster extends com.belnevia.jslibrary.ToastUtils {

	public static void show(Context context, Exception exception) {
		if (!handle(context, exception)) {
			String message = exception.getMessage();
			// An error without a message gets the generic request-failed text.
			show(context, TextUtils.isEmpty(message) ? context.getString(R.string.error_request_failed) : message);
		}
	}

	public static void showError(Context context, Exception exception) {
		show(context, exception);
	}

	/**
	 * Toasts only the errors every screen treats alike, an expired session and no network, and
	 * tells whether it did; the caller says what failed otherwise.
	 */
	public static boolean handle(Context context, Exception exception) {
		// The session check comes first, so an auth failure that wraps an IOException gets the
		// session message.
		if (ApiException.isAuthFailure(exception)) {
			show(context, R.string.error_session_expired);
			return true;
		}
		// Only the exception and its direct cause are checked; an IOException nested deeper is not
		// recognised as no network.
		if (exception instanceof IOException || exception.getCause() instanceof IOException) {
			show(context, R.string.exception_no_network);
			return true;
		}
		return false;
	}
}
