/*
 * A Guice module that reads the API base URL from manifest meta-data and the service-to-path
 * mappings from the "cloud_apis" config when it is constructed, failing early if either is bad.
 * configure binds the HTTP client, the ApiConfig, a singleton provider-backed proxy for each
 * nested sync or async interface of every mapped service, and AppTrackService.
 */
package com.belnevia.msc.core.client;

import android.content.Context;
import android.text.TextUtils;

import com.google.inject.Binder;
import com.google.inject.Module;
import com.google.inject.Scopes;
import com.belnevia.msc.core.Constants;
import com.belnevia.msc.core.ex.AppException;
import com.belnevia.msc.core.util.AppTrack;
import com.belnevia.msc.core.util.AppTrackService;
import com.belnevia.msc.core.util.AppUtils;
import com.belnevia.scc.android.sdk.client.ThriftHelper;

import java.util.Map;

import javax.inject.Singleton;

public class ClientModule implements Module {

  private final ApiConfig apiConfig;

  public ClientModule(Context context) {
    // TextUtils.isEmpty rejects both a missing value and an empty one.
    apiConfig = new ApiConfig(AppUtils.getMeta(context, Constants.API_URL));
    if(TextUtils.isEmpty(apiConfig.getBaseUrl())){
      throw new RuntimeException(Constants.API_URL + " not configured, Is "
              + Constants.API_URL + " in AndroidManifest.xml?");
    }
    Map<String, String> cloudApis = AppUtils.getConfMap(context, "cloud_apis");
    for (Map.Entry<String, String> entry : cloudApis.entrySet()) {
      try {
        // Each config key is the URL path and each value is the service class name. For example,
        // "user" mapped to a service class name maps that class to the path "user".
        apiConfig.map(Class.forName(entry.getValue()), entry.getKey());
      } catch (ClassNotFoundException cnf) {
        throw new AppException("app_cloud_apis.xml has config error, api class ["
            + entry.getValue() + "] not found");
      }
    }
  }

  @SuppressWarnings("rawtypes")
  @Override
  public void configure(Binder binder) {
    binder.bind(MscHttpClient.class).toInstance(HttpClientFactory.getSyncHttpClient());
    // Subclasses may override the configure(ApiConfig) hook to change the config before it is
    // bound.
    binder.bind(ApiConfig.class).toInstance(configure(apiConfig));
    for (Map.Entry<Class, String> cloudApi : apiConfig.getMapping().entrySet()) {
      // Scans the registered service class's nested types and binds each one whose name ends in
      // either interface suffix; both branches bind the same way.
      for (Class clz : cloudApi.getKey().getDeclaredClasses()) {
        if (clz.getName().endsWith(ThriftHelper.IFACE_NAME)) {
          binder.bind(clz).toProvider(ClientProvider.from(clz)).in(Singleton.class);
        } else if (clz.getName().endsWith(ThriftHelper.ASYNC_IFACE_NAME)) {
          binder.bind(clz).toProvider(ClientProvider.from(clz)).in(Singleton.class);
        }
      }
    }
    binder.bind(AppTrackService.class).to(AppTrack.class).in(Scopes.SINGLETON);
  }

  protected ApiConfig configure(ApiConfig apiConfig) {
    return apiConfig;
  }

}
