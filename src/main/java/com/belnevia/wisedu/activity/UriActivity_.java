/*
 * Builds intents that start UriActivity_. The url method sets the "url" extra, which UriActivity
 * prefers over the intent's data when it is present.
 */
package com.belnevia.wisedu.activity;

import android.content.Context;

import unnamed.ActivityIntentBuilder;

public final class UriActivity_ extends UriActivity {

    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder> {

        public IntentBuilder(Context context) {
            super(context, UriActivity_.class);
        }

        public IntentBuilder url(String url) {
            return super.extra("url", url);
        }
    }
}
