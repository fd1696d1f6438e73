/*
 * Singleton-scoped provider handing out whatever Exec.getExecutor returns; it builds no executor
 * itself.
 */
package com.belnevia.sdk.model.guice.inject;

import com.google.inject.Provider;
import com.google.inject.Singleton;
import com.belnevia.sdk.model.guice.util.Exec;

import java.util.concurrent.ExecutorService;

@Singleton
public class ExecutorServiceProvider implements Provider<ExecutorService> {

    @Override
    public ExecutorService get() {
        return Exec.getExecutor();
    }

}
