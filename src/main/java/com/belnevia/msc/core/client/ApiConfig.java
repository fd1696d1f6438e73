/*
 * Maps service classes to URL paths and resolves full URLs against one base URL. map and getApiUrl
 * both pass the class through ThriftHelper.getOutClass, so a lookup matches a registration only
 * when that call yields the same class for both.
 */
package com.belnevia.msc.core.client;

import com.belnevia.scc.android.sdk.client.ThriftHelper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ApiConfig implements Serializable {

    private static final long serialVersionUID = 6917734659916611046L;

    private Map<Class, String> mapping = new HashMap<Class, String>();

    private final String baseUrl;

    public ApiConfig(String apiBaseUrl) {
        baseUrl = apiBaseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public Map<Class, String> getMapping() {
        return mapping;
    }

    public ApiConfig map(Class service, String path) {
        mapping.put(ThriftHelper.getOutClass(service), path);
        return this;
    }

    public String getApiUrl(Class service) {
        String path = mapping.get(ThriftHelper.getOutClass(service));
        // An unmapped service gives null; ClientFactory.getClient turns that into an
        // IllegalStateException.
        if (path == null) {
            return null;
        } else if (path.startsWith("http")) {
            return path;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(baseUrl);
        if (!path.startsWith("/")) {
            sb.append('/');
        }
        sb.append(path);

        return sb.toString();
    }

    @Override
    public String toString() {
        return "AppConfig [baseUrl:" + baseUrl + "]";
    }

}
