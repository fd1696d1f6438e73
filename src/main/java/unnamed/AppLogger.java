package unnamed;

/**
 * The app's debug log under another name: hands on to WiseduLogger.
 */
public final class AppLogger {

	/**
	 * Returns WiseduLogger's own instance; no separate logger is made here.
	 */
	public static WiseduLogger getInstance() {
		return WiseduLogger.getInstance();
	}

	private AppLogger() {
	}
}
