/*
 * Lazily creates and caches one synchronous SccHttpClient and one AsyncHttpClient for shared use.
 * Each getter builds its instance on the first call, applies the retry settings and then returns
 * the same object on every later call.
 */
package com.belnevia.scc.android.sdk.client;

import com.loopj.android.http.AsyncHttpClient;

public final class HttpClientFactory {

    /**
     * Both clients retry a failed request up to 10 times, sleeping 1500 ms between attempts.
     */
    private static final int DEFAULT_MAX_RETRIES = 10;
    private static final int DEFAULT_RETRY_SLEEP_TIME_MILLIS = 1500;

    private static SccHttpClient SYNC_INSTANCE = null;
    private static AsyncHttpClient ASYNC_INSTANCE = null;

    public static SccHttpClient getSyncHttpClient() {
        if (SYNC_INSTANCE == null) {
            SYNC_INSTANCE = new SccHttpClient();
            SYNC_INSTANCE.setMaxRetriesAndTimeout(DEFAULT_MAX_RETRIES, DEFAULT_RETRY_SLEEP_TIME_MILLIS);
        }
        return SYNC_INSTANCE;
    }

    public static AsyncHttpClient getAsyncHttpClient() {
        if (ASYNC_INSTANCE == null) {
            ASYNC_INSTANCE = new AsyncHttpClient();
            ASYNC_INSTANCE.setMaxRetriesAndTimeout(DEFAULT_MAX_RETRIES, DEFAULT_RETRY_SLEEP_TIME_MILLIS);
        }
        return ASYNC_INSTANCE;
    }
}
