/*
 * Shows one web page in a ProgressWebView and lets the user share it from the title bar. onCreate
 * takes the URL from the intent data. Once the subclass has assigned webView, loadWebPage
 * configures the view, starts a share-info lookup and loads the URL. Link clicks go through
 * launcherHandler, which may call back into handleUri or loadUri. Redirects are reloaded with a
 * session token header when they target the cloud host. onPageFinished keeps title and url in step
 * with the page shown, and setShareContent reads both as fallbacks.
 */
package com.belnevia.wisedu.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.inject.Inject;
import com.wisedu.nbdx.R;
import com.belnevia.msc.core.Session;
import com.belnevia.sdk.android.AbsActivity;
import com.belnevia.widget.titlebar.TitleBar;
import com.belnevia.widget.views.ProgressWebView;
import com.belnevia.wisedu.bean.Visitor;
import com.belnevia.wisedu.bean.WebShareBean;
import com.belnevia.wisedu.bean.launcher.LauncherHandler;
import com.belnevia.wisedu.bean.launcher.UriMatch;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppUsageRecorder;
import unnamed.DeviceUtils;
import unnamed.DownloadManager;
import unnamed.MetaDataUtil;
import unnamed.ShareCallback;
import unnamed.ThemePrefs;
import unnamed.UriCallback;
import unnamed.WebShareParser;

public class WebBroswerActivity extends AbsActivity implements UriCallback {

    /**
     * Assigned from outside this class before loadWebPage runs. configureWebView and loadWebPage
     * use it without a null check, while onDestroy checks for null.
     */
    ProgressWebView webView;

    /**
     * Starts as the intent's data URI and is replaced in onPageFinished by each finished page's
     * URL, so sharing falls back to the page currently shown rather than the first one opened.
     */
    String url;
    /**
     * Set only in onPageFinished, so it is null until the first page finishes; setShareContent can
     * pass that null on as share title or body.
     */
    String title;

    private TitleBar titleBar;
    LauncherHandler launcherHandler;
    Visitor visitor;
    private ShareCallback shareHelper;

    @Inject
    Session cloudSession;

    @Inject
    private DownloadManager mDownloadManager;
    /**
     * Starts as an empty bean so setShareContent and updateShareMode can read it before any
     * lookup; updateShareBean replaces it for each URL.
     */
    private WebShareBean shareBean = new WebShareBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //URL处理
        Uri intentUri = getIntent().getData();
        if (intentUri != null) {
            url = intentUri.toString();
        }
        shareHelper = new ShareCallback(this);
        AppUsageRecorder.record(this,url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the helper created in onCreate; it must not be used after this.
        shareHelper.release();
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        this.titleBar = titleBar;
        // This starting mode is the one updateShareMode later switches away from, once sharing is
        // both available and enabled for the page.
        titleBar.setMode(3);
        titleBar.setBackgroundResource(ThemePrefs.getTitleBackground(this));
        titleBar.setRightActionImage(R.drawable.com_bt_ttb_share);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackAction() {
        onBackPressed();
    }

    @Override
    public void onGoAction() {
        // The right action, shown with the share image set in initTitleBar, triggers sharing.
        setShareContent();
    }

    /**
     * The client, download and redirect listeners must be installed before loadUrl so that the
     * first navigation already goes through them.
     */
    void loadWebPage() {
        configureWebView();
        updateShareBean(url);
        webView.loadUrl(url);
    }

    private void configureWebView() {

        // Runs on every configure, so each opening of this screen starts without any WebView
        // cookies left from before.
        clearCookies();

        WebSettings mWebSettings = webView.getSettings();

        // 支持缩放
        mWebSettings.setSupportZoom(true);
        // 启用内置缩放装置
        mWebSettings.setBuiltInZoomControls(true);
        // JavaScript可用
        mWebSettings.setJavaScriptEnabled(true);
        // 自动加载图片
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setDomStorageEnabled(true);

        mWebSettings.setAppCacheEnabled(false);

        // Combined with the app cache being off, this makes every load go to the network.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setLoadWithOverviewMode(true);

        boolean hasMultiTouch = false;
        PackageManager pm = getPackageManager();
        if (pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH)
                || pm.hasSystemFeature(PackageManager.FEATURE_FAKETOUCH_MULTITOUCH_DISTINCT)) {
            hasMultiTouch = true;
        }

        // 支持多点触控时隐藏缩放按钮
        if (DeviceUtils.canHideZoomControls()) {
            // On a multi-touch device hasMultiTouch is true, so the on-screen zoom buttons are
            // hidden and pinch zoom is left; without multi-touch they stay visible.
            mWebSettings.setDisplayZoomControls(!hasMultiTouch);
        }

        if (DeviceUtils.canSetOverScrollMode()) {
            webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                title = view.getTitle();
                // Qualified with the outer class because the parameter url shadows the field.
                WebBroswerActivity.this.url = url;
                Log.v("WebBroswerActivity", "title:" + title + " url:" + url);
                titleBar.setTitleName(title);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link navigation goes to launcherHandler with this activity as its
                // UriCallback. Its boolean is returned as-is: true stops the WebView loading the
                // link itself, false lets it proceed.
                return launcherHandler.start(WebBroswerActivity.this, url, WebBroswerActivity.this);
            }

        });

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype, long contentLength) {
                Log.v("WebBroswerActivity", "mimetype:" + mimetype
                        + "  url:" + url + " contentDisposition:" + contentDisposition);
                try {
                    // Parsing and enqueueing share one try, so any failure is only printed and the
                    // user gets no feedback.
                    DownloadManager.DownloadRequest downloadRequest = new DownloadManager.DownloadRequest(Uri.parse(url));
                    downloadRequest.setMimeType(mimetype);
                    mDownloadManager.enqueue(downloadRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // 重定向时带上会话令牌
        webView.setRedirectUrlListener(new ProgressWebView.RedirectUrlListener() {
            @Override
            public void onRedirect(WebView view, String redirectUrl) {
                Map<String, String> extraHeaders = new HashMap<String, String>();
                // The token is sent only when the session is valid and the redirect host matches
                // the host of the cloudUrl meta-data ignoring case. A redirect to that host in
                // different letter case still gets the header; any other host is loaded with an
                // empty header map.
                String ownHost = Uri.parse(MetaDataUtil.getMetaString(WebBroswerActivity.this, "cloudUrl")).getHost();
                if (cloudSession.isSessionValid() && ownHost != null
                        && ownHost.equalsIgnoreCase(Uri.parse(redirectUrl).getHost())) {
                    extraHeaders.put("m-st", cloudSession.getToken());
                }
                view.loadUrl(redirectUrl, extraHeaders);
            }
        });
    }

    private void clearCookies() {
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
    }

    @Override
    public boolean handleUri(Uri uri) {
        // Only a URI for which UriMatch returns 1 is handled, by going back. Every other URI
        // returns false to the caller.
        boolean handled = true;
        switch (UriMatch.match(uri)) {
            case 1:
                onBackPressed();
                break;
            default:
                handled = false;
        }

        return handled;
    }

    @Override
    public boolean loadUri(Uri uri) {
        // This local shadows the field; the field changes only in onPageFinished.
        String url = uri.toString();
        updateShareBean(url);
        // not loaded here: the view's redirect listener loads it once, with the session token
        return false;
    }

    void updateShareBean(String url) {
        // Runs on whatever thread calls it, and replaces the bean that setShareContent reads.
        shareBean = WebShareParser.fetchShareInfo(url);
        Log.v("WebBroswerActivity", "WebShareBean:" + shareBean);
        updateShareMode();
    }

    void updateShareMode() {
        // The mode is only ever switched on here, never back, so a later page without share info
        // keeps the share mode.
        if (shareHelper.isAvailable() && shareBean.isEnabled()) {
            titleBar.setMode(7);
        }
    }

    private void setShareContent() {
        // Blank share fields fall back: title and body to the page title, image to an empty
        // string, link to the current page URL. A bean with only a share URL therefore shares the
        // page title twice, with that URL.
        String mTitle = TextUtils.isEmpty(shareBean.getShareTitle()) ? title : shareBean.getShareTitle();
        String mBody = TextUtils.isEmpty(shareBean.getShareBody()) ? title : shareBean.getShareBody();
        String mImageUrl = TextUtils.isEmpty(shareBean.getShareIconUrl()) ? "" : shareBean.getShareIconUrl();
        String mWebUrl = TextUtils.isEmpty(shareBean.getShareUrl()) ? url : shareBean.getShareUrl();
        visitor.share(shareHelper, mTitle, mBody, mImageUrl, mWebUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share helper can complete flows it started with activity results.
        shareHelper.onActivityResult(requestCode, resultCode, data);
    }
}
