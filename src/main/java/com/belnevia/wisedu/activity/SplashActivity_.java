/*
 * Builds intents that start SplashActivity_. The url method sets the "url" extra, which
 * SplashActivity reads in onCreate and opens after the home screen.
 */
package com.belnevia.wisedu.activity;

import android.content.Context;

import unnamed.ActivityIntentBuilder;

public final class SplashActivity_ extends SplashActivity {

    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    public static class IntentBuilder extends ActivityIntentBuilder<IntentBuilder> {

        public IntentBuilder(Context context) {
            super(context, SplashActivity_.class);
        }

        public IntentBuilder url(String url) {
            return super.extra("url", url);
        }
    }
}
