/*
 * Keeps one process-wide Visitor, created lazily on the application context with ContextScope
 * cleared during construction and restored afterwards; LauncherHandler_ takes its visitor from
 * here.
 */
package com.belnevia.wisedu.bean;

import android.content.Context;

import unnamed.ContextScope;

public final class Visitor_
        extends Visitor {
    private Context context_;
    private static Visitor_ instance_;

    private Visitor_(Context context) {
        this.context_ = context;
    }

    public static Visitor_ getInstance_(Context context) {
        if (instance_ == null) {
            ContextScope contextScope = ContextScope.swapScope(null);
            instance_ = new Visitor_(context.getApplicationContext());
            instance_.init_();
            ContextScope.swapScope(contextScope);
        }
        return instance_;
    }

    private void init_() {
    }
}
