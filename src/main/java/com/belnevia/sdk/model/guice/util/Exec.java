package com.belnevia.sdk.model.guice.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one executor for the app's background work.
 */
public final class Exec {

    /**
     * A cached pool makes new threads as they are needed and reuses idle ones, with no upper
     * bound. It is shared by the whole process.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }

    private Exec() {
    }
}
