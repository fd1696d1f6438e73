/*
 * Builds the application's Guice injector when the app starts, then registers activity lifecycle
 * callbacks with the platform. Modules come from initModules, which adds ClientModule by default,
 * plus one inline module that runs initBinds and binds the ExceptionHandlerChain returned by
 * initExceptionHandlerChain. MscGuice.load turns the modules into an injector. An ActivityInjector
 * for that injector is registered, together with whatever initActivityLifecycleCallbacks returns.
 * Subclasses change startup only through these four protected hooks. Any failure is logged and
 * rethrown as the exception from ExUtils.wrap.
 */
package com.belnevia.msc.core;

import android.app.Application;
import android.util.Log;

import com.google.inject.Binder;
import com.google.inject.Injector;
import com.google.inject.Module;
import com.belnevia.msc.core.client.ClientModule;
import com.belnevia.msc.core.ex.ExceptionHandlerChain;
import com.belnevia.msc.core.inject.ActivityInjector;
import com.belnevia.msc.core.util.ExUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseMscApp extends Application {

  @SuppressWarnings("unchecked")
  @Override
  public void onCreate() {
    super.onCreate();
    // inject
    try {
      List<Module> modules = new ArrayList<Module>();
      // The list the hook returns is the one used, so an override may replace the list as well as
      // add to it.
      modules = initModules(modules);
      modules.add(new Module() {
        @Override
        public void configure(Binder binder) {
          initBinds(binder);
          // A new chain goes into the hook, and whatever the hook returns becomes the single bound
          // instance that ClientFactory receives.
          ExceptionHandlerChain handlerChain = new ExceptionHandlerChain();
          binder.bind(ExceptionHandlerChain.class)
              .toInstance(initExceptionHandlerChain(handlerChain));
        }
      });

      Injector injector = MscGuice.load(this, modules);

      List<ActivityLifecycleCallbacks> callbacks = new ArrayList<ActivityLifecycleCallbacks>();
      // ActivityInjector goes in before the hook runs, so it is registered first unless an
      // override removes or reorders it.
      callbacks.add(new ActivityInjector(injector));
      callbacks = initActivityLifecycleCallbacks(callbacks);
      for (ActivityLifecycleCallbacks callback : callbacks) {
        registerActivityLifecycleCallbacks(callback);
      }

    } catch (Exception e) {
      Log.e(getClass().getName(), "App init error", e);
      throw ExUtils.wrap(e);
    }

    super.onCreate();
  }

  public Injector getInjector() {
    // Delegates to the static holder, which throws a RuntimeException if load has not run yet.
    return MscGuice.getInjector();
  }

  public static void inject(Application application, Object object) {
    // Does nothing for any Application that is not a BaseMscApp.
    if (application instanceof BaseMscApp) {
      ((BaseMscApp)application).getInjector().injectMembers(object);
    }
  }

  protected List<Module> initModules(List<Module> modules) {
    modules.add(new ClientModule(this));
    return modules;
  }

  protected void initBinds(Binder binder) {
  }

  protected ExceptionHandlerChain initExceptionHandlerChain(ExceptionHandlerChain exceptionHandler) {
    return exceptionHandler;
  }

  protected List<ActivityLifecycleCallbacks> initActivityLifecycleCallbacks(
      List<ActivityLifecycleCallbacks> callbacks) {
    return callbacks;
  }

}
