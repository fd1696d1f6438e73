/*
 * Keeps one shared instance that reads the identity settings from theme attributes, picks an
 * AuthStrategy from the "login" meta-data value, and runs login, logout and token checks on an
 * injected Session in background tasks. A login takes one of two paths. When the strategy's auth
 * flag is set, the result goes out as a broadcast through the strategy. Otherwise it goes to an
 * AuthListener. startLoginActivity stores the listener that login and onTokenEmpty use later.
 * authStrategy and identityEnabled are static, so each rebuild of the instance overwrites them for
 * every caller. A strategy must exist before loginWithCredential or validateIdentity runs, because
 * both dereference it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;

import com.google.inject.Inject;
import com.belnevia.identity.AuthReceiver;
import com.belnevia.identity.view.LoginActivity;
import com.belnevia.scc.android.sdk.client.Session;
import com.belnevia.scc.api.open.identity.OUser;
import com.belnevia.sdk.android.AbsApplication;
import com.belnevia.sdk.model.guice.GuiceLoader;

/**
 *  身份验证流程:      通过broadcast 验证, 验证完调用 AuthListener
 */

public final class AuthHelper implements AuthCallback {

    /**
     * Replaced on each getInstance call while identityEnabled is false.
     */
    private static AuthHelper instance;
    /**
     * Set by startLoginActivity and read by login and onTokenEmpty. A later startLoginActivity
     * call replaces it.
     */
    private AuthListener listener;
    private static boolean identityEnabled = false;
    /**
     * Stays null while identity is disabled. The constructor leaves it untouched when identity is
     * disabled or the login type matches no branch, so an earlier strategy survives a rebuild in
     * those cases.
     */
    private static AuthStrategy authStrategy;
    @Inject
    private Session session;
    @Inject
    private AbsApplication application;
    private String authPackage;

    /**
     * Read as an int attribute, -1 when the attribute is absent, and passed to every session.login
     * call.
     */
    private long ttl;
    private boolean showBack;

    private String uri;

    private int supportVersionCode;

    private AuthHelper(Context context) {
        // Must run first, because session and application stay null until GuiceLoader fills them.
        GuiceLoader.inject(this);
        // Hands this instance to AuthReceiver as its AuthCallback, the interface behind
        // onTokenReceived and onTokenEmpty.
        AuthReceiver.setAuthCallback(this);
        int normalLayout;
        int ids5Layout;

        // There is no AttributeSet, so the values come from the style that the theme's
        // identityProperty attribute names. The TypedArray is recycled only after every read.
        TypedArray t = context.obtainStyledAttributes(null, IdentityRes.StyleableRes.Identity, IdentityRes.AttrRes.identityProperty, 0);

        identityEnabled = t.getBoolean(IdentityRes.StyleableRes.Identity_enableIdentity, false);
        Log.v("AuthHelper", "enableAttibute:" + identityEnabled);
        if (identityEnabled) {

            authPackage = t.getString(IdentityRes.StyleableRes.Identity_authPackage);
            supportVersionCode = t.getInt(IdentityRes.StyleableRes.Identity_supoortVersionCode, 0);
            ttl = t.getInt(IdentityRes.StyleableRes.Identity_ttl, -1);

            normalLayout = t.getResourceId(IdentityRes.StyleableRes.Identity_normalLayout, 0);
            ids5Layout = t.getResourceId(IdentityRes.StyleableRes.Identity_ids5Layout, 0);

            showBack = t.getBoolean(IdentityRes.StyleableRes.Identity_showBack, false);

            // ids5 配置
            String idsLogin = t.getString(IdentityRes.StyleableRes.Identity_ids5Login);
            String idsLogout = t.getString(IdentityRes.StyleableRes.Identity_ids5Logout);

            // 基础

            String identityType = MetaDataUtil.getMetaString(context, "login");

            // oauth 配置
            String oauthKey = t.getString(IdentityRes.StyleableRes.Identity_oauthKey);
            String oauthSecret = t.getString(IdentityRes.StyleableRes.Identity_oauthSecret);
            String oauthRequestToken = t.getString(IdentityRes.StyleableRes.Identity_oauthRequestToken);
            String oauthAccessToken = t.getString(IdentityRes.StyleableRes.Identity_oauthAccessToken);
            String oauthAuthorize = t.getString(IdentityRes.StyleableRes.Identity_oauthAuthorize);

            Log.v("AuthHelper", "authPackageName:" + authPackage);
            Log.v("AuthHelper", "ttl:" + ttl);
            Log.v("AuthHelper", "indentyType:" + identityType);
            Log.v("AuthHelper", "normalLayout:" + normalLayout);
            Log.v("AuthHelper", "ids5Layout:" + ids5Layout);
            // The "login" meta-data value selects the strategy. For example, "ids5" builds
            // Ids5AuthStrategy with ids5Layout and both ids5 URLs, and "oauth" also uses
            // ids5Layout. "auth" and any unknown value leave authStrategy as it was.
            if ("username".equals(identityType)) {
                authStrategy = new BasicAuthStrategy(this, normalLayout);
            } else if ("ids5".equals(identityType)) {
                authStrategy = new Ids5AuthStrategy(this, ids5Layout, idsLogin, idsLogout);
            } else if ("ids".equals(identityType)) {
                authStrategy = new IdsAuthStrategy(this, normalLayout);
            } else if ("oauth".equals(identityType)) {
                authStrategy = new OauthAuthStrategy(this, ids5Layout,
                        oauthKey, oauthSecret, oauthRequestToken, oauthAccessToken, oauthAuthorize);
            } else if ("auth".equals(identityType)) {
                // 先忽略
            } else if ("cas".equals(identityType)) {
                authStrategy = new CasAuthStrategy(this, normalLayout);
            }
            // This applies even to a strategy kept from an earlier construction. A null or empty
            // authPackage later makes sendAuthBroadcast fall back to the context's own package.
            if (authStrategy != null) {
                authStrategy.setAuthPackage(authPackage);
            }
        }
        t.recycle();
    }

    /**
     * Rebuilds the instance whenever identity is disabled, so the attributes are read again on
     * each call until a configuration enables it. synchronized keeps two threads from building at
     * once.
     */
    public static synchronized AuthHelper getInstance(Context context) {
        if (instance == null || !identityEnabled) {
            instance = new AuthHelper(context);
        }
        return instance;
    }

    public final void setUri(String uri) {
        this.uri = uri;
    }

    public final void loginWithUsername(Context context, AuthListener listener) {
        Bundle bundle = new Bundle();
        // Pre-fills the login screen with the application's stored username through the
        // EXTRA_USERNAME extra.
        Log.v("AuthHelper", "username:" + application.getUsername());
        bundle.putString("EXTRA_USERNAME", application.getUsername());
        startLoginActivity(context, bundle, listener);
    }

    public final void startLoginActivity(Context context, Bundle bundle, AuthListener listener) {
        // Stored because the login screen later finishes through login(), which has no listener
        // parameter of its own.
        this.listener = listener;
        final Intent loginIntent = new Intent(context, LoginActivity.class);
        // Android refuses to start an activity from a non-Activity context unless the intent asks
        // for a new task.
        if (!(context instanceof Activity)) {
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        loginIntent.putExtras(bundle);
        context.startActivity(loginIntent);
    }

    public final void login(Context context, UserIdentity identity) {
        // Passes the listener stored by startLoginActivity. If none was ever set it is null, and
        // the external path then reports nothing.
        loginWithCredential(context, identity, listener);
    }

    public final void loginWithCredential(final Context context, final UserIdentity identity, final AuthListener listener) {

        // Internal path: the outcome goes out as an auth broadcast, with the token on success and
        // null on failure, and no listener is called.
        if (authStrategy.isAuth()) {
            // 内部
            AsyncTaskRunner.execute(new AsyncCallTask<OUser>() {

                @Override
                public OUser call() throws Exception {
                    session.login(identity, ttl);
                    return session.getUser();
                }

                @Override
                public void onComplete(OUser user) {
                    // sendAuthBroadcast also clears the auth flag and closes LoginActivity, so the
                    // next login takes the listener path unless the flag is set again.
                    getAuthStrategy().sendAuthBroadcast(session.getToken());
                }

                @Override
                public void onError(Exception error) {
                    getAuthStrategy().sendAuthBroadcast(null);
                    // The failure broadcast is sent first. Cookies are cleared afterwards so a
                    // retry starts without the failed web session.
                    authStrategy.clearCookies();
                }
            });
        } else {
            // 外部
            if (listener != null) {
                // Runs on the caller's thread before the background work starts.
                listener.onAuthStart(context);
            }

            // Captured before login so that onComplete can tell whether the account changed.
            final OUser currentUser = session.getUser();

            AsyncTaskRunner.execute(new AsyncCallTask<String>() {

                @Override
                public String call() throws Exception {
                    return session.login(identity, ttl);
                }

                @Override
                public void onComplete(String user) {

                    if (listener != null) {
                        OUser newUser = session.getUser();
                        // The fourth argument is true when there was no previous user or the ids
                        // differ. For example, previous id "a" and new id "b" give true, while the
                        // same id on both gives false. uri is whatever setUri last stored,
                        // possibly null.
                        listener.onAuthSuccess(context, identity.getName(), identity.getValue(),
                                currentUser == null || !currentUser.getId().equals(newUser.getId()), uri);
                    }

                    // The login screen is closed only on success. onError leaves it open after
                    // clearing cookies.
                    authStrategy.finish();
                }

                @Override
                public void onError(Exception error) {
                    if (listener != null) {
                        listener.onAuthError(error);
                    }

                    authStrategy.clearCookies();
                }
            });

        }

    }

    public final void logout(final LogoutListener listener) {
        if (listener != null) {
            // Called synchronously, before the background logout begins.
            listener.onLogoutStart();
        }
        AsyncTaskRunner.execute(new AsyncCallTask<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return session.logout();
            }

            @Override
            public void onComplete(Boolean aBoolean) {
                // The Boolean from session.logout is not checked, so any normal completion reports
                // success, even false.
                if (listener != null) {
                    listener.onLogoutSuccess();
                }
            }

            @Override
            public void onError(Exception e) {
                if (listener != null) {
                    listener.onLogoutError(e);
                }
            }
        });
    }

    public final void putAuthExtras(Intent intent) {
        if (intent != null) {
            // Uses the same "SCC_ST" key as the auth broadcast. A null intent is ignored.
            intent.putExtra("SCC_ST", getToken()); // SCC_ST
            intent.putExtra("com.belnevia.sso.SHOW_BACK", showBack);
            intent.putExtra("m_sign", session.getSignature()); // m_sign
        }
    }

    public boolean needLogin() {
        return !session.isLogin();
    }

    public String getToken() {
        return session.getToken();
    }

    public OUser getUser() {
        return session.getUser();
    }

    public void getAsyncUser(AsyncMethodCallback<OUser> methodCallback) {
        session.getAsyncUser(methodCallback);
    }

    public void validateIdentity(final Context context) {
        // With no login there is nothing to validate, so no progress is shown and no broadcast is
        // sent.
        if (needLogin()) {
            //do nothing
        } else {
            // The strategy's validate message is formatted into the identity_validate string. It
            // may be null if the strategy never set one.
            ProgressHelper.showProgress(context, context.getString(IdentityRes.StringRes.identity_validate, authStrategy.getValidateMessage()));
            AsyncTaskRunner.execute(new AsyncCallTask<String>() {

                @Override
                public String call() throws Exception {
                    // A fixed 2000 ms wait before the token is read, so the progress dialog stays
                    // visible for at least that long.
                    Thread.sleep(2000);
                    return session.getToken();
                }

                @Override
                public void onComplete(String result) {
                    ProgressHelper.dismissProgress();
                    // Sends the current token. The strategy then finishes LoginActivity when that
                    // is its context.
                    getAuthStrategy().sendAuthBroadcast(result);
                }

                @Override
                public void onError(Exception error) {
                    error.printStackTrace();
                    ProgressHelper.dismissProgress();
                    getAuthStrategy().sendAuthBroadcast(null);
                }
            });
        }
    }

    /** The token an auth broadcast carried becomes the session's. */
    @Override
    public void onTokenReceived(String token) {
        session.saveToken(token);
    }

    /** An auth broadcast without a token: the sign-in failed. */
    @Override
    public void onTokenEmpty() {
        if (listener != null) {
            // Reported to the listener stored by the last startLoginActivity call. Nothing happens
            // if there is none.
            listener.onAuthError(new IllegalStateException("no token"));
        }
    }

    public AuthStrategy getAuthStrategy() {
        return authStrategy;
    }
}
