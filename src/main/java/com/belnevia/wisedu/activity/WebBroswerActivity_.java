/*
 * Subclass that supplies the pieces its parent leaves unset and moves share-info work off the main
 * thread. In onCreate, init_ runs before the parent's onCreate. It fills launcherHandler and
 * visitor and reads the webUrl extra, while this activity's ViewChangeNotifier is swapped in as
 * current. setContentView then notifies that the views changed; as the ViewReadyListener,
 * initViews finds the web view and starts loading. updateShareBean runs its parent's version on a
 * TaskRunner task, and updateShareMode posts its parent's version to the main looper.
 * IntentBuilder builds the launch intent with the webUrl extra.
 */
package com.belnevia.wisedu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.wisedu.nbdx.R;
import com.belnevia.widget.views.ProgressWebView;
import com.belnevia.wisedu.bean.Visitor_;
import com.belnevia.wisedu.bean.launcher.LauncherHandler_;

import unnamed.ActivityIntentBuilder;
import unnamed.BaseFragment;
import unnamed.TaskRunner;
import unnamed.ViewChangeNotifier;
import unnamed.ViewFinder;
import unnamed.ViewReadyListener;

public final class WebBroswerActivity_ extends WebBroswerActivity
    implements ViewFinder, ViewReadyListener
{

    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();
    /**
     * Bound to the main looper so title bar changes requested from the background share lookup run
     * on the UI thread.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    public static IntentBuilder intentBuilder(Context context) {
        return new IntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this activity's notifier current while init_ and the parent's onCreate run, then
        // restores the previous one so other screens are unaffected.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.swapCurrent(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangeNotifier.swapCurrent(previousNotifier);
        // Called after the parent's onCreate, so url already holds its final value when the
        // notification leads to loading.
        setContentView(R.layout.activity_web_broswer);
    }

    private void init_(Bundle savedInstanceState) {
        ViewChangeNotifier.register(this);
        launcherHandler = LauncherHandler_.getInstance_(this);
        visitor = Visitor_.getInstance_(this);
        resolveArguments();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewsChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewsChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewsChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only below ECLAIR does a first back press (repeat count 0) call onBackPressed here; on
        // later versions the event simply passes to super.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR)&&(
((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)))) {

            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews(ViewFinder view) {
        webView = ((ProgressWebView) view.findViewById(R.id.webview));
        // webView must be set before loadWebPage, which dereferences it.
        loadWebPage();
    }

    private void resolveArguments() {
        Bundle args_ = getIntent().getExtras();
        if (args_ != null) {
            // This is read before the parent's onCreate, so when an intent carries both data and a
            // webUrl extra, the data URI wins.
            if (args_.containsKey("webUrl")) {
                url = args_.getString("webUrl");
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extra into url but does not reload the page.
        resolveArguments();
    }

    @Override
    public void updateShareMode() {
        handler_.post(new Runnable() {
                @Override
                public void run() {
                    WebBroswerActivity_.super.updateShareMode();
                }
            });
    }

    @Override
    public void updateShareBean(final String url) {
        // The parent's lookup, including fetchShareInfo, runs on the task thread; its call to
        // updateShareMode comes back through the posted override. Any throwable goes to the
        // default uncaught handler instead of staying inside the task.
        TaskRunner.submit(new TaskRunner.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    WebBroswerActivity_.super.updateShareBean(url);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<IntentBuilder>
    {

        private BaseFragment host;

        public IntentBuilder(Context context) {
            super(context, WebBroswerActivity_.class);
        }

        @Override
        public void startForResult(int requestCode) {
            if (host!= null) {
                host.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }

        public IntentBuilder setWebUrl(String url) {
            // Stores the URL under the same key that resolveArguments reads.
            return super.extra("webUrl", url);
        }

    }

}
