/*
 * Guice module that makes the running application injectable under three types and hands five
 * Android and platform objects to provider classes, so those objects are made by the providers on
 * injection, not here.
 */
package com.belnevia.sdk.model.guice.client;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Handler;

import com.google.inject.Binder;
import com.google.inject.Module;
import com.belnevia.sdk.android.AbsApplication;
import com.belnevia.sdk.model.guice.inject.AssetManagerProvider;
import com.belnevia.sdk.model.guice.inject.ContentResolverProvider;
import com.belnevia.sdk.model.guice.inject.ExecutorServiceProvider;
import com.belnevia.sdk.model.guice.inject.HandlerProvider;
import com.belnevia.sdk.model.guice.inject.SharedPreferencesProvider;

import java.util.concurrent.ExecutorService;

/**
 * Binds the application, also as Application and Context, and the Android objects that the
 * inject providers give.
 */
public class DefaultModule implements Module {

    private final AbsApplication application;

    /**
     * The application is bound as given, so every injection of AbsApplication, Application or
     * Context yields this same instance.
     */
    public DefaultModule(AbsApplication application) {
        this.application = application;
    }

    @Override
    public void configure(Binder binder) {
        binder.bind(AbsApplication.class).toInstance(application);
        binder.bind(Application.class).toInstance(application);
        binder.bind(Context.class).toInstance(application);
        // Provider classes are bound by class, so Guice builds them itself and can inject their
        // own dependencies.
        binder.bind(AssetManager.class).toProvider(AssetManagerProvider.class);
        binder.bind(ContentResolver.class).toProvider(ContentResolverProvider.class);
        binder.bind(ExecutorService.class).toProvider(ExecutorServiceProvider.class);
        binder.bind(Handler.class).toProvider(HandlerProvider.class);
        binder.bind(SharedPreferences.class).toProvider(SharedPreferencesProvider.class);
    }
}
