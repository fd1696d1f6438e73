package com.belnevia.scc.android.sdk.client;

import com.belnevia.msc.core.client.ApiConfig;

import java.util.Map;

/**
 * The scc settings: the app's key and secret, and the api base URL with each service's path, kept
 * in an msc ApiConfig.
 */
@SuppressWarnings("rawtypes")
public class AppConfig {

    private ApiConfig api = new ApiConfig(null);
    private String appKey;
    private String appSecret;

    public void setApiUrl(String apiUrl) {
        // A URL change builds a new ApiConfig but carries the mappings over, so map and setApiUrl
        // work in either order.
        ApiConfig next = new ApiConfig(apiUrl);
        next.getMapping().putAll(api.getMapping());
        api = next;
    }

    public String getApiUrl() {
        return api.getBaseUrl();
    }

    public String getApiUrl(Class service) {
        return api.getApiUrl(service);
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public AppConfig map(Class service, String path) {
        // Returns this so mappings can be chained.
        api.map(service, path);
        return this;
    }

    public Map<Class, String> getApiMapping() {
        return api.getMapping();
    }
}
