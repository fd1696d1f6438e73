package com.belnevia.wisedu.activity;

import android.app.Activity;
import android.os.Bundle;

import com.google.inject.Inject;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.wisedu.bean.launcher.LauncherHandler;

/**
 * Opens the screen of a url (an extra from a notification, or the intent's data from a link).
 */
public class UriActivity extends Activity {

    @Inject
    LauncherHandler launcherHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GuiceLoader.inject(this);
        // The extra wins over the intent data, which may itself be null.
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            launcherHandler.start(this, url);
        } else {
            launcherHandler.start(this, getIntent().getData());
        }
        // The activity has no screen of its own and closes once the target is started.
        finish();
    }
}
