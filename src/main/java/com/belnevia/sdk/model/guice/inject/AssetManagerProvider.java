/*
 * Supplies the injected Context's AssetManager, read again on each get call.
 */
package com.belnevia.sdk.model.guice.inject;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.inject.Inject;
import com.google.inject.Provider;

public class AssetManagerProvider implements Provider<AssetManager> {

    @Inject protected Context context;

    @Override
    public AssetManager get() {
        return context.getAssets();
    }
}
