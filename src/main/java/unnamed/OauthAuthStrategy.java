package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * OAuth 1.0a login in a web view: a request token is fetched with the consumer key and secret,
 * the user authorizes it on the authorize page, the verifier that comes back to CALLBACK is
 * traded for an access token, and the access token and its secret log in as an OAUTH identity.
 */
public class OauthAuthStrategy extends AuthStrategy {

    /**
     * The page redirects here after authorizing; the web view catches it and never loads it.
     */
    private static final String CALLBACK = "belneviaauth://oauth";

    /**
     * Protected and non-final, so a subclass can report another identity type; getAuthType and the
     * login both read this field.
     */
    protected IdentityType authType = IdentityType.OAUTH;
    private WebView mWebView;
    private final String consumerKey;
    private final String consumerSecret;
    private final String requestTokenUrl;
    private final String accessTokenUrl;
    private final String authorizeUrl;
    private String requestToken;
    private String requestTokenSecret;

    public OauthAuthStrategy(AuthHelper helper, int contentLayout, String consumerKey, String consumerSecret,
                             String requestTokenUrl, String accessTokenUrl, String authorizeUrl) {
        super(helper, contentLayout);
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
        this.requestTokenUrl = requestTokenUrl;
        this.accessTokenUrl = accessTokenUrl;
        this.authorizeUrl = authorizeUrl;
    }

    @Override
    public IdentityType getAuthType() {
        return authType;
    }

    @Override
    public void initView(final Context context, Bundle data, ViewGroup parent) {
        super.initView(context, data, parent);

        // Inflated with attachToRoot false and then added by hand, so parent gets the view exactly
        // once.
        View contentView = LayoutInflater.from(context).inflate(getContentLayout(), parent, false);
        parent.addView(contentView);
        mWebView = (WebView) contentView.findViewById(IdentityRes.ViewRes.identity_webview);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the web view from loading the custom-scheme callback
                // address. Every other address loads as usual.
                if (url != null && url.startsWith(CALLBACK)) {
                    int query = url.indexOf('?');
                    // Only pairs with a non-empty name land in params, so a missing oauth_verifier
                    // comes back as null.
                    Map<String, String> params = parseForm(query < 0 ? "" : url.substring(query + 1));
                    fetchAccessToken(params.get("oauth_verifier"));
                    return true;
                }
                return false;
            }
        });

        AsyncTaskRunner.execute(new AsyncCallTask<Map<String, String>>() {
            @Override
            public Map<String, String> call() throws Exception {
                Map<String, String> extra = new HashMap<>();
                extra.put("oauth_callback", CALLBACK);
                // First leg: there is no token yet, so the signing key is the consumer secret
                // followed by a bare "&".
                return post(requestTokenUrl, null, null, extra);
            }

            @Override
            public void onComplete(Map<String, String> result) {
                // These fields must be set before the callback arrives, because fetchAccessToken
                // signs with them.
                requestToken = result.get("oauth_token");
                requestTokenSecret = result.get("oauth_token_secret");
                // Keeps any query the authorize address already has, e.g. "…/authorize?x=1" gets
                // "&oauth_token=…".
                String separator = authorizeUrl.contains("?") ? "&" : "?";
                mWebView.loadUrl(authorizeUrl + separator + "oauth_token=" + encode(requestToken));
            }

            @Override
            public void onError(Exception error) {
                showError(error);
            }
        });
    }

    private void fetchAccessToken(final String verifier) {
        AsyncTaskRunner.execute(new AsyncCallTask<Map<String, String>>() {
            @Override
            public Map<String, String> call() throws Exception {
                Map<String, String> extra = new HashMap<>();
                extra.put("oauth_verifier", verifier);
                // Second leg: signed with the request token and its secret, not with the access
                // token.
                return post(accessTokenUrl, requestToken, requestTokenSecret, extra);
            }

            @Override
            public void onComplete(Map<String, String> result) {
                UserIdentity userIdentity = new UserIdentity();
                // The access token becomes the identity's name and its secret the value.
                userIdentity.setName(result.get("oauth_token"));
                userIdentity.setValue(result.get("oauth_token_secret"));
                userIdentity.setType(authType);
                helper.login(OauthAuthStrategy.this.context, userIdentity);
            }

            @Override
            public void onError(Exception error) {
                showError(error);
            }
        });
    }

    private void showError(Exception error) {
        // The message may be null; String.valueOf turns it into the text "null" instead of
        // throwing.
        Log.e("OauthIdentity", "oauth error", error);
        ToastUtil.show(context, String.valueOf(error.getMessage()));
    }

    /**
     * POSTs to url with the oauth parameters, signed with HMAC-SHA1, in the Authorization header
     * and returns the form-encoded answer.
     */
    private Map<String, String> post(String url, String token, String tokenSecret, Map<String, String> extra)
            throws Exception {
        // TreeMap iterates in key order, which gives the sorted parameter string the signature
        // needs. All the keys here are plain ASCII, so encoding does not change their order.
        TreeMap<String, String> params = new TreeMap<>(extra);
        params.put("oauth_consumer_key", consumerKey);
        // 32 hex characters; a fresh value for every request.
        params.put("oauth_nonce", UUID.randomUUID().toString().replace("-", ""));
        params.put("oauth_signature_method", "HMAC-SHA1");
        // Seconds, not milliseconds: 1700000000123 ms becomes "1700000000".
        params.put("oauth_timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("oauth_version", "1.0");
        if (token != null) {
            params.put("oauth_token", token);
        }

        StringBuilder normalized = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (normalized.length() > 0) {
                normalized.append('&');
            }
            normalized.append(encode(e.getKey())).append('=').append(encode(e.getValue()));
        }
        // The parameter string is encoded a second time here. For example
        // "oauth_callback=belneviaauth%3A%2F%2Foauth" becomes
        // "oauth_callback%3Dbelneviaauth%253A%252F%252Foauth".
        String base = "POST&" + encode(url) + "&" + encode(normalized.toString());
        // The "&" is always present, even with no token secret.
        String signingKey = encode(consumerSecret) + "&" + encode(tokenSecret == null ? "" : tokenSecret);
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(signingKey.getBytes("UTF-8"), "HmacSHA1"));
        // Added only after signing, so the signature is not part of its own base string, but it is
        // still sent in the header.
        params.put("oauth_signature", Base64.encodeToString(mac.doFinal(base.getBytes("UTF-8")), Base64.NO_WRAP));

        StringBuilder header = new StringBuilder("OAuth ");
        for (Map.Entry<String, String> e : params.entrySet()) {
            // 6 is the length of "OAuth ", so the comma goes only between pairs.
            if (header.length() > 6) {
                header.append(", ");
            }
            header.append(encode(e.getKey())).append("=\"").append(encode(e.getValue())).append('"');
        }

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Authorization", header.toString());
            // The POST has an empty body; every parameter travels in the Authorization header.
            connection.setDoOutput(true);
            connection.getOutputStream().close();
            int code = connection.getResponseCode();
            // Any status other than 200 reaches onError as an IOException.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            return parseForm(read(connection.getInputStream()));
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> map = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            // Pairs without "=" and pairs with an empty name are dropped.
            if (eq > 0) {
                map.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        return map;
    }

    /**
     * Percent-encoding of RFC 3986, as OAuth 1.0 signs with it.
     */
    private static String encode(String s) {
        try {
            // URLEncoder does form encoding. The replaces turn it into RFC 3986: "a b*~" gives
            // "a+b*%7E" from URLEncoder, then "a%20b%2A~".
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support.
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void clearCookies() {
        try {
            // createInstance must come before getInstance. Only session cookies are removed, and
            // failures are only logged.
            CookieSyncManager.createInstance(context);
            CookieSyncManager.getInstance().startSync();
            CookieManager.getInstance().removeSessionCookie();
        } catch (Exception e) {
            Log.e("OauthIdentity", "clearWebViewCookie e--> " + e.getMessage());
        }
    }
}
