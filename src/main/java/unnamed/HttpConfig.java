package unnamed;

/**
 * The HTTP cache settings the application gives.
 */
public class HttpConfig {

	private final Options options;

	/**
	 * Private, so create is the only way to get one.
	 */
	private HttpConfig(Options options) {
		this.options = options;
	}

	public static HttpConfig create(Options options) {
		return new HttpConfig(options);
	}

	public static class Options {
	}
}
