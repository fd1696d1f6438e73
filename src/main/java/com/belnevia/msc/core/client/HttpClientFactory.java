package com.belnevia.msc.core.client;

/**
 * The one msc HTTP client, with the scc factory's retry settings.
 */
public final class HttpClientFactory {

	private static MscHttpClient SYNC_INSTANCE = null;

	public static synchronized MscHttpClient getSyncHttpClient() {
		// Built once: synchronized keeps two threads from each making one, and the retry settings
		// are applied only here.
		if (SYNC_INSTANCE == null) {
			SYNC_INSTANCE = new MscHttpClient();
			SYNC_INSTANCE.setMaxRetriesAndTimeout(10, 1500);
		}
		return SYNC_INSTANCE;
	}

	private HttpClientFactory() {
	}
}
