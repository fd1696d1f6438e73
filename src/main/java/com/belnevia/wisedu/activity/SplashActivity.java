/*
 * Starts a server session, then moves on. It reads the optional "url" extra and runs
 * session.initialize through AsyncTaskRunner. On completion, and also on error after showing the
 * error message in a toast, it calls enter. enter starts the home screen, opens the url's screen
 * if there is one, and closes this activity.
 */
package com.belnevia.wisedu.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.inject.Inject;
import com.wisedu.nbdx.R;
import com.belnevia.scc.android.sdk.client.Session;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.wisedu.application.LauncherApplication;
import com.belnevia.wisedu.bean.launcher.LauncherHandler;

import unnamed.AsyncCallTask;
import unnamed.AsyncTaskRunner;
import unnamed.ToastUtil;

/**
 * The launcher activity: opens a session with the server, then shows the home screen and, when
 * started from a notification, the screen of its url.
 */
public class SplashActivity extends Activity {

    @Inject
    Session session;

    @Inject
    LauncherHandler launcherHandler;

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the injected session and launcherHandler; both are used further down.
        GuiceLoader.inject(this);
        url = getIntent().getStringExtra("url");
        setContentView(R.layout.activity_splash);
        AsyncTaskRunner.execute(new AsyncCallTask<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return session.initialize();
            }

            @Override
            public void onComplete(Boolean result) {
                // The Boolean result is not checked: the app is entered whatever initialize
                // returns.
                enter();
            }

            @Override
            public void onError(Exception error) {
                ToastUtil.show(SplashActivity.this, error.getMessage());
                // A failed session still leads into the app, after the message is shown.
                enter();
            }
        });
    }

    private void enter() {
        // Home starts first, so the url's screen, started next, opens on top of it.
        LauncherApplication.startHome(this);
        if (!TextUtils.isEmpty(url)) {
            launcherHandler.start(this, url);
        }
        // Leaves the splash out of the back stack.
        finish();
    }
}
