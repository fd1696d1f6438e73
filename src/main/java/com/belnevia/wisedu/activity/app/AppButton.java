package com.belnevia.wisedu.activity.app;

import android.view.View;
import android.widget.Button;

import unnamed.AppInfo4;

/**
 * An app's install button: it shows the state AppStatus gives the app (add, download, cancel,
 * install, open, update) and, tapped, does what that state says. While the app downloads it
 * looks again every half second.
 */
class AppButton implements View.OnClickListener {

    private final Button button;
    private final AppStatus appStatus;
    private AppInfo4 app;

    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            show();
        }
    };

    AppButton(Button button, AppStatus appStatus) {
        this.button = button;
        this.appStatus = appStatus;
        button.setOnClickListener(this);
    }

    void setApp(AppInfo4 app) {
        this.app = app;
        show();
    }

    private void show() {
        // Clearing a pending refresh keeps at most one in flight. On a recycled row it also stops
        // refreshes for the app the row showed before.
        button.removeCallbacks(refresh);
        int status = appStatus.covertStatus(button.getContext(), app);
        // an app of no system the store handles has nothing to do
        button.setVisibility(status == AppStatus.TASK_NO ? View.GONE : View.VISIBLE);
        button.setText(appStatus.convertRes(status));
        // The status is a bit set. Any status with the downloading bit is polled again in 500 ms,
        // until that bit is gone.
        if ((status & AppStatus.TASK_DOWNLOADING) != 0) {
            button.postDelayed(refresh, 500);
        }
    }

    @Override
    public void onClick(View v) {
        // The status is read again at tap time, since it may have changed since the button last
        // drew.
        appStatus.action(button.getContext(), app, appStatus.covertStatus(button.getContext(), app));
        show();
    }
}
