package unnamed;

/**
 * Receives the outcome of an asynchronous service call.
 */
public interface AsyncMethodCallback<T> {

	void onComplete(T response);

	/**
	 * Called instead of onComplete when the call throws, with what it threw.
	 */
	void onError(Exception exception);
}
