/*
 * Guice module that binds two abstract types to concrete classes. Each binding is
 * singleton-scoped, so one injector built from this module shares a single instance of each
 * implementation.
 */
package com.belnevia.wisedu.config;

import android.content.Context;

import com.google.inject.AbstractModule;
import com.google.inject.Scopes;
import com.belnevia.wisedu.bean.Visitor;
import com.belnevia.wisedu.bean.launcher.LauncherHandler;
import com.belnevia.wisedu.bean.launcher.LauncherHandlerInject;

import unnamed.AbstractVisitor;

public class SmcpModule extends AbstractModule {

    private Context mContext;

    public SmcpModule(Context context){
        this.mContext=context;
    }

    @Override
    protected void configure() {
        // Every injection of AbstractVisitor or LauncherHandler through the same injector receives
        // that one instance.
        bind(AbstractVisitor.class).to(Visitor.class).in(Scopes.SINGLETON);
        bind(LauncherHandler.class).to(LauncherHandlerInject.class).in(Scopes.SINGLETON);
    }
}
