package unnamed;

/**
 * Told by AuthReceiver what an auth broadcast carried.
 */
public interface AuthCallback {

	/**
	 * Called when the broadcast carried no token, instead of onTokenReceived.
	 */
	void onTokenEmpty();

	void onTokenReceived(String token);
}
