package unnamed;

/**
 * Told by AuthHelper.logout how the logout goes.
 */
public interface LogoutListener {

	void onLogoutStart();

	void onLogoutSuccess();

	/**
	 * error is what made the logout fail.
	 */
	void onLogoutError(Exception error);
}
