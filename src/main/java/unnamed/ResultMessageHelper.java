package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.wisedu.nbdx.R;

/**
 * Toasts a failed JSON gateway answer: code "-1" is no network, else the server's message.
 */
public final class ResultMessageHelper {

	public static void showError(Context context, String code, String message) {
		// The code is compared as text, so an int -1 must be passed as "-1".
		if ("-1".equals(code)) {
			ToastUtil.show(context, R.string.exception_no_network);
		} else {
			// A null or empty message falls back to the generic failure text.
			ToastUtil.show(context, TextUtils.isEmpty(message) ? context.getString(R.string.error_request_failed) : message);
		}
	}

	private ResultMessageHelper() {
	}
}
