/*
 * Looks up the system service registered under the given name on the injected application and
 * casts it unchecked to T, so a mismatched type fails only where the result is used.
 */
package com.belnevia.sdk.model.guice.inject;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.belnevia.sdk.android.AbsApplication;

public class SystemServiceProvider<T> implements Provider<T> {
    @Inject
    protected AbsApplication application;
    protected String serviceName;

    public SystemServiceProvider(String service) {
        serviceName = service;
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public T get() {
        return (T) application.getSystemService(serviceName);
    }
}
