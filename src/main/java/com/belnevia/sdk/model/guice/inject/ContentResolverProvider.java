/*
 * Returns the injected Context's ContentResolver on each get; the Context field comes from member
 * injection.
 */
package com.belnevia.sdk.model.guice.inject;

import android.content.ContentResolver;
import android.content.Context;

import com.google.inject.Inject;
import com.google.inject.Provider;

public class ContentResolverProvider implements Provider<ContentResolver> {

    @Inject protected Context context;

    @Override public ContentResolver get() {
        return context.getContentResolver();
    }

}
