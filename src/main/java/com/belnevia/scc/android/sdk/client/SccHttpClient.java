/*
 * Extends the library's synchronous HTTP client so callers can inspect the default headers it will
 * send, by reading its private header map through reflection. Each constructor delegates to the
 * matching superclass constructor and then runs the same setup in init. That setup applies a
 * 30-second timeout, reflects the header field, drops the inherited thread pool and sets a fixed
 * user agent.
 */
package com.belnevia.scc.android.sdk.client;

import com.google.inject.Singleton;
import com.loopj.android.http.SyncHttpClient;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import org.apache.http.conn.scheme.SchemeRegistry;

@Singleton
public class SccHttpClient extends SyncHttpClient {

    /**
     * Static, so each new instance reassigns it; it holds the inherited header map field, which
     * getHeaderMap reads per instance.
     */
    public static Field CLIENT_HEADER_FIELD;

    public SccHttpClient() {
        super();
        init();
    }

    public SccHttpClient(int httpPort) {
        super(httpPort);
        init();
    }

    public SccHttpClient(int httpPort, int httpsPort) {
        super(httpPort, httpsPort);
        init();
    }

    public SccHttpClient(boolean fixNoHttpResponseException, int httpPort, int httpsPort) {
        super(fixNoHttpResponseException, httpPort, httpsPort);
        init();
    }

    public SccHttpClient(SchemeRegistry schemeRegistry) {
        super(schemeRegistry);
        init();
    }

    @SuppressWarnings("unchecked")
    public Map<String, String> getHeaderMap() {
        try {
            // Returns the map object held by this client, so hasHeader and getHeader also see
            // headers added after this call.
            return (Map<String, String>) CLIENT_HEADER_FIELD.get(this);
        }
        catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public boolean hasHeader(String key) {
        return getHeaderMap().containsKey(key);
    }

    public String getHeader(String key) {
        return getHeaderMap().get(key);
    }

    private void init() {
        try {
            setTimeout(30 * 1000);
            // reflect client header map
            CLIENT_HEADER_FIELD = getField(this.getClass(), "clientHeaderMap");
            CLIENT_HEADER_FIELD.setAccessible(true);
            // shut down and drop the inherited thread pool
            Field threadPool = getField(this.getClass(), "threadPool");
            threadPool.setAccessible(true);
            ThreadPoolExecutor poolExecutor = (ThreadPoolExecutor) threadPool.get(this);
            poolExecutor.shutdown();
            threadPool.set(this, null);
        }
        catch (Exception e) {
            // abort
        }

        setUserAgent("andriod-scc-httpclient/1.0");
    }

    /**
     * Walks up from the given class toward Object and returns the first declared field with that
     * name, or null when no class matches.
     */
    private Field getField(Class<?> clazz, String fieldName) {
        while (clazz != Object.class) {
            try {
                return clazz.getDeclaredField(fieldName);
            }
            catch (NoSuchFieldException e) {
                clazz = clazz.getSuperclass();
            }
        }
        return null;
    }
}
