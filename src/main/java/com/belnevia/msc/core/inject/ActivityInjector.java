/*
 * Injects each new activity's members through one Guice injector; every other lifecycle callback
 * does nothing.
 */
package com.belnevia.msc.core.inject;

import android.app.Activity;
import android.app.Application.ActivityLifecycleCallbacks;
import android.os.Bundle;

import com.google.inject.Injector;

/**
 * Fills the @Inject members of each activity as it is created.
 */
public class ActivityInjector implements ActivityLifecycleCallbacks {

  private final Injector injector;

  public ActivityInjector(Injector injector) {
    this.injector = injector;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    // Runs once per created instance, so a recreated activity, as after a rotation, gets its
    // members filled again.
    injector.injectMembers(activity);
  }

  /**
   * The remaining callbacks are empty; only creation matters here.
   */
  @Override
  public void onActivityStarted(Activity activity) {
  }

  @Override
  public void onActivityResumed(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }

}
