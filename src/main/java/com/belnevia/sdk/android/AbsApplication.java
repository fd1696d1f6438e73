/*
 * Base application that builds the app's dependency injection at start-up. onCreate records the
 * static instance, installs a crash handler as the default uncaught-exception handler, and loads
 * the Guice modules from initModules. Only after that does it call the subclass's initAfterLoad.
 * Commands are registered and run through the injected CommandManager, and configuration objects
 * are built per call by getConfigByType.
 */
package com.belnevia.sdk.android;

import android.app.Application;

import com.google.inject.Binder;
import com.google.inject.Inject;
import com.belnevia.sdk.db.DbManager;
import com.belnevia.sdk.model.entity.Request;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.sdk.model.guice.client.ClientModule;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountInfo;
import unnamed.AppConfig2;
import unnamed.CacheConfigFactory;
import unnamed.CacheSettings;
import unnamed.Command;
import unnamed.CommandException;
import unnamed.CommandListener;
import unnamed.CommandManager;
import unnamed.CrashHandlerFactory;
import unnamed.DefaultConfigFactory;
import unnamed.ImageLoader;
import unnamed.TerminalParam;

public abstract class AbsApplication extends Application {

    /**
     * Injected field; destroyed on terminate only if it was set.
     */
    @Inject
    ImageLoader serviceManager;

    @Inject
    CommandManager commandManager;

    @Inject
    public TerminalParam terminalParam;

    private AppConfig2 config;

    /**
     * Static handle returned by getInstance(); it stays null until onCreate runs.
     */
    private static AbsApplication mApplication;

    public abstract AccountInfo getAccountInfo();

    /**
     * 设置布局模式
     *
     * @param mode
     */
    public abstract void setLayoutMode(int mode);

    /**
     * 获取登录用户账号
     *
     * @return
     */
    public abstract String getUsername();

    @Override
    public void onCreate() {
        super.onCreate();
        initialize();
    }

    private void initialize() {
        // Set before anything else in start-up, so getInstance() returns this application for the
        // rest of the sequence.
        mApplication = this;

        // Installed before the modules load, so uncaught exceptions on any thread from here on go
        // to the crash handler.
        setUncaughtHandler();

        List<com.google.inject.Module> lstModules = new ArrayList<com.google.inject.Module>();

        GuiceLoader.load(this, initModules(lstModules));

        // Runs only after GuiceLoader.load has returned.
        initAfterLoad();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        destroyServices();
    }

    private void destroyServices() {
        if (serviceManager != null) {
            serviceManager.destroy();
        }
    }

    public static AbsApplication getInstance() {
        return mApplication;
    }

    /**
     * Always adds ClientModule plus a module that forwards to initBinds. An override that adds
     * more modules must still return the list, because that list is what gets loaded.
     */
    protected List<com.google.inject.Module> initModules(List<com.google.inject.Module> lstModules) {
        lstModules.add(new ClientModule(this));
        lstModules.add(new com.google.inject.Module() {

            @Override
            public void configure(Binder binder) {
                initBinds(binder);
            }
        });
        return lstModules;
    }

    /**
     * the callback for after guice ioc module load,for some case,we must init
     * them after the guice ioc module load finished when app start
     */
    public abstract void initAfterLoad();

    /**
     * No bindings by default; subclasses add their own here instead of writing a module.
     */
    public void initBinds(Binder binder) {

    }

    private void setUncaughtHandler() {
        Thread.setDefaultUncaughtExceptionHandler(CrashHandlerFactory.createHandler(this));
    }

    /**
     * 获取配置数据
     *
     * @return
     */
    public AppConfig2 getConfig() {
        return this.getConfigByType(0);
    }

    /**
     * 获取配置数据
     *
     * @param cacheType 0:默认 1:文件缓存(继承自默认)
     * @return
     */
    public AppConfig2 getConfigByType(int cacheType) {
        // Each call builds a new config and replaces the field. Type 0 uses the default factory,
        // while 1 and any other value use the cache factory; for example, getConfigByType(5) uses
        // CacheConfigFactory. The config is then loaded only if it reports not loaded.
        if (cacheType == 0) {
            config = DefaultConfigFactory.create(this);
        } else if (cacheType == 1) {
            config = CacheConfigFactory.create(this);
        } else {
            config = CacheConfigFactory.create(this);
        }
        if (!config.isLoaded()) {
            config.load();
        }
        return this.config;
    }

    /**
     * 获取数据库配置参数
     *
     * @return
     */
    public abstract DbManager.DbConfig getDbConfig();

    /**
     * 获取缓存配置参数
     *
     * @return
     */
    public abstract CacheSettings.Config getCacheConfig();

    public void doCommand(String commandKey, Request request, CommandListener commandListener) {
        try {
            // A CommandException is caught and only printed, so the caller is never told that
            // execution failed.
            commandManager.execute(commandKey, request, commandListener);
        } catch (CommandException e) {
            e.printStackTrace();
        }
    }

    public void registerCommand(String commandKey, Class<? extends Command> commandClass) {
        // A null class is ignored without error.
        if (commandClass != null) {
            commandManager.register(commandKey, commandClass);
        }
    }

    public boolean isSupported() {
        return true;
    }


}
