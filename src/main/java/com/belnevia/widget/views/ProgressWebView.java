/*
 * Puts a thin horizontal progress bar along the top of a WebView. The bar follows page load
 * progress and shows or hides on page start and finish. Every WebViewClient set on the view is
 * wrapped in the inner Client. That wrapper passes callbacks on to the client given, then hands
 * any navigation the client leaves alone to the RedirectUrlListener, if one is set.
 */
package com.belnevia.widget.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * A WebView with a thin progress bar along its top while a page loads. With a RedirectUrlListener
 * set, a navigation the WebViewClient leaves to the view is handed to the listener instead.
 */
public class ProgressWebView extends WebView {

    /**
     * Gets each url that the wrapped client does not take for itself; while it is set, the view
     * never loads those urls on its own.
     */
    public interface RedirectUrlListener {
        void onRedirect(WebView view, String redirectUrl);
    }

    private final ProgressBar progressBar;

    private RedirectUrlListener redirectUrlListener;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The horizontal style gives a determinate bar, and a max of 100 matches the 0–100 range
        // of onProgressChanged.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // 3 dp in pixels; at density 2.0 this gives 6 px, and the cast drops any fraction.
        int height = (int) (3 * context.getResources().getDisplayMetrics().density);
        // Full width, placed at x 0, y 0, so the bar sits over the top edge of the page.
        progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height, 0, 0));
        addView(progressBar);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Progress 40 shows the bar at 40%; 100 hides it.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }
        });
        // Calls super so that this default Client, with no inner client, is not wrapped a second
        // time by the override below.
        super.setWebViewClient(new Client(null));
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public void setRedirectUrlListener(RedirectUrlListener listener) {
        this.redirectUrlListener = listener;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        // A null client still installs a Client, so the progress bar and the redirect listener
        // keep working.
        super.setWebViewClient(new Client(client));
    }

    /**
     * Passes each call on to the client given, and gives navigations it leaves to the view to the
     * redirect listener.
     */
    private class Client extends WebViewClient {

        private final WebViewClient client;

        Client(WebViewClient client) {
            this.client = client;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The inner client decides first; if it takes the url, the listener is not called.
            if (client != null && client.shouldOverrideUrlLoading(view, url)) {
                return true;
            }
            if (redirectUrlListener != null) {
                // Returning true afterwards stops the WebView from loading the url itself, so the
                // listener alone decides what happens.
                redirectUrlListener.onRedirect(view, url);
                return true;
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Shown before the inner client runs; onPageFinished hides it again.
            progressBar.setVisibility(View.VISIBLE);
            if (client != null) {
                client.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
            if (client != null) {
                client.onPageFinished(view, url);
            }
        }

        /**
         * Only this callback and the three above reach the inner client.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (client != null) {
                client.onReceivedError(view, errorCode, description, failingUrl);
            }
        }
    }
}
