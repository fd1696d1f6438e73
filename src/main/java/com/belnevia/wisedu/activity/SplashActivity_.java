package com.belnevia.wisedu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.ActivityIntentBuilder;

public final class SplashActivity_ extends SplashActivity {

    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        resolveArguments();
        super.onCreate(savedInstanceState);
    }

    private void resolveArguments() {
        Bundle args_ = getIntent().getExtras();
        if (args_ != null && args_.containsKey("url")) {
            url = args_.getString("url");
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        resolveArguments();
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
