/*
 * Runs a web login inside a WebView. initView inflates the strategy's layout and loads either the
 * login URL or the logout URL, depending on the EXTRA_DATA value. In login mode, each page start
 * whose URL contains "ticket=" is turned into a UserIdentity of type IDS5 and passed to
 * AuthHelper.login, which reports to the listener stored by startLoginActivity. clearCookies drops
 * the WebView's session cookies after a failed login.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Ids5AuthStrategy extends AuthStrategy {

    /**
     * Returned by getAuthType and stamped on each ticket identity.
     */
    protected IdentityType authType = IdentityType.IDS5;
    private WebView mWebView;
    private String loginUrl;
    private String logoutUrl;
    /**
     * Chosen once in initView and read by onPageStarted on every page start.
     */
    private String extraData;

    public Ids5AuthStrategy(AuthHelper helper, int contentLayout,
                            String loginUrl, String logoutUrl) {
        super(helper, contentLayout);
        this.loginUrl = loginUrl;
        this.logoutUrl = logoutUrl;
    }

    @Override
    public IdentityType getAuthType() {
        return authType;
    }

    @Override
    public void initView(final Context context, Bundle data, ViewGroup parent) {
        super.initView(context, data, parent);

        // The layout must contain a WebView with the id identity_webview, because mWebView is used
        // straight away.
        View contentView = LayoutInflater.from(context).inflate(getContentLayout(), null);
        parent.addView(contentView);
        mWebView = (WebView) contentView.findViewById(IdentityRes.ViewRes.identity_webview);
        // A missing Bundle or blank EXTRA_DATA means login mode. Any value other than
        // "EXTRA_DATA_LOGIN" loads logoutUrl.
        if (data != null) {
            extraData = data.getString("EXTRA_DATA");
        } else {
            extraData = "EXTRA_DATA_LOGIN";
        }

        if (StringUtils.isBlank(extraData)) {
            extraData = "EXTRA_DATA_LOGIN";
        }

        if ("EXTRA_DATA_LOGIN".equals(extraData)) {
            mWebView.loadUrl(loginUrl);
        } else {
            mWebView.loadUrl(logoutUrl);
        }

        // Logged only. The URL actually loaded was chosen above.
        String url = loginUrl;
        Log.d("IDSIdentity", "loginUrl " + url);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d("IDSIdentity", "onPageFinished " + url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                super.onPageStarted(view, url, bitmap);
                Log.d("IDSIdentity", "onPageStarted " + url);
                // May fire for several redirects, so each URL that carries a ticket starts its own
                // login.
                if ("EXTRA_DATA_LOGIN".equals(extraData)) {
                    if (url != null && url.contains("ticket=")) {
                        // Takes the text after the first "ticket=" up to any second occurrence.
                        // For example, "…/cb?ticket=ST-1&x=y" gives "ST-1&x=y".
                        String ticket = url.split("ticket=")[1];
                        UserIdentity userIdentity = new UserIdentity();
                        userIdentity.setName(ticket);
                        userIdentity.setValue(ticket);
                        userIdentity.setType(authType);
                        // Uses the context stored by super.initView.
                        helper.login(Ids5AuthStrategy.this.context, userIdentity);
                    }
                } else if ("EXTRA_DATA_LOGOUT".equals(extraData)) {

                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // The default WebViewClient handling cancels the load, so pages with certificate
                // errors are not shown.
                super.onReceivedSslError(view, handler, error);
            }
        });
    }

    @Override
    public void clearCookies() {

        try {
            // createInstance must come before getInstance, which throws if no instance exists.
            CookieSyncManager.createInstance(context);
            CookieSyncManager.getInstance().startSync();
            CookieManager cookieManager = CookieManager.getInstance();

            // Removes only session cookies. Persistent cookies remain.
            cookieManager.removeSessionCookie();
        } catch (Exception e) {

            // Failures are logged and swallowed, so the caller's error path continues.
            Log.e("IDSIdentity", "clearWebViewCookie e--> " + e.getMessage());
            e.printStackTrace();
        }
    }
}
