/*
 * Keeps one process-wide LauncherHandler, created lazily on the application context; constructing
 * it parses the launcher config, and init_ then sets visitor to the shared Visitor_ instance, with
 * ContextScope cleared during creation and restored afterwards.
 */
package com.belnevia.wisedu.bean.launcher;

import android.content.Context;

import com.belnevia.wisedu.bean.Visitor_;

import unnamed.ContextScope;

public final class LauncherHandler_
        extends LauncherHandler {
    private Context context_;
    private static LauncherHandler_ instance_;

    private LauncherHandler_(Context context) {
        this.context_ = context;
    }

    public static LauncherHandler_ getInstance_(Context context) {
        if (instance_ == null) {
            ContextScope contextScope = ContextScope.swapScope(null);
            instance_ = new LauncherHandler_(context.getApplicationContext());
            instance_.init_();
            ContextScope.swapScope(contextScope);
        }
        return instance_;
    }

    private void init_() {
        visitor = Visitor_.getInstance_(context_);
    }
}
