/*
 * Guice module that wires client-side services from Android manifest metadata and the application
 * object. The constructor reads the API URL, key and secret plus an "apis" name-to-class map into
 * an AppConfig, failing at once if the URL is empty or a class cannot be loaded. configure then
 * binds shared singletons, optional database, cache and account bindings, HTTP clients,
 * remote-interface providers, a download manager, a Terminal describing the device, and an
 * initialized image loader sized from that Terminal.
 */
package com.belnevia.sdk.model.guice.client;

import android.util.DisplayMetrics;

import com.google.inject.Binder;
import com.google.inject.Module;
import com.loopj.android.http.AsyncHttpClient;
import com.belnevia.scc.android.sdk.client.AppConfig;
import com.belnevia.scc.android.sdk.client.HttpClientFactory;
import com.belnevia.scc.android.sdk.client.SccHttpClient;
import com.belnevia.scc.android.sdk.client.ThriftHelper;
import com.belnevia.sdk.android.AbsApplication;
import com.belnevia.sdk.db.DbManager;
import com.belnevia.sdk.model.guice.inject.ClientProvider;

import java.util.Map;

import unnamed.AccountInfo;
import unnamed.ApiException;
import unnamed.DownloadManager;
import unnamed.FileNameGenerator;
import unnamed.HttpConfig;
import unnamed.ImageLoader;
import unnamed.ImageLoaderConfig;
import unnamed.JsonCodec;
import unnamed.JsonParser;
import unnamed.Logger;
import unnamed.MetaDataUtil;
import unnamed.Network;
import unnamed.Preferences;
import unnamed.QueueProcessingType;
import unnamed.StringUtils;
import unnamed.Terminal;
import unnamed.TerminalInfo;
import unnamed.TerminalParam;

public class ClientModule implements Module {
    /**
     * Filled in the constructor and bound as the AppConfig instance, so every injection point sees
     * the same URL, keys and API mapping.
     */
    private AppConfig appConfig = new AppConfig();
    private AbsApplication application;

    public ClientModule(AbsApplication application) {
        this.application = application;
        appConfig.setApiUrl(MetaDataUtil.getMetaString(application, "apiUrl"));
        appConfig.setAppKey(MetaDataUtil.getMetaString(application, "SCC_AK"));
        appConfig.setAppSecret(MetaDataUtil.getMetaString(application, "SCC_AS"));

        if (StringUtils.isEmpty(appConfig.getApiUrl())) {
            throw new RuntimeException("apiUrl not configured, Is apiUrl in AndroidManifest.xml?");
        }

        // Each entry maps an API name to a class name; loading the class here makes a wrong name
        // fail when the module is built rather than on first use.
        for (Map.Entry<String, String> entry : MetaDataUtil.getMap(application, "apis").entrySet()) {
            String apiName = entry.getKey();
            String apiClass = entry.getValue();

            try {
                Class clazz = Class.forName(apiClass);
                appConfig.map(clazz, apiName);
            } catch (ClassNotFoundException e) {
                throw new ApiException("App_apis has config error, api class [" + apiClass + "] not found");
            }
        }
    }

    @Override
    public void configure(Binder binder) {
        binder.bind(JsonCodec.class).toInstance(JsonParser.getInstance());
        binder.bind(Preferences.class).toInstance(Preferences.getInstance());
        binder.bind(Logger.class).toInstance(Logger.getInstance());
        binder.bind(Network.class).toInstance(Network.getInstance(application));

        configureDB(binder);
        configureHttp(binder);
        configurePush(binder);
        configureAppConfig(binder);
        configureDownloadManager(binder);

        // The Terminal must be built before the image loader, which sizes its memory cache from
        // the screen width and height recorded here.
        Terminal terminal = configureTerminal(binder, application);
        configureImageloader(binder, application, terminal);
    }

    /**
     * Binds AccountInfo only when the application returns a non-null account; otherwise no
     * explicit binding is made.
     */
    private void configurePush(Binder binder) {
        AccountInfo account = application.getAccountInfo();
        if (account != null) {
            binder.bind(AccountInfo.class).toInstance(account);
        }
    }

    /**
     * With no DbConfig from the application, neither the config nor a DbManager is bound and no
     * database is created here.
     */
    private void configureDB(Binder binder) {
        DbManager.DbConfig dbConfig = application.getDbConfig();
        if (dbConfig != null) {
            binder.bind(DbManager.DbConfig.class).toInstance(dbConfig);
            binder.bind(DbManager.class).toInstance(DbManager.create(dbConfig));
        }
    }

    /**
     * HttpConfig is bound only when the application supplies cache options.
     */
    private void configureHttp(Binder binder) {
        HttpConfig.Options cacheConfig = application.getCacheConfig();
        if (cacheConfig != null) {
            binder.bind(HttpConfig.class).toInstance(HttpConfig.create(cacheConfig));
        }
    }

    private void configureDownloadManager(Binder binder) {
        DownloadManager downloadManager = new DownloadManager(application.getContentResolver(), application.getPackageName());
        binder.bind(DownloadManager.class).toInstance(downloadManager);
    }

    private void configureAppConfig(Binder binder) {
        binder.bind(SccHttpClient.class).toInstance(HttpClientFactory.getSyncHttpClient());
        binder.bind(AsyncHttpClient.class).toInstance(HttpClientFactory.getAsyncHttpClient());
        binder.bind(AppConfig.class).toInstance(appConfig);

        // For each mapped API class, nested classes whose names end with the sync or async
        // interface suffix get a ClientProvider, so injecting such an interface calls
        // ClientFactory.getClient each time it is injected.
        for (Map.Entry<Class, String> apiEntry : appConfig.getApiMapping().entrySet()) {
            Class entity = apiEntry.getKey();
            for (Class cls : entity.getDeclaredClasses()) {
                if (cls.getName().endsWith(ThriftHelper.IFACE_NAME)) {
                    binder.bind(cls).toProvider(ClientProvider.from(cls));
                } else if (cls.getName().endsWith(ThriftHelper.ASYNC_IFACE_NAME)) {
                    binder.bind(cls).toProvider(ClientProvider.from(cls));
                }
            }
        }
    }

    private void configureImageloader(Binder binder, AbsApplication application, Terminal terminalParam) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        // Three worker threads; 2 * 1024 * 1024 = 2,097,152 bytes of memory cache and 60 * 1024 *
        // 1024 = 62,914,560 bytes of disk cache; LIFO order runs the most recently queued task
        // first; the extra memory-cache options take the screen width and height.
        ImageLoaderConfig config = new ImageLoaderConfig.Builder(application)
                .threadPoolSize(3)
                .memoryCacheSize(2 * 1024 * 1024)
                .threadPriority(3)
                .diskCacheSize(60 * 1024 * 1024)
                .withDefaultDiskCache().diskCacheFileNameGenerator(new FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .memoryCacheExtraOptions(terminalParam.getWidth(), terminalParam.getHeight())
                .build();

        // Initialize ImageLoader with configuration.
        imageLoader.init(config);
        // init runs before binding so any injected ImageLoader is already configured.
        binder.bind(ImageLoader.class).toInstance(imageLoader);
    }

    private Terminal configureTerminal(Binder binder, AbsApplication application) {
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();

        // Holds screen size in pixels, the IMEI and the app version.
        Terminal terminal = new Terminal();
        terminal.setWidth(metrics.widthPixels);
        terminal.setHeight(metrics.heightPixels);
        terminal.setImei(MetaDataUtil.getImei(application));
        terminal.setVersion(MetaDataUtil.getAppVersion(application));

        // The same object is bound under three types, so every injectee of any of them shares one
        // instance.
        binder.bind(Terminal.class).toInstance(terminal);
        binder.bind(TerminalParam.class).toInstance(terminal);
        binder.bind(TerminalInfo.class).toInstance(terminal);

        return terminal;
    }

}
