package com.belnevia.msc.core.inject;

import android.app.Application;
import android.content.Context;

import com.google.inject.Binder;
import com.google.inject.Module;

/**
 * Binds the application, also as the Context that Session and others take.
 */
public class DefaultModule implements Module {

  private final Application application;

  public DefaultModule(Application application) {
    this.application = application;
  }

  @Override
  public void configure(Binder binder) {
    binder.bind(Application.class).toInstance(application);
    // Same instance, so anything that asks for a Context gets the application, which outlives
    // every activity.
    binder.bind(Context.class).toInstance(application);
  }

}
