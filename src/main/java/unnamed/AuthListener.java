package unnamed;

import android.content.Context;

/**
 * Told by AuthHelper how a login started from LoginActivity goes.
 */
public interface AuthListener {

	/**
	 * Called as the login starts; onAuthSuccess or onAuthError reports the outcome.
	 */
	void onAuthStart(Context context);

	/**
	 * name and value are those of the identity that logged in; userChanged is true when the
	 * account differs from the one before (or there was none); uri is the one set by
	 * AuthHelper.setUri, possibly null.
	 */
	void onAuthSuccess(Context context, String name, String value, boolean userChanged, String uri);

	void onAuthError(Exception error);
}
