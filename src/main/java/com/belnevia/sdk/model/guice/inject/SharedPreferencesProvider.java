/*
 * Provides SharedPreferences from a named file or, when no name is set, the application's default
 * preferences. The name comes from a constructor argument or, when Guice builds it, from the
 * optional String in PreferencesNameHolder.
 */
package com.belnevia.sdk.model.guice.inject;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.belnevia.sdk.android.AbsApplication;

public class SharedPreferencesProvider implements Provider<SharedPreferences> {

    protected static final String DEFAULT_FILENAME = "default_prefernces.xml";

    @Inject
    protected AbsApplication application;

    protected String preferencesName;

    public SharedPreferencesProvider() {

    }

    @Inject
    public SharedPreferencesProvider(PreferencesNameHolder preferencesNameHolder) {
        this.preferencesName = preferencesNameHolder.value;
    }

    public SharedPreferencesProvider(String preferencesName) {
        this.preferencesName = preferencesName;
    }

    @Override
    public SharedPreferences get() {
        // Mode 0 is Context.MODE_PRIVATE; a null or empty name selects the default preferences.
        return !TextUtils.isEmpty(preferencesName) ? application.getSharedPreferences(preferencesName, 0) : PreferenceManager.getDefaultSharedPreferences(application);
    }

    public static class PreferencesNameHolder {
        /**
         * Optional injection leaves value null when no String binding exists, which get treats as
         * using the default preferences.
         */
        @Inject(optional = true)
        protected String value;
    }
}
